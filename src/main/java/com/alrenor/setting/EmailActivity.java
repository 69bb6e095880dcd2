/*
 * Shows and saves the six email-notification switches. The switches are always filled from the
 * session user with their listeners detached, so only a user's tap triggers onCheckedChanged. A
 * tap sends the state of all six switches through the presenter. A successful reply with data is
 * stored and shown again, while an error or a missing connection puts the switches back to the
 * stored values. Token errors go to the base class's unauthorized handling.
 */
package com.alrenor.setting;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.alrenor.Login.model.User;
import com.alrenor.R;
import com.alrenor.base.BaseActivity;
import com.alrenor.databinding.ActivityEmailBinding;
import com.alrenor.setting.model.LogOutCallBackListner;
import com.alrenor.setting.model.LogOutPresenter;
import com.alrenor.setting.model.model.LogOutResponse;
import com.alrenor.setting.model.model.UpdateUserDataResponse;
import com.alrenor.setting.model.model.UpdateUserParameter;
import com.alrenor.utility.AppSession;

/**
 * Email notification switches. Each switch shows the stored user's email_* flag ("1" is on); a
 * change sends all six flags with POST UpdateUserProfile and the reply is stored in the session
 * user.
 */
public class EmailActivity extends BaseActivity implements LogOutCallBackListner.LogOutView, CompoundButton.OnCheckedChangeListener {

    private ActivityEmailBinding binding;
    /**
     * The presenter also carries the profile-update request, whose result arrives in
     * onSucessUpdateUserData.
     */
    private LogOutPresenter logOutPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEmailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        logOutPresenter = new LogOutPresenter(EmailActivity.this, this);
        binding.back.setOnClickListener(v -> finish());
        // Runs after the binding exists, because it writes to every switch.
        showStoredValues();
    }

    /**
     * Sets every switch from the session user. The listeners are detached meanwhile, so showing a
     * value does not send it back to the server.
     */
    private void showStoredValues() {
        // Detaching first is what stops setChecked from firing onCheckedChanged and sending a
        // request.
        setListeners(null);
        // getUser() must return a user here, because it is dereferenced at once.
        User user = AppSession.getInstance(this).getUser();
        // Comparing "1" with the value handles a null flag and reads it as off.
        binding.switchNewMessage.setChecked("1".equals(user.getEmailMessages()));
        binding.switchNewMatches.setChecked("1".equals(user.getEmailNewMatches()));
        binding.switchLikeYou.setChecked("1".equals(user.getEmailLikeYou()));
        binding.switchBumpedInto.setChecked("1".equals(user.getEmailBumpInto()));
        binding.switchProfilrVisitor.setChecked("1".equals(user.getEmailProfileVisiters()));
        binding.switchFavouriteYou.setChecked("1".equals(user.getEmailFavoriteYou()));
        // Reattached only after all six switches are set.
        setListeners(this);
    }

    private void setListeners(CompoundButton.OnCheckedChangeListener listener) {
        binding.switchNewMessage.setOnCheckedChangeListener(listener);
        binding.switchNewMatches.setOnCheckedChangeListener(listener);
        binding.switchLikeYou.setOnCheckedChangeListener(listener);
        binding.switchBumpedInto.setOnCheckedChangeListener(listener);
        binding.switchProfilrVisitor.setOnCheckedChangeListener(listener);
        binding.switchFavouriteYou.setOnCheckedChangeListener(listener);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Every tap sends the full set. For example, turning on "like you" while the others are
        // stored off sends 0, 0, 1, 0, 0, 0 in the order of the setters below.
        if (isInternetConnected()) {
            UpdateUserParameter parameter = new UpdateUserParameter();
            parameter.setEmailMessages(binding.switchNewMessage.isChecked() ? "1" : "0");
            parameter.setEmailNewMatches(binding.switchNewMatches.isChecked() ? "1" : "0");
            parameter.setEmailLikeYou(binding.switchLikeYou.isChecked() ? "1" : "0");
            parameter.setEmailBumpInto(binding.switchBumpedInto.isChecked() ? "1" : "0");
            parameter.setEmailProfileVisiters(binding.switchProfilrVisitor.isChecked() ? "1" : "0");
            parameter.setEmailFavoriteYou(binding.switchFavouriteYou.isChecked() ? "1" : "0");
            // The switch stays in its new position until the reply arrives. The reply then either
            // confirms it or resets it.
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
        // If data is missing, nothing is stored and the switches keep what the user chose.
        if (response.getData() != null) {
            AppSession.getInstance(EmailActivity.this).putUserUpdate(response.getData());
            // Re-shows the stored values, so a flag the server did not accept snaps back.
            showStoredValues();
        }
    }

    /**
     * This view only updates flags, so a logout result is not expected here.
     */
    @Override
    public void onSucessGetLogOut(LogOutResponse logOutResponse) {

    }

    @Override
    public void onTokenChangeError(String error) {
        // The base class handles the expired session.
        unAuthorizedUser(error);
    }

    @Override
    public void onError(String message) {
        showToast(message);
        // Resets the switches, so they match what is still stored.
        showStoredValues();
    }

    @Override
    public void onShowLoader() {
        // Shows the base class's loader for the length of the request.
        showLoader();
    }

    @Override
    public void onHideLoader() {
        hideLoader();
    }
}
