/*
 * Lets the signed-in user link a phone number, an email address or a Google account to their
 * profile from one screen. onCreate reads the session user from AppSession to label each row, and
 * onViewClicked opens a flow only for a row whose stored value is empty. The phone flow runs
 * through two dialogs: the number dialog stores PhoneNumber and CountryCode, and the verify dialog
 * starts Firebase phone verification and a countdown. A code typed into six digit boxes, or one
 * delivered automatically, becomes a credential built from VerificationId; after Firebase sign-in
 * succeeds, LinkAccountPresenter sends the number to the server. The email flow validates an
 * address and asks the presenter to send an OTP, while Google linking launches the Google sign-in
 * intent; the presenter reports back through the LinkAccountView callbacks.
 */
package com.alrenor.account_link;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrenor.Login.model.User;
import com.alrenor.R;
import com.alrenor.account_link.model.EmailAccountLinkSendOtpParameter;
import com.alrenor.account_link.model.EmailAccountLinkSendOtpResponse;
import com.alrenor.account_link.model.EmailLinkAccountOtpVerifyResponse;
import com.alrenor.account_link.model.PhoneLinkParameter;
import com.alrenor.account_link.model.PhonelinkResponse;
import com.alrenor.base.BaseActivity;
import com.alrenor.utility.AppSession;
import com.alrenor.utility.AppUtils;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

/**
 * Acts as the view for LinkAccountPresenter. The presenter's API results arrive through the
 * onSucess*, onError and loader callbacks, and the dialog fields below hold state shared between
 * the phone dialogs, the Firebase callbacks and the digit watchers.
 */
