/*
 * Request body for the forgot-password call; Gson writes each field under the key named in its
 * @SerializedName annotation, alongside whatever BaseRequest contributes.
 */
package com.garlelor.driver.forgot;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.garlelor.driver.rest.BaseRequest;

public class ForgotPasswordRequest extends BaseRequest {
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * The JSON key is the annotation string exactly as written, so renaming the field does not
     * change the key sent to the server.
     */
    @SerializedName("is_langauge")
    @Expose
    private  String isLanguage;
    @SerializedName("accesstoken")
    @Expose
    private String accesstoken;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIsLanguage() {
        return isLanguage;
    }

    public void setIsLanguage(String isLanguage) {
        this.isLanguage = isLanguage;
    }

    public String getAccesstoken() {
        return accesstoken;
    }

    public void setAccesstoken(String accesstoken) {
        this.accesstoken = accesstoken;
    }
}
