/*
 * Gson model of one ordered item, read from an order's restaurant_item_details array. There are
 * only getters, so Gson fills the fields. Each item can nest a list of OrderCustomizationItemModel
 * entries.
 */
package com.garlelor.driver.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One ordered menu item with its customizations. It is also passed as JSON to the customization
 * sheet. Quantity and amounts are numeric strings.
 */
public class OrderRestaurantItemDetail {

    @SerializedName("restaurant_menu_item_name")
    @Expose
    private String restaurantMenuItemName;
    /**
     * quantity, amount, price and mrp stay strings. Arithmetic on them needs parsing and a null
     * check, because a missing key leaves the field null.
     */
    @SerializedName("quantity")
    @Expose
    private String quantity;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("mrp")
    @Expose
    private String mrp;
    /**
     * "0" for veg, "1" for non-veg.
     */
    @SerializedName("item_type")
    @Expose
    private String itemType;
    @SerializedName("item_description")
    @Expose
    private String item_description;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * Null when the key is absent and empty when the array is empty; both mean the item has no
     * customizations.
     */
    @SerializedName("customization_item_list")
    @Expose
    private ArrayList<OrderCustomizationItemModel> customizationItemList;

    public String getRestaurantMenuItemName() {
        return restaurantMenuItemName;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getAmount() {
        return amount;
    }

    public String getPrice() {
        return price;
    }

    public String getMrp() {
        return mrp;
    }

    public String getItemType() {
        return itemType;
    }

    public String getItem_description() {
        return item_description;
    }

    public String getImage() {
        return image;
    }

    public ArrayList<OrderCustomizationItemModel> getCustomizationItemList() {
        return customizationItemList;
    }
}
