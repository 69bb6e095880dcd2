/*
 * Write-only body for account deactivation; an unset reason stays null, which Gson by default
 * leaves out of the JSON.
 */
package com.alrenor.deactivation_Account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of POST DeactivateAccount: the reason the user picked.
 */
public class DeactivateParameter {

    @SerializedName("reason")
    @Expose
    private String reason;

    public void setReason(String reason) {
        this.reason = reason;
    }
}
