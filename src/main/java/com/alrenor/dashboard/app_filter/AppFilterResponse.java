/*
 * Gson model of the filter reply, mapping "status" and the "data" array into FilterModel entries.
 * A missing array leaves getData null, so it has to be checked before it is iterated or stored.
 */
package com.alrenor.dashboard.app_filter;

import com.alrenor.database.FilterModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of GET GetFilters: every selectable profile attribute value, saved into the Room filter
 * table. "status" is "success" on success; otherwise "code" 400 means the access token is no longer
 * valid and "message" carries the server's text.
 */
public class AppFilterResponse {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private List<FilterModel> data;

    public String getStatus() {
        return status;
    }

    public List<FilterModel> getData() {
        return data;
    }
}
