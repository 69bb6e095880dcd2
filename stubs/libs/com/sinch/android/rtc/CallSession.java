/* Stand-in for the Sinch Android RTC SDK (com.sinch.android.rtc), which no registry serves: only
   the members this app calls, over an in-process switchboard instead of the network. */
package com.sinch.android.rtc;

import android.os.Handler;

import com.sinch.android.rtc.calling.Call;
import com.sinch.android.rtc.calling.CallDetails;
import com.sinch.android.rtc.calling.CallEndCause;
import com.sinch.android.rtc.calling.CallListener;
import com.sinch.android.rtc.calling.CallState;
import com.sinch.android.rtc.video.VideoCallListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * One call between a caller and a callee, with a Call for each side. Events reach a side's
 * listeners on the main looper, and a listener added late misses what was already delivered:
 * <ul>
 * <li>the callee starts ringing (onIncomingCall on its client) at once when it has a started
 * client without managed push, else when its client relays the call's push payload; the caller
 * hears onCallProgressing {@value #SIGNALLING_MS} ms after the callee starts ringing;</li>
 * <li>answer() connects both sides {@value #MEDIA_SETUP_MS} ms later: onCallEstablished, then
 * onVideoTrackAdded for a video call;</li>
 * <li>hangup() ends both sides at once: HUNG_UP once answered, CANCELED by the caller before
 * that, DENIED by the callee before that;</li>
 * <li>with no answer {@value #RING_TIMEOUT_MS} ms after the call was placed, it ends as NO_ANSWER
 * if the callee was ringing, else TIMEOUT.</li>
 * </ul>
 */
final class CallSession {

    static final long SIGNALLING_MS = 500;
    static final long MEDIA_SETUP_MS = 1000;
    static final long RING_TIMEOUT_MS = 60_000;

    final String callId;
    final String callerId;
    final String calleeId;
    final Map<String, String> headers;
    final boolean videoOffered;
    final Side callerSide;
    Side calleeSide;

    private final Handler handler;
    private final Runnable ringTimeout = this::onRingTimeout;
    private CallState state = CallState.INITIATING;
    private CallEndCause endCause;
    private boolean answered;

    CallSession(String callId, LocalSinchClient caller, String calleeId, Map<String, String> headers,
                boolean videoOffered) {
        this.callId = callId;
        this.callerId = caller.userId;
        this.calleeId = calleeId;
        this.headers = Collections.unmodifiableMap(headers == null ? new HashMap<>() : new HashMap<>(headers));
        this.videoOffered = videoOffered;
        this.handler = caller.handler;
        this.callerSide = new Side(caller, calleeId);
        handler.postDelayed(ringTimeout, RING_TIMEOUT_MS);
    }

    /**
     * The callee's client takes the call: it gets its side and onIncomingCall, and the caller
     * hears that it rings.
     */
    void ring(LocalSinchClient callee) {
        if (calleeSide != null || state == CallState.ENDED) {
            return;
        }
        calleeSide = new Side(callee, callerId);
        callee.calls.put(callId, calleeSide);
        state = CallState.PROGRESSING;
        callee.deliverIncomingCall(calleeSide);
        handler.postDelayed(() -> {
            if (state == CallState.PROGRESSING) {
                callerSide.deliver(listener -> listener.onCallProgressing(callerSide));
            }
        }, SIGNALLING_MS);
    }

    /** The caller's listeners are asked to have the callee's push sent. */
    void askForPush(List<PushPair> pushPairs) {
        callerSide.emit(listener -> listener.onShouldSendPushNotification(callerSide, pushPairs));
    }

    private void answer() {
        if (state != CallState.PROGRESSING || answered) {
            return;
        }
        answered = true;
        handler.removeCallbacks(ringTimeout);
        handler.postDelayed(() -> {
            if (state == CallState.ENDED) {
                return;
            }
            state = CallState.ESTABLISHED;
            calleeSide.deliver(listener -> listener.onCallEstablished(calleeSide));
            callerSide.deliver(listener -> listener.onCallEstablished(callerSide));
            if (videoOffered) {
                calleeSide.deliverVideo(listener -> listener.onVideoTrackAdded(calleeSide));
                callerSide.deliverVideo(listener -> listener.onVideoTrackAdded(callerSide));
            }
        }, MEDIA_SETUP_MS);
    }

    private void hangup(Side side) {
        if (answered) {
            end(CallEndCause.HUNG_UP);
        } else {
            end(side == callerSide ? CallEndCause.CANCELED : CallEndCause.DENIED);
        }
    }

    private void onRingTimeout() {
        if (!answered) {
            end(calleeSide != null ? CallEndCause.NO_ANSWER : CallEndCause.TIMEOUT);
        }
    }

    private void end(CallEndCause cause) {
        if (state == CallState.ENDED) {
            return;
        }
        state = CallState.ENDED;
        endCause = cause;
        handler.removeCallbacks(ringTimeout);
        callerSide.emit(listener -> listener.onCallEnded(callerSide));
        if (calleeSide != null) {
            calleeSide.emit(listener -> listener.onCallEnded(calleeSide));
        }
    }

    /** Tells the other side's video listeners about this side's video. */
    private void videoChanged(Side side, boolean paused) {
        if (state != CallState.ESTABLISHED || !videoOffered) {
            return;
        }
        Side other = side == callerSide ? calleeSide : callerSide;
        other.emitVideo(listener -> {
            if (paused) {
                listener.onVideoTrackPaused(other);
            } else {
                listener.onVideoTrackResumed(other);
            }
        });
    }

    /**
     * The call as one client sees it.
     */
    final class Side implements Call, CallDetails {

        private final LocalSinchClient client;
        private final String remoteUserId;
        private final List<CallListener> listeners = new CopyOnWriteArrayList<>();

        Side(LocalSinchClient client, String remoteUserId) {
            this.client = client;
            this.remoteUserId = remoteUserId;
        }

        /** Posts an event for the listeners this side has when it runs. */
        void emit(Consumer<CallListener> event) {
            client.handler.post(() -> deliver(event));
        }

        void emitVideo(Consumer<VideoCallListener> event) {
            client.handler.post(() -> deliverVideo(event));
        }

        void deliver(Consumer<CallListener> event) {
            for (CallListener listener : listeners) {
                event.accept(listener);
            }
        }

        void deliverVideo(Consumer<VideoCallListener> event) {
            for (CallListener listener : listeners) {
                if (listener instanceof VideoCallListener) {
                    event.accept((VideoCallListener) listener);
                }
            }
        }

        @Override
        public String getCallId() {
            return callId;
        }

        @Override
        public CallDetails getDetails() {
            return this;
        }

        @Override
        public String getRemoteUserId() {
            return remoteUserId;
        }

        @Override
        public CallState getState() {
            return state;
        }

        @Override
        public void hangup() {
            CallSession.this.hangup(this);
        }

        @Override
        public void answer() {
            if (this == calleeSide) {
                CallSession.this.answer();
            }
        }

        @Override
        public void pauseVideo() {
            videoChanged(this, true);
        }

        @Override
        public void resumeVideo() {
            videoChanged(this, false);
        }

        @Override
        public void addCallListener(CallListener listener) {
            listeners.add(listener);
        }

        @Override
        public void removeCallListener(CallListener listener) {
            listeners.remove(listener);
        }

        @Override
        public CallEndCause getEndCause() {
            return endCause;
        }

        @Override
        public boolean isVideoOffered() {
            return videoOffered;
        }
    }
}
