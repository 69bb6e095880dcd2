/*
 * Write-only Gson body with one field; resendOtp fills it with the address it uses for
 * verification.
 */
package com.alrenor.account_link.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of POST EmailVerifySendOtp: the email address to send the OTP to.
 */
public class EmailAccountLinkSendOtpParameter {

    @SerializedName("email")
    @Expose
    private String email;

    public void setEmail(String email) {
        this.email = email;
    }
}
