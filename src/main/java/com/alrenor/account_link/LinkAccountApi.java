/*
 * Declares the Retrofit POST endpoints for linking an account: sending an email OTP, verifying it,
 * verifying a phone, and verifying Google. Each method takes a request body object and sends the
 * caller's token in the ACCESS-TOKEN header. It returns a Call that does nothing until the caller
 * executes or enqueues it. The paths are relative, so they resolve against the base URL of the
 * Retrofit instance that creates the service.
 */
package com.alrenor.account_link;

import com.alrenor.account_link.model.EmailAccountLinkSendOtpParameter;
import com.alrenor.account_link.model.EmailAccountLinkSendOtpResponse;
import com.alrenor.account_link.model.EmailLinkAccountOtpVerifyResponse;
import com.alrenor.account_link.model.EmailLinkAccountOtpendVerifyParameter;
import com.alrenor.account_link.model.GoogleLinkParameter;
import com.alrenor.account_link.model.GoogleLinkResponse;
import com.alrenor.account_link.model.PhoneLinkParameter;
import com.alrenor.account_link.model.PhonelinkResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface LinkAccountApi
{
    @POST("EmailVerifySendOtp")
    Call<EmailAccountLinkSendOtpResponse> callsendOtpLinkAccountApi(@Body EmailAccountLinkSendOtpParameter parameter,
                                                                   @Header("ACCESS-TOKEN") String acess_token);

    @POST("EmailVerification")
    Call<EmailLinkAccountOtpVerifyResponse> callVerifyLinkAccountApi(@Body EmailLinkAccountOtpendVerifyParameter parameter,
                                                                    @Header("ACCESS-TOKEN") String acess_token);
    @POST("PhoneVerification")
    Call<PhonelinkResponse> callPhoneLinkAccountApi(@Body PhoneLinkParameter parameter,
                                                    @Header("ACCESS-TOKEN") String acess_token);
    /**
     * Takes the same token header as the other endpoints, but its result type pairs with
     * GoogleLinkCallback rather than LinkAccountCallback.
     */
    @POST("GoogleVerification")
    Call<GoogleLinkResponse> callGoogleLinkApi(@Body GoogleLinkParameter parameter, @Header("ACCESS-TOKEN") String acess_token);
}
