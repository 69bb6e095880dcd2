/* Stand-in for Firebase Authentication (com.google.firebase.auth), which no registry serves: only
   the members this app calls. Phone codes are made here and "sent" to the log, not by SMS. */
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * Phone number verification. verifyPhoneNumber makes a random six-digit code and a verification
 * id for the number, "sends the SMS" by logging it with Log.i under the tag "PhoneAuthSms"
 * (as "SMS to NUMBER: CODE is your verification code"), and then calls onCodeSent on the main
 * looper. A number that is not in E.164 form (+ and 7 to 15 digits) gets onVerificationFailed
 * instead. There is no automatic SMS retrieval, so onVerificationCompleted is not called.
 */
public class PhoneAuthProvider {

    /** The log tag under which each code is written, where a reader of the "SMS" finds it. */
    private static final String SMS_LOG_TAG = "PhoneAuthSms";

    private static final Pattern E164 = Pattern.compile("\\+[1-9][0-9]{6,14}");
    private static final PhoneAuthProvider INSTANCE = new PhoneAuthProvider();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The code made for each verification id. */
    static final Map<String, String> CODES = new ConcurrentHashMap<>();

    private PhoneAuthProvider() {
    }

    public static PhoneAuthProvider getInstance() {
        return INSTANCE;
    }

    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Executor executor,
                                  OnVerificationStateChangedCallbacks callbacks) {
        verifyPhoneNumber(phoneNumber, timeout, unit, executor, callbacks, null);
    }

    /**
     * Sends a fresh code for the number. A resend (with the token from onCodeSent) works the same
     * way and gets a new verification id.
     */
    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Executor executor,
                                  OnVerificationStateChangedCallbacks callbacks, ForceResendingToken token) {
        // The executor, timeout and resend token are ignored: callbacks always run on the main
        // looper, and unlike Firebase, nothing reports that the timeout has passed.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        if (phoneNumber == null || !E164.matcher(phoneNumber).matches()) {
            mainHandler.post(() -> callbacks.onVerificationFailed(new FirebaseException(
                    "The format of the phone number provided is incorrect: " + phoneNumber)));
            return;
        }
        String verificationId = UUID.randomUUID().toString();
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        CODES.put(verificationId, code);
        Log.i(SMS_LOG_TAG, "SMS to " + phoneNumber + ": " + code + " is your verification code");
        ForceResendingToken resendingToken = new ForceResendingToken();
        mainHandler.post(() -> callbacks.onCodeSent(verificationId, resendingToken));
    }

    /**
     * Pairs a verification id from onCodeSent with the code the user entered.
     */
    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /**
     * Lets a later verifyPhoneNumber resend a code.
     */
    public static class ForceResendingToken {

        ForceResendingToken() {
        }
    }

    /**
     * The progress of a verifyPhoneNumber call.
     */
    public abstract static class OnVerificationStateChangedCallbacks {

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);
    }
}
