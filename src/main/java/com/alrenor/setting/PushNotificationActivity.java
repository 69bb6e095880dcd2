package com.alrenor.setting;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrenor.Login.model.User;
import com.alrenor.R;
import com.alrenor.base.BaseActivity;
import com.alrenor.setting.model.LogOutCallBackListner;
import com.alrenor.setting.model.LogOutPresenter;
import com.alrenor.setting.model.model.LogOutResponse;
import com.alrenor.setting.model.model.UpdateUserDataResponse;
import com.alrenor.setting.model.model.UpdateUserParameter;
import com.alrenor.utility.AppSession;

/**
 * Push notification switches. Each switch shows the stored user's notify_* flag ("1" is on); a
 * change sends all six flags with POST UpdateUserProfile and the reply is stored in the session
 * user.
 */
public class PushNotificationActivity extends BaseActivity implements LogOutCallBackListner.LogOutView, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.header)
    RelativeLayout header;
    @BindView(R.id.switchMessage)
    SwitchCompat switchMessage;
    @BindView(R.id.switchNewMatches)
    SwitchCompat switchNewMatches;
    @BindView(R.id.switchLikeYou)
    SwitchCompat switchLikeYou;
    @BindView(R.id.switchBumpedinto)
    SwitchCompat switchBumpedinto;
    @BindView(R.id.swichProfileVisitor)
    SwitchCompat swichProfileVisitor;
    @BindView(R.id.switchFavouriteYou)
    SwitchCompat switchFavouriteYou;

    private LogOutPresenter logOutPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_notification);
        ButterKnife.bind(this);
        logOutPresenter = new LogOutPresenter(PushNotificationActivity.this, this);
        showStoredValues();
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Sets every switch from the session user. The listeners are detached meanwhile, so showing a
     * value does not send it back to the server.
     */
    private void showStoredValues() {
        setListeners(null);
        User user = AppSession.getInstance(this).getUser();
        switchMessage.setChecked("1".equals(user.getNotifyMessages()));
        switchNewMatches.setChecked("1".equals(user.getNotifyNewMatches()));
        switchLikeYou.setChecked("1".equals(user.getNotifyLikeYou()));
        switchBumpedinto.setChecked("1".equals(user.getNotifyBumpInto()));
        swichProfileVisitor.setChecked("1".equals(user.getNotifyProfileVisiters()));
        switchFavouriteYou.setChecked("1".equals(user.getNotifyFavoriteYou()));
        setListeners(this);
    }

    private void setListeners(CompoundButton.OnCheckedChangeListener listener) {
        switchMessage.setOnCheckedChangeListener(listener);
        switchNewMatches.setOnCheckedChangeListener(listener);
        switchLikeYou.setOnCheckedChangeListener(listener);
        switchBumpedinto.setOnCheckedChangeListener(listener);
        swichProfileVisitor.setOnCheckedChangeListener(listener);
        switchFavouriteYou.setOnCheckedChangeListener(listener);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isInternetConnected()) {
            UpdateUserParameter parameter = new UpdateUserParameter();
            parameter.setNotifyMessages(switchMessage.isChecked() ? "1" : "0");
            parameter.setNotifyNewMatches(switchNewMatches.isChecked() ? "1" : "0");
            parameter.setNotifyLikeYou(switchLikeYou.isChecked() ? "1" : "0");
            parameter.setNotifyBumpInto(switchBumpedinto.isChecked() ? "1" : "0");
            parameter.setNotifyProfileVisiters(swichProfileVisitor.isChecked() ? "1" : "0");
            parameter.setNotifyFavoriteYou(switchFavouriteYou.isChecked() ? "1" : "0");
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
            AppSession.getInstance(PushNotificationActivity.this).putUserUpdate(response.getData());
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
