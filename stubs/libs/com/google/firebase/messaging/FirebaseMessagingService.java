/* Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging), which cannot start here
   without a configured FirebaseApp: only the members this app calls. */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base of the app's push handler; the callbacks do nothing unless overridden.
 */
public class FirebaseMessagingService extends Service {

    /**
     * Nothing here receives messages; Firebase calls this for each incoming message.
     */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
