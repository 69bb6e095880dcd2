/*
 * Write-only Gson body for the purchase report: callers fill it through the setters, and Gson
 * reads the fields directly when it serializes. There are no getters.
 */
package com.alrenor.preminum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of POST BuyMembership: the Play SKU's price data and JSON, the purchase JSON, the
 * plan's discount and validity in days, and txn_id = the purchase token. All values are text.
 */
public class MembershipParameter {

    /**
     * Every field is a String, so numbers such as prices and days must be formatted by the caller,
     * for example "30" for the validity.
     */
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("discount")
    @Expose
    private String discount;
    /**
     * Holds raw JSON text, so it is sent as an escaped string inside the body, not as a nested
     * object.
     */
    @SerializedName("json_data")
    @Expose
    private String jsonData;
    /**
     * Also raw JSON text, sent as a string.
     */
    @SerializedName("purchase_data")
    @Expose
    private String purchaseData;
    /**
     * mrp and paid_amount are separate keys, so a discounted plan can send a different value in
     * each.
     */
    @SerializedName("mrp")
    @Expose
    private String mrp;
    @SerializedName("paid_amount")
    @Expose
    private String paidAmount;
    @SerializedName("pmt_gateway")
    @Expose
    private String pmtGateway;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Set to the purchase token. MembershipStatusData later returns the same value as the
     * membership's txn_id.
     */
    @SerializedName("txn_id")
    @Expose
    private String txnId;
    /**
     * Unset fields stay null and are left out of the body by Gson's default settings.
     */
    @SerializedName("validity")
    @Expose
    private String validity;

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }

    public void setPurchaseData(String purchaseData) {
        this.purchaseData = purchaseData;
    }

    public void setMrp(String mrp) {
        this.mrp = mrp;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setPmtGateway(String pmtGateway) {
        this.pmtGateway = pmtGateway;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }
}
