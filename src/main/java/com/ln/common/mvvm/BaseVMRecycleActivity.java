/*
 * Base list activity that adds a RecyclerView to the view-model activity and asks the view model
 * to load more items as scrolling nears the end. initView finds the list, attaches the scroll
 * listener, then calls initView1 for subclass setup. showLoading and hideLoading share one
 * progress dialog field.
 */
package com.ln.common.mvvm;

import android.app.ProgressDialog;
import android.support.annotation.IdRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ln.common.adapter.GenericAdapter;
import com.ln.common.viewmodel.BaseRecycleViewModel;

public abstract class BaseVMRecycleActivity<T, VM extends BaseRecycleViewModel<T>> extends BaseVMActivity<T, VM> {

    protected RecyclerView mRecyclerView;
    protected GenericAdapter mAdapter;

    private int visibleThreshold = 5;
    private int lastVisibleItem;
    private int totalItemCount;

    private ProgressDialog progressDialog;


    protected void showLoading() {
        // A dialog is created and shown only when none is held, so repeated calls show a single
        // dialog.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.show();
        }

    }

    protected void hideLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


    @Override
    protected void initView() {
        mRecyclerView = findViewById(recycleViewId());

        // The layout manager must already be a LinearLayoutManager when initView runs, since it is
        // cast here and read on every scroll.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // With 20 items and the last visible item at position 15, 20 <= 15 + 5 triggers
                // onLoadMore, unless the view model reports that a load is already running.
                if (!getViewModel().isLoadMore() && totalItemCount <= (lastVisibleItem + visibleThreshold)) {

                    getViewModel().onLoadMore();

                }
            }
        });

        initView1();
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @IdRes
    protected abstract int recycleViewId();

    protected abstract void initView1();

}
