package com.alrenor.Login.model;

import com.sinch.gson.annotations.Expose;
import com.sinch.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model of a user record. Every value except online_time and verification is a String as sent
 * by the server, including flags, numbers, dates and coordinates, so callers parse them
 * themselves.
 */
@SuppressWarnings("unused")
public class User {

    @SerializedName("about_me")
    private String about_me;
    @SerializedName("access_token")
    private String access_token;
    @SerializedName("advertising_show")
    private String advertising_show;
    @Expose
    private String age;
    @SerializedName("age_show")
    private String age_show;
    @SerializedName("bump_into_show")
    private String bump_into_show;
    @Expose
    private String children;
    @SerializedName("created_at")
    private String created_at;
    @SerializedName("device_type")
    private String device_type;
    @SerializedName("display_name")
    private String display_name;
    @SerializedName("distance_show")
    private String distance_show;
    @Expose
    private String dob;
    @Expose
    private String drinking;
    /**
     * The key is "education" even though the accessors are named getHighestEducation and
     * setHighestEducation. Rename the field and the wire name changes.
     */
    @Expose
    private String education;
    @Expose
    private String email;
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
     * The key spells "visiters" as written, so the field name must keep that spelling to match the
     * JSON.
     */
    @SerializedName("email_profile_visiters")
    private String email_profile_visiters;
    @SerializedName("email_verified")
    private String email_verified;
    @SerializedName("employed_in")
    private String employed_in;
    @SerializedName("enable_public_search")
    private String enable_public_search;
    @SerializedName("eye_colour")
    private String eye_colour;
    @SerializedName("facebook_id")
    private String facebook_id;
    @SerializedName("fcm_token")
    private String fcm_token;
    @Expose
    private String gender;
    @SerializedName("google_id")
    private String google_id;
    @SerializedName("hair_colour")
    private String hair_colour;
    @Expose
    private String height;
    @SerializedName("i_speak")
    private String i_speak;
    @Expose
    private String interests;
    @SerializedName("is_membership")
    private String is_membership;
    @SerializedName("is_new")
    private String is_new;
    @SerializedName("is_online")
    private String is_online;
    @SerializedName("is_verified")
    private String is_verified;
    /**
     * lat and lng are Strings, so a missing or empty value reaches callers as null or "" rather
     * than as a number.
     */
    @Expose
    private String lat;
    @Expose
    private String living;
    @Expose
    private String lng;
    @Expose
    private String location;
    @SerializedName("location_show")
    private String location_show;
    @SerializedName("marital_status")
    private String marital_status;
    @SerializedName("membership_end_date")
    private String membership_end_date;
    @SerializedName("membership_start_date")
    private String membership_start_date;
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
    /**
     * online_time is typed Object, so Gson fills it with whatever JSON type arrives, such as a
     * string, number or map. Callers must check its type before using it.
     */
    @SerializedName("online_time")
    private Object online_time;
    /**
     * This has no SerializedName, so the key is "password". The setter's parameter spelling does
     * not affect the key.
     */
    @Expose
    private String password;
    @Expose
    private String phone;
    @SerializedName("phone_verified")
    private String phone_verified;
    @Expose
    private String pic;
    @SerializedName("pic_verified")
    private String pic_verified;
    @Expose
    private String referral;
    @Expose
    private String relationship;
    @Expose
    private String religion;
    @Expose
    private String sexuality;
    @SerializedName("signup_type")
    private String signup_type;
    @Expose
    private String smoking;
    /**
     * tmp_otp is carried as a plain field on the model, and its value comes straight from the JSON
     * key "tmp_otp".
     */
    @SerializedName("tmp_otp")
    private String tmp_otp;
    @SerializedName("user_id")
    private String user_id;
    /**
     * user_info_id has a setter and no getter in this class, so once set it can only be read back
     * through serialization.
     */
    @SerializedName("user_info_id")
    private String user_info_id;
    @Expose
    private String weight;

    /**
     * verification holds VerifyImg elements, not the nested Verification class below. Both map
     * "target_image", but only VerifyImg is used for this list.
     */
    @Expose
    private ArrayList<VerifyImg> verification;

