/* Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging), which cannot start here
   without a configured FirebaseApp: only the members this app calls. */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.regex.Pattern;

/**
 * Topic subscriptions: a valid topic name succeeds; an invalid one fails the task with
 * IllegalArgumentException.
 */
public class FirebaseMessaging {

    private static final Pattern TOPIC_NAME = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * A completed task for the subscription.
     */
    public Task<Void> subscribeToTopic(String topic) {
        if (topic == null || !TOPIC_NAME.matcher(topic).matches()) {
            return Tasks.forException(new IllegalArgumentException("Invalid topic name: " + topic));
        }
        // Succeeds at once with no network; Firebase's task completes only after its servers
        // confirm the subscription.
        return Tasks.forResult(null);
    }
}
