/*
 * Gson model of the configuration reply, mapping only "status" and the "data" object. Gson leaves
 * a field it does not find as null, so getData can return null and should be checked before use.
 */
package com.alrenor.dashboard.app_config.model;

import com.alrenor.dashboard.app_config.model.AppConfigData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of GET GetConfig: the app settings in "data", stored in the session as "app_config".
 * "status" is "success" on success; otherwise "code" 400 means the access token is no longer valid
 * and "message" carries the server's text.
 */
public class AppConfigResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private AppConfigData data;

    public String getStatus() {
        return status;
    }

    public AppConfigData getData() {
        return data;
    }
}
