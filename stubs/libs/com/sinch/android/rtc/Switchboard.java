/* Stand-in for the Sinch Android RTC SDK (com.sinch.android.rtc), which no registry serves: only
   the members this app calls, over an in-process switchboard instead of the network. */
package com.sinch.android.rtc;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The in-process exchange that stands in for the Sinch service: the started client of each user,
 * every call by id, and the users registered for call pushes.
 */
final class Switchboard {

    static final Map<String, LocalSinchClient> STARTED_CLIENTS = new ConcurrentHashMap<>();
    static final Map<String, CallSession> CALLS = new ConcurrentHashMap<>();
    static final Set<String> PUSH_USERS = ConcurrentHashMap.newKeySet();

    private Switchboard() {
    }
}
