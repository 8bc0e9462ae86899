package com.garlelor.driver.restModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of the availability update. Its result holds only the new availability status.
 */
public class UpdateStatus {

    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("result")
    @Expose
    private Result result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Nested, so it does not clash with the driver model restModel.Result.
     */
    public static class Result {

        /**
         * "1" means available (online); any other value means offline.
         */
        @SerializedName("availbility_status")
        @Expose
        private String availbility_status;

        public String getAvailbility_status() {
            return availbility_status;
        }

        public void setAvailbility_status(String availbility_status) {
            this.availbility_status = availbility_status;
        }
    }
}
