package com.alrenor.setting;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.alrenor.R;
import com.alrenor.base.BaseActivity;
import com.alrenor.databinding.ActivityPasswordSettingBinding;

/**
 * Password screen: current, new and confirmation fields, each with a show/hide icon. The backend
 * has no endpoint for a password change, so after the fields pass the checks the user is told that
 * the password can't be changed from the app.
 */
public class PasswordSettingActivity extends BaseActivity {

    private ActivityPasswordSettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPasswordSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.back.setOnClickListener(v -> finish());
        binding.imgOldPassword.setOnClickListener(v -> togglePassword(binding.editOldPassword));
        binding.imgPassword.setOnClickListener(v -> togglePassword(binding.editPassword));
        binding.imgConfirmPassword.setOnClickListener(v -> togglePassword(binding.editConformPass));
        binding.buttonChange.setOnClickListener(v -> changePassword());
    }

    /**
     * Switches the field between hidden and plain text, keeping the cursor at the end.
     */
    private void togglePassword(EditText editText) {
        if (editText.getTransformationMethod() instanceof PasswordTransformationMethod)
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        else
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        editText.setSelection(editText.getText().length());
    }

    private void changePassword() {
        String oldPassword = binding.editOldPassword.getText().toString();
        String newPassword = binding.editPassword.getText().toString();
        String confirmPassword = binding.editConformPass.getText().toString();
        if (oldPassword.trim().isEmpty() || newPassword.trim().isEmpty() || confirmPassword.trim().isEmpty()) {
            showToast(getResources().getString(R.string.settings_password_fields_required));
        } else if (!newPassword.equals(confirmPassword)) {
            showToast(getResources().getString(R.string.settings_password_mismatch));
        } else {
            // No endpoint exists for a password change; nothing is sent.
            showToast(getResources().getString(R.string.settings_password_change_unavailable));
        }
    }
}
