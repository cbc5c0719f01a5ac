/*
 * Robolectric tests for a book's contents screen on the StartApp base. Most tests open it as a
 * user would: they set up the launcher home, tap a book row and start the activity from the intent
 * that tap sends. Row 0 of the list is a header, so chapter row n sends reader index n minus 1.
 * Reading progress and the ad counter outlive a single screen, so tests set them before checking.
 */
package com.ln.app.doctruyen;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ln.app.doctruyen.data.DataHelper;
import com.ln.app.doctruyen.dto.Truyen;
import com.ln.app.doctruyen.viewholder.NavigationAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import static com.ln.app.doctruyen.HomeTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A book's contents on the StartApp base, as the launcher home opens it. */
@RunWith(RobolectricTestRunner.class)
public class ContentsTest {

    /**
     * Sets up the home, taps the book row at the given position, and returns the set-up controller
     * that Screens.startNext gives for the activity the tap started.
     */
    private ActivityController<StartAppTruyenContentActivity> openBook(int position) throws Exception {
        HomeDocTruyenActivity home = Robolectric.buildActivity(HomeDocTruyenActivity.class).setup().get();
        Screens.row(home, position).performClick();
        return Screens.startNext(home);
    }

    @Test
    public void headerShowsTheBookAndOneRowPerChapter() throws Exception {
        StartAppTruyenContentActivity contents = openBook(4).get();
        assertEquals("Phi lý trí", contents.getSupportActionBar().getTitle());
        View header = Screens.row(contents, 0);
        assertEquals(R.drawable.ic_5philytri, shadowOf(((ImageView) header.findViewById(R.id.ivThumb))
                .getDrawable()).getCreatedFromResId());
        assertEquals("Phi lý trí", text(header, R.id.tvBookName));
        assertEquals("Văn án", text(header, R.id.tvVanAn).trim());
        assertEquals("Bắt đầu đọc", text(header, R.id.tvStartRead));
        assertEquals("Mục lục", text(header, R.id.tvContent));
        // Twenty chapter rows plus the header; because of the header, row 3 holds chapter 3.
        assertEquals(20 + 1, ((RecyclerView) contents.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals("Chương 3", text(Screens.row(contents, 3), R.id.tvNavigationTitle));
    }

    @Test
    public void aBookWithNoChaptersShowsNewComingInRed() {
        // A Truyen made here instead of taken from the home data and passed in the same kdata
        // extra; the test treats it as having no chapters.
        Truyen empty = new Truyen(R.string.app_name, R.drawable.docvibatkyai, 0, 0, R.string.tg_truyen_8);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartAppTruyenContentActivity.class)
                .putExtra("kdata", Parcels.wrap(empty));
        StartAppTruyenContentActivity contents =
                Robolectric.buildActivity(StartAppTruyenContentActivity.class, intent).setup().get();
        TextView label = Screens.row(contents, 0).findViewById(R.id.tvContent);
        assertEquals("Sắp ra mắt", label.getText().toString());
        assertEquals(Color.RED, label.getCurrentTextColor());
    }

    @Test
    public void withoutAHeaderBinderTheListHoldsOnlyTheChapters() {
        // With a null header binder the adapter is expected to leave out the header, so two titles
        // give two rows and row 0 binds the first chapter.
        NavigationAdapter adapter = new NavigationAdapter(null, Arrays.asList("Chương 1", "Chương 2"), null);
        assertEquals(2, adapter.getItemCount());
        // A bare FrameLayout serves as the parent the row is inflated into.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(
                new FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);
        assertEquals("Chương 1", text(row.itemView, R.id.tvNavigationTitle));
    }

    @Test
    public void tappingAChapterOpensTheReaderThereAndEveryFifthGoesThroughTheAdStep() throws Exception {
        StartAppTruyenContentActivity contents = openBook(0).get();
        // The counter is static, so earlier openings in the run could have moved it; it is reset
        // so the modulo check below starts from 0.
        ReflectionHelpers.setStaticField(StartAppTruyenContentActivity.class, "kAdsCount", 0);
        for (int opening = 1; opening <= 5; opening++) {
            Screens.row(contents, 3).performClick();
            Intent reader = Screens.nextIntent(contents);
            assertEquals(StartAppReadingActivity.class.getName(), reader.getComponent().getClassName());
            // Row 3 is chapter 3, so the reader gets the zero-based index 2.
            assertEquals(2, reader.getIntExtra("kIndex", -1));
            int count = ReflectionHelpers.getStaticField(StartAppTruyenContentActivity.class, "kAdsCount");
            // The counter goes 1, 2, 3, 4 and is back at 0 on the fifth opening, the opening that
            // takes the ad step.
            assertEquals(opening % 5, count);
        }
    }

    @Test
    public void readButtonOpensTheLastChapterReadOrChapterZeroWhenOutOfRange() throws Exception {
        StartAppTruyenContentActivity contents = openBook(0).get();
        Truyen book = DataHelper.getHomeData().get(0);
        ReflectionHelpers.setStaticField(StartAppTruyenContentActivity.class, "kAdsCount", 0);

        // A saved index inside the book's range is sent unchanged.
        DataHelper.saveLastedRead(book, 7);
        Screens.row(contents, 0).findViewById(R.id.tvStartRead).performClick();
        assertEquals(7, Screens.nextIntent(contents).getIntExtra("kIndex", -1));

        // 42 is out of range for this book, so the button falls back to index 0.
        DataHelper.saveLastedRead(book, 42);
        Screens.row(contents, 0).findViewById(R.id.tvStartRead).performClick();
        assertEquals(0, Screens.nextIntent(contents).getIntExtra("kIndex", -1));
    }

    @Test
    public void comingBackFromTheReaderShowsContinueReading() throws Exception {
        ActivityController<StartAppTruyenContentActivity> contents = openBook(0);
        // Row 4 opens chapter 4, index 3; the contents screen is then paused and stopped, as it
        // would be under the reader.
        Screens.row(contents.get(), 4).performClick();
        contents.pause().stop();
        ActivityController<AppCompatActivity> reader = Screens.startNext(contents.get());
        reader.pause().stop().destroy();
        // Coming back after the reader is destroyed is expected to relabel the header's read
        // button and keep index 3 as the last chapter read.
        contents.restart().start().resume();
        Screens.idle();
        assertEquals("Đọc tiếp", text(Screens.row(contents.get(), 0), R.id.tvStartRead));
        assertEquals(3, DataHelper.getLastedRead(DataHelper.getHomeData().get(0)));
    }
}
