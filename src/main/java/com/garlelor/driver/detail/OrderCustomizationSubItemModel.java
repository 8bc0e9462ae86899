/*
 * Gson model for one option inside a customization group: its names, price text and id, with a
 * local selected flag.
 */
package com.garlelor.driver.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderCustomizationSubItemModel {
    @SerializedName("selection_name")
    @Expose
    private String selectionName;

    @SerializedName("selection_name_thai")
    @Expose
    private String selectionNameThai;

    @SerializedName("selection_price")
    @Expose
    private String selectionPrice;

    @SerializedName("menu_item_selection_id")
    @Expose
    private int menuItemSelectionId;

    private boolean selected;

    public String getSelectionName() {
        return selectionName;
    }

    public void setSelectionName(String selectionName) {
        this.selectionName = selectionName;
    }

    public String getSelectionNameThai() {
        return selectionNameThai;
    }

    public void setSelectionNameThai(String selectionNameThai) {
        this.selectionNameThai = selectionNameThai;
    }

    public String getSelectionPrice() {
        return selectionPrice;
    }

    public void setSelectionPrice(String selectionPrice) {
        this.selectionPrice = selectionPrice;
    }

    public int getMenuItemSelectionId() {
        return menuItemSelectionId;
    }

    public void setMenuItemSelectionId(int menuItemSelectionId) {
        this.menuItemSelectionId = menuItemSelectionId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
