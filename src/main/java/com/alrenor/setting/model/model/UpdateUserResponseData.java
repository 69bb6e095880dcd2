package com.alrenor.setting.model.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateUserResponseData {

    @Expose
    private String gender;
    @SerializedName("display_name")
    private String displayName;
    @Expose
    private String dob;
    @SerializedName("about_me")
    private String aboutMe;
    @SerializedName("advertising_show")
    private String advertisingShow;
    @SerializedName("age_show")
    private String ageShow;
    @SerializedName("bump_into_show")
    private String bumpIntoShow;
    @Expose
    private String children;
    @SerializedName("distance_show")
    private String distanceShow;
    @Expose
    private String drinking;
    /**
     * The six email_* keys and the six notify_* keys here must match those in UpdateUserParameter
     * exactly. A key typed differently on one side parses as null, with no error raised.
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
    /**
     * "visiters" must stay spelled this way to match the JSON key. Gson matches keys exactly and
     * case-sensitively.
     */
    @SerializedName("email_profile_visiters")
    private String emailProfileVisiters;
    @SerializedName("employed_in")
    private String employedIn;
    @SerializedName("enable_public_search")
    private String enablePublicSearch;
    @SerializedName("eye_colour")
    private String eyeColour;
    @SerializedName("hair_colour")
    private String hairColour;
    @Expose
    private String height;
    /**
     * Parsed from the key "education" because the field name is used. Renaming the field to match
     * its accessors would change the key and leave the value null.
     */
    @Expose
    private String education;
    /**
     * Field iSpeak maps to "i_speak" only through this annotation. The Java name alone would not
     * match the server key.
     */
    @SerializedName("i_speak")
    private String iSpeak;
    @Expose
    private String interests;
    @Expose
    private String living;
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
    @SerializedName("notify_new_matches")
    private String notifyNewMatches;
    @SerializedName("notify_profile_visiters")
    private String notifyProfileVisiters;
    @SerializedName("online_show")
    private String onlineShow;
    @Expose
    private String relationship;
    @Expose
    private String religion;
    @Expose
    private String sexuality;
    @Expose
    private String smoking;
    /**
     * Every value is held as a string, so numeric or boolean-looking flags need explicit
     * conversion by callers. Conversion can throw or fail if a value is null or empty.
     */
    @Expose
    private String weight;

    /**
     *
     * @return
     *     The gender
     */
    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     *
     * @return
     *     The displayName
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     *
     * @param displayName
     *     The display_name
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     *
     * @return
     *     The dob
     */
    public String getDob() {
        return dob;
    }

    /**
     *
     * @param dob
     *     The dob
     */
    public void setDob(String dob) {
        this.dob = dob;
    }

    /**
     *
     * @return
     *     The aboutMe
     */
    public String getAboutMe() {
        return aboutMe;
    }

    /**
     *
     * @param aboutMe
     *     The about_me
     */
    public void setAboutMe(String aboutMe) {
        this.aboutMe = aboutMe;
    }

    /**
     *
     * @return
     *     The advertisingShow
     */
    public String getAdvertisingShow() {
        return advertisingShow;
    }

    /**
     *
     * @param advertisingShow
     *     The advertising_show
     */
    public void setAdvertisingShow(String advertisingShow) {
        this.advertisingShow = advertisingShow;
    }

    /**
     *
     * @return
     *     The ageShow
     */
    public String getAgeShow() {
        return ageShow;
    }

    /**
     *
     * @param ageShow
     *     The age_show
     */
    public void setAgeShow(String ageShow) {
        this.ageShow = ageShow;
    }

    /**
     *
     * @return
     *     The bumpIntoShow
     */
    public String getBumpIntoShow() {
        return bumpIntoShow;
    }

    /**
     *
     * @param bumpIntoShow
     *     The bump_into_show
     */
    public void setBumpIntoShow(String bumpIntoShow) {
        this.bumpIntoShow = bumpIntoShow;
    }

    /**
     *
     * @return
     *     The children
     */
    public String getChildren() {
        return children;
    }

    /**
     *
     * @param children
     *     The children
     */
    public void setChildren(String children) {
        this.children = children;
    }

    /**
     *
     * @return
     *     The distanceShow
     */
    public String getDistanceShow() {
        return distanceShow;
    }

    /**
     *
     * @param distanceShow
     *     The distance_show
     */
    public void setDistanceShow(String distanceShow) {
        this.distanceShow = distanceShow;
    }

    /**
     *
     * @return
     *     The drinking
     */
    public String getDrinking() {
        return drinking;
    }

    /**
     *
     * @param drinking
     *     The drinking
     */
    public void setDrinking(String drinking) {
        this.drinking = drinking;
    }

    /**
     *
     * @return
     *     The emailBumpInto
     */
    public String getEmailBumpInto() {
        return emailBumpInto;
    }

    /**
     *
     * @param emailBumpInto
     *     The email_bump_into
     */
    public void setEmailBumpInto(String emailBumpInto) {
        this.emailBumpInto = emailBumpInto;
    }

    /**
     *
     * @return
     *     The emailFavoriteYou
     */
    public String getEmailFavoriteYou() {
        return emailFavoriteYou;
    }

    /**
     *
     * @param emailFavoriteYou
     *     The email_favorite_you
     */
    public void setEmailFavoriteYou(String emailFavoriteYou) {
        this.emailFavoriteYou = emailFavoriteYou;
    }

    /**
     *
     * @return
     *     The emailLikeYou
     */
    public String getEmailLikeYou() {
        return emailLikeYou;
    }

    /**
     *
     * @param emailLikeYou
     *     The email_like_you
     */
    public void setEmailLikeYou(String emailLikeYou) {
        this.emailLikeYou = emailLikeYou;
    }

    /**
     *
     * @return
     *     The emailMessages
     */
    public String getEmailMessages() {
        return emailMessages;
    }

    /**
     *
     * @param emailMessages
     *     The email_messages
     */
    public void setEmailMessages(String emailMessages) {
        this.emailMessages = emailMessages;
    }

    /**
     *
     * @return
     *     The emailNewMatches
     */
    public String getEmailNewMatches() {
        return emailNewMatches;
    }

    /**
     *
     * @param emailNewMatches
     *     The email_new_matches
     */
    public void setEmailNewMatches(String emailNewMatches) {
        this.emailNewMatches = emailNewMatches;
    }

    /**
     *
     * @return
     *     The emailProfileVisiters
     */
    public String getEmailProfileVisiters() {
        return emailProfileVisiters;
    }

    /**
     *
     * @param emailProfileVisiters
     *     The email_profile_visiters
     */
    public void setEmailProfileVisiters(String emailProfileVisiters) {
        this.emailProfileVisiters = emailProfileVisiters;
    }

    /**
     *
     * @return
     *     The employedIn
     */
    public String getEmployedIn() {
        return employedIn;
    }

    /**
     *
     * @param employedIn
     *     The employed_in
     */
    public void setEmployedIn(String employedIn) {
        this.employedIn = employedIn;
    }

    /**
     *
     * @return
     *     The enablePublicSearch
     */
    public String getEnablePublicSearch() {
        return enablePublicSearch;
    }

    /**
     *
     * @param enablePublicSearch
     *     The enable_public_search
     */
    public void setEnablePublicSearch(String enablePublicSearch) {
        this.enablePublicSearch = enablePublicSearch;
    }

    /**
     *
     * @return
     *     The eyeColour
     */
    public String getEyeColour() {
        return eyeColour;
    }

    /**
     *
     * @param eyeColour
     *     The eye_colour
     */
    public void setEyeColour(String eyeColour) {
        this.eyeColour = eyeColour;
    }

    /**
     *
     * @return
     *     The hairColour
     */
    public String getHairColour() {
        return hairColour;
    }

    /**
     *
     * @param hairColour
     *     The hair_colour
     */
    public void setHairColour(String hairColour) {
        this.hairColour = hairColour;
    }

    /**
     *
     * @return
     *     The height
     */
    public String getHeight() {
        return height;
    }

    /**
     *
     * @param height
     *     The height
     */
    public void setHeight(String height) {
        this.height = height;
    }

    /**
     *
     * @return
     *     The education
     */
    public String getHighestEducation() {
        // Returns the value parsed from the key "education", despite the accessor being named
        // HighestEducation.
        return education;
    }

    /**
     *
     * @param highestEducation
     *     The education
     */
    public void setHighestEducation(String highestEducation) {
        // Stores into the field serialized as "education". Keep this name pairing in step with
        // UpdateUserParameter, where the same mapping applies.
        this.education = highestEducation;
    }

    /**
     *
     * @return
     *     The iSpeak
     */
    public String getISpeak() {
        return iSpeak;
    }

    /**
     *
     * @param iSpeak
     *     The i_speak
     */
    public void setISpeak(String iSpeak) {
        this.iSpeak = iSpeak;
    }

    /**
     *
     * @return
     *     The interests
     */
    public String getInterests() {
        return interests;
    }

    /**
     *
     * @param interests
     *     The interests
     */
    public void setInterests(String interests) {
        this.interests = interests;
    }

    /**
     *
     * @return
     *     The living
     */
    public String getLiving() {
        return living;
    }

    /**
     *
     * @param living
     *     The living
     */
    public void setLiving(String living) {
        this.living = living;
    }

    /**
     *
     * @return
     *     The locationShow
     */
    public String getLocationShow() {
        return locationShow;
    }

    /**
     *
     * @param locationShow
     *     The location_show
     */
    public void setLocationShow(String locationShow) {
        this.locationShow = locationShow;
    }

    /**
     *
     * @return
     *     The maritalStatus
     */
    public String getMaritalStatus() {
        return maritalStatus;
    }

    /**
     *
     * @param maritalStatus
     *     The marital_status
     */
    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    /**
     *
     * @return
     *     The motherTongue
     */
    public String getMotherTongue() {
        return motherTongue;
    }

    /**
     *
     * @param motherTongue
     *     The mother_tongue
     */
    public void setMotherTongue(String motherTongue) {
        this.motherTongue = motherTongue;
    }

    /**
     *
     * @return
     *     The notifyBumpInto
     */
    public String getNotifyBumpInto() {
        return notifyBumpInto;
    }

    /**
     *
     * @param notifyBumpInto
     *     The notify_bump_into
     */
    public void setNotifyBumpInto(String notifyBumpInto) {
        this.notifyBumpInto = notifyBumpInto;
    }

    /**
     *
     * @return
     *     The notifyFavoriteYou
     */
    public String getNotifyFavoriteYou() {
        return notifyFavoriteYou;
    }

    /**
     *
     * @param notifyFavoriteYou
     *     The notify_favorite_you
     */
    public void setNotifyFavoriteYou(String notifyFavoriteYou) {
        this.notifyFavoriteYou = notifyFavoriteYou;
    }

    /**
     *
     * @return
     *     The notifyLikeYou
     */
    public String getNotifyLikeYou() {
        return notifyLikeYou;
    }

    /**
     *
     * @param notifyLikeYou
     *     The notify_like_you
     */
    public void setNotifyLikeYou(String notifyLikeYou) {
        this.notifyLikeYou = notifyLikeYou;
    }

    /**
     *
     * @return
     *     The notifyMessages
     */
    public String getNotifyMessages() {
        return notifyMessages;
    }

    /**
     *
     * @param notifyMessages
     *     The notify_messages
     */
    public void setNotifyMessages(String notifyMessages) {
        this.notifyMessages = notifyMessages;
    }

    /**
     *
     * @return
     *     The notifyNewMatches
     */
    public String getNotifyNewMatches() {
        return notifyNewMatches;
    }

    /**
     *
     * @param notifyNewMatches
     *     The notify_new_matches
     */
    public void setNotifyNewMatches(String notifyNewMatches) {
        this.notifyNewMatches = notifyNewMatches;
    }

    /**
     *
     * @return
     *     The notifyProfileVisiters
     */
    public String getNotifyProfileVisiters() {
        return notifyProfileVisiters;
    }

    /**
     *
     * @param notifyProfileVisiters
     *     The notify_profile_visiters
     */
    public void setNotifyProfileVisiters(String notifyProfileVisiters) {
        this.notifyProfileVisiters = notifyProfileVisiters;
    }

    /**
     *
     * @return
     *     The onlineShow
     */
    public String getOnlineShow() {
        return onlineShow;
    }

    /**
     *
     * @param onlineShow
     *     The online_show
     */
    public void setOnlineShow(String onlineShow) {
        this.onlineShow = onlineShow;
    }

    /**
     *
     * @return
     *     The relationship
     */
    public String getRelationship() {
        return relationship;
    }

    /**
     *
     * @param relationship
     *     The relationship
     */
    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    /**
     *
     * @return
     *     The religion
     */
    public String getReligion() {
        return religion;
    }

    /**
     *
     * @param religion
     *     The religion
     */
    public void setReligion(String religion) {
        this.religion = religion;
    }

    /**
     *
     * @return
     *     The sexuality
     */
    public String getSexuality() {
        return sexuality;
    }

    /**
     *
     * @param sexuality
     *     The sexuality
     */
    public void setSexuality(String sexuality) {
        this.sexuality = sexuality;
    }

    /**
     *
     * @return
     *     The smoking
     */
    public String getSmoking() {
        return smoking;
    }

    /**
     *
     * @param smoking
     *     The smoking
     */
    public void setSmoking(String smoking) {
        this.smoking = smoking;
    }

    /**
     *
     * @return
     *     The weight
     */
    public String getWeight() {
        return weight;
    }

    /**
     *
     * @param weight
     *     The weight
     */
    public void setWeight(String weight) {
        this.weight = weight;
    }
}
