/*
 * Drives Firebase phone verification for the number passed in by LoginThroughNumberActivity. Once
 * Firebase signs the credential in, it sends the phone login through
 * LoginOptionsActivity.callLogin. onCreate sends the first code; mCallBack stores the verification
 * id and resend token, or finishes verification itself when the code is read automatically. A
 * main-thread handler runs a countdown that swaps in the resend link, and a watcher on each box
 * moves focus as digits are typed or removed.
 */
package com.alrenor.Login.login_phone;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.alrenor.Login.login_option.LoginOptionsActivity;
import com.alrenor.Login.model.LoginParameter;
import com.alrenor.R;
import com.alrenor.base.BaseActivity;
import com.alrenor.utility.AppUtils;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Phone sign-in, second step: sends a code to the number through Firebase phone auth, takes it in
 * six boxes and, once Firebase accepts it, signs in with the number.
 */
public class PhoneVerifyOtpActivity extends BaseActivity {

    /** String extra: the number without its country code, e.g. "9876543210". */
    public static final String EXTRA_PHONE = "phone";
    /** String extra: the country code with its plus, e.g. "+91". */
    public static final String EXTRA_PHONE_CODE = "phone_code";

    /**
     * Used both as the Firebase code timeout and as the resend countdown, in seconds.
     */
    private static final int OTP_SECONDS = 60;

    ImageView backBtn;
    EditText editText1, editText2, editText3, editText4, editText5, editText6;
    TextView textViewAutoTime, textViewResendOtp, buttonSubmit, tvNumbber;

