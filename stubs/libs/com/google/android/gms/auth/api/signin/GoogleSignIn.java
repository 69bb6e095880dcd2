/*
 * Stand-in for Google sign-in (play-services-auth), which can't sign anyone in without Google Play
 * services: only the members this app calls.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    /** Status code of a sign-in that the user cancelled. */
    private static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    /** Reads the account that {@link SignInActivity} returned; no account means the user cancelled. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        // The SDK reads the real sign-in result and can fail with other status codes; this stub
        // treats every result without an e-mail as a cancelled sign-in.
        if (data == null || data.getStringExtra(SignInActivity.EXTRA_EMAIL) == null) {
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
        }
        return Tasks.forResult(new GoogleSignInAccount(data.getStringExtra(SignInActivity.EXTRA_ID),
                data.getStringExtra(SignInActivity.EXTRA_EMAIL),
                data.getStringExtra(SignInActivity.EXTRA_NAME)));
    }
}
