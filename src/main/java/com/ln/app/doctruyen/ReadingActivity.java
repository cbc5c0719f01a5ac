/*
 * Shows one story's chapters in a WebView inside a navigation-drawer activity, with previous and
 * next buttons and an ad every few chapter turns. showMe puts the story and a 0-based chapter
 * index in an Intent. doOnCreate unwraps them, loads the chapter titles from DataHelper, fills the
 * drawer menu and header, sets up the WebView and buttons, then calls openChapter. Every chapter
 * change, whether from the drawer, next or previous, ends in openChapter, which updates
 * mCurrentPage, button visibility, the title, the loaded file and the saved read position.
 * Vertical flings on the WebView hide or show the toolbar.
 */
package com.ln.app.doctruyen;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.ln.app.doctruyen.base.AdsAppCompatActivity;
import com.ln.app.doctruyen.base.CustomWebView;
import com.ln.app.doctruyen.data.DataHelper;
import com.ln.app.doctruyen.dto.Truyen;
import com.ln.common.ui.CustomWebChromeClient;
import com.ln.common.util.PrefHelper;

import java.util.List;

import org.parceler.Parcels;

public class ReadingActivity extends AdsAppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    protected static final String PARAM_DATA = "kdata";
    protected static final String PARAM_INDEX = "kIndex";
    /**
     * 0-based index into mChapters of the chapter on screen; the matching drawer item id is this
     * value plus 1.
     */
    protected int mCurrentPage;
    /**
     * Starts at 0 and is only read by enableNavigationIcons, which hides the previous button only
     * while both this and mCurrentPage are 0.
     */
    protected int mCurrentSection = 0;
    protected Truyen mTruyen;
    /**
     * Chapter titles for mTruyen; their count is totalPage and their order fixes the drawer item
     * ids.
     */
    protected List<String> mChapters;
    /**
     * Drawer item checked last, kept so the next selection can uncheck it.
     */
    protected MenuItem mSelectedMenu;
    protected CustomWebView webView;
    private TextView tvChapterTitle;
    /**
     * Static, so the count of next taps carries across instances of this activity for the life of
     * the process.
     */
    protected static int kAdsCounter = 0;

    /**
     * Starts the reader at the given chapter index (0-based). The Truyen is wrapped with Parceler,
     * so getParcelableExtraFromIntent must unwrap it under the same PARAM_DATA key.
     */
    public static void showMe(Activity act, Truyen truyen, int index) {
        Intent intent = new Intent(act, ReadingActivity.class);
        intent.putExtra(PARAM_DATA, Parcels.wrap(truyen));
        intent.putExtra(PARAM_INDEX, index);
        act.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Ties the drawer to mToolbar so the toolbar's home icon opens it; syncState makes the
        // icon match the drawer's current open state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, mToolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // Header views are only looked up here; doOnCreate fills them, so it depends on initViews
        // having run first.
        View header = navigationView.getHeaderView(0);

        ivBookIcon = header.findViewById(R.id.imageView);
        tvBookName = header.findViewById(R.id.tvBookName);
        tvChapterV = header.findViewById(R.id.tvChapterV);
        tvStatusV = header.findViewById(R.id.tvStatusV);

    }

    TextView tvNavPrev;
    TextView tvNavNext;

    /**
     * Loading overlay shown by openChapter and hidden when the WebView calls onPageFinished.
     */
    private View mViewLoaging;
    ImageView ivBookIcon;
    TextView tvBookName;
    TextView tvChapterV;
    TextView tvStatusV;

    @Override
    protected void doOnCreate(Bundle savedInstanceState) {
        super.doOnCreate(savedInstanceState);

        // Must run first: the menu build and header text below read mChapters and mTruyen, which
        // are set here.
        getParcelableExtraFromIntent();

        addMenuItemInNavMenuDrawer();

        tvChapterTitle = findViewById(R.id.tvChapterTitle);

        mTruyen.setThumbToImageview(ivBookIcon);
        tvBookName.setText(mTruyen.getTitle());
        tvChapterV.setText(mTruyen.getChapterCount() + "");
        tvStatusV.setText(mTruyen.isFull() ? R.string.status_full : R.string.status_cont);

        tvNavPrev = findViewById(R.id.navPrev);
        tvNavNext = findViewById(R.id.navNext);
        mViewLoaging = findViewById(R.id.loadingPanel);
        webView = findViewById(R.id.webView);
        // The WebView hands its touch events to CustomeGestureDetector, which toggles the toolbar
        // on vertical flings.
        webView.setGestureDetector(new GestureDetector(new CustomeGestureDetector()));
        initWebView();

        tvNavNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationNext();
            }
        });
        tvNavPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigationPrev();
            }
        });
        // Loads the starting chapter; without an index extra this is page 0.
        openChapter(mCurrentPage);

    }

    @Override
    protected void setTitlePage(String title) {
        // Keeps the toolbar title blank so the chapter name shows only in tvChapterTitle.
        super.setTitlePage("");
        tvChapterTitle.setText(title);
    }

    @Override
    protected void setTitlePage(int titleId) {
        // Goes through the String overload so the toolbar is blanked the same way before the
        // resource text is set.
        setTitlePage("");
        tvChapterTitle.setText(titleId);
    }

    protected void getParcelableExtraFromIntent() {
        // A missing index defaults to 0; the unwrap reverses the Parcels.wrap done in showMe under
        // the same key.
        mCurrentPage = getIntent().getIntExtra(PARAM_INDEX, 0);
        mTruyen = Parcels.unwrap(getIntent().getParcelableExtra(PARAM_DATA));
        mChapters = DataHelper.getChapters(mTruyen.getId());
    }

    private void initWebView() {
        setTextZoomWebview();

        webView.setHapticFeedbackEnabled(false);
        webView.setLongClickable(false);
        // Returning true consumes every long press, so the page gets no long-press handling such
        // as text selection.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
        webView.setWebChromeClient(new CustomWebChromeClient(this));
        webView.setHorizontalScrollBarEnabled(false);
        webView.setHapticFeedbackEnabled(false);
        webView.setSelected(false);

        webView.setWebViewClient(new WebViewClient() {

            public void onSelectionStart(WebView view) {
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded in this same WebView; returning true stops the default
                // handling of the URL.
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Ends the loading state that openChapter starts for each load.
                hideLoading();
            }

            @Override
            public void onReceivedError(WebView view,
                                        WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                invalidateOptionsMenu();
            }
        });
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back first closes an open drawer; only a later back leaves the activity.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.reading, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        if (id == R.id.action_close) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        // Id 0 is the first drawer entry; it saves the current page as last read and closes the
        // reader, while any other id is a chapter.
        if (id == 0) {
            DataHelper.saveLastedRead(mTruyen, mCurrentPage);
            finish();
        } else {
            handleNavigationItemSelected(id);
        }
        // Keeps one item checked by hand: moving from chapter id 2 to id 5 checks 5 and unchecks
        // 2.
        item.setChecked(true);
        if (mSelectedMenu != null && mSelectedMenu != item) {
            mSelectedMenu.setChecked(false);
        }
        mSelectedMenu = item;

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    protected void handleNavigationItemSelected(int id) {
        // Chapter ids start at 1, so id 3 opens page 2, the third title in mChapters.
        mCurrentPage = id - 1;
        openChapter(mCurrentPage);
    }

    protected void addMenuItemInNavMenuDrawer() {
        NavigationView navigationView = findViewById(R.id.nav_view);

        Menu menu = navigationView.getMenu();
        // Id 0 with order Menu.NONE is the leaving entry; chapter titles follow with ids and order
        // 1 to n in mChapters order.
        menu.add(Menu.FIRST, 0, Menu.NONE, getString(R.string.app_vanan));
        int beginId = 1;
        for (String chapter : mChapters) {
            menu.add(Menu.FIRST, beginId, beginId, chapter);
            beginId++;
        }
        // Position 0 holds the leaving entry, so the page is shifted by one: page 0 checks
        // position 1, the first chapter.
        MenuItem menuItem = menu.getItem(mCurrentPage + 1);
        if (menuItem != null) {
            menuItem.setChecked(true);
        }

        navigationView.invalidate();
    }

    protected void showLoading() {
        mViewLoaging.setVisibility(View.VISIBLE);
    }

    protected void hideLoading() {
        mViewLoaging.setVisibility(View.GONE);
    }

    protected void openChapter(int page) {
        // Negative pages are clamped to 0; pages are not checked against the upper bound here, and
        // mChapters.get needs one below totalPage.
        if (page < 0) {
            page = 0;
        }
        mCurrentPage = page;

        enableNavigationIcons();

        showLoading();
        setTitlePage(mChapters.get(page));
        // calculateRealPosition maps the list index to a stored position, unchanged here; chapter
        // files count from 1, so page 0 loads chapter 1, while the saved position keeps the
        // 0-based value.
        int id = calculateRealPosition(page);
        String filePath = DataHelper.getChapterPath(mTruyen.getId(), id + 1);
        webView.loadUrl(filePath);

        DataHelper.saveLastedRead(mTruyen, id);
    }

    protected void enableNavigationIcons() {
        // With three chapters, page 0 hides previous, page 2 hides next and page 1 shows both; for
        // a single chapter the first branch wins.
        if (mCurrentPage == 0
                && mCurrentSection == 0) {
            tvNavPrev.setVisibility(View.GONE);
            tvNavNext.setVisibility(View.VISIBLE);
        } else {
            if (mCurrentPage == totalPage() - 1) {
                tvNavPrev.setVisibility(View.VISIBLE);
                tvNavNext.setVisibility(View.GONE);
            } else {
                tvNavPrev.setVisibility(View.VISIBLE);
                tvNavNext.setVisibility(View.VISIBLE);
            }
        }
    }

    protected void navigationNext() {
        // Counted on every tap, even at the last chapter: the eleventh tap takes it past 10, shows
        // an ad with the current time and resets it to 0.
        kAdsCounter++;
        if (kAdsCounter > 10) {
            showStartAppAds(System.currentTimeMillis());
            kAdsCounter = 0;
        }

        // Advances only while a later chapter exists; otherwise the next button is hidden.
        if (mCurrentPage < totalPage() - 1) {
            mCurrentPage += 1;
            openChapter(mCurrentPage);
        } else {
            tvNavNext.setVisibility(View.GONE);
        }
    }

    protected void navigationPrev() {
        // At page 0 nothing opens and the previous button is hidden instead.
        if (mCurrentPage >= 1) {
            mCurrentPage -= 1;
            openChapter(mCurrentPage);
        } else {
            tvNavPrev.setVisibility(View.GONE);
        }
    }

    protected int totalPage() {
        // Returns 0 when mChapters is null, so the navigation checks read it as no chapters.
        if (mChapters != null) {
            return mChapters.size();
        }
        return 0;
    }


    class CustomeGestureDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2,
                               float velocityX, float velocityY) {
            // Needs both the start and end events and a single pointer; multi-touch flings are
            // ignored.
            if (e1 == null || e2 == null) return false;
            if (e1.getPointerCount() > 1 || e2.getPointerCount() > 1)
                return false;
            else {
                try {

                    // Y grows downward, so start minus end above 20 pixels is an upward swipe that
                    // hides the toolbar, e.g. 500 to 450 gives 50; a downward swipe of the same
                    // size shows it again.
                    if (e1.getY() - e2.getY() > 20) {
                        if (getSupportActionBar() != null) {
                            getSupportActionBar().hide();
                        }
                        if (mToolbar != null) {
                            mToolbar.setVisibility(View.GONE);
                        }
                        webView.invalidate();
                        return false;
                    } else if (e2.getY() - e1.getY() > 20) {
                        if (getSupportActionBar() != null) {
                            getSupportActionBar().show();
                        }
                        if (mToolbar != null) {
                            mToolbar.setVisibility(View.VISIBLE);
                        }
                        webView.invalidate();
                        return false;
                    }
                } catch (Exception e) {
                    webView.invalidate();
                }
                // Every path returns false, so the fling is never reported as consumed.
                return false;
            }
        }
    }

    @Override
    protected void reloadViewUI() {
        // Reapplies the font-size preference; the WebView is only touched when the value changed.
        setTextZoomWebview();
    }

    /**
     * Last applied font size; since it starts at 0, a stored 0 never calls setTextZoom and the
     * WebView keeps its own default zoom.
     */
    private int mFontSize = 0;

    private void setTextZoomWebview() {
        int fontSize = PrefHelper.getInt(PREF_FONT_SIZE);
        if (mFontSize != fontSize) {
            mFontSize = fontSize;
            // Zoom percent is 120 plus twice the preference: a size of 5 gives 130 percent.
            webView.getSettings().setTextZoom(120 + mFontSize * 2);
        }
    }

	@Override
    protected int contentViewResId() {
        return R.layout.activity_reading;
    }

    @Override
    protected int toolbarId() {
        return R.id.toolbar;
    }
	
    /**
     * Returns the page unchanged here; an override changes which chapter file loads and which
     * position is saved, while the title still comes from the list index.
     */
    protected int calculateRealPosition(int page) {
        return page;
    }
}
