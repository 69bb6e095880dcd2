/*
 * Runs the email OTP send, email OTP verify and phone link requests asynchronously and reports
 * each outcome as exactly one result call on the LinkAccountCallback. Each method shows the
 * loader, reads the access token from the session user, creates a LinkAccountApi service and
 * enqueues the call. When the request finishes, the loader is hidden first. A non-null body with
 * status "success" (in any case) goes to the matching success method. A body code of 400 goes to
 * onTokenChangeError, and any other body goes to onError with the server's message. A null body or
 * a transport failure produces a localized generic or no-internet message.
 */
package com.alrenor.account_link;

import android.content.Context;

import com.alrenor.R;
import com.alrenor.account_link.model.EmailAccountLinkSendOtpParameter;
import com.alrenor.account_link.model.EmailAccountLinkSendOtpResponse;
import com.alrenor.account_link.model.EmailLinkAccountOtpVerifyResponse;
import com.alrenor.account_link.model.EmailLinkAccountOtpendVerifyParameter;
import com.alrenor.account_link.model.PhoneLinkParameter;
import com.alrenor.account_link.model.PhonelinkResponse;
import com.alrenor.rest.ServiceGenerator;
import com.alrenor.utility.AppSession;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LinkAccountManager
{
    private LinkAccountCallBackListener.LinkAccountCallback callback;
    private Context context;

    /**
     * callback receives every result; context supplies the session and the string resources used
     * for local error messages.
     */
    public LinkAccountManager(Context context, LinkAccountCallBackListener.LinkAccountCallback callback)
    {
        this.callback = callback;
        this.context = context;
    }

    public void callsendOtpLinkAccountApi(EmailAccountLinkSendOtpParameter parameter)
    {

        callback.onShowLoader();
        // Requires a logged-in session, because getUser() is dereferenced directly to read the
        // token.
        String access_token = AppSession.getInstance(context).getUser().getAccessToken();

        LinkAccountApi linkAccountApi = ServiceGenerator.createService(LinkAccountApi.class);
        // enqueue returns at once, so this method ends before any callback fires, and the loader
        // stays visible until onResponse or onFailure runs.
        linkAccountApi.callsendOtpLinkAccountApi(parameter,access_token).enqueue(new Callback<EmailAccountLinkSendOtpResponse>()
        {
            @Override
            public void onResponse(Call<EmailAccountLinkSendOtpResponse> call, Response<EmailAccountLinkSendOtpResponse> response)
            {
                callback.onHideLoader();

                // Retrofit leaves body() null for non-2xx HTTP responses, so for example an HTTP
                // 500 ends up in the generic "something went wrong" branch.
                if (response.body() != null)
                {
                    // The server message is only used when status is not "success", and
                    // getStatus() must not be null here.
                    if (response.body().getStatus().equalsIgnoreCase("success"))
                    {

                        callback.onSucessLinkAccounSendOtp(response.body());
                    }
                    else {

                        // Checks the code field inside the body, not the HTTP status. For example,
                        // status "failed" with code 400 calls onTokenChangeError(message), while
                        // code 401 calls onError(message).
                        if (response.body().getCode() == 400)
                        {
                            callback.onTokenChangeError(response.body().getMessage());

                        }
                        else
                        {
                            callback.onError(response.body().getMessage());
                        }
                    }
                } else
                {
                    callback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }

            }

            @Override
            public void onFailure(Call<EmailAccountLinkSendOtpResponse> call, Throwable t)
            {
                callback.onHideLoader();
                // IOException covers network-level failures such as no connectivity or timeouts.
                // Anything else, such as a body that fails to convert, gets the generic message.
                if (t instanceof IOException)
                {
                    callback.onError(context.getResources().getString(R.string.no_internet_connection));
                }
                else
                {
                    callback.onError(context.getResources().getString(R.string.opps_something_went_wrong));

                }
            }
        });
    }



    /**
     * Follows the same show, token, enqueue and classify flow as the OTP send; only the success
     * method called differs.
     */
    public void callVerifyLinkAccountApi(EmailLinkAccountOtpendVerifyParameter parameter)
    {

        callback.onShowLoader();
        String access_token = AppSession.getInstance(context).getUser().getAccessToken();

        LinkAccountApi linkAccountApi = ServiceGenerator.createService(LinkAccountApi.class);
        linkAccountApi.callVerifyLinkAccountApi(parameter,access_token).enqueue(new Callback<EmailLinkAccountOtpVerifyResponse>()
        {
            @Override
            public void onResponse(Call<EmailLinkAccountOtpVerifyResponse> call, Response<EmailLinkAccountOtpVerifyResponse> response)
            {
                callback.onHideLoader();

                if (response.body() != null)
                {
                    if (response.body().getStatus().equalsIgnoreCase("success"))
                    {

                        callback.onSucessLinkAccountOtpVerify(response.body());
                    }
                    else {

                        if (response.body().getCode() == 400)
                        {
                            callback.onTokenChangeError(response.body().getMessage());

                        }
                        else
                        {
                            callback.onError(response.body().getMessage());
                        }
                    }
                } else
                {
                    callback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }

            }

            @Override
            public void onFailure(Call<EmailLinkAccountOtpVerifyResponse> call, Throwable t)
            {
                callback.onHideLoader();
                if (t instanceof IOException)
                {
                    callback.onError(context.getResources().getString(R.string.no_internet_connection));
                }
                else
                {
                    callback.onError(context.getResources().getString(R.string.opps_something_went_wrong));

                }
            }
        });
    }
    /**
     * Follows the same flow for phone linking; a successful body is passed unchanged to
     * onSucessPhoneLinkAccount.
     */
    public void callPhoneLinkAccountApi(PhoneLinkParameter phoneLinkParameter)
    {

        callback.onShowLoader();
        String access_token = AppSession.getInstance(context).getUser().getAccessToken();

        LinkAccountApi linkAccountApi = ServiceGenerator.createService(LinkAccountApi.class);
        linkAccountApi.callPhoneLinkAccountApi(phoneLinkParameter,access_token).enqueue(new Callback<PhonelinkResponse>()
        {
            @Override
            public void onResponse(Call<PhonelinkResponse> call, Response<PhonelinkResponse> response)
            {
                callback.onHideLoader();

                if (response.body() != null)
                {
                    if (response.body().getStatus().equalsIgnoreCase("success"))
                    {

                        callback.onSucessPhoneLinkAccount(response.body());
                    }
                    else {

                        if (response.body().getCode() == 400)
                        {
                            callback.onTokenChangeError(response.body().getMessage());

                        }
                        else
                        {
                            callback.onError(response.body().getMessage());
                        }
                    }
                } else
                {
                    callback.onError(context.getResources().getString(R.string.opps_something_went_wrong));
                }

            }

            @Override
            public void onFailure(Call<PhonelinkResponse> call, Throwable t)
            {
                callback.onHideLoader();
                if (t instanceof IOException)
                {
                    callback.onError(context.getResources().getString(R.string.no_internet_connection));
                }
                else
                {
                    callback.onError(context.getResources().getString(R.string.opps_something_went_wrong));

                }
            }
        });
    }

}
