package com.garlelor.driver.restModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.garlelor.driver.rest.BaseRequest;

/**
 * Body of the sign-in request. BaseRequest adds vendor_id.
 */
public class User extends BaseRequest {

    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("devicetoken")
    @Expose
    private String devicetoken;
    /**
     * "A" for Android.
     */
    @SerializedName("devicetype")
    @Expose
    private String devicetype;
    @SerializedName("unique_id")
    @Expose
    private String unique_id;
    @SerializedName("is_langauge")
    @Expose
    private String is_langauge;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getDevicetoken() {
        return devicetoken;
    }

    public void setDevicetoken(String devicetoken) {
        this.devicetoken = devicetoken;
    }

    public String getDevicetype() {
        return devicetype;
    }

    public void setDevicetype(String devicetype) {
        this.devicetype = devicetype;
    }

    public String getUnique_id() {
        return unique_id;
    }

    public void setUnique_id(String unique_id) {
        this.unique_id = unique_id;
    }

    public String getIs_langauge() {
        return is_langauge;
    }

    public void setIs_langauge(String is_langauge) {
        this.is_langauge = is_langauge;
    }
}
