/*
 * Maps the current-orders response: code, msg and the OrderResult list under "result". If "result"
 * is missing, Gson leaves the list null rather than empty, and getResult() returns the field
 * itself.
 */
package com.garlelor.driver.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of the current order requests: a list of OrderResult under "result".
 */
public class OrderDetails {

    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("result")
    @Expose
    private List<OrderResult> result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<OrderResult> getResult() {
        return result;
    }
}