    /**
     * Returns the live list. It is null when the JSON had no verification key.
     */
    public ArrayList<VerifyImg> getVerification() {
        return verification;
    }

    /**
     * Stores the given list reference as is, and null is accepted.
     */
    public void setVerification(ArrayList<VerifyImg> verification) {
        this.verification = verification;
    }

    /**
     * @return The about_me
     */
    public String getAboutMe() {
        return about_me;
    }

    /**
     * @param about_me The about_me
     */
    public void setAboutMe(String about_me) {
        this.about_me = about_me;
    }

    /**
     * @return The access_token
     */
    public String getAccessToken() {
        return access_token;
    }

    /**
     * @param access_token The access_token
     */
    public void setAccessToken(String access_token) {
        this.access_token = access_token;
    }

    /**
     * @return The advertising_show
     */
    public String getAdvertisingShow() {
        return advertising_show;
    }

    /**
     * @param advertising_show The advertising_show
     */
    public void setAdvertisingShow(String advertising_show) {
        this.advertising_show = advertising_show;
    }

    /**
     * @return The age
     */
    public String getAge() {
        return age;
    }

    /**
     * @param age The age
     */
    public void setAge(String age) {
        this.age = age;
    }

    /**
     * @return The age_show
     */
    public String getAgeShow() {
        return age_show;
    }

    /**
     * @param age_show The age_show
     */
    public void setAgeShow(String age_show) {
        this.age_show = age_show;
    }

    /**
     * @return The bump_into_show
     */
    public String getBumpIntoShow() {
        return bump_into_show;
    }

    /**
     * @param bump_into_show The bump_into_show
     */
    public void setBumpIntoShow(String bump_into_show) {
        this.bump_into_show = bump_into_show;
    }

    /**
     * @return The children
     */
    public String getChildren() {
        return children;
    }

    /**
     * @param children The children
     */
    public void setChildren(String children) {
        this.children = children;
    }

    /**
     * @return The created_at
     */
    public String getCreatedAt() {
        return created_at;
    }

    /**
     * @param created_at The created_at
     */
    public void setCreatedAt(String created_at) {
        this.created_at = created_at;
    }

    /**
     * @return The device_type
     */
    public String getDeviceType() {
        return device_type;
    }

    /**
     * @param device_type The device_type
     */
    public void setDeviceType(String device_type) {
        this.device_type = device_type;
    }

    /**
     * @return The display_name
     */
    public String getDisplayName() {
        return display_name;
    }

    /**
     * @param display_name The display_name
     */
    public void setDisplayName(String display_name) {
        this.display_name = display_name;
    }

    /**
     * @return The distance_show
     */
    public String getDistanceShow() {
        return distance_show;
    }

    /**
     * @param distance_show The distance_show
     */
    public void setDistanceShow(String distance_show) {
        this.distance_show = distance_show;
    }

    /**
     * @return The dob
     */
    public String getDob() {
        return dob;
    }

    /**
     * @param dob The dob
     */
    public void setDob(String dob) {
        this.dob = dob;
    }

    /**
     * @return The drinking
     */
    public String getDrinking() {
        return drinking;
    }

    /**
     * @param drinking The drinking
     */
    public void setDrinking(String drinking) {
        this.drinking = drinking;
    }

    /**
     * @return The email
     */
    public String getEmail() {
        return email;
    }

    /**
     * @param email The email
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * @return The email_bump_into
     */
    public String getEmailBumpInto() {
        return email_bump_into;
    }

    /**
     * @param email_bump_into The email_bump_into
     */
    public void setEmailBumpInto(String email_bump_into) {
        this.email_bump_into = email_bump_into;
    }

    /**
     * @return The email_favorite_you
     */
    public String getEmailFavoriteYou() {
        return email_favorite_you;
    }

    /**
     * @param email_favorite_you The email_favorite_you
     */
    public void setEmailFavoriteYou(String email_favorite_you) {
        this.email_favorite_you = email_favorite_you;
    }

    /**
     * @return The email_like_you
     */
    public String getEmailLikeYou() {
        return email_like_you;
    }

    /**
     * @param email_like_you The email_like_you
     */
    public void setEmailLikeYou(String email_like_you) {
        this.email_like_you = email_like_you;
    }

