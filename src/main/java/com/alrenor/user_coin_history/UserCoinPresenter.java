/*
 * Sits between the screens and UserCoinManager. It builds the manager with itself as the callback,
 * starts requests, and for each manager callback first calls onHideLoader and then forwards the
 * same call to the view. onHideLoader is called even when the start method showed no loader.
 * callUserCoinHistoryApi casts its context to UserCoinHistoryActivity and
 * callUserCoinHistoryStatusApi casts it to StatusActivity, so each must be constructed with that
 * activity; any other context type throws ClassCastException. The Home and check-in variants do no
 * connectivity check.
 */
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
    private Context context;
    private UserCoinCallBackListener.UserCoinView view;
    private UserCoinManager manager;

    /**
     * Instantiates a new user coin presenter.
     *
     * @param view the user coin view
     */
    public UserCoinPresenter(Context context, UserCoinCallBackListener.UserCoinView view) {
        this.context = context;
        this.view = view;
        this.manager = new UserCoinManager(context, this);
    }


    public void callUserCoinHistoryApi() {
        if (((UserCoinHistoryActivity) context).isInternetConnected()) {
            view.onShowLoader();
            manager.callUserCoinHistoryApi();
        } else {
            // The offline path reports through onError without showing a loader first.
            view.onError(context.getResources().getString(R.string.no_internet_connection));
        }

    }

    /**
     * No connectivity check and no loader; the results still arrive through the same callbacks
     * below.
     */
    public void callUserCoinHistoryApiHome() {
        manager.callUserCoinHistoryApi();
    }

    public void callUserCoinHistoryStatusApi() {
        if (((StatusActivity) context).isInternetConnected()) {
            manager.callUserCoinHistoryApi();
        } else {
            view.onError(context.getResources().getString(R.string.no_internet_connection));
        }
    }

    /**
     * Does no connectivity check, so the caller must check first, as the check-in screen does.
     */
    public void callUserCheckInHistoryApi() {
        view.onShowLoader();
        manager.callUserCheckInApi();
    }

    @Override
    public void onSucessUserCoinData(UserCoinHistoryResponse userCoinHistoryResponse) {
        // Hiding comes before forwarding, so the view handles its data after the loader is
        // dismissed.
        view.onHideLoader();
        view.onSucessUserCoinData(userCoinHistoryResponse);
    }

    @Override
    public void onSucessUserCheckInData(UserCheckInResponse userCoinHistoryResponse) {
        view.onHideLoader();
        view.onSucessUserCheckInData(userCoinHistoryResponse);
    }



    @Override
    public void noRecordFound(String message) {
        view.onHideLoader();
        view.noRecordFound(message);
    }

    @Override
    public void onTokenChangeError(String message) {
        view.onHideLoader();
        view.onTokenChangeError(message);
    }

    @Override
    public void onError(String message) {
        view.onHideLoader();
        view.onError(message);
    }
}
