/*
 * Shows a story's detail screen with AdMob ads: a header with cover, title, intro text and a read
 * button, then one row per chapter. showMe passes the Truyen through the Intent with Parceler, and
 * doOnCreate unwraps it before loading chapters and building a single-column RecyclerView on
 * NavigationAdapter. onResume reloads the last-read position and rebinds item 0 so the button
 * reads start or continue. The header button and row taps open ReadingActivity directly, with no
 * ad in between.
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

import com.ln.app.doctruyen.base.AdsAppCompatActivity;
import com.ln.app.doctruyen.data.DataHelper;
import com.ln.app.doctruyen.dto.Truyen;
import com.ln.app.doctruyen.viewholder.INavigation;
import com.ln.app.doctruyen.viewholder.NavigationAdapter;
import com.ln.common.CommonUtil;

import java.util.List;

import org.parceler.Parcels;

public class TruyenContentActivity extends AdsAppCompatActivity {
    private static final String PARAM_DATA = "kdata";
    private Truyen mTruyen;
    private List<String> mChapters;
    private NavigationAdapter mAdapter;

    RecyclerView mRecyclerView;

    private int mLastRead = 0;

    /**
     * The header binding that NavigationAdapter asks for, since hasHeaderViewHolder returns true.
     * It is re-run by notifyItemChanged(0) in onResume.
     */
    private NavigationAdapter.IBindHeaderViewHolder mBindViewHolder = new NavigationAdapter.IBindHeaderViewHolder() {
        @Override
        public void onBindHeaderViewHolder(NavigationAdapter.VanAnViewHolder holder) {
            mTruyen.setThumbToImageview(holder.tvBookThumb);
            holder.tvBookName.setText(mTruyen.getTitle());

            // The intro text is read from the asset path built for chapter index 0 and rendered as
            // HTML.
            String path = DataHelper.getChapterPath(mTruyen.getId(), 0);
            String html = CommonUtil.getTextFromAssetFile(TruyenContentActivity.this, path);
            holder.tvVanAn.setText(Html.fromHtml(html));

            // mLastRead above 0 means progress exists, so the button offers to continue instead of
            // start.
            if (mLastRead > 0) holder.tvReading.setText(R.string.app_contread);
            else holder.tvReading.setText(R.string.app_startread);
            holder.tvReading.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the saved position fresh at click time and resets anything outside the
                    // chapter list to 0. A stored 7 with 5 chapters, for example, opens chapter 0.
                    int last = DataHelper.getLastedRead(mTruyen);
                    if(last >= mChapters.size() || last < 0) last = 0;
                    ReadingActivity.showMe(TruyenContentActivity.this, mTruyen, last);
                }
            });

            // An empty or null chapter list turns this label red with the "new" text.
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
     * PARAM_DATA must match the key read in unwrapParamDataFromIntent.
     */
    public static void showMe(Activity context, Truyen data){
        Intent intent = new Intent(context, TruyenContentActivity.class);
        intent.putExtra(PARAM_DATA, Parcels.wrap(data));
        context.startActivity(intent);
    }

    @Override
    protected void doOnCreate(Bundle savedInstanceState) {
        super.doOnCreate(savedInstanceState);

        showBackbutton();

        // mTruyen is null until this runs, and the title and chapter lookups below depend on it.
        unwrapParamDataFromIntent();
        setTitlePage(mTruyen.getTitle());

        mChapters = DataHelper.getChapters(mTruyen.getId());
        mRecyclerView = findViewById(R.id.recycler_view);
        DataHelper.getHomeData();
        // A row click passes the adapter position to ReadingActivity unchanged.
        mAdapter = new NavigationAdapter(new INavigation() {
            @Override
            public void onViewClick(int position) {
                ReadingActivity.showMe(TruyenContentActivity.this, mTruyen, position);
            }
        }, mChapters, mBindViewHolder);

        // A one-column vertical grid acts as a simple list.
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
        // Returning from ReadingActivity lands here, so the header picks up newly saved progress.
        mLastRead = DataHelper.getLastedRead(mTruyen);
        mAdapter.notifyItemChanged(0);
    }
}
