/*
 * Write-only Gson body with two string fields set through setters. An unset phoneCode stays null,
 * and Gson drops null fields by default, so that key is then not sent.
 */
package com.alrenor.account_link.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of POST PhoneVerification: the number verified through Firebase phone auth and its
 * country code (not every caller sets the code).
 */
public class PhoneLinkParameter {

    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("phone_code")
    @Expose
    private String phoneCode;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }
}