    /**
     * The six boxes in order; box i holds the i-th character of the code.
     */
    private EditText[] otpBoxes;
    /**
     * verificationId stays null until onCodeSent, and submitting before then does nothing.
     */
    private String phoneNumber, phoneCode, verificationId;
    /**
     * Null until the first code is sent; once it is set, later sends are resends.
     */
    private PhoneAuthProvider.ForceResendingToken mResendToken;
    /**
     * Bound to the main looper so the countdown can update views.
     */
    private final Handler timerHandler = new Handler(Looper.getMainLooper());
    private Runnable runnableCounter;
    private AtomicInteger atomicInteger;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_otp);
        // Comes after setContentView and before any view field below is read.
        ButterKnife.bind(this);
        getFcmToken();

        phoneNumber = getIntent().getStringExtra(EXTRA_PHONE);
        phoneCode = getIntent().getStringExtra(EXTRA_PHONE_CODE);
        // Shows e.g. "+91 9876543210" with a space, while Firebase gets the two parts joined
        // without one.
        tvNumbber.setText(getString(R.string.login_code_sent_to, phoneCode + " " + phoneNumber));

        otpBoxes = new EditText[]{editText1, editText2, editText3, editText4, editText5, editText6};
        for (int i = 0; i < otpBoxes.length; i++) {
            // One character per box, which the focus moves in GenericTextWatcher rely on.
            otpBoxes[i].setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            otpBoxes[i].addTextChangedListener(new GenericTextWatcher(i));
        }
        editText1.requestFocus();

        sendVerificationCode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending countdown step so it cannot touch views after the screen is gone.
        timerHandler.removeCallbacksAndMessages(null);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                AppUtils.finishFromLeftToRight(this);
                break;
            case R.id.textViewResendOtp:
                // Uses the stored resending token when there is one, and restarts the countdown.
                sendVerificationCode();
                break;
            case R.id.buttonSubmit:
                if (validate()) {
                    phoneVerifyCode(enteredCode());
                } else {
                    showToast(getString(R.string.login_enter_otp));
                }
                break;
        }
    }

    /**
     * Runs on the main thread, as sendVerificationCode passes TaskExecutors.MAIN_THREAD.
     */
    private final PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallBack = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
        @Override
        public void onCodeSent(String s, PhoneAuthProvider.ForceResendingToken token) {
            super.onCodeSent(s, token);
            hideLoader();
            verificationId = s;
            mResendToken = token;
        }

        @Override
        public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
            hideLoader();
            // Set when the code was read automatically; then it is filled in and checked at once.
            String code = phoneAuthCredential.getSmsCode();
            if (code != null) {
                // Fills the boxes for the user to see, then checks the same code through
                // verificationId.
                digits(code);
                phoneVerifyCode(code);
            } else {
                // Verified without a code, so the credential is signed in as it is.
                signInWithCredential(phoneAuthCredential);
            }
        }

        @Override
        public void onVerificationFailed(FirebaseException e) {
            hideLoader();
            showToast(e.getMessage());
        }
    };

    /**
     * Sends a code to the number (a resend when Firebase gave a resending token) and restarts the
     * countdown.
     */
    private void sendVerificationCode() {
        showLoader();
        // E.g. "+91" and "9876543210" become "+919876543210", the form Firebase is given.
        String number = phoneCode + phoneNumber;
        if (mResendToken == null) {
            PhoneAuthProvider.getInstance().verifyPhoneNumber(number, OTP_SECONDS, TimeUnit.SECONDS,
                    TaskExecutors.MAIN_THREAD, mCallBack);
        } else {
            PhoneAuthProvider.getInstance().verifyPhoneNumber(number, OTP_SECONDS, TimeUnit.SECONDS,
                    TaskExecutors.MAIN_THREAD, mCallBack, mResendToken);
        }
        // Restarts on every send, resends included.
        start60SecondsTimer();
    }

    /**
     * Counts down in textViewAutoTime; when it reaches 0 the resend link takes its place.
     */
    private void start60SecondsTimer() {
        // Cancels the previous countdown, so two never run at once after a resend.
        if (runnableCounter != null) {
            timerHandler.removeCallbacks(runnableCounter);
        }
        atomicInteger = new AtomicInteger(OTP_SECONDS);
        textViewResendOtp.setVisibility(View.GONE);
        textViewAutoTime.setVisibility(View.VISIBLE);
        textViewAutoTime.setText(getString(R.string.login_resend_code_in, atomicInteger.get()));
        runnableCounter = new Runnable() {
            @Override
            public void run() {
                // Trace: the first step, one second in, shows 59; the sixtieth step reaches 0, so
                // the resend link appears after 60 seconds.
                int left = atomicInteger.decrementAndGet();
                if (left > 0) {
                    textViewAutoTime.setText(getString(R.string.login_resend_code_in, left));
                    timerHandler.postDelayed(this, 1000);
                } else {
                    textViewAutoTime.setVisibility(View.GONE);
                    textViewResendOtp.setVisibility(View.VISIBLE);
                }
            }
        };
        timerHandler.postDelayed(runnableCounter, 1000);
    }

    private void phoneVerifyCode(String code) {
        // No code has been sent yet, so a typed or read code cannot be checked and is dropped
        // without a message.
        if (verificationId == null) {
            return;
        }
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(verificationId, code);
        signInWithCredential(credential);
    }

    /**
     * Checks the code with Firebase; only an accepted code leads to the login call.
     */
    private void signInWithCredential(PhoneAuthCredential credential) {
        FirebaseAuth.getInstance().signInWithCredential(credential).addOnCompleteListener(new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
                // Only now is the server called, with signup_type "phone" and the number and code
                // as separate keys.
                if (task.isSuccessful()) {
                    LoginParameter loginParameter = LoginOptionsActivity.newLoginParameter(PhoneVerifyOtpActivity.this, "phone");
                    loginParameter.setPhone(phoneNumber);
                    loginParameter.setPhoneCode(phoneCode);
                    LoginOptionsActivity.callLogin(PhoneVerifyOtpActivity.this, loginParameter);
                } else {
                    // The boxes are emptied so a new code can be typed.
                    for (EditText box : otpBoxes) {
                        // Emptying each box fires its watcher, which moves focus backwards, so
                        // focus is set to the first box afterwards.
                        box.setText("");
                    }
                    editText1.requestFocus();
                    showToast(task.getException().getMessage());
                }
            }
        });
    }

    private String enteredCode() {
        StringBuilder code = new StringBuilder();
        for (EditText box : otpBoxes) {
            // Each box is trimmed, so a box holding a space makes the code shorter than six
            // characters.
            code.append(box.getText().toString().trim());
        }
        return code.toString();
    }

    /**
     * True only when each of the six boxes holds a character.
     */
    private boolean validate() {
        for (EditText box : otpBoxes) {
            if (box.getText().length() == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Spreads a 6-character code over the six boxes; any other length leaves them unchanged.
     */
    private void digits(String code) {
        // E.g. "123456" puts "1" to "6" in boxes 0 to 5; "12345" or "1234567" changes nothing.
        if (code.length() == otpBoxes.length) {
            for (int i = 0; i < otpBoxes.length; i++) {
                otpBoxes[i].setText(String.valueOf(code.charAt(i)));
            }
        }
    }

    /**
     * Moves focus across the six boxes: a typed digit moves to the next box, an emptied box back
     * to the previous one.
     */
    private class GenericTextWatcher implements TextWatcher {
        private final int index;

        GenericTextWatcher(int index) {
            this.index = index;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // E.g. a digit typed in box 2 moves focus to box 3, and a digit in the last box keeps
            // focus there. Emptying box 3 moves focus back to box 2, while emptying box 0 leaves
            // focus where it is.
            if (editable.length() == 1 && index < otpBoxes.length - 1) {
                otpBoxes[index + 1].requestFocus();
            } else if (editable.length() == 0 && index > 0) {
                otpBoxes[index - 1].requestFocus();
            }
        }
    }
}
