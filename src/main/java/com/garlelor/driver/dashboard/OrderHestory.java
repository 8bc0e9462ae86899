package com.garlelor.driver.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Response of the order history. "result" is an object keyed by date ("yyyy-MM-dd"), each value
 * the list of that day's orders.
 */
public class OrderHestory {

    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("result")
    @Expose
    private HashMap<String, ArrayList<OrderHistoryResult>> result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public HashMap<String, ArrayList<OrderHistoryResult>> getResult() {
        return result;
    }
}
