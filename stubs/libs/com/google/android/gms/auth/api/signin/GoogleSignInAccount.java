/*
 * Stand-in for Google sign-in (play-services-auth), which can't sign anyone in without Google Play
 * services: only the members this app calls.
 */
package com.google.android.gms.auth.api.signin;

/** The account chosen on the stand-in's sign-in screen. */
public class GoogleSignInAccount {
    private final String id;
    private final String email;
    private final String displayName;

    GoogleSignInAccount(String id, String email, String displayName) {
        this.id = id;
        this.email = email;
        this.displayName = displayName;
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }
}
