/* Stand-in for the Sinch Android RTC SDK (com.sinch.android.rtc), which no registry serves: only
   the members this app calls, over an in-process switchboard instead of the network. */
package com.sinch.android.rtc;

import java.util.Objects;

/**
 * Features outside the stable API: managed push.
 */
public final class Beta {

    private Beta() {
    }

    /**
     * Push registration for the client's user. Once registered, calls that wait for that user's
     * push hand one PushPair to onShouldSendPushNotification.
     */
    public static ManagedPush createManagedPush(SinchClient client) {
        LocalSinchClient local = (LocalSinchClient) Objects.requireNonNull(client, "client");
        return callback -> {
            Switchboard.PUSH_USERS.add(local.userId);
            local.handler.post(callback::tokenRegistered);
        };
    }
}
