/* Stand-in for the Sinch Android RTC SDK (com.sinch.android.rtc), which no registry serves: only
   the members this app calls, over an in-process switchboard instead of the network. */
package com.sinch.android.rtc.calling;

/**
 * Told of calls to this client's user.
 */
public interface CallClientListener {

    void onIncomingCall(CallClient callClient, Call call);
}
