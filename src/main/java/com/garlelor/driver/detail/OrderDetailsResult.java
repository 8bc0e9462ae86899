package com.garlelor.driver.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of the order-details request. The presenter uses only the first entry of "result".
 */
public class OrderDetailsResult {

    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("result")
    @Expose
    private List<OrderDetailsInfo> result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<OrderDetailsInfo> getResult() {
        return result;
    }
}
