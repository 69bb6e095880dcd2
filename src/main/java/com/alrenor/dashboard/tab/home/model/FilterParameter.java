/*
 * One object serves as the GetAllUsers body and is also stored as JSON in the session, so each
 * @SerializedName key is both the wire key and the stored key. Most fields are text; only the two
 * ages are ints. Getters exist for only some fields: latitude, longitude, height, weight,
 * lookingFor and page can be set but not read back through this class.
 */
package com.alrenor.dashboard.tab.home.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of POST GetAllUsers and the local filter kept in the session as "local_filter". An
 * empty value means no filter on that attribute; gender is "1" male, "2" female, "3" other, radius
 * is in km as text, and the attribute values are FilterModel ids.
 */
public class FilterParameter {

    @SerializedName("gender")
    @Expose
    private String gender;
    /**
     * Both ages are primitive ints, so an unset or absent age reads as 0, never null.
     */
    @SerializedName("minimum_age")
    @Expose
    private int minimumAge;
    @SerializedName("maximum_age")
    @Expose
    private int maximumAge;
    @SerializedName("radius")
    @Expose
    private String radius;
    /**
     * This position is sent with the request; it is set but cannot be read back through this
     * class.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("interest")
    @Expose
    private String interest;
    @SerializedName("sexuality")
    @Expose
    private String sexuality;
    @SerializedName("religion")
    @Expose
    private String religion;
    @SerializedName("drinking")
    @Expose
    private String drinking;
    @SerializedName("smoking")
    @Expose
    private String smoking;
    @SerializedName("living")
    @Expose
    private String living;
    /**
     * The field is spelled hairColor but its key is "hair_colour". Keep the key when renaming, or
     * the server and any filter already stored in the session lose the value.
     */
    @SerializedName("hair_colour")
    @Expose
    private String hairColor;
    /**
     * This has the same spelling split as hairColor: the JSON key is "eye_colour".
     */
    @SerializedName("eye_colour")
    @Expose
    private String eyeColor;
    @SerializedName("height")
    @Expose
    private String height;
    @SerializedName("weight")
    @Expose
    private String weight;
    @SerializedName("looking_for")
    @Expose
    private String lookingFor;
    /**
     * The page number is sent as text, not as an int.
     */
    @SerializedName("page")
    @Expose
    private String page;

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public int getMinimumAge() {
        return minimumAge;
    }

    public void setMinimumAge(int minimumAge) {
        this.minimumAge = minimumAge;
    }

    public int getMaximumAge() {
        return maximumAge;
    }

    public void setMaximumAge(int maximumAge) {
        this.maximumAge = maximumAge;
    }

    public String getRadius() {
        return radius;
    }

    public void setRadius(String radius) {
        this.radius = radius;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public String getSexuality() {
        return sexuality;
    }

    public void setSexuality(String sexuality) {
        this.sexuality = sexuality;
    }

    public String getReligion() {
        return religion;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    public String getDrinking() {
        return drinking;
    }

    public void setDrinking(String drinking) {
        this.drinking = drinking;
    }

    public String getSmoking() {
        return smoking;
    }

    public void setSmoking(String smoking) {
        this.smoking = smoking;
    }

    public String getLiving() {
        return living;
    }

    public void setLiving(String living) {
        this.living = living;
    }

    public String getHairColor() {
        return hairColor;
    }

    public void setHairColor(String hairColor) {
        this.hairColor = hairColor;
    }

    public String getEyeColor() {
        return eyeColor;
    }

    public void setEyeColor(String eyeColor) {
        this.eyeColor = eyeColor;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setLookingFor(String lookingFor) {
        this.lookingFor = lookingFor;
    }

    public void setPage(String page) {
        this.page = page;
    }
}
