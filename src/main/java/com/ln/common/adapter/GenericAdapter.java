package com.ln.common.adapter;

import android.support.v7.widget.RecyclerView;

import java.util.List;

/**
 * Adapter over a list of items whose rows are GenericViewHolders; the subclass creates the
 * holders, and each row is bound through bindItem.
 */
public abstract class GenericAdapter<T> extends RecyclerView.Adapter<GenericViewHolder<T>> {
    protected List<T> mItems;

    public GenericAdapter(List<T> items) {
        // The list is kept by reference, not copied; later changes to it show only once the
        // adapter is notified.
        mItems = items;
    }

    @Override
    public void onBindViewHolder(GenericViewHolder<T> holder, int position) {
        holder.bindItem(position, mItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
