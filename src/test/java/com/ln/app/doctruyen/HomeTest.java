/*
 * Robolectric tests for the launcher home on the StartApp base: the book grid and its list mode,
 * the back-to-exit guard, the ad consent value and the periodic ad clock. Each test drives the
 * home through its controller and moves main-looper time forward to run delayed work. The ad step
 * is recognised only through a log message, so tests clear ShadowLog before the period they check.
 */
package com.ln.app.doctruyen;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ln.common.ui.BaseStartAppCompatActivity;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher home, on the StartApp base. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own set-up home and
     * list.
     */
    private final ActivityController<HomeDocTruyenActivity> controller =
            Robolectric.buildActivity(HomeDocTruyenActivity.class).setup();
    private final HomeDocTruyenActivity home = controller.get();
    private final RecyclerView list = home.findViewById(R.id.recycler_view);

    @Test
    public void listsTheFifteenBooksInAThreeColumnGrid() {
        assertEquals(15, list.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        View row = Screens.row(home, 0);
        assertEquals("Tư duy nhanh và chậm", text(row, R.id.tvBookName));
        assertEquals("TG: Daniel Kahneman", text(row, R.id.tvTacgia));
        // Row 0 has empty genre text, and both chapter-count views are hidden in grid mode.
        assertEquals("", text(row, R.id.tvTheloaiV));
        assertEquals(View.GONE, row.findViewById(R.id.tvChapterCountV).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.tvChapterCountT).getVisibility());
        assertEquals(R.drawable.ic_1tuduynhanhcham, cover(row));
        // Rows 13 and 14, the last two of the fifteen, use covers of their own.
        assertEquals(R.drawable.docvibatkyai, cover(Screens.row(home, 13)));
        assertEquals(R.drawable.lamchutuduy_thaydoivanmenh, cover(Screens.row(home, 14)));
    }

    private static int cover(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.ivThumb)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void personalizedAdsAreNotConsentedToWithoutAsking() {
        // Reads the SDK's private static consent map by reflection; pas must be stored as false,
        // because a missing entry would give null and fail the check.
        Map<String, Boolean> consents = ReflectionHelpers.getStaticField(StartAppSDK.class, "CONSENTS");
        assertEquals(false, consents.get("pas"));
    }

    @Test
    public void fabSwitchesBetweenGridAndListWithStripedRows() {
        FloatingActionButton fab = home.findViewById(R.id.fab);
        assertEquals(R.drawable.ic_view_compact_black_24dp, shadowOf(fab.getDrawable()).getCreatedFromResId());

        // The first tap switches to a one-column list, and rows 0 and 1 get the two different item
        // colours.
        fab.performClick();
        assertEquals(1, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(R.drawable.ic_view_list_black_24dp, shadowOf(fab.getDrawable()).getCreatedFromResId());
        int color0 = ((ColorDrawable) Screens.row(home, 0).getBackground()).getColor();
        int color1 = ((ColorDrawable) Screens.row(home, 1).getBackground()).getColor();
        assertEquals(home.getResources().getColor(R.color.bg_color_item0), color0);
        assertEquals(home.getResources().getColor(R.color.bg_color_item1), color1);
        assertNotEquals(color0, color1);

        // A second tap goes back to three columns and the grid icon.
        fab.performClick();
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(R.drawable.ic_view_compact_black_24dp, shadowOf(fab.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tappingABookOpensItsContents() {
        Screens.row(home, 4).performClick();
        assertEquals(StartAppTruyenContentActivity.class.getName(),
                Screens.nextIntent(home).getComponent().getClassName());
    }

    @Test
    public void backClosesOnlyOnASecondPressWithinTwoSeconds() {
        // The first press only shows the toast and leaves the screen open.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());

        // 2.1 seconds of looper time lets the two-second window run out, so this press only warns
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        home.onBackPressed();
        assertFalse(home.isFinishing());

        // This press comes straight after the last one, inside the window, so the screen finishes.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void autoAdsStartTheClockThenStepInAfterTheIntervalAndStopOnPause() {
        // Setup is expected to have started the ad clock with a nonzero time.
        long started = BaseStartAppCompatActivity.START_TIMER;
        assertNotEquals(0, started);

        // a check that comes after the 15 minute interval takes the ad step and restarts the clock
        BaseStartAppCompatActivity.START_TIMER = System.currentTimeMillis() - 16 * 60 * 1000;
        ShadowLog.clear();
        // The test expects a periodic check within ten seconds; with the clock 16 minutes old,
        // past the 15 minute interval, that check takes the ad step and resets the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(adStepTaken());
        long restarted = BaseStartAppCompatActivity.START_TIMER;
        // Checked against the last minute rather than an exact time, since the clock reads the
        // real current time.
        assertTrue(restarted > System.currentTimeMillis() - 60 * 1000);

        // After pause, the same 16-minute-old clock and 30 seconds of looper time must not bring
        // the step, so the checks stop with the screen.
        controller.pause();
        BaseStartAppCompatActivity.START_TIMER = System.currentTimeMillis() - 16 * 60 * 1000;
        ShadowLog.clear();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertFalse(adStepTaken());
    }

    /**
     * Shared with ReadingTest: true when a message under ln>> contains adNotDisplayed, the log
     * line the ad step leaves.
     */
    static boolean adStepTaken() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ln>>")) {
            if (item.msg.contains("adNotDisplayed")) return true;
        }
        return false;
    }

    /**
     * Reads a TextView's text by id inside a row; ContentsTest uses it too.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
