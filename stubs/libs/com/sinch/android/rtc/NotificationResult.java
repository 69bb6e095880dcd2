/* Stand-in for the Sinch Android RTC SDK (com.sinch.android.rtc), which no registry serves: only
   the members this app calls, over an in-process switchboard instead of the network. */
package com.sinch.android.rtc;

import com.sinch.android.rtc.calling.CallNotificationResult;

/**
 * What SinchClient.relayRemotePushNotificationPayload made of a push payload.
 */
public interface NotificationResult {

    /** Whether the payload is a well-formed call push for this client's user. */
    boolean isValid();

    /** Whether the payload is about a call. */
    boolean isCall();

    /** The call the payload is about, or null when it is no call payload. */
    CallNotificationResult getCallResult();
}
