/*
 * Gson model for one customization group of an ordered item: its type id, names, selection flag,
 * veg marker and chosen sub-items. Each field is read from the JSON key in its @SerializedName,
 * and @Expose only matters when Gson is set to require it.
 */
package com.garlelor.driver.detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OrderCustomizationItemModel {

    @SerializedName("customize_type_id")
    @Expose
    private int customizeTypeId;
    @SerializedName("type_name")
    @Expose
    private String typeName;

    @SerializedName("type_name_thai")
    @Expose
    private String typeNameThai;

    @SerializedName("is_selection")
    @Expose
    private String isSelection;

    @SerializedName("is_veg_non")
    @Expose
    private String isVegNon;

    public ArrayList<OrderCustomizationSubItemModel> getSubItem() {
        return subItem;
    }

    public void setSubItem(ArrayList<OrderCustomizationSubItemModel> subItem) {
        this.subItem = subItem;
    }

    @SerializedName("sub_item")
    @Expose
    private ArrayList<OrderCustomizationSubItemModel> subItem = null;

    public int getCustomizeTypeId() {
        return customizeTypeId;
    }

    public void setCustomizeTypeId(int customizeTypeId) {
        this.customizeTypeId = customizeTypeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeNameThai() {
        return typeNameThai;
    }

    public void setTypeNameThai(String typeNameThai) {
        this.typeNameThai = typeNameThai;
    }

    public String getIsSelection() {
        return isSelection;
    }

    public void setIsSelection(String isSelection) {
        this.isSelection = isSelection;
    }

    public String getIsVegNon() {
        return isVegNon;
    }

    public void setIsVegNon(String isVegNon) {
        this.isVegNon = isVegNon;
    }
}
