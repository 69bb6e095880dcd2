/* Stand-in for Firebase Authentication (com.google.firebase.auth), which no registry serves: only
   the members this app calls. Phone codes are made here and "sent" to the log, not by SMS. */
package com.google.firebase.auth;

/**
 * A proof of identity that FirebaseAuth.signInWithCredential checks.
 */
public class AuthCredential {

    AuthCredential() {
    }
}
