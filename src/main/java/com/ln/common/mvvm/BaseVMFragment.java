/*
 * Base fragment that inflates its layout and builds its view model when its view is created,
 * forwarding loading and data updates to subclass hooks. onCreateView inflates without attaching
 * to the container, then calls initView, initViewModel and initData in that order. initView
 * therefore runs before the view model is obtained.
 */
package com.ln.common.mvvm;

import android.arch.lifecycle.LifecycleRegistry;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ln.common.viewmodel.BaseViewModel;
import com.ln.common.viewmodel.ViewModelFactory;

public abstract class BaseVMFragment<T, VM extends BaseViewModel<T>> extends Fragment {


    private View rootView;
    private VM mViewModel;


    //get current model
    protected abstract Class<VM> viewModelClass();

    public abstract int getContentViewId();

    protected abstract void onLoadData(T data);

    protected abstract void onLoadingChanged(boolean isLoading);


    LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getContentViewId(), container, false);
        initView();
        initViewModel();
        initData();
        return rootView;
    }


    protected void initViewModel() {
        // The data callback forwards the received value straight to onLoadData.
        mViewModel = ViewModelFactory.getViewModel(viewModelClass(),this, (Boolean isDataLoading) ->
                BaseVMFragment.this.onLoadingChanged(isDataLoading)
                ,
                (T dataList) ->
                        BaseVMFragment.this.onLoadData(dataList)
        );

    }


    // findViewById
    protected final <T extends View> T findViewById(@IdRes int id) {
        // An id of -1 returns null at once; any other id is searched in rootView, which is set
        // only once onCreateView has inflated the layout.
        if (id == -1) {
            return null;
        }

        return rootView.findViewById(id);
    }

    protected abstract void initData();

    protected abstract void initView();


    public boolean onBackPressed() {
        // the default operation when not handle
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

}
