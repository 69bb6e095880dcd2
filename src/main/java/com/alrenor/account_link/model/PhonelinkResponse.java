/*
 * Gson model of the phone link reply, with a nested Data payload, filled by Gson and read only
 * through getters.
 */
package com.alrenor.account_link.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of POST PhoneVerification. On success "data" holds the linked phone and its verified flag.
 * "status" is "success" on success; otherwise "code" 400 means the access token is no longer valid
 * and "message" carries the server's text.
 */
public class PhonelinkResponse {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Primitive int, so a reply without a code key yields 0 and cannot be taken for the 400 token
     * case.
     */
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the reply has no data object; read it only after a success status.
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
     * The linked phone and "phone_verified" ("1" once verified).
     */
    public static class Data {

        @SerializedName("phone")
        @Expose
        private String phone;
        /**
         * A string flag rather than a boolean, so values other than "1" pass through unchanged.
         */
        @SerializedName("phone_verified")
        @Expose
        private String phoneVerified;

        public String getPhone() {
            return phone;
        }

        public String getPhoneVerified() {
            return phoneVerified;
        }
    }
}
