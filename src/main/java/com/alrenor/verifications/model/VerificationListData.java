/*
 * Plain holder that Gson fills from one element of the verification list's data array. Each field
 * is matched by its @SerializedName key, and the class has only getters, so its values come from
 * parsing alone. A key missing from the JSON leaves its field null.
 */
package com.alrenor.verifications.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one verification kind: title, description, icon URL and status "pending", "process"
 * or "verified". type ("photo", "dob" or "video") tells the list screen which upload screen to
 * open.
 */
public class VerificationListData {

    /**
     * VerificationActivity compares this case-insensitively; any other value makes a click on the
     * row do nothing.
     */
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("icon")
    @Expose
    private String icon;
    /**
     * Kept as text; this class does not check it against the three known values.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public String getStatus() {
        return status;
    }
}
