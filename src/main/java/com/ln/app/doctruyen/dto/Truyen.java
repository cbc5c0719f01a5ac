/*
 * Describes one book: title and category/author strings resolved from resource ids when it is
 * built, a drawable thumbnail, a chapter count and a completion flag. id keeps the title resource
 * id, which DataHelper uses as the lookup key for chapters and asset paths. The package-private
 * fields are copied directly by Truyen$$Parcelable.
 */
package com.ln.app.doctruyen.dto;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.widget.ImageView;

import com.ln.app.doctruyen.base.App;

import org.parceler.Parcel;

@Parcel
public class Truyen {
    int id;
    String title;

    String tacgia;
    String theloai;

    @DrawableRes int thumb;

    int chapterCount;

    /**
     * Every constructor except the one taking isFull leaves this at true.
     */
    boolean isFull = true;

    public Truyen() {
    }

    /**
     * Unlike the other constructors, this one resolves theloaiRes unconditionally, so it needs a
     * valid string id.
     */
    public Truyen(@StringRes int id, @DrawableRes int thumb, int chapterCount, @StringRes int theloaiRes) {
        this.id = id;
        this.title = App.getContext().getString(id);
        this.theloai = App.getContext().getString(theloaiRes);
        this.thumb = thumb;
        this.chapterCount = chapterCount;
    }

    public Truyen(@StringRes int id, @DrawableRes int thumb, int chapterCount, @StringRes int theloaiRes,boolean isFull) {
        this.id = id;
        this.title = App.getContext().getString(id);
        // A category id of 0 skips the lookup and leaves theloai null.
        if (theloaiRes != 0) this.theloai = App.getContext().getString(theloaiRes);
        this.thumb = thumb;
        this.chapterCount = chapterCount;
        this.isFull = isFull;
    }

    /**
     * Used by DataHelper with theloaiRes 0, so theloai stays null while tacgia is resolved.
     * tacgiaRes has no zero check here.
     */
    public Truyen(@StringRes int id, @DrawableRes int thumb, int chapterCount, @StringRes int theloaiRes, @StringRes int tacgiaRes) {
        this.id = id;
        this.title = App.getContext().getString(id);
        if (theloaiRes != 0) this.theloai = App.getContext().getString(theloaiRes);
        this.thumb = thumb;
        this.chapterCount = chapterCount;
        this.tacgia = App.getContext().getString(tacgiaRes);
    }



    public String getTheloai() {
        return theloai;
    }

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }

    public int getChapterCount() {
        return chapterCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isFull() {
        return isFull;
    }

    public void setFull(boolean full) {
        isFull = full;
    }

    /**
     * Sets the image view's image from the stored drawable resource id.
     */
    public void setThumbToImageview(ImageView iv){
        iv.setImageResource(thumb);
    }

    public String getTacgia() {
        return tacgia;
    }

    public void setTacgia(String tacgia) {
        this.tacgia = tacgia;
    }
}
