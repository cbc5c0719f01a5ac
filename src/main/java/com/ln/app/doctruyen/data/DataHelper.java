/*
 * Serves the fixed catalogue of books for the home screen, and maps each book's title string
 * resource id to its chapter list and to the asset HTML file for one chapter. The id passed to
 * getChapters and getChapterPath is the same value that getHomeData stores as Truyen.id, so the
 * catalogue and the two switches must list the same ids. Reading progress is stored separately in
 * preferences, keyed by the book's resolved title.
 */
package com.ln.app.doctruyen.data;

import com.ln.app.doctruyen.R;
import com.ln.app.doctruyen.dto.Truyen;
import com.ln.common.CommonUtil;
import com.ln.common.util.PrefHelper;

import java.util.ArrayList;
import java.util.List;

public class DataHelper {
    /**
     * Shortcut that requests the first tab.
     */
    public static List<Truyen> getHomeData() {
        return getHomeData(HomeTab.Tab1);
    }

    public enum HomeTab {
        Tab1, Tab2, Tab3
    }

    /**
     * Builds a new list on every call, in the order the entries are added here. Each entry uses
     * the five-argument Truyen constructor with chapter count 0 and category resource 0. That
     * constructor therefore leaves theloai null and resolves only the title and author strings. It
     * reads those strings through App.getContext(), so this method needs the application context
     * to be available.
     */
    public static List<Truyen> getHomeData(HomeTab pos) {
        List<Truyen> datas = new ArrayList<>();

        datas.add(new Truyen(R.string.book_tamly_1, R.drawable.ic_1tuduynhanhcham, 0, 0, R.string.book_tamly_tg1));
        datas.add(new Truyen(R.string.book_tamly_2, R.drawable.ic_2phaitraidungsai, 0, 0, R.string.book_tamly_tg2));
        datas.add(new Truyen(R.string.book_tamly_3, R.drawable.ic_3tamlyhochaihuoc, 0, 0, R.string.book_tamly_tg3));
        datas.add(new Truyen(R.string.book_tamly_4, R.drawable.ic_4laptrinhngonngutuduy, 0, 0, R.string.book_tamly_tg4));
        datas.add(new Truyen(R.string.book_tamly_5, R.drawable.ic_5philytri, 0, 0, R.string.book_tamly_tg5));
        datas.add(new Truyen(R.string.book_tamly_6, R.drawable.ic_6lephaicualytri, 0, 0, R.string.book_tamly_tg6));
        datas.add(new Truyen(R.string.book_tamly_7, R.drawable.ic_8trongchopmat, 0, 0, R.string.book_tamly_tg7));
        datas.add(new Truyen(R.string.book_tamly_8, R.drawable.ic_7ditimlesong, 0, 0, R.string.book_tamly_tg8));
        datas.add(new Truyen(R.string.book_tamly_9, R.drawable.ic_9sucmanhthoiquen, 0, 0, R.string.book_tamly_tg9));
        datas.add(new Truyen(R.string.book_tamly_10, R.drawable.ic_10diembungphat, 0, 0, R.string.book_tamly_tg10));
        datas.add(new Truyen(R.string.book_tamly_11, R.drawable.ic_11nhungkexuatchung, 0, 0, R.string.book_tamly_tg11));
        datas.add(new Truyen(R.string.book_tamly_12, R.drawable.ic_12tamlyhocdamdong, 0, 0, R.string.book_tamly_tg12));
        datas.add(new Truyen(R.string.book_tamly_13, R.drawable.ic_13nhungdontamlythuyetphuc, 0, 0, R.string.book_tamly_tg13));

        datas.add(new Truyen(R.string.truyen_8, R.drawable.docvibatkyai, 0, 0, R.string.tg_truyen_8));
        datas.add(new Truyen(R.string.truyen_10, R.drawable.lamchutuduy_thaydoivanmenh, 0, 0, R.string.tg_truyen_10));

        return datas;
    }

