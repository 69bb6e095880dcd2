/*
 * Places calls from a profile screen to a SinchPeer callee. The tests check the call screen's
 * states, the call-log message stored on the server, the end on hang-up, the cut for non-members
 * and the case where the log is refused. callFromProfile signs in both users, starts MainActivity
 * so the app's Sinch client runs, opens the callee's profile and clicks a call button. It then
 * builds ActiveCallActivity2 from the started intent and has the peer answer. The peer is kept in
 * a field so tearDown can stop it even after a failed assertion.
 */
package com.alrenor.call_video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.media.ToneGenerator;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrenor.AppHost;
import com.alrenor.R;
import com.alrenor.dashboard.MainActivity;
import com.alrenor.dashboard.tab.home.other_user_detail.OtherUserDetailActivity;
import com.google.gson.JsonObject;
import com.sinch.android.rtc.calling.CallEndCause;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowToneGenerator;

/**
 * Outgoing: a call from another user's profile, answered on the other side and hung up here.
 * The call screens' clock is the looper's (their package is instrumented), so talk time passes at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.alrenor.call_video")
public class OutgoingCallTest {
    private SinchPeer peer;

    @Before
    public void setUp() throws Exception {
        AppHost.prepare();
        SinchPeer.quietHost();
    }

    @After
    public void tearDown() throws Exception {
        // The peer is null when a test failed before callFromProfile created it.
        if (peer != null) peer.stopAll();
    }

    private static String text(ActiveCallActivity2 screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Signs in a new caller, opens the callee's profile from the dashboard and calls from it. */
    private ActiveCallActivity2 callFromProfile(String caller, String callee, int button) throws Exception {
        // Signing in the callee first yields its id. The caller's sign-in below then leaves the
        // caller as the session user.
        String calleeId = AppHost.signIn(callee, "pw").getUserId();
        // Sets the callee's display name on the server, so the profile and the call screen show
        // it.
        AppHost.server().store().user(calleeId).addProperty("display_name", "Kiran");
        AppHost.signIn(caller, "pw");
        peer = new SinchPeer(calleeId);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until MainActivity has bound the service and its client has started, before any
        // call is made.
        SinchPeer.idleUntil(() -> main.getSinchServiceInterface() != null && main.getSinchServiceInterface().isStarted());
        OtherUserDetailActivity profile = Robolectric.buildActivity(OtherUserDetailActivity.class,
                new Intent(main, OtherUserDetailActivity.class).putExtra("id", calleeId)).setup().get();
        // Matches the name view by prefix, so text after the name does not matter.
        SinchPeer.idleUntil(() -> ((TextView) profile.findViewById(R.id.tvName)).getText().toString().startsWith("Kiran"));
        profile.findViewById(button).performClick();
        ActiveCallActivity2 screen = Robolectric.buildActivity(ActiveCallActivity2.class, AppHost.nextStarted(profile)).setup().get();
        // peer.call is set by the peer's incoming-call listener once the call reaches it.
        SinchPeer.idleUntil(() -> peer.call != null);
        AppHost.idleFor(500);
        assertEquals("Ringing", text(screen, R.id.callState));
        peer.call.answer();
        AppHost.idleFor(1000);
        assertEquals("Connected", text(screen, R.id.callState));
        return screen;
    }

    @Test
    public void videoCallIsAnsweredHungUpAndLeavesItsLogMessage() throws Exception {
        ActiveCallActivity2 screen = callFromProfile("calls.caller1@mail.example", "calls.callee1@mail.example", R.id.ivVideoCall);
        String me = screen.getIntent().getStringExtra("senderId");
        String other = screen.getIntent().getStringExtra("otherUserId");
        assertEquals("Kiran", text(screen, R.id.remoteUser));
        // A video call puts exactly one view into remoteVideo.
        assertEquals(1, ((ViewGroup) screen.findViewById(R.id.remoteVideo)).getChildCount());
        assertTrue(ShadowToneGenerator.getPlayedTones().stream().anyMatch(t -> t.type() == ToneGenerator.TONE_SUP_RINGTONE));

        // Five seconds of talk time pass on the looper clock before the hang-up, which the call
        // log later reflects.
        AppHost.idleFor(5000);
        screen.findViewById(R.id.hangupButton).performClick();
        AppHost.idleFor(100);
        assertEquals("Call Disconnected", text(screen, R.id.callState));
        assertEquals(CallEndCause.HUNG_UP, peer.call.getDetails().getEndCause());
        AppHost.idleFor(1000);
        SinchPeer.idleUntil(screen::isFinishing);

        // The call log is the first stored message sent by the caller.
        JsonObject log = AppHost.server().store().first("messages", m -> m.get("sender_id").getAsString().equals(me));
        assertEquals(other, log.get("receiver_id").getAsString());
        assertEquals("3", log.get("msg_type").getAsString());
        // The talk time, and the second that the end reason stays on screen.
        assertEquals("00:06", log.get("msg").getAsString());
    }

    @Test
    public void aNonMembersCallIsCutAt30SecondsAndMembershipIsOffered() throws Exception {
        ActiveCallActivity2 screen = callFromProfile("calls.caller2@mail.example", "calls.callee2@mail.example", R.id.ivAudioCall);
        // Runs the looper clock 30 seconds into a non-member's call.
        AppHost.idleFor(30_000);
        // The cut comes with the screen's next timer tick.
        SinchPeer.idleUntil(peer::ended);
        assertEquals(CallEndCause.HUNG_UP, peer.call.getDetails().getEndCause());
        AppHost.idleFor(1000);
        // Waits for a dialog holding textViewLabel, which appears after the screen's end delay.
        SinchPeer.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.textViewLabel) != null);

        assertEquals(screen.getString(R.string.membership_for_call),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textViewLabel)).getText().toString());
        String me = screen.getIntent().getStringExtra("senderId");
        // The logged duration starts with 00:3, so it lies between 30 and 39 seconds.
        assertTrue(AppHost.server().store().first("messages", m -> m.get("sender_id").getAsString().equals(me))
                .get("msg").getAsString().startsWith("00:3"));
    }

    @Test
    public void aRefusedCallLogStillEndsTheScreen() throws Exception {
        ActiveCallActivity2 screen = callFromProfile("calls.caller5@mail.example", "calls.callee5@mail.example", R.id.ivAudioCall);
        // The callee blocks the caller during the call, so the call-log message is refused.
        JsonObject block = new JsonObject();
        // Inserts the block straight into the server store, with the callee as the blocker and the
        // caller as the one blocked.
        block.addProperty("user_id", screen.getIntent().getStringExtra("otherUserId"));
        block.addProperty("other_user_id", screen.getIntent().getStringExtra("senderId"));
        AppHost.server().store().insert("blocks", block);
        screen.findViewById(R.id.hangupButton).performClick();
        AppHost.idleFor(1000);
        // The screen still finishes even though the log is refused, and the refusal is shown as a
        // toast.
        SinchPeer.idleUntil(screen::isFinishing);
        assertEquals("You can no longer message this user", ShadowToast.getTextOfLatestToast());
    }
}
