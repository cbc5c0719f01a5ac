/*
 * Home screen that starts in grid mode and loads its items from DataHelper for the tab held in
 * mCurrentTab, which starts at Tab1.
 */
package com.ln.app.doctruyen;

import android.os.Bundle;
import android.widget.TextView;

import com.ln.app.doctruyen.data.DataHelper;
import com.ln.app.doctruyen.dto.Truyen;

import java.util.List;

public class HomeDocTruyenActivity extends BaseStartAppHomeDocTruyenActivity {
    private DataHelper.HomeTab mCurrentTab = DataHelper.HomeTab.Tab1;
    private TextView mCurrentTabView;
    private TextView tvTab1;
    private TextView tvTab2;
    private TextView tvTab3;

    @Override
    protected void doOnCreate(Bundle savedInstanceState) {
        // Set before super.doOnCreate because the base applies mModeView in setupRecycleView at
        // the end of its doOnCreate.
        mModeView = ModeView.GRID;
        super.doOnCreate(savedInstanceState);

        setTitlePage(R.string.app_name);
        mCurrentTabView = tvTab1;
    }

    @Override
    protected List<Truyen> getDataSource() {
        // Replaces the base hook so the adapters get the current tab's items.
        return DataHelper.getHomeData(mCurrentTab);
    }

    private void reloadRecycleView() {
        List<Truyen> data = DataHelper.getHomeData(mCurrentTab);
        mGridAdapter.updateDataSet(data);
        mListAdapter.updateDataSet(data);
    }

    @Override
    protected int contentViewResId() {
        return R.layout.activity_home_doctruyen_1;
    }
}
