/*
 * Shows a home list of Truyen items in a RecyclerView that the floating button toggles between a
 * one-column list and a three-column grid. doOnCreate fetches the data once through getDataSource,
 * builds both adapters over that same list and both layout managers, then calls setupRecycleView
 * to apply whatever mode mModeView holds. Both adapters share one bind callback, which fills each
 * row through doBindViewHolder and opens the detail screen on tap. A subclass can choose the
 * starting mode by setting mModeView before calling super.doOnCreate.
 */
package com.ln.app.doctruyen;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.ln.app.doctruyen.base.AdsAppCompatActivity;
import com.ln.app.doctruyen.data.DataHelper;
import com.ln.app.doctruyen.dto.Truyen;
import com.ln.app.doctruyen.viewholder.GridViewAdapter;
import com.ln.app.doctruyen.viewholder.GridViewHolder;
import com.ln.app.doctruyen.viewholder.IBindViewHolder;
import com.ln.app.doctruyen.viewholder.ListViewAdapter;

import java.util.List;

public class BaseHomeDocTruyenActivity extends AdsAppCompatActivity {
    protected GridViewAdapter mGridAdapter;
    protected ListViewAdapter mListAdapter;
    protected DividerItemDecoration dividerItemDecoration;
    protected GridLayoutManager mGridLayoutManager, mListLayoutManager;
    /**
     * Read by setupRecycleView to pick the adapter and layout manager; the fab click flips it
     * between LIST and GRID.
     */
    protected ModeView mModeView = ModeView.LIST;
    protected FloatingActionButton mFabModeView;
    RecyclerView mRecyclerView;

    /**
     * One callback serves both adapters, so list and grid rows bind and react to taps identically;
     * the click listener is set again on every bind, so a recycled row always opens the item it
     * currently shows.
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
                // Toggle, then rebuild the view so the fab icon, divider, layout manager and
                // adapter all follow the new mode.
                if (mModeView == ModeView.LIST) {
                    mModeView = ModeView.GRID;
                } else {
                    mModeView = ModeView.LIST;
                }
                setupRecycleView();
            }
        });

        mRecyclerView = findViewById(R.id.recycler_view);

        // Both adapters wrap this one list, so switching modes shows the same items without
        // fetching again.
        List<Truyen> data = getDataSource();

        mGridAdapter = new GridViewAdapter(data, mBindViewHolder);
        mListAdapter = new ListViewAdapter(data, mBindViewHolder);

        mRecyclerView.setHasFixedSize(true);
        // The list layout is a GridLayoutManager with span 1, so the two modes differ only in span
        // count, 3 against 1, both vertical.
        mGridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mListLayoutManager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        // This divider stays for the activity's lifetime; setupRecycleView only removes the one
        // stored in dividerItemDecoration.
        DividerItemDecoration decoration = new DividerItemDecoration(mRecyclerView.getContext(),
                mListLayoutManager.getOrientation());
        mRecyclerView.addItemDecoration(decoration);

        // Runs last because it needs the adapters and managers above, and it applies the mode a
        // subclass may have set before super.doOnCreate.
        setupRecycleView();
    }

    /**
     * Overridable hook called once during doOnCreate, before either adapter exists.
     */
    protected List<Truyen> getDataSource() {
        return DataHelper.getHomeData();
    }

    private void setupRecycleView() {
        if (mRecyclerView == null) return;

        if (mModeView == ModeView.LIST) {
            mFabModeView.setImageResource(R.drawable.ic_view_list_black_24dp);
            // Removes the divider added by the most recent switch to grid; it is null before the
            // first grid switch, so nothing is removed then.
            if (dividerItemDecoration != null) {
                mRecyclerView.removeItemDecoration(dividerItemDecoration);
            }
            mRecyclerView.setLayoutManager(mListLayoutManager);
            mRecyclerView.setAdapter(mListAdapter);
        } else {
            mFabModeView.setImageResource(R.drawable.ic_view_compact_black_24dp);
            // Each switch to grid creates and adds a fresh divider with the list manager's
            // vertical orientation and overwrites the reference to any earlier one.
            dividerItemDecoration = new DividerItemDecoration(mRecyclerView.getContext(),
                    mListLayoutManager.getOrientation());
            mRecyclerView.addItemDecoration(dividerItemDecoration);
            mRecyclerView.setLayoutManager(mGridLayoutManager);
            mRecyclerView.setAdapter(mGridAdapter);
        }
    }

    /**
     * Visibility is set in both branches because holders are recycled: a row reused from an item
     * with chapters would otherwise keep showing a count.
     */
    public void doBindViewHolder(GridViewHolder holder, Truyen object, int position) {
        holder.tvTitle.setText(object.getTitle());
        holder.tvDesc.setText(object.getTheloai());
        getString(object.isFull() ? R.string.status_full : R.string.status_cont);
        if (object.getChapterCount() > 0) {
            holder.view.findViewById(R.id.tvChapterCountT).setVisibility(View.VISIBLE);
            holder.tvCount.setVisibility(View.VISIBLE);
            // For example, 42 chapters shows as "42c".
            holder.tvCount.setText(object.getChapterCount() + "c");
        } else {
            holder.view.findViewById(R.id.tvChapterCountT).setVisibility(View.GONE);
            holder.tvCount.setVisibility(View.GONE);
        }
        // TextUtils.isEmpty treats null and "" alike, so either hides the author line.
        if (TextUtils.isEmpty(object.getTacgia())) {
            holder.tvTacgia.setVisibility(View.GONE);
        } else {
            holder.tvTacgia.setVisibility(View.VISIBLE);
            holder.tvTacgia.setText("TG: " + object.getTacgia());
        }
        object.setThumbToImageview(holder.ivThumb);
    }

    private void openTruyenDetail(Truyen truyen) {
        TruyenContentActivity.showMe(BaseHomeDocTruyenActivity.this, truyen);
    }

    @Override
    public void onBackPressed() {
        // Back press goes to handleDoubleBackpress instead of finishing the activity directly.
        handleDoubleBackpress();
    }

    @Override
    protected int contentViewResId() {
        // The layout and toolbar ids are supplied to the base class through these overrides.
        return R.layout.activity_home_doc_truyen;
    }

    @Override
    protected int toolbarId() {
        return R.id.toolbar;
    }
}
