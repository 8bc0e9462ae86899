/*
 * Request body for the order details call; the presenter fills the access token, order id and
 * language, and Gson writes each under its @SerializedName key.
 */
package com.garlelor.driver.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.garlelor.driver.rest.BaseRequest;

public class OrderDetailsRequest extends BaseRequest {
    @SerializedName("accesstoken")
    @Expose
    private String accesstoken;

    public String getAccesstoken() {
        return accesstoken;
    }

    public void setAccesstoken(String accesstoken) {
        this.accesstoken = accesstoken;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @SerializedName("order_id")
    @Expose
    private String orderId;

    /**
     * The key is written exactly as is_langauge, whatever the field is called.
     */
    @SerializedName("is_langauge")
    @Expose
    private String isLanguage;


    public String getIsLanguage() {
        return isLanguage;
    }

    public void setIsLanguage(String isLanguage) {
        this.isLanguage = isLanguage;
    }



}
