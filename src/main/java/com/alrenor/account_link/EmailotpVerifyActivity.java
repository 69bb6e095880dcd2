/*
 * Drives the email OTP check for the logged-in user. onCreate picks the address from the session,
 * wires six one-character boxes and starts a resend countdown. Submit joins the boxes into one
 * code and hands it, with the address, to LinkAccountPresenter, which was given this activity as
 * its LinkAccountView; the outcomes arrive through the callbacks below. Resend goes through a
 * LinkAccountManager that uses the same presenter as its callback. The handler, runnableCounter
 * and secondsLeft are shared by the countdown and by onDestroy, which must remove the pending
 * step.
 */
package com.alrenor.account_link;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.alrenor.Login.model.User;
import com.alrenor.R;
import com.alrenor.account_link.model.EmailAccountLinkSendOtpParameter;
import com.alrenor.account_link.model.EmailAccountLinkSendOtpResponse;
import com.alrenor.account_link.model.EmailLinkAccountOtpVerifyResponse;
import com.alrenor.account_link.model.EmailLinkAccountOtpendVerifyParameter;
import com.alrenor.account_link.model.PhonelinkResponse;
import com.alrenor.base.BaseActivity;
import com.alrenor.databinding.ActivityVerifyOtpBinding;
import com.alrenor.utility.AppSession;

/**
 * Takes the six-digit code that POST EmailVerifySendOtp mailed and checks it with POST
 * EmailVerification. On success the session user gets the verified email and the screen finishes
 * with RESULT_OK, so the caller redraws its link state.
 */
public class EmailotpVerifyActivity extends BaseActivity implements LinkAccountCallBackListener.LinkAccountView {

    /**
     * Session key holding the address EmailVerifySendOtp was called with; the callers open this
     * screen without extras.
     */
    public static final String LINK_EMAIL = "link_email";

    private ActivityVerifyOtpBinding binding;
    private LinkAccountPresenter linkAccountPresenter;
    /**
     * Set once in onCreate; verifyOtp and resendOtp refuse to send while it is empty.
     */
    private String email = "";
    /**
     * Bound to the main looper, so the countdown step can change views directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The current countdown step, kept so that start60SecondsTimer and onDestroy can remove it
     * from the handler.
     */
    private Runnable runnableCounter;
    /**
     * Seconds still shown, counting down from 60; only start60SecondsTimer and its main-thread
     * step change it.
     */
    private int secondsLeft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVerifyOtpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The presenter casts its context to this activity, so it must be created with this as
        // context.
        linkAccountPresenter = new LinkAccountPresenter(EmailotpVerifyActivity.this, this);

        // An address pending from the send step wins over the email already stored on the user.
        email = AppSession.getInstance(this).getString(LINK_EMAIL);
        // Without a pending address, an email already on the user may still be unverified.
        if (email.isEmpty() && AppSession.getInstance(this).getUser().getEmail() != null)
            email = AppSession.getInstance(this).getUser().getEmail();
        // Shows the chosen address in the settings_code_sent_to text, even when it is empty.
        binding.tvNumbber.setText(getResources().getString(R.string.settings_code_sent_to, email));

        // Each box gets its own watcher that holds that box, so the watcher can find the box's
        // position among the six.
        binding.editText1.addTextChangedListener(new GenericTextWatcher(binding.editText1));
        binding.editText2.addTextChangedListener(new GenericTextWatcher(binding.editText2));
        binding.editText3.addTextChangedListener(new GenericTextWatcher(binding.editText3));
        binding.editText4.addTextChangedListener(new GenericTextWatcher(binding.editText4));
        binding.editText5.addTextChangedListener(new GenericTextWatcher(binding.editText5));
        binding.editText6.addTextChangedListener(new GenericTextWatcher(binding.editText6));
        binding.editText1.requestFocus();