public class LinkAccountActivity extends BaseActivity implements LinkAccountCallBackListener.LinkAccountView {
    /**
     * Request code passed to startActivityForResult for the Google sign-in intent;
     * onActivityResult only handles results carrying this value.
     */
    private static final int RC_SIGN_IN = 101;
    private static final String TAG = LinkAccountActivity.class.getSimpleName();
    /**
     * Request code used when asking for READ_CONTACTS at runtime.
     */
    public static final int PERMISSION_REQUEST_CODE = 1121;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.linkGoogle)
    LinearLayout linkGoogle;
    @BindView(R.id.linkEmail)
    LinearLayout linkEmail;
    @BindView(R.id.linkPhoneNo)
    LinearLayout linkPhoneNo;

    @BindView(R.id.tvNumvber)
    TextView tvNumvber;
    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.tvGoogle)
    TextView tvGoogle;

    /**
     * Built in onCreate with an ID token request for the server client id, and used by signIn to
     * produce the sign-in intent.
     */
    GoogleSignInClient mGoogleSignInClient;
    LinkAccountPresenter linkAccountPresenter;
    EditText editTextNumber, editTextAddress;
    /**
     * The six single-digit OTP boxes of the verify dialog. They are reassigned each time
     * openDilogPhoneVerify runs and are read by validate, digits, the text watchers and the
     * sign-in failure path.
     */
    EditText editText1, editText2, editText3, editText4, editText5, editText6;
    TextView textViewAutoTime, textViewResendOtp;
    Runnable runnableCounter;
    /**
     * Countdown value for the verify dialog timer, reset to 60 each time the verify dialog opens.
     */
    AtomicInteger atomicInteger;

    /**
     * PhoneNumber and CountryCode are set when Save is pressed in the number dialog.
     * VerificationId is set only by onCodeSent, and until then phoneVerifyCode does nothing.
     */
    String PhoneNumber, VerificationId, fcmTOken, Google, CountryCode;
    /**
     * The verify dialog that is currently showing, kept so the Firebase sign-in callback can
     * dismiss it after success.
     */
    Dialog verifyDialog;
    FirebaseAuth mAuth;


    PhoneAuthProvider.ForceResendingToken mResendToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_link_account);
        ButterKnife.bind(this);

        linkAccountPresenter = new LinkAccountPresenter(this, this);
        mAuth = FirebaseAuth.getInstance();

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getResources().getString(R.string.server_client_id))
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);


        // READ_CONTACTS is requested at runtime only from API 23, where runtime permissions apply;
        // on older versions it is granted at install.
        if (Build.VERSION.SDK_INT >= 23) {
            if (!checkreadContactPermission()) {
                requestContactPermission();
            }
        }

        // When there is no session user, all three labels keep their layout text. Otherwise
        // getEmail, getGoogleId and getPhone are compared with equalsIgnoreCase without a null
        // check, so each must be non-null here.
        if (AppSession.getInstance(this).getUser() != null) {
            // An empty email means the row is unlinked. It then shows "Connect" in the primary
            // color; otherwise it shows the stored address.
            if (AppSession.getInstance(this).getUser().getEmail().equalsIgnoreCase("")) {
                tvEmail.setText("Connect");
                tvEmail.setTextColor(getResources().getColor(R.color.colorPrimary));
            } else {
                tvEmail.setText("Connected");
                tvEmail.setText(AppSession.getInstance(this).getUser().getEmail());
            }

            if (AppSession.getInstance(this).getUser().getGoogleId().equalsIgnoreCase("")) {
                tvGoogle.setText("Connect");
                tvGoogle.setTextColor(getResources().getColor(R.color.colorPrimary));
            } else {
                tvGoogle.setText("Connected");
                tvGoogle.setText(AppSession.getInstance(this).getUser().getGoogleId());
            }

            // An empty phone shows "Connect" in the primary color; a stored phone is shown in
            // green.
            if (AppSession.getInstance(this).getUser().getPhone().equalsIgnoreCase("")) {
                tvNumvber.setText("Connect");
                tvNumvber.setTextColor(ContextCompat.getColor(this,R.color.colorPrimary));
            } else {
                tvNumvber.setText(AppSession.getInstance(this).getUser().getPhone());
                tvNumvber.setTextColor(ContextCompat.getColor(this,R.color.textGreen));
            }

        }
    }



    private void requestContactPermission() {
        requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, PERMISSION_REQUEST_CODE);
    }

    private boolean checkreadContactPermission() {
        return (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Launches the Google account picker. The result arrives in onActivityResult under RC_SIGN_IN.
     */
    private void signIn() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
        AppUtils.startFromRightToLeft(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are ignored. Any exception raised while reading the
        // sign-in intent is only printed, so a failure here leaves the screen unchanged.
        if (requestCode == RC_SIGN_IN) {
            try {
                handleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(data));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult rethrows a failed sign-in as ApiException. Its status code is then logged
            // and shown as a toast instead of reaching onLoggedIn.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            onLoggedIn(account);
        } catch (ApiException e) {
            Log.w(TAG, "signInResult:failed code=" + e.getStatusCode());
            Toast.makeText(this, String.valueOf(e.getStatusCode()), Toast.LENGTH_SHORT).show();
        }
    }

    private void onLoggedIn(GoogleSignInAccount googleSignInAccount) {
        Toast.makeText(this, "Scuesss", Toast.LENGTH_SHORT).show();

    }

    /**
     * Receives Firebase phone verification events on the main thread, as registered in
     * sendVerificationCode.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mcallBack = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {


        @Override
        public void onCodeSent(String s, PhoneAuthProvider.ForceResendingToken token) {
            super.onCodeSent(s, token);
            // Stores the verification id needed by phoneVerifyCode. Codes typed before this
            // arrives are dropped because VerificationId is still null.
            VerificationId = s;
        }


        @Override
        public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {

            // Instant verification can complete without an SMS, and then getSmsCode returns null.
            // In that case the provided credential is used for sign-in directly.
            String code = phoneAuthCredential.getSmsCode();

            if (code != null) {

                // Fills the six boxes from the detected code (only when it is exactly six
                // characters), then signs in with that code through the same path as the Submit
                // button.
                digits(code);

                phoneVerifyCode(code);
            } else {
                signInWithCredential(phoneAuthCredential);
            }
        }

        @Override
        public void onVerificationFailed(FirebaseException e) {
            // Failures only show the Firebase message, and the verify dialog stays open.
            Toast.makeText(LinkAccountActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    };


    /**
     * Each link action opens only while its field is empty. The Google row is gated on the session
     * Google id.
     */
    @OnClick({R.id.back, R.id.linkPhoneNo, R.id.linkEmail, R.id.linkGoogle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.linkPhoneNo:
                if (AppSession.getInstance(this).getUser().getPhone().equalsIgnoreCase("")) {
                    openDilogPhone();
                }
                break;
            case R.id.linkEmail:
                if (AppSession.getInstance(this).getUser().getEmail().equalsIgnoreCase("")) {
                    openDilogEmail();
                }
                break;
            case R.id.linkGoogle:
                if (AppSession.getInstance(this).getUser().getGoogleId().equalsIgnoreCase("")) {
                    signIn();
                }
                break;
        }
    }

    private void openDilogPhone() {

        // Number entry dialog: it has no title, a transparent background and the keyboard forced
        // open so the user can type at once.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.layout_phone);
        dialog.show();
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Opens the soft keyboard for the newly shown dialog; Cancel hides it again using the
        // number field's window token.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        editTextNumber = dialog.findViewById(R.id.editTextNumber);
        Button buttonSave = dialog.findViewById(R.id.buttonSave);
        ImageView buttonCancel = dialog.findViewById(R.id.buttonCancel);
        final CountryCodePicker countryCodePicker = dialog.findViewById(R.id.country_code);


        editTextNumber.requestFocus();

        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editTextNumber.getWindowToken(), 0);
            }
        });

        buttonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Empty input is ignored and the dialog stays open. Otherwise the trimmed number
                // and the picker's code with its "+" prefix are saved, the verify dialog opens,
                // and only then is this dialog dismissed.
                if (!(editTextNumber.getText().toString().length() == 0)) {
                    PhoneNumber = editTextNumber.getText().toString().trim();
                    CountryCode = countryCodePicker.getSelectedCountryCodeWithPlus();
                    openDilogPhoneVerify();
                    dialog.dismiss();
                }
            }
        });
    }

    private void openDilogPhoneVerify() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.layout_phone_verify);
        // Saved in the field so signInWithCredential can dismiss this dialog once Firebase sign-in
        // succeeds.
        verifyDialog = dialog;
        dialog.show();
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);


        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        // Starts the countdown at 60. start60SecondsTimer then ticks once per second until the
        // value is used up.
        atomicInteger = new AtomicInteger(60);
        start60SecondsTimer();

        editText1 = dialog.findViewById(R.id.editText1);
        editText2 = dialog.findViewById(R.id.editText2);
        editText3 = dialog.findViewById(R.id.editText3);
        editText4 = dialog.findViewById(R.id.editText4);
        editText5 = dialog.findViewById(R.id.editText5);
        editText6 = dialog.findViewById(R.id.editText6);
        TextView buttonSubmit = dialog.findViewById(R.id.buttonSubmit);
        textViewAutoTime = dialog.findViewById(R.id.textViewAutoTime);
        textViewResendOtp = dialog.findViewById(R.id.textViewResendOtp);
        ImageView buttonCancel = dialog.findViewById(R.id.buttonCancel);

        // Each box gets its own watcher, which moves focus forward after one digit and back when
        // the box is cleared.
        editText1.addTextChangedListener(new GenericTextWatcher(editText1));
        editText2.addTextChangedListener(new GenericTextWatcher(editText2));
        editText3.addTextChangedListener(new GenericTextWatcher(editText3));
        editText4.addTextChangedListener(new GenericTextWatcher(editText4));
        editText5.addTextChangedListener(new GenericTextWatcher(editText5));
        editText6.addTextChangedListener(new GenericTextWatcher(editText6));

        // The number is sent with the prefix chosen in the country code picker. The field is
        // expected to hold the local part only.
        sendVerificationCode(CountryCode + editTextNumber.getText().toString().trim());

        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit only proceeds when all six boxes are non-empty. The code is then their
                // trimmed contents joined in order, for example boxes 1,2,3,4,5,6 give "123456".
                boolean validate = validate();
                if (validate) {

                    String code = editText1.getText().toString().trim() + editText2.getText().toString().trim()
                            + editText3.getText().toString().trim() + editText4.getText().toString().trim() + editText5.getText().toString().trim()
                            + editText6.getText().toString().trim();

                    phoneVerifyCode(code);


                } else {
                    Toast.makeText(LinkAccountActivity.this, "Enter OTP first", Toast.LENGTH_SHORT).show();
                }

                // The verify dialog stays open until sign-in succeeds, so a new code can be
                // entered.
            }
        });
    }

    /**
     * Asks Firebase to verify the full number with a 90 second timeout. Results are delivered on
     * the main thread to mcallBack.
     */
    private void sendVerificationCode(String number) {


        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                number,
                90,
                TimeUnit.SECONDS,
                TaskExecutors.MAIN_THREAD,
                mcallBack);
    }

    private void signInWithCredential(PhoneAuthCredential credential) {


        // The sign-in result comes back asynchronously through this listener.
        mAuth.signInWithCredential(credential).addOnCompleteListener(new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(@NonNull Task<AuthResult> task) {
                if (task.isSuccessful()) {
                    // On success the verify dialog closes and the presenter is given PhoneNumber,
                    // which is the trimmed field text without the country code.
                    verifyDialog.dismiss();
                    PhoneLinkParameter phoneLinkParameter = new PhoneLinkParameter();
                    phoneLinkParameter.setPhone(PhoneNumber);
                    linkAccountPresenter.callPhoneLinkAccountApi(phoneLinkParameter);
                } else {
                    // On failure all six boxes are cleared and focus returns to the first box so a
                    // new code can be typed. Clearing the boxes fires the watchers, which move
                    // focus backward, so the final requestFocus on editText1 decides where the
                    // cursor ends up.
                    editText1.setText("");
                    editText2.setText("");
                    editText3.setText("");
                    editText4.setText("");
                    editText5.setText("");
                    editText6.setText("");
                    editText1.requestFocus();
                    // The toast shows the message of the exception reported by the failed sign-in
                    // task.
                    Toast.makeText(LinkAccountActivity.this, task.getException().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Auto-advances focus across the six OTP boxes, using the view it was constructed with to tell
     * which box changed.
     */
    public class GenericTextWatcher implements TextWatcher {

        private View view;

        public GenericTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

        }

        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

        }

        /**
         * The rule reads only the new length of the box. A length of 1 moves focus to the next box
         * and a length of 0 moves it to the previous one; any other length leaves focus where it
         * is. The first box can only move forward and the last box can only move back.
         */
        public void afterTextChanged(Editable editable) {
            String charSequence = editable.toString();
            int id = view.getId();
            if (id == R.id.editText6) {
                if (charSequence.length() == 0) {
                    editText5.requestFocus();
                }
            } else {
                switch (id) {
                    case R.id.editText1:
                        if (charSequence.length() == 1) {
                            editText2.requestFocus();
                            return;
                        }
                        return;
                    case R.id.editText2:
                        if (charSequence.length() == 1) {
                            editText3.requestFocus();
                            return;
                        } else if (charSequence.length() == 0) {
                            editText1.requestFocus();
                            return;
                        } else {
                            return;
                        }
                    case R.id.editText3:
                        if (charSequence.length() == 1) {
                            editText4.requestFocus();
                            return;
                        } else if (charSequence.length() == 0) {
                            editText2.requestFocus();
                            return;
                        } else {
                            return;
                        }
                    case R.id.editText4:
                        if (charSequence.length() == 1) {
                            editText5.requestFocus();
                            return;
                        } else if (charSequence.length() == 0) {
                            editText3.requestFocus();
                            return;
                        } else {
                            return;
                        }
                    case R.id.editText5:
                        if (charSequence.length() == 1) {
                            editText6.requestFocus();
                            return;
                        } else if (charSequence.length() == 0) {
                            editText4.requestFocus();
                            return;
                        } else {
                            return;
                        }
                    default:
                        return;
                }
            }
        }
    }

    /**
     * Spreads a six-character code across the boxes one character each, for example "482913" puts
     * '4' in editText1 and '3' in editText6. A code of any other length leaves the boxes
     * untouched.
     */
    void digits(String str) {
        if (str.length() == 6) {
            editText1.setText("" + str.charAt(0));
            editText2.setText("" + str.charAt(1));
            editText3.setText("" + str.charAt(2));
            editText4.setText("" + str.charAt(3));
            editText5.setText("" + str.charAt(4));
            editText6.setText("" + str.charAt(5));
        }
    }

    /**
     * Returns true only when every one of the six boxes holds at least one character; the digits
     * themselves are not checked.
     */
    private boolean validate() {
        if (editText1.getText().length() == 0) {
            return false;
        }
        if (editText2.getText().length() == 0) {
            return false;
        }
        if (editText3.getText().length() == 0) {
            return false;
        }
        if (editText4.getText().length() == 0) {
            return false;
        }
        if (editText5.getText().length() == 0) {
            return false;
        }
        return !(editText6.getText().length() == 0);
    }


    /**
     * Builds a credential from the stored verification id and the typed or detected code. The call
     * is a silent no-op if onCodeSent has not yet supplied an id.
     */
    private void phoneVerifyCode(String code) {
        if (VerificationId == null) {
            return;
        }
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(VerificationId, code);
        signInWithCredential(credential);
    }

    /**
     * Each tick shows the current value and then decrements it. Starting from 60, the text shows
     * 60 down to 0 over about 61 seconds. When getAndDecrement returns 0, the resend link appears,
     * the countdown text is hidden and no further tick is posted.
     */
    private void start60SecondsTimer() {
        final Handler handler = new Handler();
        handler.postDelayed(runnableCounter = new Runnable() {
            @Override
            public void run() {

                textViewAutoTime.setText("Your will receive OTP in " + Integer.toString(atomicInteger.get()) + " Seconds");
                if (atomicInteger.getAndDecrement() >= 1) {
                    handler.postDelayed(this, 1000);
                } else {
                    textViewResendOtp.setVisibility(View.VISIBLE);
                    textViewAutoTime.setVisibility(View.GONE);
                    if (handler != null) {
                        handler.removeCallbacks(runnableCounter);
                    }
                }
            }
        }, 1000);
    }

    private void openDilogEmail() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.layout_email);
        dialog.show();
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);


        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        editTextAddress = dialog.findViewById(R.id.editTextAddress);
        Button buttonSave = dialog.findViewById(R.id.buttonSave);
        ImageView buttonCancel = dialog.findViewById(R.id.buttonCancel);


        editTextAddress.requestFocus();

        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editTextAddress.getWindowToken(), 0);
            }
        });

        buttonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Empty input and input that fails isValidEmail are both ignored, and the dialog
                // stays open.
                if (!(editTextAddress.getText().toString().length() == 0)) {
                    String email = editTextAddress.getText().toString();

                    if (isValidEmail(editTextAddress.getText().toString())) {
                        EmailAccountLinkSendOtpParameter emailAccountLinkSendOtpParameter = new EmailAccountLinkSendOtpParameter();
                        emailAccountLinkSendOtpParameter.setEmail(email);
                        // The address is stored in the session under
                        // EmailotpVerifyActivity.LINK_EMAIL before the send-OTP request is made.
                        AppSession.getInstance(LinkAccountActivity.this).setString(EmailotpVerifyActivity.LINK_EMAIL, email);
                        linkAccountPresenter.callsendOtpLinkAccountApi(emailAccountLinkSendOtpParameter);
                        dialog.dismiss();
                    }
                }
            }
        });
    }

    @Override
    public void onSucessLinkAccountSendOtp(EmailAccountLinkSendOtpResponse emailAccountLinkSendOtpResponse) {

        // The server message is compared case-insensitively with "Email already verified". Both
        // branches show the message, but only other messages open EmailotpVerifyActivity for
        // entering the OTP.
        if (emailAccountLinkSendOtpResponse.getMessage().equalsIgnoreCase("Email already verified")) {
            showToast(emailAccountLinkSendOtpResponse.getMessage());
        } else {
            showToast(emailAccountLinkSendOtpResponse.getMessage());
            startActivity(new Intent(this, EmailotpVerifyActivity.class));
        }


    }

    @Override
    public void onSucessPhoneLinkAccount(PhonelinkResponse phonelinkResponse) {
        showToast(phonelinkResponse.getMessage());
        // Only the session user's phone fields change before the user is stored back under
        // "app_user".
        User user = AppSession.getInstance(this).getUser();
        // The server's phone and verification flag are written as strings into the cached session
        // user.
        user.setPhoneVerified(String.valueOf(phonelinkResponse.getData().getPhoneVerified()));
        user.setPhone(String.valueOf(phonelinkResponse.getData().getPhone()));
        AppSession.getInstance(this).putUser("app_user",user);

    }

    @Override
    public void onSucessLinkAccountOtpVerify(EmailLinkAccountOtpVerifyResponse emailLinkAccountOtpVerifyResponse) {

    }

    @Override
    public void onTokenChangeError(String message) {
        // Expired or invalid tokens are passed to the base activity's unAuthorizedUser with the
        // server message.
        unAuthorizedUser(message);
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

    @Override
    public boolean isValidEmail(String email) {
        return Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@"
                + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$").matcher(email).matches();
    }


}
