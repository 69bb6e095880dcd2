/* Stand-in for the Sinch Android RTC SDK (com.sinch.android.rtc), which no registry serves: only
   the members this app calls, over an in-process switchboard instead of the network. */
package com.sinch.android.rtc.calling;

import java.util.Map;

/**
 * Places calls and finds them by id.
 */
public interface CallClient {

    void setRespectNativeCalls(boolean respectNativeCalls);

    void addCallClientListener(CallClientListener listener);

    /** Calls the user, offering video; the headers travel with the call. */
    Call callUserVideo(String userId, Map<String, String> headers);

    /** Calls the user, audio only; the headers travel with the call. */
    Call callUser(String userId, Map<String, String> headers);

    /** This client's side of the call, or null when it has none with that id. */
    Call getCall(String callId);
}
