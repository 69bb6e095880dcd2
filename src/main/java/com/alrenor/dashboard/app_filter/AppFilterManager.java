/*
 * Requests the filter options from the backend using the session access token and reports the
 * result through the AppFilterCallback supplied at construction. callAppFiltersApi enqueues the
 * request asynchronously, so results arrive only in the callback. A body with status "success"
 * goes to onSuccessAppFilter, and every other outcome reaches onError: IOException failures get
 * the no-connection message and everything else gets the generic one.
 */
package com.alrenor.dashboard.app_filter;

import android.content.Context;

import com.alrenor.R;
import com.alrenor.base.ApiCallBackListener;
import com.alrenor.base.ApiInterface;
import com.alrenor.rest.ServiceGenerator;
import com.alrenor.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppFilterManager {
    private Context context;
    private ApiCallBackListener.AppFilterCallback appFilterCallback;

    public AppFilterManager(Context context, ApiCallBackListener.AppFilterCallback appFilterCallback) {
        this.appFilterCallback = appFilterCallback;
        this.context = context;
    }

    /**
     * Exactly one callback method is invoked per request, either onSuccessAppFilter or onError.
     */
    public void callAppFiltersApi() {
        final String token = AppSession.getInstance(context).getUser().getAccessToken();
        ApiInterface apiService = ServiceGenerator.createService(ApiInterface.class);
        Call<AppFilterResponse> call = apiService.callGetFilter(token);
        call.enqueue(new Callback<AppFilterResponse>() {
            @Override
            public void onResponse(Call<AppFilterResponse> call, Response<AppFilterResponse> response) {
                // A null body or a status other than "success" is reported through onError with the
                // generic message, so the caller's UI gets a signal.
                if (response.body() != null && response.body().getStatus().equalsIgnoreCase("success")) {
                    appFilterCallback.onSuccessAppFilter(response.body());
                } else {
                    appFilterCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<AppFilterResponse> call, Throwable t) {
                // Network-level failures such as lost connectivity surface as IOException;
                // anything else, such as a parse failure, is treated as a generic error.
                if (t instanceof IOException){
                    appFilterCallback.onError(context.getResources().getString(R.string.no_internet_connection));
                }
                else {
                    appFilterCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }
}
