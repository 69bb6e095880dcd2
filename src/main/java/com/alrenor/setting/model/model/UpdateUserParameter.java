/*
 * Holds the profile fields and the notification and visibility settings for one user update as
 * plain String fields, which Gson reads from and writes to JSON. Each field has either
 * @SerializedName with a key that matches its own name or @Expose, so every JSON key is the
 * snake_case field name. Callers set values through camelCase setters and read them through
 * matching getters. No method checks, trims or converts a value. All fields start as null, and a
 * default Gson leaves null fields out when it writes, so only the values that were set are sent.
 */
package com.alrenor.setting.model.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * There is no constructor and there are no defaults, so a new instance serializes to an empty
 * object until a setter is called. Nothing is shared or synchronized, so one thread should fill an
 * instance before it is handed to Gson.
 */
public class UpdateUserParameter {

    @SerializedName("about_me")
    private String about_me;
    @SerializedName("advertising_show")
    private String advertising_show;
    @SerializedName("age_show")
    private String age_show;
    @SerializedName("bump_into_show")
    private String bump_into_show;
    @Expose
    private String children;
    @SerializedName("display_name")
    private String display_name;
    @SerializedName("distance_show")
    private String distance_show;
    /**
     * Stored as whatever text the caller supplies. No date format is parsed or enforced here.
     */
    @Expose
    private String dob;
    @Expose
    private String drinking;
    /**
     * Reached only through getHighestEducation and setHighestEducation. The accessor name differs
     * from the field, and the JSON key stays "education".
     */
    @Expose
    private String education;
    @SerializedName("email_bump_into")
    private String email_bump_into;
    @SerializedName("email_favorite_you")
    private String email_favorite_you;
    @SerializedName("email_like_you")
    private String email_like_you;
    @SerializedName("email_messages")
    private String email_messages;
    @SerializedName("email_new_matches")
    private String email_new_matches;
    /**
     * The key is matched character for character, so any change to the spelling here must also be
     * made in UpdateUserResponseData and in the JSON exchanged with the other side.
     */
    @SerializedName("email_profile_visiters")
    private String email_profile_visiters;
    @SerializedName("employed_in")
    private String employed_in;
    @SerializedName("enable_public_search")
    private String enable_public_search;
    @SerializedName("eye_colour")
    private String eye_colour;
    @Expose
    private String gender;
    @SerializedName("hair_colour")
    private String hair_colour;
    @Expose
    private String height;
    @SerializedName("i_speak")
    private String i_speak;
    @Expose
    private String interests;
    @Expose
    private String living;
    @SerializedName("location_show")
    private String location_show;
    @SerializedName("marital_status")
    private String marital_status;
    @SerializedName("mother_tongue")
    private String mother_tongue;
    @SerializedName("notify_bump_into")
    private String notify_bump_into;
    @SerializedName("notify_favorite_you")
    private String notify_favorite_you;
    @SerializedName("notify_like_you")
    private String notify_like_you;
    @SerializedName("notify_messages")
    private String notify_messages;
    @SerializedName("notify_new_matches")
    private String notify_new_matches;
    @SerializedName("notify_profile_visiters")
    private String notify_profile_visiters;
    @SerializedName("online_show")
    private String online_show;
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

    /**
     * Each getter returns the stored reference as is, so it returns null for any field that was
     * never set or was absent from the parsed JSON.
     */
    public String getAboutMe() {
        return about_me;
    }

    /**
     * Each setter overwrites the previous value. Passing null clears the field, and a default Gson
     * then leaves it out of the output rather than writing it as null.
     */
    public void setAboutMe(String aboutMe) {
        this.about_me = aboutMe;
    }

    public String getAdvertisingShow() {
        return advertising_show;
    }

    public void setAdvertisingShow(String advertisingShow) {
        this.advertising_show = advertisingShow;
    }

    public String getAgeShow() {
        return age_show;
    }

    public void setAgeShow(String ageShow) {
        this.age_show = ageShow;
    }

    public String getBumpIntoShow() {
        return bump_into_show;
    }

    public void setBumpIntoShow(String bumpIntoShow) {
        this.bump_into_show = bumpIntoShow;
    }

    public String getChildren() {
        return children;
    }

    public void setChildren(String children) {
        this.children = children;
    }

    public String getDisplayName() {
        return display_name;
    }

    public void setDisplayName(String displayName) {
        this.display_name = displayName;
    }

    public String getDistanceShow() {
        return distance_show;
    }

    public void setDistanceShow(String distanceShow) {
        this.distance_show = distanceShow;
    }

