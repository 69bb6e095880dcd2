/*
 * Exercises incoming calls placed by a SinchPeer acting as user 4. The call's push payload is fed
 * to MyFirebaseMessagingService. The app then rings either through a notification, when the
 * process is cached, or by starting IncomingCallActivity directly, when it is in the foreground.
 * The tests tap the notification actions or the answer button. setUp resets the host, pauses
 * frames, grants the permissions and marks the process as cached, and tearDown stops the peer and
 * the app's Sinch client. Each started activity is built by hand from its intent, and
 * SinchPeer.idleUntil drives the looper while waiting.
 */
package com.alrenor.call_video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Process;
import android.widget.TextView;

import com.alrenor.AppHost;
import com.alrenor.R;
import com.alrenor.call_video.receiver_notification.NotificationReceiver;
import com.alrenor.call_video.sinch_service.SinchService;
import com.alrenor.notification_service.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.sinch.android.rtc.SinchHelpers;
import com.sinch.android.rtc.calling.CallEndCause;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Incoming: a call to a user whose app is in the background arrives as a Sinch push, rings in
 * the notification and is taken or refused from its Accept and Reject actions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.alrenor.call_video")
public class IncomingCallTest {
    private Application app;
    /**
     * The calling side, created fresh in each setUp and stopped in tearDown.
     */
    private SinchPeer caller;

    @Before
    public void setUp() throws Exception {
        app = AppHost.prepare();
        SinchPeer.quietHost();
        // Grants the audio and storage permissions before any screen opens.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Every test starts with the app in the background, and ringWithTheAppOpen switches it to
        // the foreground.
        appProcess(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
        caller = new SinchPeer("4");
    }

    /** The app's process as the system reports it: in the background (cached) or in front. */
    private void appProcess(int importance) {
        // Reports this single process under the package name with the test's own pid, as the
        // shadow's whole process list.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), Process.myPid(), new String[]{app.getPackageName()});
        process.importance = importance;
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(process));
    }

    @After
    public void tearDown() throws Exception {
        caller.stopAll();
    }

    /** Rahul calls the user; the push that the call waits for reaches the app. */
    private void callByPush(String userId) {
        caller.callUser(userId, "Rahul");
        // Wraps the call id in a push payload and hands it straight to the app's messaging
        // service, as a delivered push would arrive.
        RemoteMessage push = new RemoteMessage(SinchHelpers.createPushPayload(caller.call.getCallId()));
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(push);
    }

    /** A pushed call to the user, in the background, rings in a notification. */
    private Notification ringFromPush(String userId) throws Exception {
        callByPush(userId);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Waits for the notification with id 32123. Its actions[0] is checked as Accept, and
        // actions[1] is used to refuse.
        SinchPeer.idleUntil(() -> shadowOf(notifications).getNotification(32123) != null);
        return shadowOf(notifications).getNotification(32123);
    }

    /** Taps one of the notification's actions; NotificationReceiver opens the ringing screen with it. */
    private IncomingCallActivity tap(Notification.Action action) throws Exception {
        // Fires the action's PendingIntent. The receiver then starts the ringing screen, which is
        // built here from the started intent.
        action.actionIntent.send();
        SinchPeer.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent ringing = shadowOf(app).getNextStartedActivity();
        assertEquals(IncomingCallActivity.class.getName(), ringing.getComponent().getClassName());
        IncomingCallActivity screen = Robolectric.buildActivity(IncomingCallActivity.class, ringing).setup().get();
        // Lets the screen's posted work run before the screen is returned.
        AppHost.idleFor(100);
        return screen;
    }

