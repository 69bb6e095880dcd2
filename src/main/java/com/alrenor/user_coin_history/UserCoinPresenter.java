package com.alrenor.user_coin_history;

import android.content.Context;

import com.alrenor.R;
import com.alrenor.dashboard.tab.profile.StatusActivity;
import com.alrenor.user_coin_history.model.UserCheckInResponse;
import com.alrenor.user_coin_history.model.UserCoinHistoryResponse;

/**
 * Simple Presenter with single responsibility
 */
public class UserCoinPresenter implements UserCoinCallBackListener.UserCoinCallback {
    /**
     * Relays manager results to the view, hiding the loader before each one so no path leaves it
     * showing.
     */
    private Context context;
    private UserCoinCallBackListener.UserCoinView customerView;
    private UserCoinManager customerManager;

    /**
     * Instantiates a new user coin presenter.
     *
     * @param customerView the user coin view
     */
    public UserCoinPresenter(Context context, UserCoinCallBackListener.UserCoinView customerView) {
        this.context = context;
        this.customerView = customerView;
        this.customerManager = new UserCoinManager(context, this);
    }


    public void callUserCoinHistoryApi() {
        // This cast requires the context to be a UserCoinHistoryActivity; any other caller gets a
        // ClassCastException.
        if (((UserCoinHistoryActivity) context).isInternetConnected()) {
            customerView.onShowLoader();
            customerManager.callUserCoinHistoryApi();
        } else {
            customerView.onError(context.getResources().getString(R.string.no_internet_connection));
        }

    }

    /**
     * No connectivity check or loader here, so only result callbacks reach the view.
     */
    public void callUserCoinHistoryApiHome() {
        customerManager.callUserCoinHistoryApi();
    }

    public void callUserCoinHistoryStatusApi() {
        // Requires a StatusActivity context and shows no loader before the request.
        if (((StatusActivity) context).isInternetConnected()) {
            customerManager.callUserCoinHistoryApi();
        } else {
            customerView.onError(context.getResources().getString(R.string.no_internet_connection));
        }
    }

    public void callUserCheckInHistoryApi() {
        // No connectivity check here; callers test it first, as the check-in screen does.
        customerView.onShowLoader();
        customerManager.callUserCheckInApi();
    }

    @Override
    public void onSucessUserCoinData(UserCoinHistoryResponse userCoinHistoryResponse) {
        // The loader is hidden before forwarding so the view can immediately show its own dialogs
        // or screens.
        customerView.onHideLoader();
        customerView.onSucessUserCoinData(userCoinHistoryResponse);
    }

    @Override
    public void onSucessUserCheckInData(UserCheckInResponse userCoinHistoryResponse) {
        customerView.onHideLoader();
        customerView.onSucessUserCheckInData(userCoinHistoryResponse);
    }



    @Override
    public void noRecordFound(String message) {
        customerView.onHideLoader();
        customerView.noRecordFound(message);
    }

    @Override
    public void onTokenChangeError(String message) {
        customerView.onHideLoader();
        customerView.onTokenChangeError(message);
    }

    @Override
    public void onError(String message) {
        customerView.onHideLoader();
        customerView.onError(message);
    }
}
