/*
 * Works like GridViewAdapter but inflates the list item layout and stripes the rows. On each bind
 * the IBindViewHolder first fills the holder. The adapter then sets the row background from one of
 * two colours, chosen by whether the position is even or odd.
 */
package com.ln.app.doctruyen.viewholder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ln.app.doctruyen.R;
import com.ln.app.doctruyen.base.App;
import com.ln.app.doctruyen.dto.Truyen;

import java.util.ArrayList;
import java.util.List;

public class ListViewAdapter extends RecyclerView.Adapter<GridViewHolder> {
    List<Truyen> mData = new ArrayList<>();
    IBindViewHolder mBindViewHolder;

    public ListViewAdapter(List<Truyen> dataInbound, IBindViewHolder bindViewHolder) {
        mBindViewHolder = bindViewHolder;
        this.mData = dataInbound;
    }

    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = GridViewHolder.inflateListView(parent);
        return new GridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GridViewHolder holder, int position) {
        // Without a binder, neither the content nor the stripe colour is applied.
        if (mBindViewHolder != null) {
            final Truyen item = mData.get(position);
            mBindViewHolder.onBindViewHolder(holder, item, position);
            // Even positions get bg_color_item0 and odd ones get bg_color_item1, so rows 0, 2 and
            // 4 share one colour. The colour is set on every bind because a recycled holder keeps
            // the background of the position it showed before.
            if (position % 2 == 0) {
                holder.view.setBackgroundColor(App.getContext().getResources().getColor(R.color.bg_color_item0));
            } else {
                holder.view.setBackgroundColor(App.getContext().getResources().getColor(R.color.bg_color_item1));
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void updateDataSet(List<Truyen> dataInbound) {
        this.mData = dataInbound;
        notifyDataSetChanged();
    }
}
