/*
 * Holds one order from the driver's order history as Gson builds it from JSON, with plain getters
 * and setters exposing each value to the rest of the app. Each annotated field takes the value of
 * the JSON key named in its @SerializedName. Every value is kept as a String, including amounts,
 * coordinates, dates and flags, so callers must parse anything they compute with, sort or place on
 * a map. One field, orderDisplayDate, has no JSON key of its own and is read and written through
 * its getter and setter.
 */
package com.garlelor.driver.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderHistoryResult {

    @SerializedName("orderid")
    @Expose
    private String orderid;
    @SerializedName("restaurantname")
    @Expose
    private String restaurantname;
    @SerializedName("icon_image")
    @Expose
    private String iconImage;
    /**
     * Gson fills a String field from either a JSON string or a JSON number, so a server value of
     * 125.5 arrives here as "125.5" and must be parsed before any sum or formatting.
     */
    @SerializedName("total_amount")
    @Expose
    private String totalAmount;
    @SerializedName("payment_method")
    @Expose
    private String paymentMethod;
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * This pair and the deliverylatitude/deliverylongitude pair below are two separate coordinate
     * sets, all kept as text; a map caller must parse each one, for example with
     * Double.parseDouble, which throws on a null or empty value.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("deliveryname")
    @Expose
    private String deliveryname;
    @SerializedName("deliveryaddress")
    @Expose
    private String deliveryaddress;
    @SerializedName("deliverylatitude")
    @Expose
    private String deliverylatitude;
    @SerializedName("deliverylongitude")
    @Expose
    private String deliverylongitude;
    /**
     * Status is raw text from the server; any comparison against it must match the server's exact
     * spelling, since nothing here normalises case or trims it.
     */
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("pickupname")
    @Expose
    private String pickupname;

    /**
     * The annotation string must keep matching the server key is_bravges: if the key differs, Gson
     * leaves the field null without any error.
     */
    @SerializedName("is_bravges")
    @Expose
    private String isBravges;

    @SerializedName("delivered_date")
    @Expose
    private String delivered_date;

    /**
     * Mapped from the key "orderdate", while OrderResult maps its orderDate from "order_date", so
     * the same JSON does not fill this field in both models.
     */
    @SerializedName("orderdate")
    @Expose
    private String orderDate;

    private String orderDisplayDate;


    @SerializedName("delivery_time")
    @Expose
    private String deliveryTime;


    /**
     * The tip is text like the total; a missing key leaves it null rather than "0", so callers
     * should check for null before parsing.
     */
    @SerializedName("driver_tip")
    @Expose
    private String driverTip;

    @SerializedName("customer_number")
    @Expose
    private String customer_number;

    @SerializedName("restaurant_number")
    @Expose
    private String restaurant_number;


    public String getIsBravges() {
        return isBravges;
    }

    public void setIsBravges(String isBravges) {
        this.isBravges = isBravges;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getRestaurantname() {
        return restaurantname;
    }

    public void setRestaurantname(String restaurantname) {
        this.restaurantname = restaurantname;
    }

    public String getIconImage() {
        return iconImage;
    }

    public void setIconImage(String iconImage) {
        this.iconImage = iconImage;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getDeliveryname() {
        return deliveryname;
    }

    public void setDeliveryname(String deliveryname) {
        this.deliveryname = deliveryname;
    }

    public String getDeliveryaddress() {
        return deliveryaddress;
    }

    public void setDeliveryaddress(String deliveryaddress) {
        this.deliveryaddress = deliveryaddress;
    }

    public String getDeliverylatitude() {
        return deliverylatitude;
    }

    public void setDeliverylatitude(String deliverylatitude) {
        this.deliverylatitude = deliverylatitude;
    }

    public String getDeliverylongitude() {
        return deliverylongitude;
    }

    public void setDeliverylongitude(String deliverylongitude) {
        this.deliverylongitude = deliverylongitude;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPickupname() {
        return pickupname;
    }

    public void setPickupname(String pickupname) {
        this.pickupname = pickupname;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getOrderDisplayDate() {
        return orderDisplayDate;
    }

    public void setOrderDisplayDate(String orderDisplayDate) {
        this.orderDisplayDate = orderDisplayDate;
    }

    public String getDriverTip() {
        return driverTip;
    }

    public void setDriverTip(String driverTip) {
        this.driverTip = driverTip;
    }

    public String getRestaurant_number() {
        return restaurant_number;
    }

    public void setRestaurant_number(String restaurant_number) {
        this.restaurant_number = restaurant_number;
    }

    public String getCustomer_number() {
        return customer_number;
    }

    public void setCustomer_number(String customer_number) {
        this.customer_number = customer_number;
    }
}
