package com.alrenor.setting;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.alrenor.Login.model.User;
import com.alrenor.R;
import com.alrenor.base.BaseActivity;
import com.alrenor.databinding.ActivityPrivacyBinding;
import com.alrenor.setting.model.LogOutCallBackListner;
import com.alrenor.setting.model.LogOutPresenter;
import com.alrenor.setting.model.model.LogOutResponse;
import com.alrenor.setting.model.model.UpdateUserDataResponse;
import com.alrenor.setting.model.model.UpdateUserParameter;
import com.alrenor.utility.AppSession;

/**
 * Privacy switches: online status, distance, public search, bumped into and advertising. Each
 * switch shows the stored user's flag ("1" is on); a change sends the five flags with POST
 * UpdateUserProfile and the reply is stored in the session user.
 */
public class PrivacyActivity extends BaseActivity implements LogOutCallBackListner.LogOutView, CompoundButton.OnCheckedChangeListener {

    private ActivityPrivacyBinding binding;
    private LogOutPresenter logOutPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        logOutPresenter = new LogOutPresenter(PrivacyActivity.this, this);
        binding.back.setOnClickListener(v -> finish());
        showStoredValues();
    }

    /**
     * Sets every switch from the session user. The listeners are detached meanwhile, so showing a
     * value does not send it back to the server.
     */
    private void showStoredValues() {
        setListeners(null);
        User user = AppSession.getInstance(this).getUser();
        binding.switchOnlineStatus.setChecked("1".equals(user.getOnlineShow()));
        binding.switchShowSistance.setChecked("1".equals(user.getDistanceShow()));
        binding.switchEnablePublicsearch.setChecked("1".equals(user.getEnablePublicSearch()));
        binding.switchBumpInto.setChecked("1".equals(user.getBumpIntoShow()));
        binding.switchShowAdvertising.setChecked("1".equals(user.getAdvertisingShow()));
        setListeners(this);
    }

    private void setListeners(CompoundButton.OnCheckedChangeListener listener) {
        binding.switchOnlineStatus.setOnCheckedChangeListener(listener);
        binding.switchShowSistance.setOnCheckedChangeListener(listener);
        binding.switchEnablePublicsearch.setOnCheckedChangeListener(listener);
        binding.switchBumpInto.setOnCheckedChangeListener(listener);
        binding.switchShowAdvertising.setOnCheckedChangeListener(listener);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isInternetConnected()) {
            UpdateUserParameter parameter = new UpdateUserParameter();
            parameter.setOnlineShow(binding.switchOnlineStatus.isChecked() ? "1" : "0");
            parameter.setDistanceShow(binding.switchShowSistance.isChecked() ? "1" : "0");
            parameter.setEnablePublicSearch(binding.switchEnablePublicsearch.isChecked() ? "1" : "0");
            parameter.setBumpIntoShow(binding.switchBumpInto.isChecked() ? "1" : "0");
            parameter.setAdvertisingShow(binding.switchShowAdvertising.isChecked() ? "1" : "0");
            logOutPresenter.callUpdateUserDetailApi(parameter);
        } else {
            showToast(getResources().getString(R.string.no_internet_connection));
            // Nothing was saved, so the switch goes back to the stored value.
            showStoredValues();
        }
    }

    /**
     * Only non-null flags of the reply overwrite the session user; the switches then show what is
     * stored. A reply without data leaves the switches as the user set them.
     */
    @Override
    public void onSucessUpdateUserData(UpdateUserDataResponse response) {
        if (response.getData() != null) {
            AppSession.getInstance(PrivacyActivity.this).putUserUpdate(response.getData());
            showStoredValues();
        }
    }

    @Override
    public void onSucessGetLogOut(LogOutResponse logOutResponse) {

    }

    @Override
    public void onTokenChangeError(String error) {
        unAuthorizedUser(error);
    }

    @Override
    public void onError(String message) {
        showToast(message);
        showStoredValues();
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
