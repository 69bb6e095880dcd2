/*
 * Sits between a settings view and a LogOutManager that it creates with itself as the callback.
 * Each request method shows the view's loader and then starts the manager call. Each callback
 * hides the loader before forwarding the result, so exactly one hide follows each show. Only
 * callLOgOut checks connectivity first, and it casts the context to SettingActivity to do so.
 * onSucessChangePassword casts the view to ChangePasswordView.
 */
package com.alrenor.setting.model;

import android.content.Context;
import android.util.Log;

import com.alrenor.R;
import com.alrenor.setting.SettingActivity;
import com.alrenor.setting.model.model.LogOutResponse;
import com.alrenor.setting.model.model.UpdateUserDataResponse;
import com.alrenor.setting.model.model.UpdateUserParameter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class LogOutPresenter implements LogOutCallBackListner.LogOutCallBack {
    private LogOutCallBackListner.LogOutView view;
    private Context context;
    private LogOutManager manager;

    public LogOutPresenter(Context context, LogOutCallBackListner.LogOutView view) {
        this.context = context;
        this.view = view;
        // The manager reports back to this presenter, which relays to the view. View and context
        // stay fixed for the presenter's lifetime.
        manager = new LogOutManager(this, context);
    }


    public void callLOgOut() {
        // Requires the context to be a SettingActivity. When offline, no loader is shown and no
        // request is sent, and the view receives the no-internet message directly.
        if (((SettingActivity) context).isInternetConnected()) {
            view.onShowLoader();
            manager.callLOgOut();
        } else
            view.onError(context.getResources().getString(R.string.no_internet_connection));
    }

    public void callUpdateUserDetailApi(UpdateUserParameter updateUserParameter) {
        // No connectivity precheck here. An offline attempt still shows the loader, then the
        // manager's IOException branch hides it and reports the no-internet message.
        view.onShowLoader();
        Log.v("ROSHANi", "callUpdateUserDetailApi-> " + new Gson().toJson(updateUserParameter));
        manager.callUpdateUserDetailApi(updateUserParameter);
    }

    /**
     * The view must be a ChangePasswordView, which receives the success.
     */
    public void callChangePassword(JsonObject jsonObject) {
        view.onShowLoader();
        manager.callChangePassword(jsonObject);
    }

    @Override
    public void onSucessGetLogOut(LogOutResponse logOutResponse) {
        Log.v("ROSHANi", "onSucessGetLogOut-> " + "onSucessGetLogOut");
        // Hides the loader before forwarding, so it is already gone when the view reacts, for
        // example by leaving the screen.
        view.onHideLoader();
        view.onSucessGetLogOut(logOutResponse);
    }

    @Override
    public void onSucessUpdateUserData(UpdateUserDataResponse updateUserDataResponse) {
        Log.v("ROSHANi", "onSucessUpdateUserData-> " + "onSucessUpdateUserData");
        view.onHideLoader();
        view.onSucessUpdateUserData(updateUserDataResponse);
    }

    @Override
    public void onSucessChangePassword(LogOutResponse logOutResponse) {
        // The cast below throws ClassCastException unless the view passed to the constructor
        // implements ChangePasswordView.
        view.onHideLoader();
        ((LogOutCallBackListner.ChangePasswordView) view).onSucessChangePassword(logOutResponse);
    }

    @Override
    public void onTokenChangeError(String error) {
        // Code 400 responses are routed here rather than to onError, so the view can handle them
        // separately from other errors.
        Log.v("ROSHANi", "onTokenChangeError-> " + error);
        view.onHideLoader();
        view.onTokenChangeError(error);
    }

    @Override
    public void onError(String error) {
        // This receives server messages, the generic fallback and the no-internet text, all after
        // the loader has been hidden.
        Log.v("ROSHANi", "onError-> " + error);
        view.onHideLoader();
        view.onError(error);

    }
}
