/*
 * Holds one order's details as Gson reads them from the order-details response. Each field maps to
 * the JSON key in its @SerializedName, and there are no setters, so the values come only from
 * Gson's reflection. The nested restaurantItemDetails list holds OrderRestaurantItemDetail
 * entries. The static cuisineCommaSeperateName turns a cuisine list into one display line.
 */
package com.garlelor.driver.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Full details of one order. Amounts are numeric strings that the presenter parses.
 */
public class OrderDetailsInfo {

    /**
     * Gson matches the quoted key, not the Java name, so renaming a field is harmless but changing
     * a key string breaks parsing.
     */
    @SerializedName("orderid")
    @Expose
    private String orderId;
    @SerializedName("order_date")
    @Expose
    private String orderDate;
    @SerializedName("sub_total")
    @Expose
    private String subTotal;
    @SerializedName("service_fee")
    @Expose
    private String serviceFee;
    @SerializedName("delivery_fee")
    @Expose
    private String deliveryFee;
    @SerializedName("driver_tip")
    @Expose
    private String driverTip;
    @SerializedName("discount_price")
    @Expose
    private String discountPrice;
    @SerializedName("total_amount")
    @Expose
    private String totalAmount;
    /**
     * The restaurant's service-fee percentage, shown in the tax label as "(7%)".
     */
    @SerializedName("restaurant_service_fee")
    @Expose
    private String restaurantServiceFee;
    @SerializedName("locality")
    @Expose
    private String locality;
    @SerializedName("delivery_address")
    @Expose
    private String deliveryAddress;
    /**
     * These two keep the snake_case key as the Java name, so their getters are getPayment_method
     * and getRestaurant_name.
     */
    @SerializedName("payment_method")
    @Expose
    private String payment_method;
    @SerializedName("restaurant_name")
    @Expose
    private String restaurant_name;
    /**
     * A JSON array of names; Gson leaves this null when the key is absent.
     */
    @SerializedName("cuisine_name")
    @Expose
    private ArrayList<String> cuisineName;
    @SerializedName("notes")
    @Expose
    private String notes;
    @SerializedName("restaurant_item_details")
    @Expose
    private ArrayList<OrderRestaurantItemDetail> restaurantItemDetails;

    /**
     * Joins the names with ", ", e.g. ["Thai", "Seafood"] gives "Thai, Seafood". An empty list
     * gives "".
     */
    public static String cuisineCommaSeperateName(ArrayList<String> cuisineName) {
        StringBuilder builder = new StringBuilder();
        // Callers must pass a non-null list, since size() is called on it; null entries are
        // appended as "null".
        for (int i = 0; i < cuisineName.size(); i++) {
            // The separator goes before every name but the first, so no trailing ", " remains; a
            // one-name list gives just that name.
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(cuisineName.get(i));
        }
        return builder.toString();
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public String getDeliveryFee() {
        return deliveryFee;
    }

    public String getDriverTip() {
        return driverTip;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getRestaurantServiceFee() {
        return restaurantServiceFee;
    }

    public String getLocality() {
        return locality;
    }

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public String getRestaurant_name() {
        return restaurant_name;
    }

    public ArrayList<String> getCuisineName() {
        return cuisineName;
    }

    public String getNotes() {
        return notes;
    }

    public ArrayList<OrderRestaurantItemDetail> getRestaurantItemDetails() {
        return restaurantItemDetails;
    }
}
