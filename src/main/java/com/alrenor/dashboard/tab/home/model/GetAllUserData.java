/*
 * Holds one user record from a JSON response as plain mutable fields, which Gson fills by
 * reflection rather than through the setters. Snake-case keys are bound with @SerializedName,
 * while age, distance, location and pic have no explicit key and match JSON keys spelled exactly
 * like the field. Ten of the snake-case fields have two accessor pairs, one snake-style and one
 * camel-style, that share the same field. Nothing is checked or converted, and a key absent from
 * the JSON leaves its field null.
 */
package com.alrenor.dashboard.tab.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAllUserData {

@SerializedName("age_show")
private String age_show;
@SerializedName("display_name")
private String display_name;
@SerializedName("distance_show")
private String distance_show;
@SerializedName("fcm_token")
private String fcm_token;
/**
 * Kept as text although it reads like a flag, so callers compare strings; Gson's string adapter
 * turns a JSON true here into "true".
 */
@SerializedName("is_online")
private String is_online;
@SerializedName("location_show")
private String location_show;
@SerializedName("notify_favorite_you")
private String notify_favorite_you;
@SerializedName("notify_like_you")
private String notify_like_you;
@SerializedName("notify_messages")
private String notify_messages;
@SerializedName("user_id")
private String user_id;

/**
 * Snake-style accessor; getAgeShow and setAgeShow further down use this same age_show field, so a
 * value set through either pair is seen through both.
 */
public String getAge_show() {
    return age_show;
}

public void setAge_show(String age_show) {
    this.age_show = age_show;
}

/**
 * Declared between methods, but Gson binds fields by reflection wherever they sit, so the
 * gender_verified key is still read.
 */
@SerializedName("gender_verified")
private String gender_verified;

public String getDisplay_name() {
    return display_name;
}

public void setDisplay_name(String display_name) {
    this.display_name = display_name;
}

public String getDistance_show() {
    return distance_show;
}

public void setDistance_show(String distance_show) {
    this.distance_show = distance_show;
}

public String getFcm_token() {
    return fcm_token;
}

public void setFcm_token(String fcm_token) {
    this.fcm_token = fcm_token;
}

public String getIs_online() {
    return is_online;
}

public void setIs_online(String is_online) {
    this.is_online = is_online;
}

public String getLocation_show() {
    return location_show;
}

public void setLocation_show(String location_show) {
    this.location_show = location_show;
}

public String getNotify_favorite_you() {
    return notify_favorite_you;
}

public void setNotify_favorite_you(String notify_favorite_you) {
    this.notify_favorite_you = notify_favorite_you;
}

public String getNotify_like_you() {
    return notify_like_you;
}

public void setNotify_like_you(String notify_like_you) {
    this.notify_like_you = notify_like_you;
}

public String getNotify_messages() {
    return notify_messages;
}

public void setNotify_messages(String notify_messages) {
    this.notify_messages = notify_messages;
}

public String getUser_id() {
    return user_id;
}

public void setUser_id(String user_id) {
    this.user_id = user_id;
}

    /**
     * The verification fields have only snake-style accessors, with no camel-style twins.
     */
    public String getAge_verified() {
        return age_verified;
    }

    public void setAge_verified(String age_verified) {
        this.age_verified = age_verified;
    }

    public String getGender_verified() {
        return gender_verified;
    }

    public void setGender_verified(String gender_verified) {
        this.gender_verified = gender_verified;
    }

    public String getPic_verified() {
        return pic_verified;
    }

    public void setPic_verified(String pic_verified) {
        this.pic_verified = pic_verified;
    }

    @SerializedName("age_verified")
    private String age_verified;

@SerializedName("pic_verified")
private String pic_verified;

@Expose
private String age;

public String getAge() {
return age;
}

public void setAge(String age) {
this.age = age;
}

public String getAgeShow() {
return age_show;
}

public void setAgeShow(String ageShow) {
this.age_show = ageShow;
}

public String getDisplayName() {
return display_name;
}

public void setDisplayName(String displayName) {
this.display_name = displayName;
}

/**
 * Typed Object, so Gson picks the runtime type from the JSON: a number 3 arrives as Double 3.0, a
 * quoted "3" as a String, so check before casting.
 */
public Object getDistance() {
    return distance;
}

public void setDistance(Object distance) {
    this.distance = distance;
}

@Expose
private Object distance;

public String getDistanceShow() {
    return distance_show;
}

public void setDistanceShow(String distanceShow) {
    this.distance_show = distanceShow;
}

public String getFcmToken() {
    return fcm_token;
}

public void setFcmToken(String fcmToken) {
    this.fcm_token = fcmToken;
}

public String getIsOnline() {
    return is_online;
}

public void setIsOnline(String isOnline) {
    this.is_online = isOnline;
}

@Expose
private String location;

public String getLocation() {
return location;
}

public void setLocation(String location) {
this.location = location;
}

public String getLocationShow() {
return location_show;
}

public void setLocationShow(String locationShow) {
this.location_show = locationShow;
}

public String getNotifyFavoriteYou() {
return notify_favorite_you;
}

public void setNotifyFavoriteYou(String notifyFavoriteYou) {
this.notify_favorite_you = notifyFavoriteYou;
}

public String getNotifyLikeYou() {
return notify_like_you;
}

public void setNotifyLikeYou(String notifyLikeYou) {
this.notify_like_you = notifyLikeYou;
}

public String getNotifyMessages() {
return notify_messages;
}

public void setNotifyMessages(String notifyMessages) {
this.notify_messages = notifyMessages;
}

@Expose
private String pic;

public String getPic() {
return pic;
}

public void setPic(String pic) {
this.pic = pic;
}

public String getUserId() {
return user_id;
}

public void setUserId(String userId) {
this.user_id = userId;
}

}
