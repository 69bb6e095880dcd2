/*
 * Stand-in for Google sign-in (play-services-auth), which can't sign anyone in without Google Play
 * services: only the members this app calls.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Opens the stand-in's account screen and signs out (no account is remembered between sign-ins). */
public class GoogleSignInClient {
    private final Context context;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
    }

    public Intent getSignInIntent() {
        return new Intent(context, SignInActivity.class);
    }

    public Task<Void> signOut() {
        // Completes at once and clears nothing, unlike the SDK's signOut, which forgets the
        // signed-in account.
        return Tasks.forResult(null);
    }
}
