/*
 * Holds the full profile of another user as read from JSON, keeping every value as an unconverted
 * String, including ids, flags, dates and coordinates. Fields with @SerializedName take their
 * snake-case JSON key, while the @Expose fields have no explicit key and match JSON keys spelled
 * like the field name. Gson fills the fields directly by reflection, so the getters and setters
 * serve only other code, and a key missing from the JSON leaves its field null.
 */
package com.alrenor.dashboard.tab.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtherUserDetail {

/**
 * Each annotation maps a snake-case JSON key to a camel-case field, so Java and wire names differ,
 * e.g. JSON about_me lands in aboutMe.
 */
@SerializedName("about_me")
private String aboutMe;
@SerializedName("access_token")
private String accessToken;
@SerializedName("advertising_show")
private String advertisingShow;
@SerializedName("age_show")
private String ageShow;
@SerializedName("bump_into_show")
private String bumpIntoShow;
/**
 * Stored exactly as sent; no date parsing happens here, so whatever format the server uses passes
 * through unchanged.
 */
@SerializedName("created_at")
private String createdAt;
@SerializedName("display_name")
private String displayName;
@SerializedName("distance_show")
private String distanceShow;
/**
 * The email_* keys are separate fields from the notify_* keys further down, and nothing in this
 * class keeps the two groups in step.
 */
@SerializedName("email_bump_into")
private String emailBumpInto;
@SerializedName("email_favorite_you")
private String emailFavoriteYou;
@SerializedName("email_like_you")
private String emailLikeYou;
@SerializedName("email_messages")
private String emailMessages;
@SerializedName("email_new_matches")
private String emailNewMatches;
@SerializedName("email_profile_visiters")
private String emailProfileVisiters;
@SerializedName("email_verified")
private String emailVerified;
@SerializedName("employed_in")
private String employedIn;
@SerializedName("enable_public_search")
private String enablePublicSearch;
@SerializedName("eye_colour")
private String eyeColour;
@SerializedName("facebook_id")
private String facebookId;
@SerializedName("fcm_token")
private String fcmToken;
@SerializedName("google_id")
private String googleId;
@SerializedName("hair_colour")
private String hairColour;

/**
 * Unlike the rest of the class, these verification accessors keep snake-case names matching their
 * fields, which are declared just below; field position does not matter to Gson.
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

/**
 * Here the Java field name equals the JSON key, so the annotation restates it; under Gson's
 * default naming policy the same key would bind without it.
 */
@SerializedName("age_verified")
private String age_verified;
@SerializedName("gender_verified")
private String gender_verified;
@SerializedName("pic_verified")
private String pic_verified;

    /**
     * Read from JSON key i_speak and reachable through two accessor pairs, getISpeak/setISpeak and
     * getiSpeak/setiSpeak, which share this one field.
     */
    @SerializedName("i_speak")
private String iSpeak;
/**
 * isBlock, isFavourite and isLike are Strings, not booleans, so checks must compare text; Gson's
 * string adapter stores a JSON true as "true" and a number 1 as "1".
 */
@SerializedName("is_block")
private String isBlock;
@SerializedName("is_favourite")
private String isFavourite;
@SerializedName("is_like")
private String isLike;
@SerializedName("is_verified")
private String isVerified;
@SerializedName("location_show")
private String locationShow;
@SerializedName("marital_status")
private String maritalStatus;
@SerializedName("mother_tongue")
private String motherTongue;
@SerializedName("notify_bump_into")
private String notifyBumpInto;
@SerializedName("notify_favorite_you")
private String notifyFavoriteYou;
@SerializedName("notify_like_you")
private String notifyLikeYou;
@SerializedName("notify_messages")
private String notifyMessages;
@SerializedName("notify_profile_visiters")
private String notifyProfileVisiters;
@SerializedName("online_show")
private String onlineShow;
@SerializedName("phone_verified")
private String phoneVerified;
@SerializedName("user_id")
private String userId;

@Expose
private String age;
@Expose
private String children;
@Expose
private String dob;
@Expose
private String drinking;
@Expose
private String email;
/**
 * Read from JSON key "education", but its accessors are getHighestEducation and
 * setHighestEducation, not a getEducation pair.
 */
@Expose
private String education;
@Expose
private String gender;
/**
 * Height and weight are free text here; no unit or numeric check is applied.
 */
@Expose
private String height;
@Expose
private String interests;
/**
 * lat and lng stay Strings; callers must parse them, for example with Double.parseDouble, and
 * handle null when the key is absent.
 */
@Expose
private String lat;
@Expose
private String living;
@Expose
private String lng;
@Expose
private String location;
@Expose
private String phone;
@Expose
private String pic;
@Expose
private String referral;
@Expose
private String relationship;
@Expose
private String religion;
@Expose
private String sexuality;
@Expose
private String smoking;
@Expose
private String weight;

public String getAboutMe() {
return aboutMe;
}

public void setAboutMe(String aboutMe) {
this.aboutMe = aboutMe;
}

public String getAccessToken() {
return accessToken;
}

public void setAccessToken(String accessToken) {
this.accessToken = accessToken;
}

public String getAdvertisingShow() {
return advertisingShow;
}

public void setAdvertisingShow(String advertisingShow) {
this.advertisingShow = advertisingShow;
}

public String getAge() {
return age;
}

public void setAge(String age) {
this.age = age;
}

public String getAgeShow() {
return ageShow;
}

public void setAgeShow(String ageShow) {
this.ageShow = ageShow;
}

public String getBumpIntoShow() {
return bumpIntoShow;
}

public void setBumpIntoShow(String bumpIntoShow) {
this.bumpIntoShow = bumpIntoShow;
}

public String getChildren() {
return children;
}

public void setChildren(String children) {
this.children = children;
}

public String getCreatedAt() {
return createdAt;
}

public void setCreatedAt(String createdAt) {
this.createdAt = createdAt;
}

public String getDisplayName() {
return displayName;
}

public void setDisplayName(String displayName) {
this.displayName = displayName;
}

public String getDistanceShow() {
return distanceShow;
}

public void setDistanceShow(String distanceShow) {
this.distanceShow = distanceShow;
}

public String getDob() {
return dob;
}

public void setDob(String dob) {
this.dob = dob;
}

public String getDrinking() {
return drinking;
}

public void setDrinking(String drinking) {
this.drinking = drinking;
}

public String getEmail() {
return email;
}

public void setEmail(String email) {
this.email = email;
}

public String getEmailBumpInto() {
return emailBumpInto;
}

public void setEmailBumpInto(String emailBumpInto) {
this.emailBumpInto = emailBumpInto;
}

public String getEmailFavoriteYou() {
return emailFavoriteYou;
}

public void setEmailFavoriteYou(String emailFavoriteYou) {
this.emailFavoriteYou = emailFavoriteYou;
}

public String getEmailLikeYou() {
return emailLikeYou;
}

public void setEmailLikeYou(String emailLikeYou) {
this.emailLikeYou = emailLikeYou;
}

public String getEmailMessages() {
return emailMessages;
}

public void setEmailMessages(String emailMessages) {
this.emailMessages = emailMessages;
}

public String getEmailNewMatches() {
return emailNewMatches;
}

public void setEmailNewMatches(String emailNewMatches) {
this.emailNewMatches = emailNewMatches;
}

public String getEmailProfileVisiters() {
return emailProfileVisiters;
}

public void setEmailProfileVisiters(String emailProfileVisiters) {
this.emailProfileVisiters = emailProfileVisiters;
}

public String getEmailVerified() {
return emailVerified;
}

public void setEmailVerified(String emailVerified) {
this.emailVerified = emailVerified;
}

public String getEmployedIn() {
return employedIn;
}

public void setEmployedIn(String employedIn) {
this.employedIn = employedIn;
}

public String getEnablePublicSearch() {
return enablePublicSearch;
}

public void setEnablePublicSearch(String enablePublicSearch) {
this.enablePublicSearch = enablePublicSearch;
}

public String getEyeColour() {
return eyeColour;
}

public void setEyeColour(String eyeColour) {
this.eyeColour = eyeColour;
}

public String getFacebookId() {
return facebookId;
}

public void setFacebookId(String facebookId) {
this.facebookId = facebookId;
}

public String getFcmToken() {
return fcmToken;
}

public void setFcmToken(String fcmToken) {
this.fcmToken = fcmToken;
}

public String getGender() {
return gender;
}

public void setGender(String gender) {
this.gender = gender;
}

public String getGoogleId() {
return googleId;
}

public void setGoogleId(String googleId) {
this.googleId = googleId;
}

public String getHairColour() {
return hairColour;
}

public void setHairColour(String hairColour) {
this.hairColour = hairColour;
}

public String getHeight() {
return height;
}

public void setHeight(String height) {
this.height = height;
}

/**
 * Returns the education field; the method name matches neither that field nor its JSON key, so
 * search by field when tracing uses.
 */
public String getHighestEducation() {
return education;
}

public void setHighestEducation(String highestEducation) {
this.education = highestEducation;
}

/**
 * Same iSpeak field as getiSpeak further down; a value set through either pair is seen through
 * both.
 */
public String getISpeak() {
return iSpeak;
}

public void setISpeak(String iSpeak) {
this.iSpeak = iSpeak;
}

public String getInterests() {
return interests;
}

public void setInterests(String interests) {
this.interests = interests;
}

public String getIsBlock() {
return isBlock;
}

public void setIsBlock(String isBlock) {
this.isBlock = isBlock;
}

public String getIsFavourite() {
return isFavourite;
}

public void setIsFavourite(String isFavourite) {
this.isFavourite = isFavourite;
}

public String getIsLike() {
return isLike;
}

public void setIsLike(String isLike) {
this.isLike = isLike;
}

public String getIsVerified() {
return isVerified;
}

public void setIsVerified(String isVerified) {
this.isVerified = isVerified;
}

public String getLat() {
return lat;
}

public void setLat(String lat) {
this.lat = lat;
}

public String getLiving() {
return living;
}

public void setLiving(String living) {
this.living = living;
}

public String getLng() {
return lng;
}

public void setLng(String lng) {
this.lng = lng;
}

public String getLocation() {
return location;
}

public void setLocation(String location) {
this.location = location;
}

public String getLocationShow() {
return locationShow;
}

public void setLocationShow(String locationShow) {
this.locationShow = locationShow;
}

public String getMaritalStatus() {
return maritalStatus;
}

public void setMaritalStatus(String maritalStatus) {
this.maritalStatus = maritalStatus;
}

public String getMotherTongue() {
return motherTongue;
}

public void setMotherTongue(String motherTongue) {
this.motherTongue = motherTongue;
}

public String getNotifyBumpInto() {
return notifyBumpInto;
}

public void setNotifyBumpInto(String notifyBumpInto) {
this.notifyBumpInto = notifyBumpInto;
}

public String getNotifyFavoriteYou() {
return notifyFavoriteYou;
}

public void setNotifyFavoriteYou(String notifyFavoriteYou) {
this.notifyFavoriteYou = notifyFavoriteYou;
}

public String getNotifyMessages() {
return notifyMessages;
}

public void setNotifyMessages(String notifyMessages) {
this.notifyMessages = notifyMessages;
}

public String getNotifyProfileVisiters() {
return notifyProfileVisiters;
}

public void setNotifyProfileVisiters(String notifyProfileVisiters) {
this.notifyProfileVisiters = notifyProfileVisiters;
}

public String getOnlineShow() {
return onlineShow;
}

public void setOnlineShow(String onlineShow) {
this.onlineShow = onlineShow;
}

public String getPhone() {
return phone;
}

public void setPhone(String phone) {
this.phone = phone;
}

public String getPhoneVerified() {
return phoneVerified;
}

public void setPhoneVerified(String phoneVerified) {
this.phoneVerified = phoneVerified;
}

public String getPic() {
return pic;
}

public void setPic(String pic) {
this.pic = pic;
}

public String getReferral() {
return referral;
}

public void setReferral(String referral) {
this.referral = referral;
}

public String getRelationship() {
return relationship;
}

public void setRelationship(String relationship) {
this.relationship = relationship;
}

public String getReligion() {
return religion;
}

public void setReligion(String religion) {
this.religion = religion;
}

public String getSexuality() {
return sexuality;
}

public void setSexuality(String sexuality) {
this.sexuality = sexuality;
}

public String getSmoking() {
return smoking;
}

public void setSmoking(String smoking) {
this.smoking = smoking;
}

/**
 * The user id stays a String as sent, so comparing ids means comparing text, not numbers.
 */
public String getUserId() {
return userId;
}

public void setUserId(String userId) {
this.userId = userId;
}

public String getWeight() {
return weight;
}

public void setWeight(String weight) {
this.weight = weight;
}

    /**
     * Second accessor pair for iSpeak, spelled with a lowercase i after get; it reads and writes
     * the same field as getISpeak and setISpeak.
     */
    public String getiSpeak() {
        return iSpeak;
    }

    public void setiSpeak(String iSpeak) {
        this.iSpeak = iSpeak;
    }


    /**
     * The only accessors for notifyLikeYou sit here at the end, apart from the other notify
     * getters and setters higher up.
     */
    public String getNotifyLikeYou() {
        return notifyLikeYou;
    }

    public void setNotifyLikeYou(String notifyLikeYou) {
        this.notifyLikeYou = notifyLikeYou;
    }
}
