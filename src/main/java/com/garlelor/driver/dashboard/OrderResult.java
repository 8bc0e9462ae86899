/*
 * Holds one active order as Gson builds it from JSON, in the same all-String style as the history
 * model, adding restaurantname_thai and locality and reading orderDate from the key order_date.
 * Besides plain getters and setters, it offers a static helper, RemoveDuplicateData, that builds a
 * new list keeping the first entry for each order id, compared without regard to case, in the
 * order of the input. The input list is read but not changed, so callers that want the filtered
 * data must use the returned list.
 */
package com.garlelor.driver.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class OrderResult {

    @SerializedName("orderid")
    @Expose
    private String orderid;
    @SerializedName("restaurantname")
    @Expose
    private String restaurantname;
    @SerializedName("restaurantname_thai")
    @Expose
    private String restaurantname_thai;
    @SerializedName("icon_image")
    @Expose
    private String iconImage;
    /**
     * A JSON number such as 99.5 is stored as the text "99.5"; parse it before doing arithmetic.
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
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("pickupname")
    @Expose
    private String pickupname;

    @SerializedName("is_bravges")
    @Expose
    private String isBravges;

    /**
     * The key here is order_date, unlike "orderdate" in OrderHistoryResult; renaming either
     * annotation breaks parsing for that model alone.
     */
    @SerializedName("order_date")
    @Expose
    private String orderDate;

    @SerializedName("delivery_time")
    @Expose
    private String deliveryTime;

    /**
     * Kept as text; an absent key leaves null, not "0".
     */
    @SerializedName("driver_tip")
    @Expose
    private String driverTip;

    @SerializedName("locality")
    @Expose
    private String locality;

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

    public String getRestaurantname_thai() {
        return restaurantname_thai;
    }

    public void setRestaurantname_thai(String restaurantname_thai) {
        this.restaurantname_thai = restaurantname_thai;
    }


    /**
     * Walks the input in order and, for each item, checks every entry already kept; the item is
     * added only when no kept entry has the same orderid ignoring case. Example: ids "A12", "B7",
     * "a12", "B7" give a result holding the "A12" and the first "B7" items. Work grows with the
     * square of the list size, since each item is checked against all kept ones.
     */
    public static List<OrderResult> RemoveDuplicateData(List<OrderResult> orderResultList) {
        // A fresh list is built, so the caller's list keeps its duplicates and its own order.
        List<OrderResult> uniqueList = new ArrayList<>();

        // A null list throws NullPointerException at size(); an empty list gives back an empty
        // result.
        for (int i = 0; i < orderResultList.size(); i++) {
            boolean isAlreadyExist = false;

            // The inner loop does not stop at the first match; it only sets the flag, so further
            // matches change nothing.
            for (int k = 0; k < uniqueList.size(); k++) {
                // Each item's orderid must be non-null: a null id throws NullPointerException once
                // uniqueList holds any entry. A null id already kept just compares as not equal,
                // because equalsIgnoreCase(null) returns false.
                if ((orderResultList.get(i).getOrderid()).equalsIgnoreCase(uniqueList.get(k).getOrderid())) {
                    isAlreadyExist = true;
                }
            }

            // Keeping the first match means the earliest copy's other fields, such as status or
            // amount, win when duplicates differ.
            if (!isAlreadyExist)
                uniqueList.add(orderResultList.get(i));

        }

        return uniqueList;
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

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }
}
