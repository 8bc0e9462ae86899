/*
 * Holds app settings as Gson builds them from JSON: the call_for_help value, country code,
 * currency, restaurant start and end times, two tax values, and terms and privacy links. Each
 * value is kept as a String under the JSON key named in its annotation and read or replaced
 * through plain getters and setters. A key missing from the response leaves its field null, so
 * callers must check before parsing or showing a value.
 */
package com.garlelor.driver.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettingModel {
    @SerializedName("call_for_help")
    @Expose
    private String call_for_help;
    @SerializedName("country_code")
    @Expose
    private String country_code;

    @SerializedName("currency")
    @Expose
    private String currency;

    /**
     * Start and end times arrive as text; comparing them with the current time needs the caller to
     * parse them in the server's format.
     */
    @SerializedName("restaurant_start_time")
    @Expose
    private String restaurant_start_time;

    @SerializedName("restaurant_end_time")
    @Expose
    private String restaurant_end_time;

    /**
     * included_tax and restaurant_service_tax are both text; a caller that computes prices must
     * parse them and decide how a null, absent value is treated.
     */
    @SerializedName("included_tax")
    @Expose
    private String included_tax;

    /**
     * Declared before its field, which Java allows; Gson maps fields rather than methods, so this
     * order has no effect on parsing.
     */
    public String getRestaurant_service_tax() {
        return restaurant_service_tax;
    }

    public void setRestaurant_service_tax(String restaurant_service_tax) {
        this.restaurant_service_tax = restaurant_service_tax;
    }

    @SerializedName("restaurant_service_tax")
    @Expose
    private String restaurant_service_tax;

    @SerializedName("terms_and_conditions")
    @Expose
    private String terms_and_conditions;

    /**
     * Stored exactly as received, so a caller opening it should handle null or a malformed link.
     */
    @SerializedName("privacy_policy_url")
    @Expose
    private String privacy_policy_url;


    public String getIncluded_tax() {
        return included_tax;
    }

    public void setIncluded_tax(String included_tax) {
        this.included_tax = included_tax;
    }

    public String getRestaurant_start_time() {
        return restaurant_start_time;
    }

    public void setRestaurant_start_time(String restaurant_start_time) {
        this.restaurant_start_time = restaurant_start_time;
    }

    public String getRestaurant_end_time() {
        return restaurant_end_time;
    }

    public void setRestaurant_end_time(String restaurant_end_time) {
        this.restaurant_end_time = restaurant_end_time;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public String getCall_for_help() {
        return call_for_help;
    }

    public void setCall_for_help(String call_for_help) {
        this.call_for_help = call_for_help;
    }

    public String getTerms_and_conditions() {
        return terms_and_conditions;
    }

    public void setTerms_and_conditions(String terms_and_conditions) {
        this.terms_and_conditions = terms_and_conditions;
    }

    public String getPrivacy_policy_url() {
        return privacy_policy_url;
    }

    public void setPrivacy_policy_url(String privacy_policy_url) {
        this.privacy_policy_url = privacy_policy_url;
    }
}
