/*
 * Shows one story's chapters in a WebView inside a navigation-drawer activity, built on the
 * StartApp ad base and switching the layout from the AdMob container to the StartApp one. showMe
 * puts the story and a 0-based chapter index in an Intent. doOnCreate unwraps them, reads the
 * chapter titles from DataHelper, builds the drawer menu and header, sets up the WebView and
 * navigation buttons, then opens the chapter. Drawer picks, next and previous all go through
 * openChapter, which keeps mCurrentPage, the buttons, the title, the loaded file and the saved
 * read position in step. Vertical flings hide or show the toolbar.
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

import com.ln.app.doctruyen.base.CustomWebView;
import com.ln.app.doctruyen.base.StartappAdsAppCompatActivity;
import com.ln.app.doctruyen.data.DataHelper;
import com.ln.app.doctruyen.dto.Truyen;
import com.ln.common.ui.CustomWebChromeClient;
import com.ln.common.util.PrefHelper;

import java.util.List;

import org.parceler.Parcels;

public class StartAppReadingActivity extends StartappAdsAppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    protected static final String PARAM_DATA = "kdata";
    protected static final String PARAM_INDEX = "kIndex";
    /**
     * 0-based position in mChapters of the shown chapter; its drawer item id is one higher.
     */
    protected int mCurrentPage;
    /**
     * Starts at 0 and is only read by enableNavigationIcons, where the previous button hides only
     * while it and mCurrentPage are both 0.
     */
    protected int mCurrentSection = 0;
    protected Truyen mTruyen;
    /**
     * Chapter titles for mTruyen; the list size bounds navigation and the list order sets drawer
     * ids.
     */
    protected List<String> mChapters;
    /**
     * Last checked drawer item, so a new pick can clear its check.
     */
    protected MenuItem mSelectedMenu;
    protected CustomWebView webView;

    /**
     * Opens this StartApp-based reader at the given chapter index (0-based). The Truyen is wrapped
     * with Parceler under PARAM_DATA.
     */
    public static void showMe(Activity act, Truyen truyen, int index) {
        Intent intent = new Intent(act, StartAppReadingActivity.class);
        intent.putExtra(PARAM_DATA, Parcels.wrap(truyen));
        intent.putExtra(PARAM_INDEX, index);
        act.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Links the drawer to mToolbar so its home icon opens the drawer; syncState sets the icon
        // to the drawer's present state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, mToolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // The header views found here are filled in doOnCreate, which needs this method to have
        // run before it.
        View header = navigationView.getHeaderView(0);

        ivBookIcon = header.findViewById(R.id.imageView);
        tvBookName = header.findViewById(R.id.tvBookName);
        tvChapterV = header.findViewById(R.id.tvChapterV);
        tvStatusV = header.findViewById(R.id.tvStatusV);

    }

    TextView tvNavPrev;
    TextView tvNavNext;

    /**
     * Overlay made visible by openChapter and hidden in onPageFinished.
     */
    private View mViewLoaging;
    private TextView tvChapterTitle;
    ImageView ivBookIcon;
    TextView tvBookName;
    TextView tvChapterV;
    TextView tvStatusV;

    @Override
    protected void doOnCreate(Bundle savedInstanceState) {
        super.doOnCreate(savedInstanceState);
        // Both ad containers live in the shared activity_reading layout; this reader shows only
        // the StartApp one.
        findViewById(R.id.llAdmobAds).setVisibility(View.GONE);
        findViewById(R.id.llStartAppAds).setVisibility(View.VISIBLE);
        // Has to precede the menu and header setup, which read mChapters and mTruyen assigned
        // here.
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
        // Touches on the WebView reach CustomeGestureDetector, which shows or hides the toolbar on
        // vertical flings.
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
        // Opens the chapter from the intent, page 0 if no index was sent.
        openChapter(mCurrentPage);

    }

    @Override
    protected void setTitlePage(String title) {
        // The toolbar title stays empty; the chapter name appears in tvChapterTitle only.
        super.setTitlePage("");
        tvChapterTitle.setText(title);
    }

    @Override
    protected void setTitlePage(int titleId) {
        // Routes through the String overload so the toolbar is cleared in the same way before the
        // resource text goes in.
        setTitlePage("");
        tvChapterTitle.setText(titleId);
    }

    protected void getParcelableExtraFromIntent() {
        // Index defaults to 0 when absent; the unwrap undoes the Parcels.wrap in showMe under the
        // same key.
        mCurrentPage = getIntent().getIntExtra(PARAM_INDEX, 0);
        mTruyen = Parcels.unwrap(getIntent().getParcelableExtra(PARAM_DATA));
        mChapters = DataHelper.getChapters(mTruyen.getId());
    }

    private void initWebView() {
        setTextZoomWebview();

        webView.setHapticFeedbackEnabled(false);
        webView.setLongClickable(false);
        // The listener returns true, consuming long presses so the page gets no long-press
        // behaviour such as selection.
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
                // Links open in this same WebView, and returning true stops the default handling
                // of the URL.
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Clears the loading overlay that openChapter shows before each load.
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
        // An open drawer is closed first; a further back press leaves the activity.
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
        // Id 0 is the leading drawer entry: it stores the current page as last read and finishes;
        // other ids are chapters.
        if (id == 0) {
            DataHelper.saveLastedRead(mTruyen, mCurrentPage);
            finish();
        } else {
            handleNavigationItemSelected(id);
        }
        // Single-check rule kept by hand: picking id 5 after id 2 checks 5 and clears 2.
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
        // Chapter ids begin at 1, so id 1 opens page 0, the first title.
        mCurrentPage = id - 1;
        openChapter(mCurrentPage);
    }

    protected void addMenuItemInNavMenuDrawer() {
        NavigationView navigationView = findViewById(R.id.nav_view);

        Menu menu = navigationView.getMenu();
        // The leaving entry gets id 0 and order Menu.NONE; chapters follow with ids and order 1 to
        // n in list order.
        menu.add(Menu.FIRST, 0, Menu.NONE, getString(R.string.app_vanan));
        int beginId = 1;
        for (String chapter : mChapters) {
            menu.add(Menu.FIRST, beginId, beginId, chapter);
            beginId++;
        }
        // The leaving entry takes position 0, so page 2 checks position 3, the third chapter.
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
        // Only negative pages are clamped, to 0; mChapters.get still needs a page below totalPage.
        if (page < 0) {
            page = 0;
        }
        mCurrentPage = page;

        enableNavigationIcons();

        showLoading();
        setTitlePage(mChapters.get(page));
        // The list index goes through calculateRealPosition, unchanged here; file numbers start at
        // 1, so page 4 loads chapter 5 and saves position 4.
        int id = calculateRealPosition(page);
        String filePath = DataHelper.getChapterPath(mTruyen.getId(), id + 1);
        webView.loadUrl(filePath);

        DataHelper.saveLastedRead(mTruyen, id);
    }

    protected void enableNavigationIcons() {
        // For five chapters: page 0 hides previous, page 4 hides next, pages 1 to 3 show both; a
        // single chapter falls in the first branch.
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

    /**
     * Static, so next taps are counted across all instances of this activity while the process
     * lives.
     */
    protected static int kAdsCounter = 0;

    protected void navigationNext() {
        // Rises on every tap, even at the end: the eleventh takes it to 11, above 10, which shows
        // an ad with the current time and resets it to 0.
        kAdsCounter++;
        if (kAdsCounter > 10) {
            showStartAppAds(System.currentTimeMillis());
            kAdsCounter = 0;
        }

        // Moves on only if a later chapter exists; at the last one the next button is hidden.
        if (mCurrentPage < totalPage() - 1) {
            mCurrentPage += 1;
            openChapter(mCurrentPage);
        } else {
            tvNavNext.setVisibility(View.GONE);
        }
    }

    protected void navigationPrev() {
        // From page 0 nothing opens; the previous button is hidden.
        if (mCurrentPage >= 1) {
            mCurrentPage -= 1;
            openChapter(mCurrentPage);
        } else {
            tvNavPrev.setVisibility(View.GONE);
        }
    }

    protected int totalPage() {
        // Yields 0 if mChapters is null, so navigation treats it as empty.
        if (mChapters != null) {
            return mChapters.size();
        }
        return 0;
    }


    class CustomeGestureDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2,
                               float velocityX, float velocityY) {
            // Both start and end events are needed, and only single-pointer flings count.
            if (e1 == null || e2 == null) return false;
            if (e1.getPointerCount() > 1 || e2.getPointerCount() > 1)
                return false;
            else {
                try {

                    // Y grows downward: a move from y 300 to 260 gives 40, over 20, an upward
                    // swipe that hides the toolbar; a downward move over 20 shows it.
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
                // All paths return false, so no fling is reported as consumed.
                return false;
            }
        }
    }

    @Override
    protected void reloadViewUI() {
        // Re-reads the font-size preference; unchanged values leave the WebView alone.
        setTextZoomWebview();
    }

    private int fontSize = 0;
    /**
     * Last applied font size; its start of 0 means a stored 0 never reaches setTextZoom, leaving
     * the WebView default.
     */
    private int mFontSize = 0;

    private void setTextZoomWebview() {
        int fontSize = PrefHelper.getInt(PREF_FONT_SIZE);
        if (mFontSize != fontSize) {
            mFontSize = fontSize;
            // Zoom percent is 120 plus double the preference, e.g. a size of 10 gives 140 percent.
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
     * Identity here; overriding it shifts the loaded file and saved position, while the title
     * still uses the list index.
     */
    protected int calculateRealPosition(int page) {
        return page;
    }

}
