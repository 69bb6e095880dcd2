/*
 * Connects the home-related screens to HomeManager: each request method checks connectivity, shows
 * the loader and hands the call to the manager, and each result callback hides the loader and
 * passes the result to the view. The constructor creates the manager with this presenter as its
 * callback, so every response comes back through the on... methods below. Most request methods
 * cast context to one specific activity to ask isInternetConnected(), so each must be called only
 * from the screen it casts to. The others skip that check and work from any context. When offline,
 * the checked methods report the no_internet_connection string through view.onError without
 * showing a loader.
 */
package com.alrenor.dashboard.tab.home;

import android.content.Context;
import android.util.Log;

import com.alrenor.R;
import com.alrenor.dashboard.MainActivity;
import com.alrenor.dashboard.tab.chat.chat_list.model.BlockUserResponse;
import com.alrenor.dashboard.tab.home.model.ChangeLatLongParameter;
import com.alrenor.dashboard.tab.home.model.ChangeLatLongResponse;
import com.alrenor.dashboard.tab.home.model.FilterParameter;
import com.alrenor.dashboard.tab.home.model.GetAllUserResponse;
import com.alrenor.dashboard.tab.home.model.GetUserDetailResponse;
import com.alrenor.dashboard.tab.home.other_user_detail.OtherUserDetailActivity;
import com.alrenor.dashboard.tab.profile.ProfileDetailActivity;
import com.alrenor.dashboard.tab.profile.add_photo.AddImageActivity;
import com.alrenor.rest.CommonSuccessModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * Presenter class working as a middle-man between View and Model layer
 */

public class HomePresenter implements HomeCallBackListener.ChangeLatLongCallback {
    /**
     * Used both to read string resources and, by casting, to reach the hosting activity's
     * connectivity check.
     */
    private Context context;
    /**
     * Built in the constructor with this presenter as its listener, so its results arrive in the
     * callback methods of this class.
     */
    private HomeManager manager;
    /**
     * Receives loader toggles and every result or error forwarded from the manager.
     */
    private HomeCallBackListener.ChangeLatLongView view;

    public HomePresenter(final Context context, HomeCallBackListener.ChangeLatLongView view) {
        this.context = context;
        this.view = view;
        this.manager = new HomeManager(context, this);
    }


    /**
     * Requires context to be an OtherUserDetailActivity; any other context makes the cast throw
     * ClassCastException.
     */
    public void callGerUserDeatil(final String user_id) {
        if (((OtherUserDetailActivity) context).isInternetConnected()) {
            view.onShowLoader();
            manager.callGerUserDeatil(user_id);
        } else {
            view.onError(context.getResources().getString(R.string.no_internet_connection));
        }
    }

    /**
     * Same request as callGerUserDeatil, but the connectivity check casts context to
     * AddImageActivity instead.
     */
    public void callGerUserDeatilAddImage(final String user_id) {
        if (((AddImageActivity) context).isInternetConnected()) {
            view.onShowLoader();
            manager.callGerUserDeatil(user_id);
        } else {
            view.onError(context.getResources().getString(R.string.no_internet_connection));
        }
    }

    /**
     * Makes no connectivity check, so it can be called from any context; the request is sent even
     * when offline.
     */
    public void callGerUserDeatilAddImage1(final String user_id) {

        view.onShowLoader();
        manager.callGerUserDeatil(user_id);

    }

    /**
     * Shows no loader, yet onSucessUserDetail and onError still call onHideLoader, so the view
     * must accept a hide without a matching show.
     */
    public void callGerUserDeatilAddImagewithoutloader(final String user_id) {

        manager.callGerUserDeatil(user_id);

    }


    /**
     * Same user detail request, here guarded by ProfileDetailActivity's connectivity check.
     */
    public void callGerUserProfileDeatil(final String user_id) {
        if (((ProfileDetailActivity) context).isInternetConnected()) {
            view.onShowLoader();
            manager.callGerUserDeatil(user_id);
        } else {
            view.onError(context.getResources().getString(R.string.no_internet_connection));
        }
    }

    public void callBlockUserList(final String user_id) {
        if (((OtherUserDetailActivity) context).isInternetConnected()) {
            view.onShowLoader();
            manager.callBlockUserList(user_id);
        } else {
            view.onError(context.getResources().getString(R.string.no_internet_connection));
        }
    }

    /**
     * Builds the request body with keys other_user_id, block and report; both flags are sent as
     * strings exactly as given.
     */
    public void callBlockAndReport(final String other_user_id, final String is_block, final String is_report) {
        if (((OtherUserDetailActivity) context).isInternetConnected()) {
            view.onShowLoader();
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("other_user_id", other_user_id);
            jsonObject.addProperty("block", is_block);
            jsonObject.addProperty("report", is_report);
            manager.callBlockAndReport(jsonObject);
        } else {
            view.onError(context.getResources().getString(R.string.no_internet_connection));
        }
    }

