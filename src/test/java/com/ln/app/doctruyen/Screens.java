/*
 * Helps Robolectric tests move from screen to screen. It runs pending main-looper work, reads the
 * intent the current activity last started, and builds and fully sets up the activity that intent
 * names. It can also force a layout of a screen's recycler view so that one row's view can be
 * fetched.
 */
package com.ln.app.doctruyen;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Moves between screens as the app does: the next screen is built from the intent that the
 * previous one started.
 */
public class Screens {
    /**
     * Runs the main-looper tasks that are due now, so work posted by the code under test is done
     * before the test asserts.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each started screen can be read
     * only once, and a second call gives the next one. The assertion fails the test when nothing
     * was started.
     */
    public static Intent nextIntent(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        return intent;
    }

    /**
     * The class comes from the intent's component name, so the caller's A is unchecked, and a
     * mismatch shows up as a ClassCastException where the caller uses the result. An intent with
     * no explicit component makes getComponent return null.
     */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> ActivityController<A> startNext(Activity from) throws Exception {
        Intent intent = nextIntent(from);
        Class<A> cls = (Class<A>) Class.forName(intent.getComponent().getClassName());
        // The same intent is passed so its extras reach the new screen, and setup takes it through
        // create, start and resume before idle lets posted work finish.
        ActivityController<A> controller = Robolectric.buildActivity(cls, intent).setup();
        idle();
        return controller;
    }

    /**
     * A Robolectric view is never laid out on its own, and only laid-out positions get a holder,
     * so the list is scrolled and then measured at a fixed 480 by 800 pixels. A position past the
     * adapter's end gives no holder and fails the assertion.
     */
    public static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is not shown", holder);
        return holder.itemView;
    }
}
