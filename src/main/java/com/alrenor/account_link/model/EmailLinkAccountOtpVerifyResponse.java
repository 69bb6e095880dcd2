/*
 * Gson model of the verification reply, with a nested Data type for the payload. Gson sets its
 * fields, and code reads them only through getters.
 */
package com.alrenor.account_link.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of POST EmailVerification. On success "data" holds the linked email and its verified flag,
 * for the stored User. "status" is "success" on success; otherwise "code" 400 means the access
 * token is no longer valid and "message" carries the server's text.
 */
public class EmailLinkAccountOtpVerifyResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * May be null; the OTP screen then keeps the address it sent and marks it verified.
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
     * The linked email and "email_verified" ("1" once verified).
     */
    public static class Data {

        @SerializedName("email")
        @Expose
        private String email;
        /**
         * Kept as a string flag, not a boolean, so it is copied to the User unchanged; a null
         * value leaves the screen's default of "1".
         */
        @SerializedName("email_verified")
        @Expose
        private String emailVerified;

        public String getEmail() {
            return email;
        }

        public String getEmailVerified() {
            return emailVerified;
        }
    }
}
