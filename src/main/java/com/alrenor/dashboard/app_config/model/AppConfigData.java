/*
 * Gson model for the data section of the app configuration response, mapping each snake_case JSON
 * key to a field. Every value except the "wheel" list is kept as a String, including counts such
 * as slide_limit and flags such as force_update, so callers must parse or compare the text
 * themselves. Fields whose keys are missing from the JSON stay null, and getIsMembership is the
 * only getter that substitutes a default, returning "0".
 */
package com.alrenor.dashboard.app_config.model;

import com.alrenor.dashboard.tab.checkIn.model.WheelData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppConfigData {

    @SerializedName("android_version")
    private String androidVersion;

    @SerializedName("ios_version")
    private String iosVersion;

    @SerializedName("force_update")
    private String forceUpdate;

    @SerializedName("ad_show_limit")
    private String adShowLimit;

    @SerializedName("app_ad_time")
    private String appAdTime;

    /**
     * Kept as text; AppConfigManager logs it as received, without parsing.
     */
    @SerializedName("slide_limit")
    private String slideLimit;

    @SerializedName("use_coin")
    private String useCoin;

    /**
     * The Java name keeps the JSON spelling, and its accessors follow it as getIs_gesture and
     * setIs_gesture.
     */
    @SerializedName("is_gesture")
    private String is_gesture;

    public String getIs_gesture() {
        return is_gesture;
    }

    public void setIs_gesture(String is_gesture) {
        this.is_gesture = is_gesture;
    }

    @Expose
    @SerializedName("wheel")
    private List<WheelData> wheel = null;

    public List<WheelData> getWheel() {
        return wheel;
    }

    public void setWheel(List<WheelData> wheel) {
        this.wheel = wheel;
    }

    public String getAdShowLimit() {
        return adShowLimit;
    }

    public void setAdShowLimit(String adShowLimit) {
        this.adShowLimit = adShowLimit;
    }

    public String getAndroidVersion() {
        return androidVersion;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public String getAppAdTime() {
        return appAdTime;
    }

    public void setAppAdTime(String appAdTime) {
        this.appAdTime = appAdTime;
    }

    public String getForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(String forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public String getIosVersion() {
        return iosVersion;
    }

    public void setIosVersion(String iosVersion) {
        this.iosVersion = iosVersion;
    }

    public String getSlideLimit() {
        return slideLimit;
    }

    public void setSlideLimit(String slideLimit) {
        this.slideLimit = slideLimit;
    }

    public String getUseCoin() {
        return useCoin;
    }

    public void setUseCoin(String useCoin) {
        this.useCoin = useCoin;
    }

    @SerializedName("is_feedback")
    private String isFeedback;

    public String getIsFeedback() {
        return isFeedback;
    }

    public void setIsFeedback(String isFeedback) {
        this.isFeedback = isFeedback;
    }

    @SerializedName("is_verification")
    private String isVerification;

    /**
     * For example, when "is_membership" is absent this returns "0", whereas getIsVerification in
     * the same case returns null.
     */
    public String getIsMembership() {
        return (isMembership==null)?"0":isMembership;
    }

    public void setIsMembership(String isMembership) {
        this.isMembership = isMembership;
    }

    /**
     * Declared after its accessors; field order in the class has no effect on how Gson maps it.
     */
    @SerializedName("is_membership")
    private String isMembership;

    public String getIsVerification() {
        return isVerification;
    }

    public void setIsVerification(String isVerification) {
        this.isVerification = isVerification;
    }

    public String getIsProfilePic() {
        return isProfilePic;
    }

    public void setIsProfilePic(String isProfilePic) {
        this.isProfilePic = isProfilePic;
    }

    @SerializedName("is_profile_pic")
    private String isProfilePic;
}
