/*
 * Write-only Gson body passed to GoogleLinkManager.callGoogleLinkApi, which sends the session
 * access token with it. Unset fields stay null, and Gson omits nulls by default.
 */
package com.alrenor.account_link.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of POST GoogleVerification: the Google account's email and id.
 */
public class GoogleLinkParameter {

    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("google_id")
    @Expose
    private String googleId;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGoogleId(String googleId) {
        this.googleId = googleId;
    }
}
