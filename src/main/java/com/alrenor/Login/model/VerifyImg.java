/*
 * Holds one image path that Gson reads from the JSON key target_image, and can be passed around as
 * a Serializable.
 */
package com.alrenor.Login.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VerifyImg implements Serializable {

    @SerializedName("target_image")
    private String target_image;

    public String getTargetImage() {
        return target_image;
    }

    public void setTargetImage(String targetImage) {
        target_image = targetImage;
    }

}
