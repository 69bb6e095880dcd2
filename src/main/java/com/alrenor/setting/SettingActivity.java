/*
 * Settings rows are bound by ButterKnife and all of them go through one click handler that
 * switches on the view id. Most rows only start another screen; log-out first asks for
 * confirmation and then hands the request to LogOutPresenter. The presenter answers through the
 * LogOutView methods here, which drive the loader, show errors and end the session.
 */
package com.alrenor.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrenor.R;
import com.alrenor.base.BaseActivity;
import com.alrenor.block_user.BlockUserListActivity;
import com.alrenor.deactivation_Account.DeactivationAccountActivity;
import com.alrenor.setting.model.LogOutCallBackListner;
import com.alrenor.setting.model.LogOutPresenter;
import com.alrenor.setting.model.model.LogOutResponse;
import com.alrenor.setting.model.model.UpdateUserDataResponse;

/**
 * Settings menu: opens the privacy, notification, blocked-user, password and deactivation screens
 * and logs the user out through GET Logout.
 */
public class SettingActivity extends BaseActivity implements LogOutCallBackListner.LogOutView {

    @BindView(R.id.tvPrivacy)
    LinearLayout tvPrivacy;
    @BindView(R.id.tvPush_Notification)
    LinearLayout tvPushNotification;
    @BindView(R.id.tvEmail)
    LinearLayout tvEmail;
    @BindView(R.id.tvBlockUser_Account)
    LinearLayout tvBlockUserAccount;
    @BindView(R.id.tvPasswordSetting)
    LinearLayout tvPasswordSetting;
    @BindView(R.id.tvLogOut)
    LinearLayout tvLogOut;
    @BindView(R.id.tvDeactivate_account)
    LinearLayout tvDeactivateAccount;

    /**
     * LogOutPresenter.callLOgOut casts its context to this activity, so it is created with this as
     * context.
     */
    private LogOutPresenter logOutPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // The binding has to follow setContentView, because it looks the views up in the inflated
        // layout; before it, every bound field is null.
        ButterKnife.bind(this);
        // This activity is passed both as the context and as the view that receives the replies.
        logOutPresenter = new LogOutPresenter(SettingActivity.this, this);
    }

    /**
     * Back has no bound field but shares this handler. Any id not listed in the annotation never
     * reaches the switch.
     */
    @OnClick({R.id.tvPrivacy, R.id.tvPush_Notification, R.id.tvEmail, R.id.tvBlockUser_Account, R.id.tvPasswordSetting, R.id.tvLogOut, R.id.tvDeactivate_account, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvPrivacy:
                startActivity(new Intent(this, PrivacyActivity.class));
                break;
            case R.id.tvPush_Notification:
                startActivity(new Intent(this, PushNotificationActivity.class));
                break;
            case R.id.tvEmail:
                startActivity(new Intent(this, EmailActivity.class));
                break;
            case R.id.tvBlockUser_Account:
                startActivity(new Intent(this, BlockUserListActivity.class));
                break;
            case R.id.tvPasswordSetting:
                startActivity(new Intent(this, PasswordSettingActivity.class));
                break;
            // Nothing is sent to the server here; logging out waits for a Yes in the dialog.
            case R.id.tvLogOut:
                logOutDialog();
                break;
            case R.id.tvDeactivate_account:
                startActivity(new Intent(this, DeactivationAccountActivity.class));
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    private void logOutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(SettingActivity.this);
        builder.setTitle(getResources().getString(R.string.app_name));
        builder.setIcon(R.drawable.launcher_logo);
        // Since the dialog is not cancelable, the back key cannot close it; only Yes or No can.
        builder.setMessage(getResources().getString(R.string.settings_log_out_confirm)).setCancelable(false).setPositiveButton(getResources().getString(R.string.Yes), new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int id) {
                // The dialog is closed before the request starts, so only the presenter's loader
                // is on screen while the call runs.
                dialog.cancel();
                logOutPresenter.callLOgOut();
            }
        }).setNegativeButton(getResources().getString(R.string.No), new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int id) {
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * The server has ended the session: sign out of Google too, then clear the stored session and
     * go to the login options the same way an unauthorized user is handled.
     */
    @Override
    public void onSucessGetLogOut(LogOutResponse logOutResponse) {
        googleSignOut();
        // The server's message is handed to unAuthorizedUser, which shows it as the reason the
        // session ended.
        unAuthorizedUser(logOutResponse.getMessage());
    }

    /**
     * This screen never asks for a profile update, so no reply of that kind is expected; the empty
     * body only satisfies LogOutView.
     */
    @Override
    public void onSucessUpdateUserData(UpdateUserDataResponse updateUserDataResponse) {

    }

    @Override
    public void onTokenChangeError(String error) {
        // A rejected token ends the session just like a finished logout, except that it does not
        // sign out of Google.
        unAuthorizedUser(error);
    }

    @Override
    public void onError(String message) {
        // A failed logout only shows the message, so the user is still signed in and can try
        // again.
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
}
