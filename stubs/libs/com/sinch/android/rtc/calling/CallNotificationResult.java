/* Stand-in for the Sinch Android RTC SDK (com.sinch.android.rtc), which no registry serves: only
   the members this app calls, over an in-process switchboard instead of the network. */
package com.sinch.android.rtc.calling;

import java.util.Map;

/**
 * The call a relayed push payload is about.
 */
public interface CallNotificationResult {

    /** The headers the caller placed the call with. */
    Map<String, String> getHeaders();
}
