/*
 * Robolectric tests that feed data-only pushes into MyFirebaseMessagingService and check the
 * notification each one shows. Tapping a notification sends its PendingIntent and builds
 * MainActivity from the intent that was started, and the test then reads where MainActivity
 * routes. The main field holds the last activity built this way, so that tearDown can stop the
 * client it started. MainActivity's AsyncTask work is held in a queue that never runs, so only the
 * routing is tested.
 */
package com.alrenor.notification_service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.alrenor.AppHost;
import com.alrenor.R;
import com.alrenor.dashboard.MainActivity;
import com.alrenor.dashboard.tab.chat.chat_list.ChatActivity;
import com.alrenor.dashboard.tab.like.LikeFragment;
import com.alrenor.verifications.view.VerificationActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Pushes of type chat, like and verification become notifications whose tap opens their screen. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    /**
     * The application returned by AppHost.prepare, used for the notification manager and for
     * activities that notifications start.
     */
    private Application app;
    /**
     * The last MainActivity opened by tap; it stays null in a test that taps nothing.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        app = AppHost.prepare();
        // MainActivity's background work (its Room writes and the update check) stays queued and never runs.
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
    }

    @After
    public void tearDown() {
        // The Sinch client that MainActivity started would outlive the test on the switchboard.
        if (main != null) main.getSinchServiceInterface().stopClient();
    }

    /** A push as FCM hands it over; returns the notification it shows, or null. */
    private Notification push(String type, String senderId, String title, String body) {
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Clearing the earlier notifications makes get(0) refer to this push, and makes an empty
        // list mean this push showed nothing.
        notifications.cancelAll();
        Map<String, String> data = new HashMap<>();
        data.put("type", type);
        data.put("title", title);
        data.put("body", body);
        // Pushes without a sender leave the sender_id key out entirely.
        if (senderId != null) data.put("sender_id", senderId);
        // A fresh service is created for each push and gets the data map as FCM would deliver it.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        return shown.isEmpty() ? null : shown.get(0);
    }

    /** Taps the notification: MainActivity opens with its intent. */
    private MainActivity tap(Notification notification) throws Exception {
        // Sending the PendingIntent makes the application record the activity it starts.
        notification.contentIntent.send();
        Intent opened = shadowOf(app).getNextStartedActivity();
        main = Robolectric.buildActivity(MainActivity.class, opened).setup().get();
        // The service interface is bound only after setup, and tearDown depends on it.
        AppHost.idleUntil(() -> main.getSinchServiceInterface() != null);
        return main;
    }

    @Test
    public void chatPushOpensTheChatAndIsNotShownWhileThatChatIsOpen() throws Exception {
        AppHost.signIn("calls.push1@mail.example", "pw");
        Notification shown = push("chat", "3", "Priya", "Hello");
        assertEquals("Priya", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Hello", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // MainActivity passes the chat push on by starting ChatActivity, which carries the sender
        // as other_user_id.
        Intent chat = AppHost.nextStarted(tap(shown));
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("3", chat.getStringExtra("other_user_id"));
        // With this chat open, a second push from the same sender shows nothing, while a push from
        // another sender still shows.
        Robolectric.buildActivity(ChatActivity.class, chat).setup();
        assertNull(push("chat", "3", "Priya", "Are you there?"));
        assertEquals("Hi", push("chat", "2", "Meera", "Hi").extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void likeAndVerificationPushesRouteToTheirScreens() throws Exception {
        AppHost.signIn("calls.push2@mail.example", "pw");
        // An earlier notification left untapped does not change where a later one leads.
        push("like", null, "New like", "Someone likes you");
        MainActivity verification = tap(push("verification", null, "Verification", "Your photo is verified"));
        assertEquals(VerificationActivity.class.getName(), AppHost.nextStarted(verification).getComponent().getClassName());

        MainActivity likes = tap(push("like", null, "New like", "Someone likes you"));
        // A like push is routed inside MainActivity to LikeFragment instead of to a separate
        // activity.
        assertTrue(likes.getSupportFragmentManager().findFragmentById(R.id.relativeLayoutContainer) instanceof LikeFragment);
    }
}
