/*
 * Checks the rating dialog reached from the home deck. A low rating requires feedback text, while
 * five stars open the store page and are saved on the server. The test presets the feedback
 * counter so a single like brings up the dialog, then drives the rating bar with raw touches. Each
 * outcome is checked on the dialog, on started intents, and finally in the store.
 */
package com.alrenor.dashboard.tab.home;

import static com.alrenor.dashboard.tab.home.HomeHost.ASHA_LAT;
import static com.alrenor.dashboard.tab.home.HomeHost.ASHA_LNG;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alrenor.AppHost;
import com.alrenor.Login.model.User;
import com.alrenor.R;
import com.alrenor.dashboard.MainActivity;
import com.alrenor.utility.AppSession;
import com.willy.ratingbar.BaseRatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/** The rating dialog: fewer than 5 stars need a text, 5 stars open the Play Store page. */
@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {

    /** Touches the given star (1 to 5). */
    private static void rate(BaseRatingBar stars, int star) {
        // Touches one pixel inside the left edge of the chosen star's view, at y 5. For example,
        // star 2 uses child index 1.
        float x = stars.getChildAt(star - 1).getLeft() + 1;
        long t = SystemClock.uptimeMillis();
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, 5, 0));
    }

    @Test
    public void fiveStarsOpenThePlayStoreAndAreSent() throws Exception {
        User me = HomeHost.newUser("1", "1991-07-07");
        HomeHost.placeDevice(ASHA_LAT, ASHA_LNG);
        AppSession session = AppSession.getInstance(RuntimeEnvironment.getApplication());
        // The counter starts at 9 so that the single like below is enough to show the rating
        // dialog.
        session.setInt("swipe_count_feedback", 9);
        MainActivity main = HomeHost.startHome();
        HomeHost.tapOnTopCard(main, R.id.icon_like);
        Dialog rating = ShadowDialog.getLatestDialog();
        BaseRatingBar stars = rating.findViewById(R.id.simpleRatingBar);
        while (AppHost.nextStarted(main) != null) ;

        rate(stars, 2);
        // Two stars reveal the feedback box.
        assertEquals(View.VISIBLE, rating.findViewById(R.id.llFeedback).getVisibility());
        rating.findViewById(R.id.tvSubmit).performClick();
        assertEquals("Please enter feedback about this app.", ShadowToast.getTextOfLatestToast());
        assertTrue(rating.isShowing());
        // The refused submit keeps the dialog open and starts nothing.
        assertNull(AppHost.nextStarted(main));

        rate(stars, 5);
        assertEquals(View.GONE, rating.findViewById(R.id.llFeedback).getVisibility());
        rating.findViewById(R.id.tvSubmit).performClick();
        Intent store = AppHost.nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The view intent points at the app's store page by package id.
        assertEquals("market://details?id=com.alrenor", store.getDataString());
        // The session config's feedback flag turning to "1" marks the server reply's arrival, so
        // the store is checked only after it.
        AppHost.idleUntil(() -> "1".equals(session.getAppConfig().getIsFeedback()));
        Store server = HomeHost.store();
        synchronized (server) {
            // The rating is stored as the text "5.0", and the feedback text is generated from the
            // star count.
            assertEquals("5.0", server.user(me.getUserId()).get("feedback_rating").getAsString());
            assertEquals("5 Star rating", server.user(me.getUserId()).get("feedback").getAsString());
        }
    }
}