    /**
     * Makes no connectivity check; the body holds only post_id.
     */
    public void callPostDelete(final String post_id) {

        view.onShowLoader();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("post_id", post_id);

        manager.callPostDelete(jsonObject);

    }

    /**
     * Sends the same body as callBlockAndReport but without the cast and connectivity check, so
     * any hosting screen may call it.
     */
    public void callBlockAndReportHome(final String other_user_id, final String is_block, final String is_report) {


        view.onShowLoader();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("other_user_id", other_user_id);
        jsonObject.addProperty("block", is_block);
        jsonObject.addProperty("report", is_report);
        manager.callBlockAndReport(jsonObject);

        // Logs the request body serialized by Gson under the ApiResponse tag, after the request
        // has already been handed to the manager.
        Log.v("ApiResponse", "manager Gson-> " + new Gson().toJson(jsonObject));

    }

    public void callChangeLatLongApi(final ChangeLatLongParameter changeLatLongParameter) {

        if (((MainActivity) context).isInternetConnected()) {
            view.onShowLoader();
            manager.callChangeLatLongApi(changeLatLongParameter);
        } else {
            view.onError(context.getResources().getString(R.string.no_internet_connection));
        }
    }

    /**
     * Uses the same manager call as callChangeLatLongApi; only the activity cast for the
     * connectivity check differs.
     */
    public void callChangeLatLongUserProfileApi(final ChangeLatLongParameter changeLatLongParameter) {

        if (((ProfileDetailActivity) context).isInternetConnected()) {
            view.onShowLoader();
            manager.callChangeLatLongApi(changeLatLongParameter);
        } else {
            view.onError(context.getResources().getString(R.string.no_internet_connection));
        }
    }

    /**
     * When isShowLoader is false no loader is shown, but the result callbacks still call
     * onHideLoader.
     */
    public void callGetAllUserApi(FilterParameter filterParameter, boolean isShowLoader) {
        if (((MainActivity) context).isInternetConnected()) {
            if (isShowLoader)
                view.onShowLoader();
            manager.callGetAllUserApi(filterParameter);
        } else {
            view.onError(context.getResources().getString(R.string.no_internet_connection));
        }
    }

    /**
     * Forwards the caller's JsonObject as the feedback body unchanged; loader handling follows the
     * same isShowLoader rule as callGetAllUserApi.
     */
    public void callRatingFeedback(JsonObject jsonObject, boolean isShowLoader) {
        if (((MainActivity) context).isInternetConnected()) {
            if (isShowLoader)
                view.onShowLoader();
            manager.callRatingFeedback(jsonObject);
        } else {
            view.onError(context.getResources().getString(R.string.no_internet_connection));
        }
    }

    /**
     * Each callback hides the loader before forwarding, so the loader is cleared whichever result
     * arrives.
     */
    @Override
    public void onSucessGetAllUserData(GetAllUserResponse getAllUserResponse) {
        view.onHideLoader();
        view.onSucessGetAllUserData(getAllUserResponse);
    }

    /**
     * A record-not-found result still carries the response object and reaches the view through its
     * own method, not through onError.
     */
    @Override
    public void onRecordNotFoundData(GetAllUserResponse getAllUserResponse) {
        view.onHideLoader();
        view.onRecordNotFoundData(getAllUserResponse);
    }

    @Override
    public void onSuccessBlockUser(BlockUserResponse getBlockUserResponse) {
        view.onHideLoader();
        view.onSuccessBlockUser(getBlockUserResponse);
    }


    @Override
    public void onSuccessDeleteUser(BlockUserResponse getBlockUserResponse) {
        view.onHideLoader();
        view.onSuccessDeleteUser(getBlockUserResponse);
    }


    @Override
    public void onSucessChangeLatLongData(ChangeLatLongResponse changeLatLongResponse) {
        view.onHideLoader();
        view.onSucessChangeLatLongData(changeLatLongResponse);
    }

    @Override
    public void onSucessUserDetail(GetUserDetailResponse getUserDetailResponse) {
        view.onHideLoader();
        view.onSucessUserDetail(getUserDetailResponse);
    }

    @Override
    public void onSucessSubmitFeedback(CommonSuccessModel commonSuccessModel) {
        view.onHideLoader();
        view.onSucessSubmitFeedback(commonSuccessModel);
    }


    /**
     * Kept apart from onError so the view can react to a token change differently from an ordinary
     * failure.
     */
    @Override
    public void onTokenChangeError(String message) {
        view.onHideLoader();
        view.onTokenChangeError(message);
    }

    @Override
    public void onError(String errorMessage) {
        view.onHideLoader();
        view.onError(errorMessage);
    }

}
