/*
 * Maps the settings response read by Gson: code, msg and the nested "setting" object. Keys absent
 * from the JSON leave code at 0 and leave msg and setting null, so getSetting() can return null.
 */
package com.garlelor.driver.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of the settings request. The app settings sit under "setting".
 */
public class AppSettingResult {

    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("setting")
    @Expose
    private SettingModel setting;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public SettingModel getSetting() {
        return setting;
    }
}
