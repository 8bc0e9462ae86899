/*
 * Request body that Gson serializes. There are only setters, and any field left unset stays null,
 * which Gson omits by default. The fields from BaseRequest are serialized with these.
 */
package com.garlelor.driver.password;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.garlelor.driver.rest.BaseRequest;

/**
 * Body of the change-password request. BaseRequest adds the vendor id.
 */
public class ChangePasswordRequest extends BaseRequest {

    @SerializedName("old_password")
    @Expose
    private String oldPassword;
    @SerializedName("new_password")
    @Expose
    private String newPassword;
    @SerializedName("user_id")
    @Expose
    private String userId;
    /**
     * The quoted key is sent exactly as written; the Java field name plays no part in the JSON.
     */
    @SerializedName("is_langauge")
    @Expose
    private String isLanguage;
    @SerializedName("accesstoken")
    @Expose
    private String accesstoken;

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setIsLanguage(String isLanguage) {
        this.isLanguage = isLanguage;
    }

    public void setAccesstoken(String accesstoken) {
        this.accesstoken = accesstoken;
    }
}