    /**
     * @return The email_messages
     */
    public String getEmailMessages() {
        return email_messages;
    }

    /**
     * @param email_messages The email_messages
     */
    public void setEmailMessages(String email_messages) {
        this.email_messages = email_messages;
    }

    /**
     * @return The email_new_matches
     */
    public String getEmailNewMatches() {
        return email_new_matches;
    }

    /**
     * @param email_new_matches The email_new_matches
     */
    public void setEmailNewMatches(String email_new_matches) {
        this.email_new_matches = email_new_matches;
    }

    /**
     * @return The email_profile_visiters
     */
    public String getEmailProfileVisiters() {
        return email_profile_visiters;
    }

    /**
     * @param email_profile_visiters The email_profile_visiters
     */
    public void setEmailProfileVisiters(String email_profile_visiters) {
        this.email_profile_visiters = email_profile_visiters;
    }

    /**
     * @return The email_verified
     */
    public String getEmailVerified() {
        return email_verified;
    }

    /**
     * @param email_verified The email_verified
     */
    public void setEmailVerified(String email_verified) {
        this.email_verified = email_verified;
    }

    /**
     * @return The employed_in
     */
    public String getEmployedIn() {
        return employed_in;
    }

    /**
     * @param employed_in The employed_in
     */
    public void setEmployedIn(String employed_in) {
        this.employed_in = employed_in;
    }

    /**
     * @return The enable_public_search
     */
    public String getEnablePublicSearch() {
        return enable_public_search;
    }

    /**
     * @param enable_public_search The enable_public_search
     */
    public void setEnablePublicSearch(String enable_public_search) {
        this.enable_public_search = enable_public_search;
    }

    /**
     * @return The eye_colour
     */
    public String getEyeColour() {
        return eye_colour;
    }

    /**
     * @param eye_colour The eye_colour
     */
    public void setEyeColour(String eye_colour) {
        this.eye_colour = eye_colour;
    }

    /**
     * @return The facebook_id
     */
    public String getFacebookId() {
        return facebook_id;
    }

    /**
     * @param facebook_id The facebook_id
     */
    public void setFacebookId(String facebook_id) {
        this.facebook_id = facebook_id;
    }

    /**
     * @return The fcm_token
     */
    public String getFcmToken() {
        return fcm_token;
    }

    /**
     * @param fcm_token The fcm_token
     */
    public void setFcmToken(String fcm_token) {
        this.fcm_token = fcm_token;
    }

    /**
     * @return The gender
     */
    public String getGender() {
        return gender;
    }

    /**
     * @param gender The gender
     */
    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * @return The google_id
     */
    public String getGoogleId() {
        return google_id;
    }

    /**
     * @param google_id The google_id
     */
    public void setGoogleId(String google_id) {
        this.google_id = google_id;
    }

    /**
     * @return The hair_colour
     */
    public String getHairColour() {
        return hair_colour;
    }

    /**
     * @param hair_colour The hair_colour
     */
    public void setHairColour(String hair_colour) {
        this.hair_colour = hair_colour;
    }

    /**
     * @return The height
     */
    public String getHeight() {
        return height;
    }

    /**
     * @param height The height
     */
    public void setHeight(String height) {
        this.height = height;
    }

    /**
     * @return The education
     */
    public String getHighestEducation() {
        return education;
    }

    /**
     * @param education The education
     */
    public void setHighestEducation(String education) {
        this.education = education;
    }

    /**
     * @return The i_speak
     */
    public String getISpeak() {
        return i_speak;
    }

    /**
     * @param i_speak The i_speak
     */
    public void setISpeak(String i_speak) {
        this.i_speak = i_speak;
    }

    /**
     * @return The interests
     */
    public String getInterests() {
        return interests;
    }

    /**
     * @param interests The interests
     */
    public void setInterests(String interests) {
        this.interests = interests;
    }

    /**
     * @return The is_membership
     */
    public String getIsMembership() {
        return is_membership;
    }

    /**
     * @param is_membership The is_membership
     */
    public void setIsMembership(String is_membership) {
        this.is_membership = is_membership;
    }

    /**
     * @return The is_new
     */
    public String getIsNew() {
        return is_new;
    }

