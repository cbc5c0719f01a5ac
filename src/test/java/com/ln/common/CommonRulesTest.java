/*
 * Tests shared helpers one rule at a time: reading asset text, fitting grid columns to the screen
 * width, setting up a menu search bar, a list divider's spacing, VMStatus flags and
 * BaseDialogFragment's argument getters. Each test builds its own context or objects, so no state
 * passes between them.
 */
package com.ln.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.SearchView;
import android.view.MenuItem;

import com.ln.common.adapter.DividerHorizontalItemDecoration;
import com.ln.common.ui.BaseDialogFragment;
import com.ln.common.viewmodel.VMStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The shared module's rules where they can break. */
@RunWith(RobolectricTestRunner.class)
public class CommonRulesTest {

    @Test
    public void assetTextIsReadWithOrWithoutTheAssetPrefixAndAMissingFileGivesEmpty() {
        Context context = RuntimeEnvironment.getApplication();
        // The asset-prefixed path and the bare relative path must give the same text. A chapter
        // file that does not exist gives an empty string, and no exception.
        assertEquals("<h3>Chương 2</h3>\n", CommonUtil.getTextFromAssetFile(context,
                CommonUtil.getAssetPath("5philytri/chuong-2.html")));
        assertEquals("<h3>Chương 2</h3>\n", CommonUtil.getTextFromAssetFile(context, "5philytri/chuong-2.html"));
        assertEquals("", CommonUtil.getTextFromAssetFile(context, "5philytri/chuong-99.html"));
    }

    @Test
    @Config(qualifiers = "w400dp-h700dp-xhdpi")
    public void columnsAreTheWholeColumnsThatFitTheScreenWidth() {
        Context context = RuntimeEnvironment.getApplication();
        // At 400dp wide, the count is the number of whole columns: 100 gives 4, 120 gives 3 (3.33
        // rounded down) and 500 gives 0. Callers must therefore be ready for zero columns.
        assertEquals(4, CommonUtil.calculateNoOfColumns(context, 100));
        assertEquals(3, CommonUtil.calculateNoOfColumns(context, 120));
        assertEquals(0, CommonUtil.calculateNoOfColumns(context, 500));
    }

    @Test
    public void searchBarIsSetUpCollapsedWithItsHint() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MenuBuilder menu = new MenuBuilder(activity);
        MenuItem item = menu.add(0, 7, 0, "Tìm");
        SearchView searchView = new SearchView(activity);
        // The view starts expanded, so the later isIconified check shows that setupMenuSearchbar
        // collapses it.
        searchView.setIconified(false);
        item.setActionView(searchView);
        // The item is found by id 7 and must be the same object that was added; null is passed for
        // the last two arguments.
        assertSame(item, CommonUtil.setupMenuSearchbar(menu, 7, "Tên sách", null, null));
        assertEquals("Tên sách", searchView.getQueryHint());
        assertTrue(searchView.isIconified());
    }

    @Test
    public void dividerOffsetIsTheScaleTimesThreeBelowEachItem() {
        Rect offsets = new Rect();
        // The offsets are written into the Rect that is passed in, and the nulls show that nothing
        // is read from the other arguments. The default scale puts 3 pixels below each item, and a
        // scale of 4 puts 12.
        new DividerHorizontalItemDecoration().getItemOffsets(offsets, null, null, null);
        assertEquals(new Rect(0, 0, 0, 3), offsets);
        new DividerHorizontalItemDecoration(4).getItemOffsets(offsets, null, null, null);
        assertEquals(new Rect(0, 0, 0, 12), offsets);
    }

    @Test
    public void statusesTellSuccessEmptyAndBothErrorsApart() {
        // ERROR and ERROR_NETWORK both count as errors, while SUCCESS and EMPTY each report only
        // their own flag.
        assertTrue(VMStatus.SUCCESS.isSuccess());
        assertFalse(VMStatus.SUCCESS.isError() || VMStatus.SUCCESS.isEmpty());
        assertTrue(VMStatus.EMPTY.isEmpty());
        assertFalse(VMStatus.EMPTY.isError() || VMStatus.EMPTY.isSuccess());
        assertTrue(VMStatus.ERROR.isError() && VMStatus.ERROR_NETWORK.isError());
        assertFalse(VMStatus.ERROR.isSuccess() || VMStatus.ERROR_NETWORK.isEmpty());
    }

    @Test
    public void dialogFragmentBundleGettersFallBackToDefaults() {
        // With no arguments set, the getters fall back to an empty string, false and -1. Once a
        // Bundle is set they read its values, and a key missing from that Bundle still falls back.
        BaseDialogFragment fragment = new BaseDialogFragment();
        assertEquals("", fragment.getStringBundle("title"));
        assertFalse(fragment.getBooleanBundle("full"));
        assertEquals(-1, fragment.getIntBundle("page"));

        Bundle args = new Bundle();
        args.putString("title", "Phi lý trí");
        args.putBoolean("full", true);
        args.putInt("page", 3);
        fragment.setArguments(args);
        assertEquals("Phi lý trí", fragment.getStringBundle("title"));
        assertTrue(fragment.getBooleanBundle("full"));
        assertEquals(3, fragment.getIntBundle("page"));
        assertEquals("", fragment.getStringBundle("author"));
    }
}
