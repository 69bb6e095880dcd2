/* Stand-in for Firebase Authentication (com.google.firebase.auth), which no registry serves: only
   the members this app calls. Phone codes are made here and "sent" to the log, not by SMS. */
package com.google.firebase.auth;

/**
 * The result of a successful sign-in.
 */
public interface AuthResult {
}
