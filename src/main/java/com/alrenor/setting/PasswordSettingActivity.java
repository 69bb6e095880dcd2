/*
 * Validates the three password fields and sends a change-password request through the presenter.
 * Each eye icon toggles only its own field between masked and plain text. An empty or mismatched
 * entry shows a message and sends nothing. A success reply shows the server's message and closes
 * the screen, while an error keeps the screen open with what was typed.
 */
package com.alrenor.setting;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.alrenor.R;
import com.alrenor.base.BaseActivity;
import com.alrenor.databinding.ActivityPasswordSettingBinding;
import com.alrenor.setting.model.LogOutCallBackListner;
import com.alrenor.setting.model.LogOutPresenter;
import com.alrenor.setting.model.model.LogOutResponse;
import com.alrenor.setting.model.model.UpdateUserDataResponse;
import com.google.gson.JsonObject;

/**
 * Password screen: current, new and confirmation fields, each with a show/hide icon. Once the fields
 * pass the checks, POST ChangePassword sends the current and the new password; the server's message
 * is shown and, on success, the screen closes.
 */
public class PasswordSettingActivity extends BaseActivity implements LogOutCallBackListner.ChangePasswordView {

    private ActivityPasswordSettingBinding binding;
    /**
     * Built with this activity as the view. All results come back through the overrides below.
     */
    private LogOutPresenter logOutPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPasswordSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        logOutPresenter = new LogOutPresenter(PasswordSettingActivity.this, this);
        binding.back.setOnClickListener(v -> finish());
        binding.imgOldPassword.setOnClickListener(v -> togglePassword(binding.editOldPassword));
        binding.imgPassword.setOnClickListener(v -> togglePassword(binding.editPassword));
        // Each icon is wired to its own field, so toggling one leaves the others masked.
        binding.imgConfirmPassword.setOnClickListener(v -> togglePassword(binding.editConformPass));
        binding.buttonChange.setOnClickListener(v -> changePassword());
    }

    /**
     * Switches the field between hidden and plain text, keeping the cursor at the end.
     */
    private void togglePassword(EditText editText) {
        // Any state other than masked, including the field's initial method, is switched to
        // masked.
        if (editText.getTransformationMethod() instanceof PasswordTransformationMethod)
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        else
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // Changing the transformation moves the cursor, so it is put back after the last
        // character.
        editText.setSelection(editText.getText().length());
    }

    private void changePassword() {
        String oldPassword = binding.editOldPassword.getText().toString();
        String newPassword = binding.editPassword.getText().toString();
        String confirmPassword = binding.editConformPass.getText().toString();
        // Trimming is used only for this check. A password of spaces is rejected, but the
        // untrimmed text is what gets sent, so " abc " keeps its spaces.
        if (oldPassword.trim().isEmpty() || newPassword.trim().isEmpty() || confirmPassword.trim().isEmpty()) {
            showToast(getResources().getString(R.string.settings_password_fields_required));
        } else if (!newPassword.equals(confirmPassword)) {
            showToast(getResources().getString(R.string.settings_password_mismatch));
        } else {
            JsonObject jsonObject = new JsonObject();
            // The keys "old_password" and "new_password" are the JSON body sent with
            // ChangePassword.
            jsonObject.addProperty("old_password", oldPassword);
            jsonObject.addProperty("new_password", newPassword);
            logOutPresenter.callChangePassword(jsonObject);
        }
    }

    @Override
    public void onSucessChangePassword(LogOutResponse logOutResponse) {
        // Shows the server's own message rather than a local string.
        showToast(logOutResponse.getMessage());
        // The screen closes only on success. Errors leave it open with the fields filled.
        finish();
    }

    /**
     * This screen never requests a logout, so there is nothing to do here.
     */
    @Override
    public void onSucessGetLogOut(LogOutResponse logOutResponse) {

    }

    /**
     * This screen never sends a profile update.
     */
    @Override
    public void onSucessUpdateUserData(UpdateUserDataResponse updateUserDataResponse) {

    }

    @Override
    public void onTokenChangeError(String error) {
        // Hands the expired token over to the base class.
        unAuthorizedUser(error);
    }

    @Override
    public void onError(String message) {
        // Only a toast is shown. The typed values stay in place so the user can retry.
        showToast(message);
    }

    @Override
    public void onShowLoader() {
        // Shows the base class's loader while the request runs.
        showLoader();
    }

    @Override
    public void onHideLoader() {
        hideLoader();
    }
}
