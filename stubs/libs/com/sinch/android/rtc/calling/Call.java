/* Stand-in for the Sinch Android RTC SDK (com.sinch.android.rtc), which no registry serves: only
   the members this app calls, over an in-process switchboard instead of the network. */
package com.sinch.android.rtc.calling;

/**
 * One side of a call between two users.
 */
public interface Call {

    String getCallId();

    CallDetails getDetails();

    String getRemoteUserId();

    CallState getState();

    /** Ends the call from this side. */
    void hangup();

    /** Takes an incoming call; does nothing on the caller's side. */
    void answer();

    /** Stops sending this side's video; the other side hears onVideoTrackPaused. */
    void pauseVideo();

    /** Sends this side's video again; the other side hears onVideoTrackResumed. */
    void resumeVideo();

    void addCallListener(CallListener listener);

    void removeCallListener(CallListener listener);
}
