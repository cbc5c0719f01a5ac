/*
 * Wraps a Truyen and a Chuong with Parceler, writes each into an Android Parcel, reads it back and
 * checks that every field the copy reports is unchanged. This covers the title and status text the
 * copy returns as well as plain fields read directly.
 */
package com.ln.app.doctruyen.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.ln.app.doctruyen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ParcelTest {

    /**
     * Writing leaves the position at the end, so setDataPosition(0) is needed before reading. The
     * class loader lets readParcelable find the wrapper class, and recycle must come only after
     * the read.
     */
    private static <T> T roundTrip(T value) {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(Parcels.wrap(value), 0);
        parcel.setDataPosition(0);
        Parcelable read = parcel.readParcelable(ParcelTest.class.getClassLoader());
        parcel.recycle();
        return Parcels.unwrap(read);
    }

    @Test
    public void truyenAndChuongSurviveAParcelRoundTrip() {
        // The arguments as this test uses them are the id, thumbnail drawable, chapter count,
        // status string and full flag; each reappears in one of the assertions below.
        Truyen truyen = new Truyen(R.string.book_tamly_5, R.drawable.ic_5philytri, 20, R.string.status_cont, false);
        truyen.setTacgia("Dan Ariely");
        Truyen copy = roundTrip(truyen);
        assertEquals(R.string.book_tamly_5, copy.getId());
        assertEquals("Phi lý trí", copy.getTitle());
        assertEquals("Đang cập nhật", copy.getTheloai());
        assertEquals("Dan Ariely", copy.getTacgia());
        assertEquals(20, copy.getChapterCount());
        assertEquals(false, copy.isFull());
        assertEquals(R.drawable.ic_5philytri, copy.thumb);

        Chuong chuong = new Chuong();
        chuong.chapter = "Chương 1";
        chuong.isMarked = true;
        Chuong chuongCopy = roundTrip(chuong);
        assertEquals("Chương 1", chuongCopy.chapter);
        assertTrue(chuongCopy.isMarked);
    }
}
