/*
 * Carries the fields sent to register a device token, each written under its @SerializedName key.
 * The class has setters only, so callers fill it and hand it to Gson. A field that is never set
 * stays null, and Gson's default settings leave null fields out of the JSON. @Expose has effect
 * only when the Gson instance is built to skip fields without it.
 */
package com.garlelor.driver.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.garlelor.driver.rest.BaseRequest;

/**
 * Body of the device-token registration. BaseRequest adds the vendor id.
 */
public class AddTokenRequest extends BaseRequest {

    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("unique_id")
    @Expose
    private String uniqueId;
    @SerializedName("device_type")
    @Expose
    private String deviceType;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * The JSON key is spelled "device_tocken".
     */
    @SerializedName("device_tocken")
    @Expose
    private String deviceTocken;
    /**
     * The key "is_langauge" is spelled differently from the field name isLanguage; only the key
     * appears in the JSON.
     */
    @SerializedName("is_langauge")
    @Expose
    private String isLanguage;
    @SerializedName("accesstoken")
    @Expose
    private String accesstoken;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDeviceTocken(String deviceTocken) {
        this.deviceTocken = deviceTocken;
    }

    public void setIsLanguage(String isLanguage) {
        this.isLanguage = isLanguage;
    }

    public void setAccesstoken(String accesstoken) {
        this.accesstoken = accesstoken;
    }
}
