/*
 * Stand-in for Google sign-in (play-services-auth), which can't sign anyone in without Google Play
 * services: only the members this app calls.
 */
package com.google.android.gms.auth.api.signin;

/**
 * What a sign-in asks for. The stand-in's account screen always gives the account's id, e-mail and
 * name, so the requests are accepted and nothing more is kept.
 */
public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();

    public static final class Builder {
        public Builder(GoogleSignInOptions options) {
        }

        /**
         * Ignores the client id, so no ID token is produced, unlike the SDK.
         */
        public Builder requestIdToken(String serverClientId) {
            return this;
        }

        public Builder requestEmail() {
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions();
        }
    }
}