        binding.backBtn.setOnClickListener(v -> finish());
        binding.buttonSubmit.setOnClickListener(v -> verifyOtp());
        binding.textViewResendOtp.setOnClickListener(v -> resendOtp());
        // The countdown starts as soon as the screen opens, so the resend link stays hidden for
        // the first 60 s.
        start60SecondsTimer();
    }

    /**
     * Checks in order that an address exists and that all six boxes are filled, and toasts the
     * first failure; only then does it build the request for the presenter. Example: with boxes
     * one to five filled and the sixth empty, the enter-OTP toast shows and nothing is sent.
     */
    private void verifyOtp() {
        if (email.isEmpty()) {
            showToast(getResources().getString(R.string.settings_no_email_to_verify));
        } else if (!validate()) {
            showToast(getResources().getString(R.string.settings_enter_otp_first));
        } else {
            EmailLinkAccountOtpendVerifyParameter parameter = new EmailLinkAccountOtpendVerifyParameter();
            parameter.setEmail(email);
            parameter.setOtp(getOtp());
            linkAccountPresenter.callVerifyLinkAccountApi(parameter);
        }
    }

    /**
     * Sends EmailVerifySendOtp again for the same address. The presenter's send methods cast to
     * other screens, so the manager is called directly with the presenter as its callback.
     */
    private void resendOtp() {
        if (email.isEmpty()) {
            showToast(getResources().getString(R.string.settings_no_email_to_verify));
        } else if (isInternetConnected()) {
            EmailAccountLinkSendOtpParameter parameter = new EmailAccountLinkSendOtpParameter();
            parameter.setEmail(email);
            new LinkAccountManager(EmailotpVerifyActivity.this, linkAccountPresenter).callsendOtpLinkAccountApi(parameter);
            // The countdown restarts as soon as the request is queued, without waiting for its
            // reply, so a failed resend still hides the link for 60 s.
            start60SecondsTimer();
        } else {
            showToast(getResources().getString(R.string.no_internet_connection));
        }
    }

    /**
     * Joins the trimmed box texts in box order, so boxes holding 1, 2, 3, 4, 5 and 6 give
     * "123456".
     */
    private String getOtp() {
        return binding.editText1.getText().toString().trim() + binding.editText2.getText().toString().trim()
                + binding.editText3.getText().toString().trim() + binding.editText4.getText().toString().trim()
                + binding.editText5.getText().toString().trim() + binding.editText6.getText().toString().trim();
    }

    /**
     * True only when every box holds at least one character; it does not check that they are
     * digits.
     */
    private boolean validate() {
        return binding.editText1.getText().length() != 0 && binding.editText2.getText().length() != 0
                && binding.editText3.getText().length() != 0 && binding.editText4.getText().length() != 0
                && binding.editText5.getText().length() != 0 && binding.editText6.getText().length() != 0;
    }

    /**
     * Counts down from 60 s in textViewAutoTime; at zero the resend link replaces it.
     */
    private void start60SecondsTimer() {
        // Removes any pending step first, so a restart from resendOtp never leaves two runnables
        // counting down the same field.
        handler.removeCallbacks(runnableCounter);
        secondsLeft = 60;
        binding.textViewResendOtp.setVisibility(View.GONE);
        binding.textViewAutoTime.setVisibility(View.VISIBLE);
        binding.textViewAutoTime.setText(getResources().getString(R.string.settings_resend_code_in, secondsLeft));
        runnableCounter = new Runnable() {
            @Override
            public void run() {
                // Each step decrements before it checks. Starting from 60, the text shows 59 after
                // one second, and on the sixtieth step secondsLeft reaches 0 and the link appears.
                secondsLeft--;
                if (secondsLeft > 0) {
                    binding.textViewAutoTime.setText(getResources().getString(R.string.settings_resend_code_in, secondsLeft));
                    // The step reposts itself only while time remains, so the chain ends on its
                    // own at zero.
                    handler.postDelayed(this, 1000);
                } else {
                    binding.textViewAutoTime.setVisibility(View.GONE);
                    binding.textViewResendOtp.setVisibility(View.VISIBLE);
                }
            }
        };
        // The first step runs one second later; the text set above covers that first second.
        handler.postDelayed(runnableCounter, 1000);
    }

    @Override
    protected void onDestroy() {
        // Ends the chain so that no step touches the views of a destroyed activity.
        handler.removeCallbacks(runnableCounter);
        super.onDestroy();
    }

    /**
     * Shows the server's message after a resend; the countdown was already restarted in resendOtp.
     */
    @Override
    public void onSucessLinkAccountSendOtp(EmailAccountLinkSendOtpResponse response) {
        showToast(response.getMessage());
    }

    /**
     * Stores the verified address on the session user; a reply without data keeps the address
     * that was sent and marks it verified.
     */
    @Override
    public void onSucessLinkAccountOtpVerify(EmailLinkAccountOtpVerifyResponse response) {
        showToast(response.getMessage());
        // The defaults are the address that was sent and "1"; any non-null field in data overrides
        // its default.
        String verifiedEmail = email;
        String emailVerified = "1";
        if (response.getData() != null) {
            if (response.getData().getEmail() != null)
                verifiedEmail = response.getData().getEmail();
            if (response.getData().getEmailVerified() != null)
                emailVerified = response.getData().getEmailVerified();
        }
        // Changes the stored User in place, then stores it again through putUser under the key
        // "app_user".
        User user = AppSession.getInstance(this).getUser();
        user.setEmail(verifiedEmail);
        user.setEmailVerified(emailVerified);
        AppSession.getInstance(this).putUser("app_user", user);
        // Clears the pending address, so the next open of this screen falls back to the user's
        // email.
        AppSession.getInstance(this).setString(LINK_EMAIL, "");
        // RESULT_OK is set before finish so that the caller receives it.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onSucessPhoneLinkAccount(PhonelinkResponse phonelinkResponse) {

    }

    @Override
    public void onTokenChangeError(String errorMsg) {
        unAuthorizedUser(errorMsg);
    }

    @Override
    public void onError(String message) {
        showToast(message);
    }

    @Override
    public void onShowLoader() {
        showLoader();
    }

    @Override
    public void onHideLoader() {
        hideLoader();
    }

    /**
     * Moves the focus to the next box after a digit and back to the previous one after a delete.
     */
    public class GenericTextWatcher implements TextWatcher {
        private final EditText editText;

        public GenericTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The array is rebuilt on every change, and the identity check below finds this
            // watcher's box among the six.
            EditText[] boxes = {binding.editText1, binding.editText2, binding.editText3,
                    binding.editText4, binding.editText5, binding.editText6};
            for (int index = 0; index < boxes.length; index++) {
                if (boxes[index] == editText) {
                    // A box holding one character moves focus forward, and an emptied box moves it
                    // back; the last box never moves forward and the first never moves back.
                    // Example: typing into box 3 focuses box 4, and clearing it focuses box 2.
                    if (editable.length() == 1 && index < boxes.length - 1)
                        boxes[index + 1].requestFocus();
                    else if (editable.length() == 0 && index > 0)
                        boxes[index - 1].requestFocus();
                    // Stops at the first match, since each box appears in the array once.
                    break;
                }
            }
        }
    }
}
