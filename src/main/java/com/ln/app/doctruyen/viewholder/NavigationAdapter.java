/*
 * Backs a navigation list of strings that may start with one header row. Whether the header exists
 * is fixed once, in the constructor, from the binder's hasHeaderViewHolder answer. When it exists,
 * the item count, the view type and the binding all shift positions by one. The header row (type
 * 0) inflates the book content layout and is filled by the binder. Every other row (type 1) shows
 * one string, stores its list index as a tag and reports that index to the INavigation listener
 * when tapped. setItemSelected moves a highlight, which is drawn only when the header is present.
 */
package com.ln.app.doctruyen.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ln.app.doctruyen.R;

import java.util.ArrayList;
import java.util.List;

public class NavigationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> navigationDatas;
    private INavigation listener;
    /**
     * Adapter position of the highlighted row. It starts at 0, which is the header row itself when
     * a header exists.
     */
    private int mSelected;

    /**
     * Only a binder that has a header view holder adds the header row.
     */
    private boolean hasHeaderContent = false;

    IBindHeaderViewHolder mBindViewHolder;

    public NavigationAdapter(INavigation listener, List<String> datas, IBindHeaderViewHolder bindViewHolder) {
        mBindViewHolder = bindViewHolder;
        this.navigationDatas = datas;
        this.listener = listener;
        if (bindViewHolder != null) {
            hasHeaderContent = bindViewHolder.hasHeaderViewHolder();
        }
    }


    /**
     * Rebinds only the old and the new row instead of the whole list. The old row must be
     * refreshed so its highlight is cleared; moving from 2 to 5 rebinds positions 2 and 5.
     */
    public void setItemSelected(int selected) {
        int previous = this.mSelected;
        this.mSelected = selected;
        notifyItemChanged(previous);
        notifyItemChanged(selected);
    }


    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvNavigationName;

        private ViewHolder(View view) {
            super(view);
            tvNavigationName = view.findViewById(R.id.tvNavigationTitle);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The tag holds the index into navigationDatas set during binding, not the adapter
            // position, so with a header a tap on position 3 reports 2.
            listener.onViewClick(Integer.parseInt(v.getTag().toString()));
        }
    }

    public static class VanAnViewHolder extends RecyclerView.ViewHolder {
        public TextView tvBookName, tvVanAn, tvReading, tvContent;
        public ImageView tvBookThumb;

        private VanAnViewHolder(View itemView) {
            super(itemView);
            tvBookThumb = itemView.findViewById(R.id.ivThumb);
            tvBookName = itemView.findViewById(R.id.tvBookName);
            tvVanAn = itemView.findViewById(R.id.tvVanAn);
            tvReading = itemView.findViewById(R.id.tvStartRead);
            tvContent = itemView.findViewById(R.id.tvContent);
        }
    }


    @Override
    public int getItemViewType(int position) {
        if (hasHeaderContent) {
            // With a header, position 0 is type 0 and every later row is type 1. Without one,
            // every row is type 1.
            return position == 0 ? 0 : 1;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_book_content, parent, false);
            return new VanAnViewHolder(view);
        } else {
            final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_navigation_item, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (hasHeaderContent && position == 0) {
            VanAnViewHolder vanAnHolder = (VanAnViewHolder) holder;
            mBindViewHolder.onBindHeaderViewHolder(vanAnHolder);
        } else {
            // With a header, adapter position 1 maps to navigationDatas index 0.
            int normalPos = hasHeaderContent ? position - 1 : position;
            ViewHolder normalViewHolder = (ViewHolder) holder;
            String name = navigationDatas.get(normalPos);
            if (normalViewHolder.tvNavigationName != null) {
                normalViewHolder.tvNavigationName.setText(name);
            }
            // The tag is rewritten on every bind so a recycled row reports its current index when
            // clicked.
            normalViewHolder.itemView.setTag(normalPos);

            // The highlight compares the adapter position, not normalPos, with mSelected. Without
            // a header the background is never touched here.
            if (hasHeaderContent) {
                normalViewHolder.itemView.setBackgroundResource(position == mSelected ? R.color.color_click : android.R.color.transparent);
            }
        }
    }

    @Override
    public int getItemCount() {
        int originSize = navigationDatas.size();
        // Adds one row for the header, so 4 strings give 5 rows.
        return hasHeaderContent ? originSize + 1 : originSize;
    }

    /**
     * Clears and refills the list that was passed to the constructor, so that caller-owned list
     * changes too. hasHeaderContent is not re-evaluated here.
     */
    public void refreshAdapter(ArrayList<String> datas) {
        navigationDatas.clear();
        navigationDatas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Implemented by the caller to decide on and fill the header row. hasHeaderViewHolder is read
     * only once, in the constructor, and onBindHeaderViewHolder is called whenever position 0 is
     * bound.
     */
    public interface IBindHeaderViewHolder {
        boolean hasHeaderViewHolder();

        void onBindHeaderViewHolder(VanAnViewHolder holder);
    }

}
