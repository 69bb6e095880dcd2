/*
 * Wraps a second Sinch client, together with static helpers the call tests share. Constructing a
 * SinchPeer starts a client for a user id and records every call that rings it. callUser places a
 * call from that client, and stopAll ends both it and the app's own client. appSinch binds the
 * app's SinchService and waits for the binder, and idleUntil is the common polling loop that
 * advances the looper clock. becomeMember and quietHost set up session and frame state before a
 * call flow.
 */
package com.alrenor.call_video;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.alrenor.AppHost;
import com.alrenor.Login.model.User;
import com.alrenor.call_video.sinch_service.SinchService;
import com.alrenor.people.PeopleHost;
import com.alrenor.utility.AppSession;
import com.sinch.android.rtc.Sinch;
import com.sinch.android.rtc.SinchClient;
import com.sinch.android.rtc.calling.Call;
import com.sinch.android.rtc.calling.CallState;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The other side of a call: a Sinch client of another user on the stand-in's switchboard, which
 * takes the calls made to that user and can place calls as the app does. Also the test's hold on
 * the app's own SinchService, so every client a test started is stopped after it.
 */
final class SinchPeer {
    /**
     * Started in the constructor and terminated in stopAll.
     */
    final SinchClient client;
    /** The last call that rang here, or that this peer placed. */
    Call call;

    SinchPeer(String userId) throws InterruptedException {
        // Built on the application context, so the client is not tied to any screen.
        client = Sinch.getSinchClientBuilder().context(RuntimeEnvironment.getApplication()).userId(userId).build();
        client.setSupportCalling(true);
        // Each incoming call replaces call, so only the latest one is kept.
        client.getCallClient().addCallClientListener((callClient, incoming) -> call = incoming);
        client.start();
        // Waits, for at most ten seconds of wall time, until the client reports started.
        idleUntil(client::isStarted);
    }

    /** Calls the user as the app's call buttons do, with the caller's headers. */
    void callUser(String userId, String name) {
        // The CALLER_NAME header is the name the callee's ringing screen shows in the
        // incoming-call tests.
        Map<String, String> headers = new HashMap<>();
        headers.put("contact", "+910000000000");
        headers.put("CALLER_NAME", name);
        headers.put("CALLER_PROFILE", "");
        // Overwrites call with the outgoing call, so ended() and hangup act on it.
        call = client.getCallClient().callUser(userId, headers);
    }

    boolean ended() {
        // Returns false before any call exists, so a wait on ended() keeps polling until a call
        // exists and has ended.
        return call != null && call.getState() == CallState.ENDED;
    }

    /** Stops this client and the app's own Sinch client (the switchboard outlives a test). */
    void stopAll() throws InterruptedException {
        client.terminate();
        // Binds the app's service again to reach its client, so a started client does not carry
        // into the next test.
        appSinch().stopClient();
    }

    /** The app's SinchService, bound as the app's screens bind it. */
    static SinchService.SinchServiceInterface appSinch() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        SinchService.SinchServiceInterface[] bound = new SinchService.SinchServiceInterface[1];
        app.bindService(new Intent(app, SinchService.class), new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // The cast requires the service's binder to implement SinchServiceInterface.
                bound[0] = (SinchService.SinchServiceInterface) service;
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, 0);
        // The connection callback is delivered through the main looper, so the wait has to run it.
        idleUntil(() -> bound[0] != null);
        return bound[0];
    }

    /** Runs the main looper, its clock in 10 ms steps, until the condition holds. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // The ten-second limit is wall time, separate from the looper clock, so a condition that
        // never holds fails instead of hanging.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for the app");
            }
            // Each round moves the looper clock 10 ms, then sleeps 5 ms of real time so work on
            // other threads can proceed.
            AppHost.idleFor(10);
            Thread.sleep(5);
        }
    }

    /** Makes the signed-in user a member, in the session and on the server. */
    static void becomeMember() throws Exception {
        AppSession session = AppSession.getInstance(RuntimeEnvironment.getApplication());
        User user = session.getUser();
        user.setIsMembership("1");
        // Saves the user under the app_user key, so later session reads see the membership.
        session.putUser("app_user", user);
        // Records the same membership on the server side.
        PeopleHost.member(user);
    }

    /**
     * Draws frames only as the looper clock moves, so the call screens' endless ripple animation
     * does not move the clock on by itself (wait with {@link #idleUntil}, which lets the clock run to
     * the frames).
     */
    static void quietHost() {
        // The call tests call this in setUp, before any call screen opens.
        ShadowChoreographer.setPaused(true);
    }
}
