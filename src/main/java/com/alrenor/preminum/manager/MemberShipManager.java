/*
 * Turns the two membership requests into callback events for a screen. Each public method reads
 * the session token, builds the service through ServiceGenerator and enqueues the call. The reply
 * is then sorted the same way every time: a null body or a failure gives a fixed string resource,
 * status "success" passes the whole model on, code 400 becomes a token error, and anything else
 * forwards the server's message. Order requests report to the order callback and purchase reports
 * to the membership callback, so a screen that uses only one method still has to pass the callback
 * that method needs.
 */
package com.alrenor.preminum.manager;

import android.content.Context;

import com.alrenor.R;
import com.alrenor.base.ApiCallBackListener;
import com.alrenor.preminum.model.GetOrderId;
import com.alrenor.preminum.model.MembershipParameter;
import com.alrenor.preminum.model.MembershipResponse;
import com.alrenor.rest.ServiceGenerator;
import com.alrenor.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the membership order and purchase requests and turns each reply into one callback call:
 * success, a token error for code 400, or an error with the server's message.
 */
public class MemberShipManager {

    /**
     * Receives only the outcomes of callBuyMembershipApi.
     */
    private ApiCallBackListener.MemberShipCallback memberShipCallback;
    /**
     * Receives only the outcomes of callGetMembershipOrderIdApi.
     */
    private ApiCallBackListener.callGetMembershipOrderCallback orderCallback;
    /**
     * Used for the session and for the error strings, including after the reply arrives.
     */
    private Context context;

    public MemberShipManager(Context context, ApiCallBackListener.MemberShipCallback memberShipCallback,
                             ApiCallBackListener.callGetMembershipOrderCallback orderCallback) {
        this.context = context;
        this.memberShipCallback = memberShipCallback;
        this.orderCallback = orderCallback;
    }

    /**
     * Asks the server for a new order id; the result goes to the order callback.
     */
    public void callGetMembershipOrderIdApi() {
        // Read again on every call, so a token stored after construction is the one sent.
        // getUser() must return a user here, because its result is dereferenced directly.
        String token = AppSession.getInstance(context).getUser().getAccessToken();

        // enqueue returns at once. One of the two callbacks below later runs on the main thread,
        // through ServiceGenerator's callback executor.
        ServiceGenerator.createService(MemberShipApi.class).callGetMembershipOrderIdApi(token).enqueue(new Callback<GetOrderId>() {
            @Override
            public void onResponse(Call<GetOrderId> call, Response<GetOrderId> response) {
                // Retrofit leaves body() null for non-2xx replies and for empty ones. Both cases
                // end in the generic message, not the server's text.
                if (response.body() != null) {
                    // The comparison ignores case, so "SUCCESS" also counts. status must be
                    // present in the JSON, because it is dereferenced without a check.
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        orderCallback.onSuccessMembershipOrderData(response.body());
                    } else if (response.body().getCode() == 400) {
                        orderCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        orderCallback.onError(response.body().getMessage());
                    }
                } else {
                    orderCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<GetOrderId> call, Throwable t) {
                // Network-level failures such as no connection or a timeout arrive as IOException.
                // Any other throwable, for example a Gson parse error, gets the generic message.
                if (t instanceof IOException) {
                    orderCallback.onError(context.getResources().getString(R.string.no_internet_connection));
                } else {
                    orderCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }

    /**
     * Reports a Play purchase to the server; the result goes to the membership callback.
     */
    public void callBuyMembershipApi(MembershipParameter parameter) {
        // Read per call, like the order request above.
        String token = AppSession.getInstance(context).getUser().getAccessToken();

        // The parameter is serialized by Gson as the JSON body. Fields left null are left out,
        // because Gson's default omits nulls.
        ServiceGenerator.createService(MemberShipApi.class).callBuyMembershipApi(token, parameter).enqueue(new Callback<MembershipResponse>() {
            @Override
            public void onResponse(Call<MembershipResponse> call, Response<MembershipResponse> response) {
                // Same sorting as the order reply: a null body, then success, then code 400, then
                // the server's message.
                if (response.body() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {
                        memberShipCallback.onSuccessSendMembershipData(response.body());
                    } else if (response.body().getCode() == 400) {
                        memberShipCallback.onTokenChangeError(response.body().getMessage());
                    } else {
                        memberShipCallback.onError(response.body().getMessage());
                    }
                } else {
                    memberShipCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<MembershipResponse> call, Throwable t) {
                // Same split between a missing connection and any other failure as in the order
                // request.
                if (t instanceof IOException) {
                    memberShipCallback.onError(context.getResources().getString(R.string.no_internet_connection));
                } else {
                    memberShipCallback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }
            }
        });
    }
}
