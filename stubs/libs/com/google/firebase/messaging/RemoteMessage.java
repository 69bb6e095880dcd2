/* Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging), which cannot start here
   without a configured FirebaseApp: only the members this app calls. */
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A received data message.
 */
public class RemoteMessage {

    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
    }

    public Map<String, String> getData() {
        return data;
    }
}