    /**
     * @param is_new The is_new
     */
    public void setIsNew(String is_new) {
        this.is_new = is_new;
    }

    /**
     * @return The is_online
     */
    public String getIsOnline() {
        return is_online;
    }

    /**
     * @param is_online The is_online
     */
    public void setIsOnline(String is_online) {
        this.is_online = is_online;
    }

    /**
     * @return The is_verified
     */
    public String getIsVerified() {
        return is_verified;
    }

    /**
     * @param is_verified The is_verified
     */
    public void setIsVerified(String is_verified) {
        this.is_verified = is_verified;
    }

    /**
     * @return The lat
     */
    public String getLat() {
        return lat;
    }

    /**
     * @param lat The lat
     */
    public void setLat(String lat) {
        this.lat = lat;
    }

    /**
     * @return The living
     */
    public String getLiving() {
        return living;
    }

    /**
     * @param living The living
     */
    public void setLiving(String living) {
        this.living = living;
    }

    /**
     * @return The lng
     */
    public String getLng() {
        return lng;
    }

    /**
     * @param lng The lng
     */
    public void setLng(String lng) {
        this.lng = lng;
    }

    /**
     * @return The location
     */
    public String getLocation() {
        return location;
    }

    /**
     * @param location The location
     */
    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * @return The location_show
     */
    public String getLocationShow() {
        return location_show;
    }

    /**
     * @param location_show The location_show
     */
    public void setLocationShow(String location_show) {
        this.location_show = location_show;
    }

    /**
     * @return The marital_status
     */
    public String getMaritalStatus() {
        return marital_status;
    }

    /**
     * @param marital_status The marital_status
     */
    public void setMaritalStatus(String marital_status) {
        this.marital_status = marital_status;
    }

    /**
     * @return The mother_tongue
     */
    public String getMotherTongue() {
        return mother_tongue;
    }

    /**
     * @param mother_tongue The mother_tongue
     */
    public void setMotherTongue(String mother_tongue) {
        this.mother_tongue = mother_tongue;
    }

    /**
     * @return The notify_bump_into
     */
    public String getNotifyBumpInto() {
        return notify_bump_into;
    }

    /**
     * @param notify_bump_into The notify_bump_into
     */
    public void setNotifyBumpInto(String notify_bump_into) {
        this.notify_bump_into = notify_bump_into;
    }

    /**
     * @return The notify_favorite_you
     */
    public String getNotifyFavoriteYou() {
        return notify_favorite_you;
    }

    /**
     * @param notify_favorite_you The notify_favorite_you
     */
    public void setNotifyFavoriteYou(String notify_favorite_you) {
        this.notify_favorite_you = notify_favorite_you;
    }

    /**
     * @return The notify_like_you
     */
    public String getNotifyLikeYou() {
        return notify_like_you;
    }

    /**
     * @param notify_like_you The notify_like_you
     */
    public void setNotifyLikeYou(String notify_like_you) {
        this.notify_like_you = notify_like_you;
    }

    /**
     * @return The notify_messages
     */
    public String getNotifyMessages() {
        return notify_messages;
    }

    /**
     * @param notify_messages The notify_messages
     */
    public void setNotifyMessages(String notify_messages) {
        this.notify_messages = notify_messages;
    }

    /**
     * @return The notify_new_matches
     */
    public String getNotifyNewMatches() {
        return notify_new_matches;
    }

    /**
     * @param notify_new_matches The notify_new_matches
     */
    public void setNotifyNewMatches(String notify_new_matches) {
        this.notify_new_matches = notify_new_matches;
    }

    /**
     * @return The notify_profile_visiters
     */
    public String getNotifyProfileVisiters() {
        return notify_profile_visiters;
    }

    /**
     * @param notify_profile_visiters The notify_profile_visiters
     */
    public void setNotifyProfileVisiters(String notify_profile_visiters) {
        this.notify_profile_visiters = notify_profile_visiters;
    }

    /**
     * @return The online_show
     */
    public String getOnlineShow() {
        return online_show;
    }

    /**
     * @param online_show The online_show
     */
    public void setOnlineShow(String online_show) {
        this.online_show = online_show;
    }

