/*
 * Write-only Gson body; verifyOtp sets the email and the six box values joined in order, and only
 * after every box holds a character.
 */
package com.alrenor.account_link.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of POST EmailVerification: the email that EmailVerifySendOtp was called with and the
 * OTP the user typed. Filled by the email OTP screen.
 */
public class EmailLinkAccountOtpendVerifyParameter {

    @SerializedName("email")
    @Expose
    private String email;
    /**
     * Sent as a string, so leading zeros, as in "012345", survive.
     */
    @SerializedName("otp")
    @Expose
    private String otp;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
