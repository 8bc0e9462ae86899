package com.garlelor.driver.restModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the signed-in driver. It is also stored as JSON under the PREF_USER_SAVE
 * preference, so every field here survives a save and reload.
 */
public class Result {

    @SerializedName("driverid")
    @Expose
    private String driverid;
    @SerializedName("accesstoken")
    @Expose
    private String accesstoken;
    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("lastname")
    @Expose
    private String lastname;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("contactno")
    @Expose
    private String contactno;
    @SerializedName("country_code")
    @Expose
    private String countryCode;
    @SerializedName("profileimage")
    @Expose
    private String profileimage;
    /**
     * "1" means available (online); any other value means offline.
     */
    @SerializedName("availbility_status")
    @Expose
    private String availbilityStatus;
    /**
     * "E" for English, "T" for Thai.
     */
    @SerializedName("is_langauge")
    @Expose
    private String is_langauge;

    public String getDriverid() {
        return driverid;
    }

    public void setDriverid(String driverid) {
        this.driverid = driverid;
    }

    public String getAccesstoken() {
        return accesstoken;
    }

    public void setAccesstoken(String accesstoken) {
        this.accesstoken = accesstoken;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getContactno() {
        return contactno;
    }

    public void setContactno(String contactno) {
        this.contactno = contactno;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getProfileimage() {
        return profileimage;
    }

    public void setProfileimage(String profileimage) {
        this.profileimage = profileimage;
    }

    public String getAvailbilityStatus() {
        return availbilityStatus;
    }

    public void setAvailbilityStatus(String availbilityStatus) {
        this.availbilityStatus = availbilityStatus;
    }

    public String getIs_langauge() {
        return is_langauge;
    }

    public void setIs_langauge(String is_langauge) {
        this.is_langauge = is_langauge;
    }
}
