/*
 * Gson model of the app's generic reply envelope.
 */
package com.alrenor.rest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the plain reply {status, code, message, data} that many endpoints send when the
 * caller needs only the outcome. "status" is "success" on success; otherwise "code" 400 means the
 * access token is no longer valid and "message" carries the server's text. "data" is kept as
 * whatever JSON the endpoint sends; no caller reads it.
 */
public class CommonSuccessModel {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * A primitive, so a missing "code" reads as 0 and never triggers the 400 branch.
     */
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Declared as Object, so Gson fills it with its default types: a JSON object becomes a
     * LinkedTreeMap, an array an ArrayList, and a number a Double.
     */
    @SerializedName("data")
    @Expose
    private Object data;

    public String getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
