/* Stand-in for Firebase Authentication (com.google.firebase.auth), which no registry serves: only
   the members this app calls. Phone codes are made here and "sent" to the log, not by SMS. */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

/**
 * Signs in with a phone credential: the sign-in succeeds only when the credential's code is the
 * one PhoneAuthProvider made for its verification id.
 */
public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /**
     * Returns a completed task: successful for a matching code, else failed with a
     * FirebaseException.
     */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        // Firebase checks the credential on its servers and completes the task later; this stub
        // checks it against PhoneAuthProvider.CODES and returns a task that is already complete.
        if (!(credential instanceof PhoneAuthCredential)) {
            return Tasks.forException(new FirebaseException("This credential type is not supported."));
        }
        PhoneAuthCredential phone = (PhoneAuthCredential) credential;
        String expected = phone.verificationId == null ? null : PhoneAuthProvider.CODES.get(phone.verificationId);
        if (expected == null) {
            return Tasks.forException(new FirebaseException("The verification ID used to create the phone auth credential is invalid."));
        }
        if (!expected.equals(phone.getSmsCode())) {
            return Tasks.forException(new FirebaseException("The sms verification code used to create the phone auth credential is invalid."));
        }
        return Tasks.forResult(new AuthResult() {
        });
    }
}
