/*
 * Robolectric tests for the StartApp reader: chapter loading, next and prev, the drawer, toolbar
 * flings, font size and the ad counter. Each reader is opened from an intent with the kdata and
 * kIndex extras the contents screen sends, and the looper is idled so its first load has run.
 * Chapter index i loads file chuong-(i+1) with title Chương i+1 and is stored as the last read
 * index. Static counters and stored values outlive a reader, so tests set what they depend on.
 */
package com.ln.app.doctruyen;

import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ln.app.doctruyen.data.DataHelper;
import com.ln.app.doctruyen.dto.Truyen;
import com.ln.common.util.PrefHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The reader on the StartApp base. */
@RunWith(RobolectricTestRunner.class)
public class ReadingTest {
    private static final Truyen BOOK = bookAt(9); // Điểm bùng phát, 10 chapters

    private static Truyen bookAt(int position) {
        return DataHelper.getHomeData().get(position);
    }

    /**
     * Every test gets a reader on index 0 of BOOK, even tests that open another reader of their
     * own.
     */
    private final StartAppReadingActivity reader = open(BOOK, 0);
    private final View next = reader.findViewById(R.id.navNext);
    private final View prev = reader.findViewById(R.id.navPrev);

    /**
     * The page is a zero-based chapter index; idling runs any posted work, such as the first load,
     * before checks.
     */
    private static StartAppReadingActivity open(Truyen book, int page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartAppReadingActivity.class)
                .putExtra("kdata", Parcels.wrap(book)).putExtra("kIndex", page);
        StartAppReadingActivity reader = Robolectric.buildActivity(StartAppReadingActivity.class, intent).setup().get();
        Screens.idle();
        return reader;
    }

    private static String loadedUrl(StartAppReadingActivity reader) {
        return shadowOf((WebView) reader.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    private static String chapterTitle(StartAppReadingActivity reader) {
        return ((TextView) reader.findViewById(R.id.tvChapterTitle)).getText().toString();
    }

    @Test
    public void opensTheChapterFileAndShowsItsTitle() {
        StartAppReadingActivity reader = open(bookAt(1), 4);
        // Index 4 loads chuong-5 with title Chương 5, and the index 4 itself is saved as last
        // read.
        assertEquals("file:///android_asset/2phaitraidungsai/chuong-5.html", loadedUrl(reader));
        assertEquals("Chương 5", chapterTitle(reader));
        assertEquals(4, DataHelper.getLastedRead(bookAt(1)));
    }

    @Test
    public void nextAndPrevMoveOneChapterAndHideAtTheEnds() {
        // At index 0 prev is hidden. One next goes to index 1 (chuong-2), eight more reach index
        // 9, Chương 10, the last of ten, where next hides; one prev brings it back.
        assertEquals(View.GONE, prev.getVisibility());
        assertEquals(View.VISIBLE, next.getVisibility());

        next.performClick();
        assertEquals("file:///android_asset/10diembungphat/chuong-2.html", loadedUrl(reader));
        assertEquals("Chương 2", chapterTitle(reader));
        assertEquals(1, DataHelper.getLastedRead(BOOK));
        assertEquals(View.VISIBLE, prev.getVisibility());

        for (int i = 0; i < 8; i++) next.performClick();
        assertEquals("Chương 10", chapterTitle(reader));
        assertEquals(View.GONE, next.getVisibility());

        prev.performClick();
        assertEquals("Chương 9", chapterTitle(reader));
        assertEquals(View.VISIBLE, next.getVisibility());
    }

    @Test
    public void everyEleventhNextGoesThroughTheAdStep() {
        // With the counter at 9 the next click leaves no ad step and the one after takes it,
        // leaving 0; counted from 0 that is the eleventh click. The chapter still moves: two
        // clicks from index 0 show Chương 3.
        StartAppReadingActivity.kAdsCounter = 9;
        ShadowLog.clear();
        next.performClick();
        assertFalse(HomeTest.adStepTaken());
        next.performClick();
        assertTrue(HomeTest.adStepTaken());
        assertEquals(0, StartAppReadingActivity.kAdsCounter);
        assertEquals("Chương 3", chapterTitle(reader));
    }

    @Test
    public void drawerListsTheSummaryThenEveryChapterAndOpensThePickedOne() {
        StartAppReadingActivity reader = open(BOOK, 2);
        NavigationView nav = reader.findViewById(R.id.nav_view);
        Menu menu = nav.getMenu();
        // One summary item plus ten chapters. Item n is chapter n, so with index 2 open, item 3 is
        // checked.
        assertEquals(1 + 10, menu.size());
        assertEquals("Văn án", menu.getItem(0).getTitle());
        assertEquals("Chương 1", menu.getItem(1).getTitle());
        assertTrue(menu.getItem(3).isChecked());

        // Item id 6 opens chapter 6, index 5; the test expects item ids to equal menu positions.
        menu.performIdentifierAction(6, 0);
        assertEquals("Chương 6", chapterTitle(reader));
        assertTrue(menu.getItem(6).isChecked());

        // Item 0, the summary, finishes the reader and leaves last read at index 5 from the
        // previous pick.
        menu.performIdentifierAction(0, 0);
        assertEquals(5, DataHelper.getLastedRead(BOOK));
        assertTrue(reader.isFinishing());
    }

    @Test
    public void flingUpHidesTheToolbarAndFlingDownShowsIt() {
        View toolbar = reader.findViewById(R.id.toolbar);
        // Moving up from y 400 to 100 hides the toolbar; the reverse move shows it again.
        fling(400, 100);
        assertEquals(View.GONE, toolbar.getVisibility());
        fling(100, 400);
        assertEquals(View.VISIBLE, toolbar.getVisibility());
    }

    /**
     * Sends a 40 ms gesture to the page: down at fromY, three moves in quarter steps, then up at
     * toY, all at x 100. 300 pixels in 40 ms is fast enough for a gesture detector to report it as
     * a fling.
     */
    private void fling(float fromY, float toY) {
        View page = reader.findViewById(R.id.webView);
        long t = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int i = 1; i <= 3; i++) {
            page.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, 100,
                    fromY + (toY - fromY) * i / 4, 0));
        }
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    @Test
    public void fontSettingSavesOnOkAndTheReaderZoomsCancelKeepsTheOldValue() {
        WebView page = reader.findViewById(R.id.webView);
        setFontInDialog(10, AlertDialog.BUTTON_POSITIVE);
        assertEquals(10, PrefHelper.getInt("kFontSizePref"));
        // Saving 10 is expected to give a text zoom of 140.
        assertEquals(140, page.getSettings().getTextZoom());

        // Cancel after moving the slider to 30 keeps both the stored value and the zoom from the
        // last OK.
        setFontInDialog(30, AlertDialog.BUTTON_NEGATIVE);
        assertEquals(10, PrefHelper.getInt("kFontSizePref"));
        assertEquals(140, page.getSettings().getTextZoom());
    }

    /**
     * Opens the font dialog, moves the slider, checks that the label follows it at once, then
     * presses the given button and idles so the button's work is done before the caller checks.
     */
    private void setFontInDialog(int value, int button) {
        shadowOf(reader).clickMenuItem(R.id.action_font);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((SeekBar) dialog.findViewById(R.id.seekBar)).setProgress(value);
        assertEquals("Kích thước Font: +" + value + "%",
                ((TextView) dialog.findViewById(R.id.tvFontSize)).getText().toString());
        dialog.getButton(button).performClick();
        Screens.idle();
    }

    @Test
    public void closeItemClosesTheReader() {
        // The close menu item is expected to finish the reader.
        shadowOf(reader).clickMenuItem(R.id.action_close);
        assertTrue(reader.isFinishing());
    }
}
