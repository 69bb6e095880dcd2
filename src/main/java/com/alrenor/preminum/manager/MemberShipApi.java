/*
 * Declares the three membership requests that MemberShipManager and MemberShipStatusManager
 * enqueue. Each path is relative to the base URL that ServiceGenerator supplies. Gson parses each
 * reply into its model, and every model carries status, code, message and data. Because the token
 * is a parameter, callers read it from the session on every call and never store it here.
 */
package com.alrenor.preminum.manager;

import com.alrenor.preminum.model.GetOrderId;
import com.alrenor.preminum.model.MembershipParameter;
import com.alrenor.preminum.model.MembershipResponse;
import com.alrenor.preminum.model.MembershipStatusResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit endpoints for the premium membership. Each call sends the session token in the
 * ACCESS-TOKEN header.
 */
public interface MemberShipApi {

    /**
     * Sends no body. The new id comes back in GetOrderId.Data.orderId.
     */
    @GET("GetOrderId")
    Call<GetOrderId> callGetMembershipOrderIdApi(@Header("ACCESS-TOKEN") String accessToken);

    /**
     * Reports a Play subscription purchase; the server stores the membership it grants.
     */
    @POST("BuyMembership")
    Call<MembershipResponse> callBuyMembershipApi(@Header("ACCESS-TOKEN") String accessToken, @Body MembershipParameter parameter);

    /**
     * Sends no body. The server finds the membership from the token alone.
     */
    @GET("MembershipStatus")
    Call<MembershipStatusResponse> callMembershipStatusApi(@Header("ACCESS-TOKEN") String accessToken);
}
