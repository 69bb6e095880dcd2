/* Stand-in for the Sinch Android RTC SDK (com.sinch.android.rtc), which no registry serves: only
   the members this app calls, over an in-process switchboard instead of the network. */
package com.sinch.android.rtc.calling;

/**
 * Facts about a call.
 */
public interface CallDetails {

    /** Why the call ended, or null while it goes on. */
    CallEndCause getEndCause();

    boolean isVideoOffered();
}
