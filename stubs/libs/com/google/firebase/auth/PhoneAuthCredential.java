/* Stand-in for Firebase Authentication (com.google.firebase.auth), which no registry serves: only
   the members this app calls. Phone codes are made here and "sent" to the log, not by SMS. */
package com.google.firebase.auth;

/**
 * A verification id paired with the one-time code the user entered.
 */
public class PhoneAuthCredential extends AuthCredential {

    final String verificationId;
    private final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }

    public String getSmsCode() {
        return smsCode;
    }
}
