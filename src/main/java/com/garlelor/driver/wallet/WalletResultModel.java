package com.garlelor.driver.wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.garlelor.driver.detail.OrderModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Response of the wallet request: the orders of the chosen period and the balance and tip totals,
 * both numeric strings.
 */
public class WalletResultModel {

    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * An ArrayList, because the presenter casts getResult() to one.
     */
    @SerializedName("result")
    @Expose
    private ArrayList<OrderModel> result;
    @SerializedName("total_balance")
    @Expose
    private String total_balance;
    @SerializedName("total_tips")
    @Expose
    private String total_tips;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<OrderModel> getResult() {
        return result;
    }

    public String getTotal_balance() {
        return total_balance;
    }

    public String getTotal_tips() {
        return total_tips;
    }
}
