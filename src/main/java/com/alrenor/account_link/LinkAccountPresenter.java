/*
 * Connects a link-account screen to LinkAccountManager. Request methods check connectivity through
 * the hosting activity, show the loader, and hand off to the manager. The manager reports back to
 * this presenter as its LinkAccountCallback, and every result method hides the loader before
 * forwarding to the view. Each request method casts context to one specific activity type, so the
 * presenter must be built with that activity or a ClassCastException follows. View loader calls
 * must tolerate repeats: a request shows the loader here and again through the manager's
 * onShowLoader, and a result hides it twice.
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
import com.alrenor.dashboard.MainActivity;
import com.alrenor.dashboard.tab.profile.StatusActivity;

public class LinkAccountPresenter implements LinkAccountCallBackListener.LinkAccountCallback
{
    private Context context;
    private LinkAccountCallBackListener.LinkAccountView view;
    private LinkAccountManager manager;

    public LinkAccountPresenter(Context context, LinkAccountCallBackListener.LinkAccountView view)
    {
        this.context = context;
        this.view = view;
        // The manager is given this presenter as its callback, so every network outcome passes
        // through the methods below.
        manager = new LinkAccountManager(context, this);
    }

    /**
     * Requires a LinkAccountActivity context. When offline, it reports the error without calling
     * the manager, so no loader is shown.
     */
    public void callsendOtpLinkAccountApi(EmailAccountLinkSendOtpParameter parameter)
    {
        if (((LinkAccountActivity) context).isInternetConnected())
        {
            view.onShowLoader();
            manager.callsendOtpLinkAccountApi(parameter);


        } else
        {
            view.onError(context.getResources().getString(R.string.no_internet_connection));
        }
    }
    /**
     * Same as the method above for a MainActivity host; the cast fails for any other context type.
     */
    public void callsendOtpLinkAccountApiMainActivity(EmailAccountLinkSendOtpParameter parameter)
    {
        if (((MainActivity) context).isInternetConnected())
        {
            view.onShowLoader();
            manager.callsendOtpLinkAccountApi(parameter);


        } else
        {
            view.onError(context.getResources().getString(R.string.no_internet_connection));
        }
    }

    /**
     * Variant for a StatusActivity host; the cast is the only difference.
     */
    public void callsendOtpLinkAccountApistatus(EmailAccountLinkSendOtpParameter parameter) {
        if (((StatusActivity) context).isInternetConnected())
        {
            view.onShowLoader();
            manager.callsendOtpLinkAccountApi(parameter);


        } else
        {
            view.onError(context.getResources().getString(R.string.no_internet_connection));
        }

    }

    /**
     * Requires an EmailotpVerifyActivity context, because verification is started from that
     * screen.
     */
    public void callVerifyLinkAccountApi(EmailLinkAccountOtpendVerifyParameter parameter)
    {
        if (((EmailotpVerifyActivity) context).isInternetConnected())
        {
            view.onShowLoader();
            manager.callVerifyLinkAccountApi(parameter);


        } else
        {
            view.onError(context.getResources().getString(R.string.no_internet_connection));
        }
    }
    /**
     * Phone linking uses the LinkAccountActivity cast, like the first email send method.
     */
    public void callPhoneLinkAccountApi(PhoneLinkParameter parameter)
    {
        if (((LinkAccountActivity) context).isInternetConnected())
        {
            view.onShowLoader();
            manager.callPhoneLinkAccountApi(parameter);


        } else
        {
            view.onError(context.getResources().getString(R.string.no_internet_connection));
        }
    }

    /**
     * The manager calls this callback name, and it maps to the view's onSucessLinkAccountSendOtp.
     */
    @Override
    public void onSucessLinkAccounSendOtp(EmailAccountLinkSendOtpResponse response)
    {
        view.onHideLoader();
        view.onSucessLinkAccountSendOtp(response);
    }

    @Override
    public void onSucessLinkAccountOtpVerify(EmailLinkAccountOtpVerifyResponse response)
    {
        view.onHideLoader();
        view.onSucessLinkAccountOtpVerify(response);

    }

    @Override
    public void onSucessPhoneLinkAccount(PhonelinkResponse phonelinkResponse) {
        view.onHideLoader();
        view.onSucessPhoneLinkAccount(phonelinkResponse);

    }

    /**
     * Called for a body code of 400, kept apart from onError so the view can handle a token
     * problem differently.
     */
    @Override
    public void onTokenChangeError(String errorMsg)
    {
        view.onHideLoader();
        view.onTokenChangeError(errorMsg);
    }

    @Override
    public void onError(String errorMsg)
    {
        view.onHideLoader();
        view.onError(errorMsg);
    }

    /**
     * Invoked by the manager at the start of each request, in addition to the show done in the
     * request methods.
     */
    @Override
    public void onShowLoader()
    {
        view.onShowLoader();
    }

    @Override
    public void onHideLoader()
    {
        view.onHideLoader();
    }


}
