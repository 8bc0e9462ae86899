package com.garlelor.driver.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of the device-token registration. HomeActivity ignores it, so only the keys are mapped.
 */
public class AddTokenResult {

    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("msg")
    @Expose
    private String msg;
}
