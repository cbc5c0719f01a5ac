/*
 * Shows a list of Truyen items in a RecyclerView, one GridViewHolder per row, using the grid item
 * layout. The adapter only picks the layout and the item for each position. Filling the holder's
 * views is handed to the IBindViewHolder supplied by the caller, which receives the holder, the
 * item and its position.
 */
package com.ln.app.doctruyen.viewholder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ln.app.doctruyen.dto.Truyen;

import java.util.ArrayList;
import java.util.List;

public class GridViewAdapter extends RecyclerView.Adapter<GridViewHolder> {
    List<Truyen> mData = new ArrayList<>();
    /**
     * Caller-supplied binder; when it is null, rows are still created but their views are never
     * filled.
     */
    IBindViewHolder mBindViewHolder;

    public GridViewAdapter(List<Truyen> dataInbound, IBindViewHolder bindViewHolder) {
        mBindViewHolder = bindViewHolder;
        this.mData = dataInbound;
    }

    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = GridViewHolder.inflateGridView(parent);
        return new GridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GridViewHolder holder, int position) {
        if (mBindViewHolder != null) {
            final Truyen item = mData.get(position);
            mBindViewHolder.onBindViewHolder(holder, item, position);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Swaps in the given list reference rather than copying it, then rebinds every visible row.
     */
    public void updateDataSet(List<Truyen> dataInbound) {
        this.mData = dataInbound;
        notifyDataSetChanged();
    }
}
