/*
 * Gson model of the order-id reply. Only the getters are public, so the values come solely from
 * parsing.
 */
package com.alrenor.preminum.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of GET GetOrderId: a new order id for a membership purchase. "status" is "success" on
 * success; otherwise "code" 400 means the access token is no longer valid and "message" carries the
 * server's text.
 */
public class GetOrderId {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * A primitive, so a reply without "code" reads as 0 and can never match the 400 check.
     */
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Its inner object holds only the id. Nothing in this class guarantees it is present outside a
     * success reply.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * The new order id.
     */
    public static class Data {

        /**
         * Parsed as a string, so the id is kept exactly as the server sent it.
         */
        @SerializedName("order_id")
        @Expose
        private String orderId;

        public String getOrderId() {
            return orderId;
        }
    }
}
