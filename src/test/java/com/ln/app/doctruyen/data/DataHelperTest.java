/*
 * Checks DataHelper's bundled catalogue against the asset files: the home list, each book's
 * chapter titles, the asset path built for each chapter and the last-read position kept per book.
 * The expected totals, 15 books and 482 chapter titles, are tied to the shipped assets, so adding
 * or removing one changes them.
 */
package com.ln.app.doctruyen.data;

import com.ln.app.doctruyen.R;
import com.ln.app.doctruyen.base.App;
import com.ln.app.doctruyen.dto.Truyen;
import com.ln.common.CommonUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DataHelperTest {

    @Test
    public void everyChapterThatTheListsOfferHasItsFile() {
        List<Truyen> books = DataHelper.getHomeData();
        assertEquals(15, books.size());
        int chapters = 0;
        for (Truyen book : books) {
            List<String> titles = DataHelper.getChapters(book.getId());
            assertFalse(book.getTitle(), titles.isEmpty());
            // The loop runs from 0 through titles.size(), one file more than there are titles. A
            // book with 20 titles must therefore have files 0 to 20, which is 21 non-empty files.
            for (int file = 0; file <= titles.size(); file++) {
                String path = DataHelper.getChapterPath(book.getId(), file);
                assertFalse(path, CommonUtil.getTextFromAssetFile(App.getContext(), path).isEmpty());
            }
            chapters += titles.size();
        }
        assertEquals(482, chapters);
    }

    @Test
    public void anUnknownBookHasNoChaptersAndNoFolder() {
        assertTrue(DataHelper.getChapters(R.string.app_name).isEmpty());
        // An id with no folder gives an empty folder segment, so the asset prefix and the chapter
        // file end up joined by a doubled slash.
        assertEquals("file:///android_asset//chuong-3.html", DataHelper.getChapterPath(R.string.app_name, 3));
    }

    @Test
    public void lastReadIsKeptPerTitleAndNeverNegative() {
        Truyen first = DataHelper.getHomeData().get(0);
        Truyen second = DataHelper.getHomeData().get(1);
        assertEquals(0, DataHelper.getLastedRead(first));
        DataHelper.saveLastedRead(first, 5);
        // A negative position is saved here, and the assertions below require it to read back as
        // 0. The first book keeps its own 5, which shows the value is stored per title.
        DataHelper.saveLastedRead(second, -3);
        assertEquals(5, DataHelper.getLastedRead(first));
        assertEquals(0, DataHelper.getLastedRead(second));
    }
}
