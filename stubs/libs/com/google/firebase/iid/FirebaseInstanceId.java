/* Stand-in for Firebase Instance ID (com.google.firebase.iid), which cannot start here without a
   configured FirebaseApp: only the members this app calls. */
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

/**
 * Hands out this process's registration token: random, made once, the same on every call.
 */
public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private final String token;

    private FirebaseInstanceId() {
        byte[] bytes = new byte[32];
        // Made anew each process from random bytes; Firebase's token is issued by its servers and
        // kept across restarts.
        new SecureRandom().nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        token = hex.toString();
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /**
     * A completed task holding the token.
     */
    public Task<InstanceIdResult> getInstanceId() {
        // Done at once; Firebase's task completes later, after the token is fetched or loaded.
        return Tasks.forResult(() -> token);
    }
}
