/*
 * Fetches the session user's membership and reports it through one callback. The single method
 * reads the token, enqueues GET MembershipStatus and sorts the reply exactly as MemberShipManager
 * does. A null body or a failure gives a string resource, success passes the whole response, and
 * code 400 is a token error.
 */
package com.alrenor.preminum.manager;

import android.content.Context;

import com.alrenor.R;
import com.alrenor.base.ApiCallBackListener;
import com.alrenor.preminum.model.MembershipStatusResponse;
import com.alrenor.rest.ServiceGenerator;
import com.alrenor.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fetches the caller's active membership. A user without one gets onError with the server's
 * message ("Membership not found").
 */
public class MemberShipStatusManager {

    private ApiCallBackListener.MemberShipStatusCallback memberShipStatusCallback;
    private Context context;

    public MemberShipStatusManager(Context context, ApiCallBackListener.MemberShipStatusCallback memberShipStatusCallback) {
        this.context = context;
        this.memberShipStatusCallback = memberShipStatusCallback;
    }

    /**
     * Can be called repeatedly. Each call is a separate request, and each request ends in exactly
     * one callback.
     */
    public void callMembershipStatusApi() {
        // getUser() must not return null here, because it is dereferenced without a check.
        String token = AppSession.getInstance(context).getUser().getAccessToken();

        ServiceGenerator.createService(MemberShipApi.class).callMembershipStatusApi(token).enqueue(new Callback<MembershipStatusResponse>() {
            @Override
            public void onResponse(Call<MembershipStatusResponse> call, Response<MembershipStatusResponse> response) {
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        memberShipStatusCallback.onSuccessGetMembershipStatus(response.body());
                    } else if (response.body().getCode() == 400) {
                        memberShipStatusCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        // A user with no membership lands here too, so this branch covers both a
                        // missing membership and real server errors. Only the message text tells
                        // them apart.
                        memberShipStatusCallback.onError(response.body().getMessage());
                    }
                } else {
                    // Reached for non-2xx replies, whose payload Retrofit keeps in errorBody
                    // rather than body.
                    memberShipStatusCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<MembershipStatusResponse> call, Throwable t) {
                // IOException means the request never got a reply, so the no-connection text is
                // shown. Every other throwable falls to the generic text.
                if (t instanceof IOException) {
                    memberShipStatusCallback.onError(context.getResources().getString(R.string.no_internet_connection));
                } else {
                    memberShipStatusCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }
}