    /**
     * Selects the chapter list using the book's title resource id, as stored in Truyen.id. Any id
     * not listed falls through to a new empty list instead of null, so callers can iterate over
     * the result without a null check.
     */
    public static List<String> getChapters(int id) {
        switch (id) {
            case R.string.book_tamly_1:
                return Data_TamLy.getData_1tuduynhanhcham();
            case R.string.book_tamly_2:
                return Data_TamLy.getData_2phaitraidungsai();
            case R.string.book_tamly_3:
                return Data_TamLy.getData_3tamlyhochaihuoc();
            case R.string.book_tamly_4:
                return Data_TamLy.getData_4laptrinhngonngutuduy();
            case R.string.book_tamly_5:
                return Data_TamLy.getData_5philytri();
            case R.string.book_tamly_6:
                return Data_TamLy.getData_6lephaicualytri();
            case R.string.book_tamly_7:
                return Data_TamLy.getData_8trongchopmat();
            case R.string.book_tamly_8:
                return Data_TamLy.getData_7ditimlesong();
            case R.string.book_tamly_9:
                return Data_TamLy.getData_9sucmanhthoiquen();
            case R.string.book_tamly_10:
                return Data_TamLy.getData_10diembungphat();
            case R.string.book_tamly_11:
                return Data_TamLy.getData_11nhungkexuatchung();
            case R.string.book_tamly_12:
                return Data_TamLy.getData_12tamlyhocdamdong();
            case R.string.book_tamly_13:
                return Data_TamLy.getData_13nhungdontamlythuyetphuc();

            case R.string.truyen_8:
                return Data_TamLy.getData_8docvibatkyai();
            case R.string.truyen_10:
                return Data_TamLy.getData_13lamchutuduythaydoivanmenh();
        }
        return new ArrayList<>();
    }

    /**
     * Builds the path as folder + "/chuong-" + pos + ".html". For example, book_tamly_3 with pos 2
     * gives 3tamlyhochaihuoc/Text/chuong-2.html before CommonUtil.getAssetPath turns it into an
     * asset path. These folder strings must match the asset directories on disk; they do not
     * follow the Data_TamLy method names.
     */
    public static String getChapterPath(int id, int pos) {
        String path = "";

        switch (id) {
            case R.string.book_tamly_1:
                path = "1tuduynhanhvacham";
                break;
            case R.string.book_tamly_2:
                path = "2phaitraidungsai";
                break;
            case R.string.book_tamly_3:
                path = "3tamlyhochaihuoc/Text";
                break;
            case R.string.book_tamly_4:
                path = "4laptrinhngonngutuduy";
                break;
            case R.string.book_tamly_5:
                path = "5philytri";
                break;
            case R.string.book_tamly_6:
                path = "6lephaicuaphily/Text";
                break;
            case R.string.book_tamly_7:
                path = "7khongchopmat";
                break;
            case R.string.book_tamly_8:
                path = "8ditimlesong";
                break;
            case R.string.book_tamly_9:
                path = "9sucmanhcuathoiquen";
                break;
            case R.string.book_tamly_10:
                path = "10diembungphat";
                break;
            case R.string.book_tamly_11:
                path = "11nhungkexuatchung";
                break;
            case R.string.book_tamly_12:
                path = "12tamlydamdong";
                break;
            case R.string.book_tamly_13:
                path = "13nhungdontamlytrongthuyetphuc";
                break;
            case R.string.truyen_8:
                path = "8docvibatkyai";
                break;
            case R.string.truyen_10:
                path = "13lamchutuduythaydoivanmenh";
                break;
        }
        // For an id missing from the switch, path is still empty here, so the result is
        // /chuong-<pos>.html.
        path += "/chuong-" + pos + ".html";

        return CommonUtil.getAssetPath(path);
    }

    /**
     * Saves the chapter index under the book's title, so two books with the same title share one
     * saved position. A negative index is stored as 0.
     */
    public static void saveLastedRead(Truyen truyen, int pos) {
        if(pos < 0) pos = 0;
        PrefHelper.set(truyen.getTitle(), pos);
    }

    /**
     * Reads the index written by saveLastedRead under the same title key. For a book that was
     * never saved, the value is whatever PrefHelper.getInt returns for a missing key.
     */
    public static int getLastedRead(Truyen truyen) {
        return PrefHelper.getInt(truyen.getTitle());
    }
}
