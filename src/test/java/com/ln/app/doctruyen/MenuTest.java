/*
 * Robolectric tests for the homes' options menu. Each item is clicked through the activity's
 * shadow, and the dialog it shows or the intent it starts is checked; the rating item goes through
 * a dialog first. The info check runs on both the StartApp and the AdMob home.
 */
package com.ln.app.doctruyen;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The options menu of the homes, on both ad bases. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * A fresh StartApp home for each test, since JUnit makes a new instance per test method.
     */
    private final Activity home = Robolectric.buildActivity(HomeDocTruyenActivity.class).setup().get();

    /**
     * Reads the message view of the dialog that was shown last.
     */
    private String dialogMessage() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Clicks the rating item, checks the dialog text, presses its positive button, runs posted
     * work, and returns the VIEW intent that followed, so each caller sees one full rating flow.
     */
    private Intent rate() {
        shadowOf(home).clickMenuItem(R.id.action_rating);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please, rate the app at Play Store", dialogMessage());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle();
        Intent intent = Screens.nextIntent(home);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent;
    }

    @Test
    public void rateShowsADialogThenOpensTheStoreAppOrElseTheWebStore() {
        assertEquals("https://play.google.com/store/apps/details?id=com.ln.app.doctruyen", rate().getDataString());

        // Once a package with the store app's name is installed, the same flow is expected to use
        // the market scheme instead of the web page.
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(home.getPackageManager()).installPackage(store);
        assertEquals("market://details?id=com.ln.app.doctruyen", rate().getDataString());
    }

    @Test
    public void otherAppsAndShareSendTheirIntents() {
        shadowOf(home).clickMenuItem(R.id.action_other_apps);
        Intent store = Screens.nextIntent(home);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("com.android.vending", store.getPackage());

        shadowOf(home).clickMenuItem(R.id.action_sharing);
        Intent share = Screens.nextIntent(home);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.ln.app.doctruyen"));
    }

    @Test
    public void infoShowsVersionContactAndCopyrightOnBothBases() {
        Activity adMobHome = Robolectric.buildActivity(BaseHomeDocTruyenActivity.class).setup().get();
        // The same info dialog text is checked on both homes.
        for (Activity activity : new Activity[]{home, adMobHome}) {
            shadowOf(activity).clickMenuItem(R.id.action_info);
            String message = dialogMessage();
            assertTrue(message, message.contains("1.3.0"));
            assertTrue(message, message.contains("Contact Us: contact@mail.example"));
            assertTrue(message, message.endsWith("Copyright © 2018 - LN Apps"));
        }
    }

    @Test
    public void authorItemShowsTheAuthorsNote() {
        shadowOf(home).clickMenuItem(R.id.action_tacgia);
        // Compared with the string resource instead of literal text, so the test follows the
        // resource.
        assertEquals(home.getString(R.string.tacgia_tusu), dialogMessage());
    }
}