    /**
     * @return The online_time
     */
    public Object getOnlineTime() {
        return online_time;
    }

    /**
     * @param online_time The online_time
     */
    public void setOnlineTime(Object online_time) {
        this.online_time = online_time;
    }

    /**
     * @return The passowrd
     */
    public String getPassword() {
        return password;
    }

    /**
     * @param passowrd The passowrd
     */
    public void setPassword(String passowrd) {
        this.password = passowrd;
    }

    /**
     * @return The phone
     */
    public String getPhone() {
        return phone;
    }

    /**
     * @param phone The phone
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * @return The phone_verified
     */
    public String getPhoneVerified() {
        return phone_verified;
    }

    /**
     * @param phone_verified The phone_verified
     */
    public void setPhoneVerified(String phone_verified) {
        this.phone_verified = phone_verified;
    }

    /**
     * @return The pic
     */
    public String getPic() {
        return pic;
    }

    /**
     * @param pic The pic
     */
    public void setPic(String pic) {
        this.pic = pic;
    }

    /**
     * @return The pic_verified
     */
    public String getPicVerified() {
        return pic_verified;
    }

    /**
     * @param pic_verified The pic_verified
     */
    public void setPicVerified(String pic_verified) {
        this.pic_verified = pic_verified;
    }

    /**
     * @return The referral
     */
    public String getReferral() {
        return referral;
    }

    /**
     * @param referral The referral
     */
    public void setReferral(String referral) {
        this.referral = referral;
    }

    /**
     * @return The relationship
     */
    public String getRelationship() {
        return relationship;
    }

    /**
     * @param relationship The relationship
     */
    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    /**
     * @return The religion
     */
    public String getReligion() {
        return religion;
    }

    /**
     * @param religion The religion
     */
    public void setReligion(String religion) {
        this.religion = religion;
    }

    /**
     * @return The sexuality
     */
    public String getSexuality() {
        return sexuality;
    }

    /**
     * @param sexuality The sexuality
     */
    public void setSexuality(String sexuality) {
        this.sexuality = sexuality;
    }

    /**
     * @return The signup_type
     */
    public String getSignupType() {
        return signup_type;
    }

    /**
     * @param signup_type The signup_type
     */
    public void setSignupType(String signup_type) {
        this.signup_type = signup_type;
    }

    /**
     * @return The smoking
     */
    public String getSmoking() {
        return smoking;
    }

    /**
     * @param smoking The smoking
     */
    public void setSmoking(String smoking) {
        this.smoking = smoking;
    }

    /**
     * @return The tmp_otp
     */
    public String getTmpOtp() {
        return tmp_otp;
    }

    /**
     * @param tmp_otp The tmp_otp
     */
    public void setTmpOtp(String tmp_otp) {
        this.tmp_otp = tmp_otp;
    }

    /**
     * @return The user_id
     */
    public String getUserId() {
        return user_id;
    }

    /**
     * @param user_id The user_id
     */
    public void setUserId(String user_id) {
        this.user_id = user_id;
    }

    /**
     * @param user_info_id The user_info_id
     */
    public void setUserInfoId(String user_info_id) {
        this.user_info_id = user_info_id;
    }

    /**
     * @return The weight
     */
    public String getWeight() {
        return weight;
    }

    /**
     * @param weight The weight
     */
    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * @return The membership_start_date
     */
    public String getMembershipStartDate() {
        return membership_start_date;
    }

    /**
     * @param membership_start_date The membership_start_date
     */
    public void setMembershipStartDate(String membership_start_date) {
        this.membership_start_date = membership_start_date;
    }

    /**
     * @return The membership_end_date
     */
    public String getMembershipEndDate() {
        return membership_end_date;
    }

    /**
     * @param membership_end_date The membership_end_date
     */
    public void setMembershipEndDate(String membership_end_date) {
        this.membership_end_date = membership_end_date;
    }

    /**
     * Maps "target_image" to a camel-case field. It is not the element type of the verification
     * list above, which uses VerifyImg.
     */
    public static class Verification {

        @SerializedName("target_image")
        private String targetImage;

        public String getTargetImage() {
            return targetImage;
        }

        public void setTargetImage(String targetImage) {
            this.targetImage = targetImage;
        }
    }


}
