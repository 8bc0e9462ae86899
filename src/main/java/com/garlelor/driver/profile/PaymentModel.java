/*
 * Gson model of one paid order row, with getters only, filled from JSON keys.
 */
package com.garlelor.driver.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One paid order as shown by WalletDetailsAdapter. total_amount is a numeric string.
 */
public class PaymentModel {

    @SerializedName("restaurantname")
    @Expose
    private String restaurantname;
    @SerializedName("orderid")
    @Expose
    private String orderid;
    /**
     * Callers must parse this string, and a missing key leaves it null.
     */
    @SerializedName("total_amount")
    @Expose
    private String total_amount;
    @SerializedName("payment_method")
    @Expose
    private String payment_method;
    @SerializedName("icon_image")
    @Expose
    private String icon_image;

    public String getRestaurantname() {
        return restaurantname;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public String getIcon_image() {
        return icon_image;
    }
}
