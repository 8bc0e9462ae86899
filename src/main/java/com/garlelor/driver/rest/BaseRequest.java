/*
 * Provides a base for JSON request bodies that always adds a vendor_id field to what Gson writes.
 */
package com.garlelor.driver.rest;

import com.garlelor.driver.utils.AppUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Subclasses inherit the vendor_id field, so every request object built from this class sends it
 * without setting it.
 */
public class BaseRequest {

    /**
     * Defaults to AppUtils.APP_PARAM until setVendor_id changes it.
     */
    @SerializedName("vendor_id")
    @Expose
    private String vendor_id = AppUtils.APP_PARAM;



    public String getVendor_id() {
        return vendor_id;
    }

    /**
     * A later call replaces the default value; passing null leaves the field empty.
     */
    public void setVendor_id(String vendor_id) {
        this.vendor_id = vendor_id;
    }
}
