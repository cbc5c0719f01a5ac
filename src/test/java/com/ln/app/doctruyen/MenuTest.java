package com.ln.app.doctruyen;

import android.app.Activity;
import android.content.Intent;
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
    private final Activity home = Robolectric.buildActivity(HomeDocTruyenActivity.class).setup().get();

    private String dialogMessage() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void rateShowsADialogThenSendsAMarketIntent() {
        shadowOf(home).clickMenuItem(R.id.action_rating);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please, rate the app at Play Store", dialogMessage());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle();
        Intent market = Screens.nextIntent(home);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.ln.app.doctruyen", market.getDataString());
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
        assertEquals(home.getString(R.string.tacgia_tusu), dialogMessage());
    }
}
