/*
 * Email and password form that validates the two fields and passes them to LoginOptionsActivity's
 * shared login steps; it never calls the server itself. Its icons switch to the phone screen or
 * hand the Google sign-in back to the options screen, finishing this screen in both cases.
 */
package com.alrenor.Login.login_email;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alrenor.Login.login_option.LoginOptionsActivity;
import com.alrenor.Login.login_phone.LoginThroughNumberActivity;
import com.alrenor.Login.model.LoginParameter;
import com.alrenor.R;
import com.alrenor.base.BaseActivity;
import com.alrenor.databinding.ActivityLoginBinding;
import com.alrenor.utility.AppUtils;

/**
 * Email sign-in. The server signs up an email it does not know with the password given, so the
 * same form also signs up.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private ActivityLoginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Requested on open so the token has a chance to be stored before newLoginParameter reads
        // it.
        getFcmToken();

        binding.buttonSigin.setOnClickListener(this);
        binding.tvForgotPassword.setOnClickListener(this);
        binding.signupText.setOnClickListener(this);
        binding.imageGoogle.setOnClickListener(this);
        binding.imagePhone.setOnClickListener(this);
        binding.backBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.buttonSigin:
                signIn();
                break;
            case R.id.tvForgotPassword:
                // No endpoint resets a password.
                showToast(getString(R.string.login_forgot_password_unavailable));
                break;
            case R.id.signup_text:
                // Signing up uses the same form, so the link only moves focus to the email box.
                binding.editTextNo.requestFocus();
                showToast(getString(R.string.login_sign_up_with_email));
                break;
            case R.id.image_google:
                // The Google sign-in runs on the options screen, which is below this one.
                Intent intent = new Intent(this, LoginOptionsActivity.class)
                        .putExtra(LoginOptionsActivity.EXTRA_GOOGLE_SIGN_IN, true);
                // CLEAR_TOP with SINGLE_TOP reuses the options screen already in the stack and
                // closes screens above it. The extra reaches its onNewIntent instead of creating a
                // new instance.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
                break;
            case R.id.image_phone:
                startActivity(new Intent(this, LoginThroughNumberActivity.class));
                AppUtils.startFromRightToLeft(this);
                // Finished so that back from the phone screen goes to the options screen, not
                // here.
                finish();
                break;
            case R.id.back_btn:
                finish();
                AppUtils.finishFromLeftToRight(this);
                break;
        }
    }

    private void signIn() {
        String email = binding.editTextNo.getText().toString().trim();
        // Unlike the email, the password is not trimmed, so spaces are sent as typed.
        String password = binding.editTextPassword.getText().toString();
        // The email is checked first, so a form with both fields wrong shows only the email
        // message.
        if (!isValidEmail(email)) {
            showToast(getString(R.string.login_enter_valid_email));
        } else if (password.length() == 0) {
            showToast(getString(R.string.login_enter_password));
        } else {
            AppUtils.hideSoftKeyboard(this);
            // Starts from the shared request with signup_type "email", then adds the two form
            // keys.
            LoginParameter loginParameter = LoginOptionsActivity.newLoginParameter(this, "email");
            loginParameter.setEmail(email);
            loginParameter.setPassword(password);
            LoginOptionsActivity.callLogin(this, loginParameter);
        }
    }
}