    public String getDob() {
        return dob;
    }

    /**
     * Accepts any string, including empty. An empty string is still written by Gson because only
     * null values are skipped.
     */
    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getDrinking() {
        return drinking;
    }

    public void setDrinking(String drinking) {
        this.drinking = drinking;
    }

    public String getEmailBumpInto() {
        return email_bump_into;
    }

    public void setEmailBumpInto(String emailBumpInto) {
        this.email_bump_into = emailBumpInto;
    }

    public String getEmailFavoriteYou() {
        return email_favorite_you;
    }

    public void setEmailFavoriteYou(String emailFavoriteYou) {
        this.email_favorite_you = emailFavoriteYou;
    }

    public String getEmailLikeYou() {
        return email_like_you;
    }

    public void setEmailLikeYou(String emailLikeYou) {
        this.email_like_you = emailLikeYou;
    }

    public String getEmailMessages() {
        return email_messages;
    }

    public void setEmailMessages(String emailMessages) {
        this.email_messages = emailMessages;
    }

    public String getEmailNewMatches() {
        return email_new_matches;
    }

    public void setEmailNewMatches(String emailNewMatches) {
        this.email_new_matches = emailNewMatches;
    }

    public String getEmailProfileVisiters() {
        return email_profile_visiters;
    }

    public void setEmailProfileVisiters(String emailProfileVisiters) {
        this.email_profile_visiters = emailProfileVisiters;
    }

    public String getEmployedIn() {
        return employed_in;
    }

    public void setEmployedIn(String employedIn) {
        this.employed_in = employedIn;
    }

    public String getEnablePublicSearch() {
        return enable_public_search;
    }

    public void setEnablePublicSearch(String enablePublicSearch) {
        this.enable_public_search = enablePublicSearch;
    }

    public String getEyeColour() {
        return eye_colour;
    }

    public void setEyeColour(String eyeColour) {
        this.eye_colour = eyeColour;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getHairColour() {
        return hair_colour;
    }

    public void setHairColour(String hairColour) {
        this.hair_colour = hairColour;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    /**
     * Reads the education field. The getter name is the only place where "highest" appears, so a
     * search by JSON key will not find this method.
     */
    public String getHighestEducation() {
        return education;
    }

    /**
     * Writes the education field. For example, setHighestEducation("x") makes Gson write
     * "education":"x".
     */
    public void setHighestEducation(String highestEducation) {
        this.education = highestEducation;
    }

    public String getISpeak() {
        return i_speak;
    }

    public void setISpeak(String iSpeak) {
        this.i_speak = iSpeak;
    }

    public String getInterests() {
        return interests;
    }

    public void setInterests(String interests) {
        this.interests = interests;
    }

    public String getLiving() {
        return living;
    }

    public void setLiving(String living) {
        this.living = living;
    }

    public String getLocationShow() {
        return location_show;
    }

    public void setLocationShow(String locationShow) {
        this.location_show = locationShow;
    }

    public String getMaritalStatus() {
        return marital_status;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.marital_status = maritalStatus;
    }

    public String getMotherTongue() {
        return mother_tongue;
    }

    public void setMotherTongue(String motherTongue) {
        this.mother_tongue = motherTongue;
    }

    public String getNotifyBumpInto() {
        return notify_bump_into;
    }

    /**
     * The notify_* setters and the email_* setters above store separate values, so changing one
     * setting of a kind does not touch the other.
     */
    public void setNotifyBumpInto(String notifyBumpInto) {
        this.notify_bump_into = notifyBumpInto;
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

    public String getNotifyNewMatches() {
        return notify_new_matches;
    }

    public void setNotifyNewMatches(String notifyNewMatches) {
        this.notify_new_matches = notifyNewMatches;
    }

    /**
     * Returns the value stored under the same spelled key as email_profile_visiters. Both keys
     * must stay as spelled to match the JSON.
     */
    public String getNotifyProfileVisiters() {
        return notify_profile_visiters;
    }

    public void setNotifyProfileVisiters(String notifyProfileVisiters) {
        this.notify_profile_visiters = notifyProfileVisiters;
    }

    public String getOnlineShow() {
        return online_show;
    }

    public void setOnlineShow(String onlineShow) {
        this.online_show = onlineShow;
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
     * Stored as text, so no unit or range is applied. For example, "70" and "70kg" are both kept
     * unchanged.
     */
    public String getWeight() {
        return weight;
    }

    /**
     * This is the last field in the class, and like the others it is sent only when it is not
     * null.
     */
    public void setWeight(String weight) {
        this.weight = weight;
    }

}
