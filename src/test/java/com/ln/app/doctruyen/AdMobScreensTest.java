/*
 * Robolectric tests for the home, contents and reader screens built on the AdMob base, and for the
 * web page screen. Each test sets up activities through Robolectric, follows the intent a screen
 * starts with the Screens helpers, and checks views, log messages, stored preferences and static
 * ad state. Static ad fields and the shared log carry over between screens within a test, so tests
 * set or clear them before the step they check.
 */
package com.ln.app.doctruyen;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.ln.app.doctruyen.base.WebviewActivity;
import com.ln.common.ui.BaseAdsAppCompatActivity;
import com.ln.common.util.PrefHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The same screens on the AdMob base, and the web page screen. */
@RunWith(RobolectricTestRunner.class)
public class AdMobScreensTest {

    /**
     * True when any message logged under the ln>> tag starts with initBannerAdmod; the log gathers
     * messages from every activity in the test, so callers clear it to tie a request to one
     * screen.
     */
    private static boolean bannerRequested() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ln>>")) {
            if (item.msg.startsWith("initBannerAdmod")) return true;
        }
        return false;
    }

    @Test
    public void homeContentsAndReaderOpenInTurnWithTheBannerRequested() throws Exception {
        BaseHomeDocTruyenActivity home = Robolectric.buildActivity(BaseHomeDocTruyenActivity.class).setup().get();
        assertEquals(15, ((RecyclerView) home.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertTrue(bannerRequested());

        // Row 2 of the home list is the third book; its contents screen is started from the intent
        // the tap sends.
        Screens.row(home, 2).performClick();
        TruyenContentActivity contents = Screens.<TruyenContentActivity>startNext(home).get();
        assertEquals("Tâm lý học hài hước", contents.getSupportActionBar().getTitle());

        // Cleared so the next banner check only sees what the reader logs.
        ShadowLog.clear();
        Screens.row(contents, 2).performClick();
        ReadingActivity reader = Screens.<ReadingActivity>startNext(contents).get();
        assertTrue(bannerRequested());
        // Contents row 0 is the header, so row 2 is chapter 2, and the reader loads that chapter's
        // asset file.
        assertEquals("file:///android_asset/3tamlyhochaihuoc/Text/chuong-2.html",
                shadowOf((WebView) reader.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void onLowMemoryTheAdClockIsKeptAcrossARestart() {
        ActivityController<BaseHomeDocTruyenActivity> first = Robolectric.buildActivity(BaseHomeDocTruyenActivity.class).setup();
        // A distinctive clock value set before onLowMemory, so the test can later tell that it
        // came back.
        BaseAdsAppCompatActivity.START_TIMER = 123456789L;
        first.get().onLowMemory();
        first.pause().stop().destroy();

        // Zeroed so that only the new activity's setup can restore the saved value; the low-memory
        // flag is then expected to be cleared.
        BaseAdsAppCompatActivity.START_TIMER = 0;
        Robolectric.buildActivity(BaseHomeDocTruyenActivity.class).setup();
        assertEquals(123456789L, BaseAdsAppCompatActivity.START_TIMER);
        assertFalse(PrefHelper.getBoolean("kLowMemory"));
    }

    @Test
    public void aShownAdStillClosesItselfWhenItPausesTheScreen() {
        ActivityController<BaseHomeDocTruyenActivity> controller = Robolectric.buildActivity(BaseHomeDocTruyenActivity.class).setup();
        BaseHomeDocTruyenActivity home = controller.get();
        // as showRewardVideo leaves it once the video shows
        ReflectionHelpers.setField(home, "fullscreenAdShowing", true);
        // Queues message 1001 on the activity's time handler for 30 seconds later, then pauses.
        // After 30 seconds of main-looper time, the test expects the activity to have started the
        // home class again even though it is paused.
        ReflectionHelpers.<Handler>getField(home, "mTimeHandler").sendEmptyMessageDelayed(1001, 30 * 1000);
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(BaseHomeDocTruyenActivity.class.getName(), Screens.nextIntent(home).getComponent().getClassName());
    }

    @Test
    public void exitingBeforeTheVideoHasLoadedLeavesNoVideoToShowLater() {
        BaseHomeDocTruyenActivity home = Robolectric.buildActivity(BaseHomeDocTruyenActivity.class).setup().get();
        // Two presses in a row finish the activity; the pending rewarded video flag must then be
        // false, so no video is waiting to be shown later.
        home.onBackPressed();
        home.onBackPressed();
        assertTrue(home.isFinishing());
        assertFalse(ReflectionHelpers.getField(home, "needShowRewardedVideoAd"));
    }

    @Test
    public void webPageKeepsTheLoadingPanelUpUntilThePageFinishes() {
        Activity home = Robolectric.buildActivity(BaseHomeDocTruyenActivity.class).setup().get();
        String url = "file:///android_asset/5philytri/chuong-1.html";
        WebviewActivity.showme(home, "Phi lý trí", url);
        // Built from the intent that showme sent, so the extras are the ones the app really
        // passes.
        Activity page = Robolectric.buildActivity(WebviewActivity.class, Screens.nextIntent(home)).setup().get();
        WebView webView = page.findViewById(R.id.webView);
        View loading = page.findViewById(R.id.loadingPanel);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, loading.getVisibility());

        // Calls the page-finished callback by hand, because the WebView here does not load the
        // page itself.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        assertEquals(View.GONE, loading.getVisibility());
    }

    @Test
    public void anEmptyUrlShowsAToastAndCloses() {
        Activity home = Robolectric.buildActivity(BaseHomeDocTruyenActivity.class).setup().get();
        // An empty URL is expected to show a toast and finish the page during setup.
        WebviewActivity.showme(home, "Trống", "");
        Activity page = Robolectric.buildActivity(WebviewActivity.class, Screens.nextIntent(home)).setup().get();
        assertEquals("The link is invalid!!!", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
    }
}
