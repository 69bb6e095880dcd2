/*
 * First step of phone sign-in: checks the typed number and passes it, with the chosen country
 * code, to PhoneVerifyOtpActivity, staying in the back stack beneath it. The email and Google
 * icons switch ways as on the email screen, finishing this screen.
 */
package com.alrenor.Login.login_phone;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alrenor.Login.login_email.LoginActivity;
import com.alrenor.Login.login_option.LoginOptionsActivity;
import com.alrenor.R;
import com.alrenor.base.BaseActivity;
import com.alrenor.databinding.ActivityLoginThroughNumberBinding;
import com.alrenor.utility.AppUtils;

/**
 * Phone sign-in, first step: takes the country code and the number and hands them to
 * PhoneVerifyOtpActivity, which sends and checks the code.
 */
public class LoginThroughNumberActivity extends BaseActivity implements View.OnClickListener {

    private ActivityLoginThroughNumberBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginThroughNumberBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Requested early, as the login request is built later on the verify screen.
        getFcmToken();

        binding.buttonSubmit.setOnClickListener(this);
        binding.imageEmail.setOnClickListener(this);
        binding.imageGoogle.setOnClickListener(this);
        binding.signupText.setOnClickListener(this);
        binding.backBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.buttonSubmit:
                submitNumber();
                break;
            case R.id.image_email:
                startActivity(new Intent(this, LoginActivity.class));
                AppUtils.startFromRightToLeft(this);
                finish();
                break;
            case R.id.image_google:
                // The Google sign-in runs on the options screen, which is below this one.
                Intent intent = new Intent(this, LoginOptionsActivity.class)
                        .putExtra(LoginOptionsActivity.EXTRA_GOOGLE_SIGN_IN, true);
                // Same hand-off as on the email screen: the existing options screen is reused, and
                // its onNewIntent starts the picker.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
                break;
            case R.id.signup_text:
                // A new number is signed up by the same verification, so there is no separate form.
                binding.editTextNo.requestFocus();
                showToast(getString(R.string.login_sign_up_with_phone));
                break;
            case R.id.back_btn:
                finish();
                AppUtils.finishFromLeftToRight(this);
                break;
        }
    }

    private void submitNumber() {
        // Trimmed, so a number of only spaces counts as empty.
        String phoneNumber = binding.editTextNo.getText().toString().trim();
        // Taken from the country picker with its plus, e.g. "+91", and kept apart from the number.
        String phoneCode = binding.countryCode.getSelectedCountryCodeWithPlus();
        // Emptiness is tested first, so it gets its own message before the validity check.
        if (phoneNumber.length() == 0) {
            showToast(getString(R.string.login_enter_number));
        } else if (!isValidNumberForAll(phoneNumber)) {
            showToast(getString(R.string.login_enter_valid_number));
        } else {
            AppUtils.hideSoftKeyboard(this);
            // This screen is not finished, so back from the code screen returns to this form to
            // correct the number.
            startActivity(new Intent(this, PhoneVerifyOtpActivity.class)
                    .putExtra(PhoneVerifyOtpActivity.EXTRA_PHONE, phoneNumber)
                    .putExtra(PhoneVerifyOtpActivity.EXTRA_PHONE_CODE, phoneCode));
            AppUtils.startFromRightToLeft(this);
        }
    }
}