    @Test
    public void memberAcceptsAPushedCallFromTheNotification() throws Exception {
        String me = AppHost.signIn("calls.callee3@mail.example", "pw").getUserId();
        // Membership is set before the call, so answering does not stop at the membership dialog
        // that the non-member test meets.
        SinchPeer.becomeMember();
        // The last call this phone made was to Kiran; the answered call still names its caller.
        SinchPeer.appSinch().setOtherUserName("Kiran");
        Notification ringing = ringFromPush(me);
        assertEquals("Accept", ringing.actions[0].title.toString());

        IncomingCallActivity incoming = tap(ringing.actions[0]);
        // Accepting makes the ringing screen start the active call screen itself.
        Intent answered = shadowOf(incoming).getNextStartedActivity();
        ActiveCallActivity screen = Robolectric.buildActivity(ActiveCallActivity.class, answered).setup().get();
        AppHost.idleFor(1000);
        assertEquals("Connected", ((TextView) screen.findViewById(R.id.callState)).getText().toString());
        // The shown name comes from the CALLER_NAME header sent with the call, not from the name
        // set on the service beforehand.
        assertEquals("Rahul", ((TextView) screen.findViewById(R.id.remoteUser)).getText().toString());

        // The caller hangs up. The end state shows at once, and the screen finishes about a second
        // later.
        caller.call.hangup();
        AppHost.idleFor(100);
        assertEquals("Call Disconnected", ((TextView) screen.findViewById(R.id.callState)).getText().toString());
        AppHost.idleFor(1000);
        assertTrue(screen.isFinishing());
    }

    /** A pushed call to the user with the app open goes straight to the ringing screen. */
    private IncomingCallActivity ringWithTheAppOpen(String userId) throws Exception {
        // In the foreground, the push makes the app start IncomingCallActivity directly.
        appProcess(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
        // MainActivity starts the app's client; its calls still arrive by push.
        SinchService.SinchServiceInterface sinch = SinchPeer.appSinch();
        sinch.startClient(userId);
        // Waits on wall time and the looper until the app's client reports started, before the
        // push is delivered.
        SinchPeer.idleUntil(sinch::isStarted);
        callByPush(userId);
        SinchPeer.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent ringing = shadowOf(app).getNextStartedActivity();
        assertEquals(IncomingCallActivity.class.getName(), ringing.getComponent().getClassName());
        IncomingCallActivity screen = Robolectric.buildActivity(IncomingCallActivity.class, ringing).setup().get();
        AppHost.idleFor(100);
        return screen;
    }

    @Test
    public void withTheAppOpenAPushedCallOpensTheRingingScreenWithTheCallersName() throws Exception {
        String me = AppHost.signIn("calls.callee5@mail.example", "pw").getUserId();
        IncomingCallActivity screen = ringWithTheAppOpen(me);
        assertEquals("Rahul", ((TextView) screen.findViewById(R.id.remoteUser)).getText().toString());
    }

    @Test
    public void aNonMemberWhoLeavesTheMembershipOfferWithBackSeesTheCallEnd() throws Exception {
        String me = AppHost.signIn("calls.callee6@mail.example", "pw").getUserId();
        IncomingCallActivity screen = ringWithTheAppOpen(me);
        // A non-member's answer opens a dialog. Backing out of it leaves the screen open until the
        // caller hangs up, and that finishes it.
        screen.findViewById(R.id.answerButton).performClick();
        ShadowDialog.getLatestDialog().onBackPressed();
        AppHost.idleFor(100);
        caller.call.hangup();
        AppHost.idleFor(100);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void declinedIncomingCallEndsWithItsCause() throws Exception {
        String me = AppHost.signIn("calls.callee4@mail.example", "pw").getUserId();
        List<ShadowMediaPlayer> ringtones = new ArrayList<>();
        // Gives every player empty media info so it can play, and keeps each created player's
        // shadow so the tests can check ringing and release.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> ringtones.add(shadow));
        Notification ringing = ringFromPush(me);
        // The first player created is the ringtone, which is already playing while the
        // notification shows.
        assertEquals(ShadowMediaPlayer.State.STARTED, ringtones.get(0).getState());

        // actions[1] refuses the call, and the caller sees the end cause DENIED.
        IncomingCallActivity refused = tap(ringing.actions[1]);
        assertEquals(CallEndCause.DENIED, caller.call.getDetails().getEndCause());
        assertTrue(refused.isFinishing());
        // Every player created has been released, and the notification is gone.
        assertTrue(ringtones.stream().allMatch(r -> r.getState() == ShadowMediaPlayer.State.END));
        assertNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(32123));
    }
}
