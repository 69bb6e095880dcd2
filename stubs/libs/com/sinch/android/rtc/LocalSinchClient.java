/* Stand-in for the Sinch Android RTC SDK (com.sinch.android.rtc), which no registry serves: only
   the members this app calls, over an in-process switchboard instead of the network. */
package com.sinch.android.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.sinch.android.rtc.calling.Call;
import com.sinch.android.rtc.calling.CallClient;
import com.sinch.android.rtc.calling.CallClientListener;
import com.sinch.android.rtc.calling.CallNotificationResult;
import com.sinch.android.rtc.video.VideoController;
import com.sinch.android.rtc.video.VideoScalingType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A SinchClient on the in-process switchboard. start() registers it as its user's client and
 * reports onClientStarted on the main looper; from then on calls to that user ring here, or, with
 * managed push on, reach it only as push payloads (it does not listen on its active connection).
 */
final class LocalSinchClient implements SinchClient, CallClient, VideoController {

    final String userId;
    final Handler handler = new Handler(Looper.getMainLooper());
    /** This client's side of each of its calls, ended ones included. */
    final Map<String, Call> calls = new ConcurrentHashMap<>();

    private final Context context;
    private final List<SinchClientListener> clientListeners = new CopyOnWriteArrayList<>();
    private final List<CallClientListener> callClientListeners = new CopyOnWriteArrayList<>();
    /**
     * Controls nothing; Sinch's audio controller offers mute and speaker switching, which this one
     * lacks.
     */
    private final AudioController audioController = new AudioController() {
    };
    private boolean supportCalling;
    private boolean supportManagedPush;
    private boolean started;
    private boolean terminated;
    private View localView;
    private View remoteView;

    LocalSinchClient(Context context, String userId) {
        this.context = context;
        this.userId = userId;
    }

    @Override
    public boolean isStarted() {
        return started;
    }

    @Override
    public void start() {
        if (started || terminated) {
            return;
        }
        handler.post(() -> {
            if (terminated) {
                return;
            }
            started = true;
            Switchboard.STARTED_CLIENTS.put(userId, this);
            for (SinchClientListener listener : clientListeners) {
                listener.onClientStarted(this);
            }
        });
    }

    @Override
    public void terminate() {
        if (terminated) {
            return;
        }
        terminated = true;
        boolean wasStarted = started;
        started = false;
        Switchboard.STARTED_CLIENTS.remove(userId, this);
        if (wasStarted) {
            handler.post(() -> {
                for (SinchClientListener listener : clientListeners) {
                    listener.onClientStopped(this);
                }
            });
        }
    }

    @Override
    public void setSupportCalling(boolean supportCalling) {
        this.supportCalling = supportCalling;
    }

    /**
     * With managed push, incoming calls come only through relayRemotePushNotificationPayload; push
     * registration goes through Beta.createManagedPush.
     */
    @Override
    public void setSupportManagedPush(boolean supportManagedPush) {
        this.supportManagedPush = supportManagedPush;
    }

    @Override
    public void addSinchClientListener(SinchClientListener listener) {
        clientListeners.add(listener);
    }

    @Override
    public CallClient getCallClient() {
        return this;
    }

    @Override
    public VideoController getVideoController() {
        return this;
    }

    @Override
    public AudioController getAudioController() {
        return audioController;
    }

    /**
     * Turns a payload from SinchHelpers.createPushPayload into the incoming call, when it is for
     * this client's user and the call is still waiting.
     */
    @Override
    public NotificationResult relayRemotePushNotificationPayload(Map<String, String> payload) {
        boolean call = SinchHelpers.isSinchPushPayload(payload);
        Map<String, String> headers = call ? SinchHelpers.headersOf(payload) : null;
        boolean valid = headers != null && userId.equals(payload.get(SinchHelpers.KEY_CALLEE_ID));
        if (valid && supportCalling) {
            CallSession session = Switchboard.CALLS.get(payload.get(SinchHelpers.KEY_CALL_ID));
            if (session != null && session.calleeId.equals(userId)) {
                session.ring(this);
            }
        }
        CallNotificationResult callResult = headers == null ? null : () -> Collections.unmodifiableMap(headers);
        return new NotificationResult() {
            @Override
            public boolean isValid() {
                return valid;
            }

            @Override
            public boolean isCall() {
                return call;
            }

            @Override
            public CallNotificationResult getCallResult() {
                return callResult;
            }
        };
    }

    // CallClient

    /**
     * Native phone calls do not exist here, so there is nothing to respect.
     */
    @Override
    public void setRespectNativeCalls(boolean respectNativeCalls) {
    }

    @Override
    public void addCallClientListener(CallClientListener listener) {
        callClientListeners.add(listener);
    }

    @Override
    public Call callUserVideo(String userId, Map<String, String> headers) {
        return place(userId, headers, true);
    }

    @Override
    public Call callUser(String userId, Map<String, String> headers) {
        return place(userId, headers, false);
    }

    @Override
    public Call getCall(String callId) {
        return callId == null ? null : calls.get(callId);
    }

    /**
     * Places a call: it rings at once on the callee's started client without managed push, or else
     * waits for the callee's push while the caller's listeners hear onShouldSendPushNotification.
     */
    private Call place(String remoteUserId, Map<String, String> headers, boolean video) {
        if (!started) {
            throw new IllegalStateException("SinchClient not started");
        }
        if (!supportCalling) {
            throw new IllegalStateException("SinchClient does not support calling");
        }
        if (remoteUserId == null || remoteUserId.isEmpty()) {
            throw new IllegalArgumentException("Invalid remote user id");
        }
        CallSession session = new CallSession(UUID.randomUUID().toString(), this, remoteUserId, headers, video);
        calls.put(session.callId, session.callerSide);
        Switchboard.CALLS.put(session.callId, session);
        LocalSinchClient callee = Switchboard.STARTED_CLIENTS.get(remoteUserId);
        if (callee != null && callee.supportCalling && !callee.supportManagedPush) {
            session.ring(callee);
        } else {
            List<PushPair> pushPairs = new ArrayList<>();
            if (Switchboard.PUSH_USERS.contains(remoteUserId)) {
                pushPairs.add(new PushPair() {
                });
            }
            session.askForPush(Collections.unmodifiableList(pushPairs));
        }
        return session.callerSide;
    }

    /** Posts onIncomingCall to this client's call client listeners. */
    void deliverIncomingCall(Call call) {
        handler.post(() -> {
            for (CallClientListener listener : callClientListeners) {
                listener.onIncomingCall(this, call);
            }
        });
    }

    // VideoController

    @Override
    public View getRemoteView() {
        // A plain black View with nothing rendered in it; Sinch's remote view shows the other
        // side's video stream.
        if (remoteView == null) {
            remoteView = new View(context);
            remoteView.setBackgroundColor(0xFF000000);
        }
        return remoteView;
    }

    @Override
    public View getLocalView() {
        // A plain dark grey View; Sinch's local view shows the camera preview.
        if (localView == null) {
            localView = new View(context);
            localView.setBackgroundColor(0xFF303030);
        }
        return localView;
    }

    /**
     * There is no camera here, so there is nothing to switch.
     */
    @Override
    public void toggleCaptureDevicePosition() {
    }

    /**
     * No video frames are drawn here, so there is nothing to scale.
     */
    @Override
    public void setResizeBehaviour(VideoScalingType scalingType) {
    }
}
