/*
 * Groups the callback contracts for account linking. LinkAccountCallback receives network results
 * for the email and phone requests. GoogleLinkCallback has its own success method for Google.
 * LinkAccountView is what the presenter drives on screen. All three extend BaseInterface, which
 * supplies the loader and error calls the presenter makes.
 */
package com.alrenor.account_link;

import com.alrenor.account_link.model.EmailAccountLinkSendOtpResponse;
import com.alrenor.account_link.model.EmailLinkAccountOtpVerifyResponse;
import com.alrenor.account_link.model.GoogleLinkResponse;
import com.alrenor.account_link.model.PhonelinkResponse;
import com.alrenor.base.BaseInterface;

public class LinkAccountCallBackListener
{
    public interface LinkAccountCallback extends BaseInterface
    {
        void onSucessLinkAccounSendOtp(EmailAccountLinkSendOtpResponse response);
        void onSucessLinkAccountOtpVerify(EmailLinkAccountOtpVerifyResponse response);
        void onSucessPhoneLinkAccount(PhonelinkResponse phonelinkResponse);
        void onTokenChangeError(String errorMsg);
        void onError(String errorMsg);
    }
    public interface GoogleLinkCallback extends BaseInterface
    {
        void onSuccessGoogleLink(GoogleLinkResponse googleLinkResponse);
        void onTokenChangeError(String errorMessage);
        void onError(String errorMessage);
    }

    public interface LinkAccountView extends BaseInterface
    {
        void  onSucessLinkAccountSendOtp(EmailAccountLinkSendOtpResponse response);
        void  onSucessLinkAccountOtpVerify(EmailLinkAccountOtpVerifyResponse response);
        void onSucessPhoneLinkAccount(PhonelinkResponse phonelinkResponse);
        /**
         * This interface declares no onError, so the presenter reaches the view's onError through
         * BaseInterface.
         */
        void onTokenChangeError(String errorMsg);
    }
}
