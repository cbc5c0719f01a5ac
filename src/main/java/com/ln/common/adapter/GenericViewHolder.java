/*
 * Base holder that keeps its item view in a public field, leaves binding of a position and item to
 * subclasses, and holds integer view-type codes.
 */
package com.ln.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class GenericViewHolder<T> extends RecyclerView.ViewHolder {
    public View view;
    public GenericViewHolder(View v) {
        super(v);
        this.view = v;

    }
    public abstract void bindItem(int pos, T item);

    public static final class ViewType {
        public static final int STICKY_HEADER = 0;
        /**
         * The leading plus signs are unary, so the codes run 0, 1, 2, 3.
         */
        public static final int HEADER = + 1;
        public static final int CONTENT = + 2;
        public static final int FOOTER = + 3;
        private ViewType() { }
    }
}
