/*
 * Shows a story's detail screen with StartApp ads: a header row with cover, title, intro text and
 * a read button, followed by the chapter list. showMe packs the Truyen into the launching Intent
 * with Parceler, and doOnCreate unpacks it before anything reads mTruyen. doOnCreate then loads
 * the chapter titles and wires a single-column RecyclerView around NavigationAdapter. onResume
 * re-reads the last-read chapter and rebinds item 0 so the button label stays current. Every
 * chapter open, from the header button or a row tap, goes through openReading, whose static
 * counter inserts an ad before every fifth open.
 */
package com.ln.app.doctruyen;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;

import com.ln.app.doctruyen.base.StartappAdsAppCompatActivity;
import com.ln.app.doctruyen.data.DataHelper;
import com.ln.app.doctruyen.dto.Truyen;
import com.ln.app.doctruyen.viewholder.INavigation;
import com.ln.app.doctruyen.viewholder.NavigationAdapter;
import com.ln.common.CommonUtil;
import com.ln.common.ui.BaseStartAppCompatActivity;

import java.util.List;

import org.parceler.Parcels;

public class StartAppTruyenContentActivity extends StartappAdsAppCompatActivity {
    private static final String PARAM_DATA = "kdata";
    private Truyen mTruyen;
    private List<String> mChapters;
    private NavigationAdapter mAdapter;

    RecyclerView mRecyclerView;

    private int mLastRead = 0;

    /**
     * Supplies the header content to NavigationAdapter. hasHeaderViewHolder returns true, so the
     * adapter is told a header exists. onResume's notifyItemChanged(0) re-runs this binding with a
     * fresh mLastRead.
     */
    private NavigationAdapter.IBindHeaderViewHolder mBindViewHolder = new NavigationAdapter.IBindHeaderViewHolder() {
        @Override
        public void onBindHeaderViewHolder(NavigationAdapter.VanAnViewHolder holder) {
            mTruyen.setThumbToImageview(holder.tvBookThumb);
            holder.tvBookName.setText(mTruyen.getTitle());

            // The asset at chapter index 0 holds the intro text, which is rendered as HTML here
            // rather than opened as a chapter.
            String path = DataHelper.getChapterPath(mTruyen.getId(), 0);
            String html = CommonUtil.getTextFromAssetFile(StartAppTruyenContentActivity.this, path);
            holder.tvVanAn.setText(Html.fromHtml(html));

            // mLastRead comes from onResume. Any value above 0 means reading has begun, so the
            // label switches from start to continue.
            if (mLastRead > 0) holder.tvReading.setText(R.string.app_contread);
            else holder.tvReading.setText(R.string.app_startread);
            holder.tvReading.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The stored position is read again at click time, and anything outside the
                    // chapter list falls back to 0. For example, a stored 12 with 10 chapters
                    // opens chapter 0.
                    int last = DataHelper.getLastedRead(mTruyen);
                    if(last >= mChapters.size() || last < 0) last = 0;
                    openReading(last);
                }
            });

            // A null or empty chapter list switches this label to the red "new" text instead of
            // the table-of-contents heading.
            if (mChapters != null && mChapters.size()>0){
                holder.tvContent.setText(R.string.app_content);
                holder.tvContent.setTextColor(getResources().getColor(R.color.colorPrimary));
            } else {
                holder.tvContent.setText(R.string.app_newcommint);
                holder.tvContent.setTextColor(Color.RED);
            }
        }

        @Override
        public boolean hasHeaderViewHolder() {
            return true;
        }
    };

    /**
     * The Truyen is wrapped with Parceler under PARAM_DATA, the same key unwrapParamDataFromIntent
     * reads.
     */
    public static void showMe(Activity context, Truyen data){
        Intent intent = new Intent(context, StartAppTruyenContentActivity.class);
        intent.putExtra(PARAM_DATA, Parcels.wrap(data));
        context.startActivity(intent);
    }

    @Override
    protected void doOnCreate(Bundle savedInstanceState) {
        super.doOnCreate(savedInstanceState);

        // This screen uses the StartApp banner, so the AdMob container in the shared layout is
        // hidden.
        findViewById(R.id.llAdmobAds).setVisibility(View.GONE);
        findViewById(R.id.llStartAppAds).setVisibility(View.VISIBLE);

        showBackbutton();

        // Must run before setTitlePage and getChapters, because both dereference mTruyen.
        unwrapParamDataFromIntent();
        setTitlePage(mTruyen.getTitle());

        mChapters = DataHelper.getChapters(mTruyen.getId());
        mRecyclerView = findViewById(R.id.recycler_view);
        DataHelper.getHomeData();
        // A row tap hands the adapter position straight to openReading, so it goes through the
        // same ad counter.
        mAdapter = new NavigationAdapter(new INavigation() {
            @Override
            public void onViewClick(int position) {
                openReading(position);
            }
        }, mChapters, mBindViewHolder);

        // A one-column vertical grid behaves as a plain list.
        int numcol = 1;
        mRecyclerView.setHasFixedSize(true);
        final GridLayoutManager layoutManager = new GridLayoutManager(this, numcol, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    protected void unwrapParamDataFromIntent(){
        Parcelable parcelable = getIntent().getParcelableExtra(PARAM_DATA);
        mTruyen = Parcels.unwrap(parcelable);
    }

    @Override
    protected int contentViewResId() {
        return R.layout.activity_truyen_content;
    }

    @Override
    protected int toolbarId() {
        return R.id.toolbar;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here picks up progress saved while the reading screen was open, and the
        // header is then rebound.
        mLastRead = DataHelper.getLastedRead(mTruyen);
        mAdapter.notifyItemChanged(0);
    }

    /**
     * Static, so the count is shared by every instance of this activity in the process and
     * persists between screens.
     */
    private static int kAdsCount = 0;

    // Every fifth chapter opening shows an ad first
    private void openReading(final int position){
        // Opens 1 to 4 launch the reader directly. On the fifth, the count resets to 0 and the
        // reader starts only from the ad-done callback.
        kAdsCount++;
        if (kAdsCount < 5){
            StartAppReadingActivity.showMe(StartAppTruyenContentActivity.this, mTruyen, position);
        } else {
            kAdsCount = 0;
            showAdsBeforeStartActivity(new BaseStartAppCompatActivity.OnAdDisplayListener() {
                @Override
                public void onAdsDisplayedDone() {
                    StartAppReadingActivity.showMe(StartAppTruyenContentActivity.this, mTruyen, position);
                }
            });
        }
    }



}
