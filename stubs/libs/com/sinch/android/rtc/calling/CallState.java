/* Stand-in for the Sinch Android RTC SDK (com.sinch.android.rtc), which no registry serves: only
   the members this app calls, over an in-process switchboard instead of the network. */
package com.sinch.android.rtc.calling;

/**
 * Where a call stands.
 */
public enum CallState {
    /** Placed, the callee not yet ringing. */
    INITIATING,
    /** The callee is ringing. */
    PROGRESSING,
    /** Answered and connected. */
    ESTABLISHED,
    /** Over; see CallDetails.getEndCause. */
    ENDED
}
