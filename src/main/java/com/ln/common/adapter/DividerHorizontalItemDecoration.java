/*
 * Spaces RecyclerView items apart by reserving an empty strip below each one, with no space on the
 * other sides. The strip height is a base of 3 times an optional scale.
 */
package com.ln.common.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Adds a fixed bottom offset below every item of a RecyclerView.
 */
public class DividerHorizontalItemDecoration extends RecyclerView.ItemDecoration {
    private final int kDefaulMargin = 3;
    private int margin = kDefaulMargin;

    public DividerHorizontalItemDecoration() {

    }

    public DividerHorizontalItemDecoration(int scale) {
        // A scale of 2 gives a margin of 6, while the no-argument constructor keeps 3.
        this.margin = scale * kDefaulMargin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {

        outRect.set(0, 0, 0, margin);
    }
}
