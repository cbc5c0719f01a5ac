/*
 * Same list/grid home screen as the AdsAppCompatActivity variant, built on
 * StartappAdsAppCompatActivity, opening StartAppTruyenContentActivity on tap and using its own
 * layout resource. doOnCreate loads the items once through getDataSource, wraps them in a grid
 * adapter and a list adapter that share one bind callback, and calls setupRecycleView to attach
 * the adapter and layout manager matching mModeView. The fab flips mModeView and calls
 * setupRecycleView again. Subclasses can set mModeView before super.doOnCreate to pick the first
 * mode.
 */
package com.ln.app.doctruyen;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.ln.app.doctruyen.base.StartappAdsAppCompatActivity;
import com.ln.app.doctruyen.data.DataHelper;
import com.ln.app.doctruyen.dto.Truyen;
import com.ln.app.doctruyen.viewholder.GridViewAdapter;
import com.ln.app.doctruyen.viewholder.GridViewHolder;
import com.ln.app.doctruyen.viewholder.IBindViewHolder;
import com.ln.app.doctruyen.viewholder.ListViewAdapter;

import java.util.List;

public class BaseStartAppHomeDocTruyenActivity extends StartappAdsAppCompatActivity {
    protected GridViewAdapter mGridAdapter;
    protected ListViewAdapter mListAdapter;
    protected DividerItemDecoration dividerItemDecoration;
    protected GridLayoutManager mGridLayoutManager, mListLayoutManager;
    /**
     * Current layout mode; the fab toggles it and setupRecycleView applies it.
     */
    protected ModeView mModeView = ModeView.LIST;
    protected FloatingActionButton mFabModeView;
    RecyclerView mRecyclerView;

    /**
     * Shared by both adapters; rebinding resets the click listener so a reused row opens its
     * current item rather than an earlier one.
     */
    private IBindViewHolder<Truyen> mBindViewHolder = new IBindViewHolder<Truyen>() {
        @Override
        public void onBindViewHolder(GridViewHolder holder, final Truyen object, int position) {
            doBindViewHolder(holder, object, position);
            holder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openTruyenDetail(object);
                }
            });
        }
    };

    @Override
    protected void doOnCreate(Bundle savedInstanceState) {
        super.doOnCreate(savedInstanceState);

        mFabModeView = findViewById(R.id.fab);
        mFabModeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flip the mode, then reapply icon, divider, layout manager and adapter together.
                if (mModeView == ModeView.LIST) {
                    mModeView = ModeView.GRID;
                } else {
                    mModeView = ModeView.LIST;
                }
                setupRecycleView();
            }
        });

        mRecyclerView = findViewById(R.id.recycler_view);

        // One list backs both adapters, so toggling never refetches data.
        List<Truyen> data = getDataSource();

        mGridAdapter = new GridViewAdapter(data, mBindViewHolder);
        mListAdapter = new ListViewAdapter(data, mBindViewHolder);

        mRecyclerView.setHasFixedSize(true);
        // Span 3 for grid and span 1 for list; both are vertical GridLayoutManagers, so only the
        // column count changes.
        mGridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mListLayoutManager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        // Added once here and never removed; the toggle only manages the divider held in
        // dividerItemDecoration.
        DividerItemDecoration decoration = new DividerItemDecoration(mRecyclerView.getContext(),
                mListLayoutManager.getOrientation());
        mRecyclerView.addItemDecoration(decoration);

        // Must follow adapter and manager creation; picks the mode set by a subclass before
        // super.doOnCreate.
        setupRecycleView();
    }

    /**
     * Overridable data hook, called a single time inside doOnCreate.
     */
    protected List<Truyen> getDataSource() {
        return DataHelper.getHomeData();
    }

    private void setupRecycleView() {
        if (mRecyclerView == null) return;

        if (mModeView == ModeView.LIST) {
            mFabModeView.setImageResource(R.drawable.ic_view_list_black_24dp);
            // Null until the first switch to grid, so the first list setup removes nothing.
            if (dividerItemDecoration != null) {
                mRecyclerView.removeItemDecoration(dividerItemDecoration);
            }
            mRecyclerView.setLayoutManager(mListLayoutManager);
            mRecyclerView.setAdapter(mListAdapter);
        } else {
            mFabModeView.setImageResource(R.drawable.ic_view_compact_black_24dp);
            // A new divider is built on every switch to grid and replaces the stored reference.
            dividerItemDecoration = new DividerItemDecoration(mRecyclerView.getContext(),
                    mListLayoutManager.getOrientation());
            mRecyclerView.addItemDecoration(dividerItemDecoration);
            mRecyclerView.setLayoutManager(mGridLayoutManager);
            mRecyclerView.setAdapter(mGridAdapter);
        }
    }

    /**
     * Both branches set visibility because recycled holders keep state from the item they showed
     * before.
     */
    public void doBindViewHolder(GridViewHolder holder, Truyen object, int position) {
        holder.tvTitle.setText(object.getTitle());
        holder.tvDesc.setText(object.getTheloai());
        getString(object.isFull() ? R.string.status_full : R.string.status_cont);
        if (object.getChapterCount() > 0) {
            holder.view.findViewById(R.id.tvChapterCountT).setVisibility(View.VISIBLE);
            holder.tvCount.setVisibility(View.VISIBLE);
            // A count of 7 is shown as "7c".
            holder.tvCount.setText(object.getChapterCount() + "c");
        } else {
            holder.view.findViewById(R.id.tvChapterCountT).setVisibility(View.GONE);
            holder.tvCount.setVisibility(View.GONE);
        }
        // Null and empty author strings both hide the author line.
        if (TextUtils.isEmpty(object.getTacgia())) {
            holder.tvTacgia.setVisibility(View.GONE);
        } else {
            holder.tvTacgia.setVisibility(View.VISIBLE);
            holder.tvTacgia.setText("TG: " + object.getTacgia());
        }
        object.setThumbToImageview(holder.ivThumb);
    }

    private void openTruyenDetail(Truyen truyen) {
        StartAppTruyenContentActivity.showMe(BaseStartAppHomeDocTruyenActivity.this, truyen);
    }

    @Override
    public void onBackPressed() {
        // Back press is routed to handleDoubleBackpress rather than closing right away.
        handleDoubleBackpress();
    }

    @Override
    protected int contentViewResId() {
        // Layout and toolbar ids are handed to the base class through these overrides.
        return R.layout.activity_home_doc_truyen_1;
    }

    @Override
    protected int toolbarId() {
        return R.id.toolbar;
    }
}
