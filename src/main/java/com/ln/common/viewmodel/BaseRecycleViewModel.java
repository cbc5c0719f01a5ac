/*
 * Adds a load-more flag to the base view model; subclasses set it so views can tell a paging load
 * from a first load.
 */
package com.ln.common.viewmodel;

public class BaseRecycleViewModel<T> extends BaseViewModel<T> {


    protected boolean mLoadMore  = false;

    public boolean isLoadMore() {
        return mLoadMore;
    }

    public void setLoadMore(boolean loadMore) {
        mLoadMore = loadMore;
    }

    /*==================加载更多===================== */
    private int indexPage = 0;


    public void onLoadMore() {

    }


}
