/*
 * Holds the views of one Truyen row and offers static inflaters for a grid layout and a list
 * layout, so GridViewAdapter and ListViewAdapter share this one holder type. The constructor looks
 * up each field by id in whichever layout was inflated. A field whose id is missing from that
 * layout stays null, so binders should expect that.
 */
package com.ln.app.doctruyen.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ln.app.doctruyen.R;

public class GridViewHolder extends RecyclerView.ViewHolder {
    public TextView tvTitle, tvDesc, tvCount, tvTacgia;
    public ImageView ivThumb;
    /**
     * Root view of the row, kept so adapters can change its background.
     */
    public View view;

    public static View inflateGridView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext())
                             .inflate(R.layout.view_home_grid_item, parent, false);
    }

    public static View inflateListView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext())
                             .inflate(R.layout.view_home_list_item, parent, false);
    }

    public GridViewHolder(View itemView) {
        super(itemView);
        this.view = itemView;
        tvTitle = itemView.findViewById(R.id.tvBookName);
        tvDesc = itemView.findViewById(R.id.tvTheloaiV);
        ivThumb = itemView.findViewById(R.id.ivThumb);
        tvCount = itemView.findViewById(R.id.tvChapterCountV);
        tvTacgia = itemView.findViewById(R.id.tvTacgia);
    }
}
