/* Stand-in for Firebase Instance ID (com.google.firebase.iid), which cannot start here without a
   configured FirebaseApp: only the members this app calls. */
package com.google.firebase.iid;

/**
 * The instance's registration token.
 */
public interface InstanceIdResult {

    String getToken();
}
