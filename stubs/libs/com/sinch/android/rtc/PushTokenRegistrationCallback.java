/* Stand-in for the Sinch Android RTC SDK (com.sinch.android.rtc), which no registry serves: only
   the members this app calls, over an in-process switchboard instead of the network. */
package com.sinch.android.rtc;

/**
 * The outcome of ManagedPush.registerPushToken.
 */
public interface PushTokenRegistrationCallback {

    void tokenRegistered();

    void tokenRegistrationFailed(SinchError error);
}
