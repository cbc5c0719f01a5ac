/*
 * Base activity that wires a layout, an optional toolbar and a view model, then hands loading and
 * data updates to subclass hooks. onCreate keeps a fixed order: set the content view, set up the
 * toolbar, get the view model from ViewModelFactory with a loading callback and a data callback,
 * call initView, then bindDataOnCreate. Each onResume applies the back-button choice, and the home
 * menu item closes the activity.
 */
package com.ln.common.mvvm;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.ln.common.util.AlertUtil;
import com.ln.common.viewmodel.BaseViewModel;
import com.ln.common.viewmodel.ViewModelFactory;

public abstract class BaseVMActivity<T, VM extends BaseViewModel<T>> extends AppCompatActivity {

    private Toolbar mToolbar;
    private VM mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(layoutContentViewId());

        // init the toolbar
        initToolbar();

        // The data callback ignores its argument and passes mViewModel.getData() instead, reading
        // the field at the time the callback runs.
        mViewModel = ViewModelFactory.getViewModel(viewModelClass(),
                this, (Boolean isDataLoading) ->
                        BaseVMActivity.this.onLoadingChanged(isDataLoading)
                ,
                (T dataList) ->
                        BaseVMActivity.this.onLoadData(mViewModel.getData())
        );

        initView();

        // onCreate the binding data from data source
        bindDataOnCreate();


    }

    private void initToolbar() {
        // A toolbar id of 0 means no toolbar, so no support action bar is set here and getToolbar
        // returns null.
        if (toolbarId() == 0) {
            return;
        }

        mToolbar = findViewById(toolbarId());

        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            mToolbar.setTitle(getTitle());

        }
    }

    /**
     * Reapplies showBackButton on every resume; showNavBackButton does nothing when there is no
     * support action bar.
     */
    @Override
    protected void onResume() {
        super.onResume();

        //  init nav button
        showNavBackButton(showBackButton());
    }

    // show the alert message with an OK button
    protected void showAlertMessage(String message) {
        AlertUtil.showAlertWithOkButton(this, message);
    }


    // whether the back button is shown in the action bar
    protected boolean showBackButton() {
        return false;
    }


    protected abstract void initView();

    @LayoutRes
    protected abstract int layoutContentViewId();

    @IdRes
    protected abstract int toolbarId();

    protected abstract void bindDataOnCreate();

    protected abstract Class<VM> viewModelClass();

    protected abstract void onLoadData(T data);

    protected abstract void onLoadingChanged(boolean isLoading);


    public Toolbar getToolbar() {
        return mToolbar;
    }

    public VM getViewModel() {
        return mViewModel;
    }

    private void showNavBackButton(boolean isShow) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(isShow);
            getSupportActionBar().setDisplayShowHomeEnabled(isShow);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation finishes the activity, and the item is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }


}
