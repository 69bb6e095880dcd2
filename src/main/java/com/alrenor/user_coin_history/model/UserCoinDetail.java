/*
 * Holds one coin transaction as read by Gson. The keys coin_id, created_at and total_coin map to
 * the camel-case fields, while comment and txn_type keep their JSON names. All values stay
 * strings; the history adapter parses createdAt and compares txn_type when it shows a row.
 */
package com.alrenor.user_coin_history.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserCoinDetail {
    @SerializedName("coin_id")
    private String coinId;
    @Expose
    private String comment;
    @SerializedName("created_at")
    private String createdAt;
    /**
     * Kept as text, so the adapter shows it exactly as received after its sign.
     */
    @SerializedName("total_coin")
    private String totalCoin;
    @Expose
    private String txn_type;

    public String getCoinId() {
        return coinId;
    }

    public void setCoinId(String coinId) {
        this.coinId = coinId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getTotalCoin() {
        return totalCoin;
    }

    public void setTotalCoin(String totalCoin) {
        this.totalCoin = totalCoin;
    }

    public String getTxn_type() {
        return txn_type;
    }

    public void setTxn_type(String txn_type) {
        this.txn_type = txn_type;
    }
}
