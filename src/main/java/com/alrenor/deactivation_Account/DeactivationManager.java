/*
 * Sends the deactivation request through Retrofit and turns the outcome into calls on the supplied
 * DeactivateAccountCallback. The loader is shown before the request is queued and hidden first on
 * every response or failure, before exactly one of onSuccessDeactivate, onTokenChangeError or
 * onError is called.
 */
package com.alrenor.deactivation_Account;

import android.content.Context;

import com.alrenor.R;
import com.alrenor.base.ApiCallBackListener;
import com.alrenor.base.ApiInterface;
import com.alrenor.rest.CommonSuccessModel;
import com.alrenor.rest.ServiceGenerator;
import com.alrenor.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeactivationManager {
    private ApiCallBackListener.DeactivateAccountCallback deactivateAccountCallback;
    private Context context;

    public DeactivationManager(Context context, ApiCallBackListener.DeactivateAccountCallback deactivateAccountCallback) {
        this.deactivateAccountCallback = deactivateAccountCallback;
        this.context = context;
    }

    public void callDeactivateAccount(DeactivateParameter deactivateParameter) {
        deactivateAccountCallback.onShowLoader();
        // The stored session user's access token goes with the request, so a user must be present
        // in AppSession.
        String accessToken = AppSession.getInstance(context).getUser().getAccessToken();
        ServiceGenerator.createService(ApiInterface.class)
                .callDeactivateAccountApi(accessToken,deactivateParameter)
                .enqueue(new Callback<CommonSuccessModel>() {
                    @Override
                    public void onResponse(Call<CommonSuccessModel> call, Response<CommonSuccessModel> response) {
                        deactivateAccountCallback.onHideLoader();
                        if (response.body() != null) {
                            // Status is compared ignoring case; otherwise code 400 counts as a
                            // token problem and any other code as a plain error with the server
                            // message.
                            if (response.body().getStatus().equalsIgnoreCase("success")) {
                                deactivateAccountCallback.onSuccessDeactivate(response.body());
                            } else if (response.body().getCode() == 400) {
                                deactivateAccountCallback.onTokenChangeError(response.body().getMessage());
                            } else {
                                deactivateAccountCallback.onError(response.body().getMessage());
                            }
                        } else {
                            deactivateAccountCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                        }
                    }

                    @Override
                    public void onFailure(Call<CommonSuccessModel> call, Throwable t) {
                        deactivateAccountCallback.onHideLoader();
                        // IOException covers network failures such as no connection or a timeout;
                        // any other throwable gets the generic message.
                        if (t instanceof IOException) {
                            deactivateAccountCallback.onError(context.getResources().getString(R.string.no_internet_connection));
                        } else {
                            deactivateAccountCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                        }
                    }
                });
    }
}
