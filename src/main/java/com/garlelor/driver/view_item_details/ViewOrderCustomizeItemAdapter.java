/*
 * Lists an order item's customization options, one row per option. Each row shows the option's
 * name, its price when it is not zero, a food-type icon, and a check mark set from the option's
 * selected state. The food-type code is one value for the whole list rather than one per option,
 * so every row shows the same icon. onCreateViewHolder inflates ItemCustomizeOrderLayoutBinding
 * for a row, and onBindViewHolder hands the option at that position to ViewRowHolder.bind, which
 * reads the adapter's context and type code.
 */
package com.garlelor.driver.view_item_details;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garlelor.driver.R;
import com.garlelor.driver.databinding.ItemCustomizeOrderLayoutBinding;
import com.garlelor.driver.detail.OrderCustomizationSubItemModel;
import com.garlelor.driver.utils.ValidationUtil;

import java.util.ArrayList;

public class ViewOrderCustomizeItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is kept by reference, not copied, so its later changes appear once the
     * adapter is notified.
     */
    private ArrayList<OrderCustomizationSubItemModel> mDataList;
    private Context context;
    private int menuItemPos;
    /**
     * "1" shows the non-veg icon and "0" the veg icon; any other value hides the icon.
     */
    private String vegItemType;
    private boolean singleSelectionItem;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String isVegItemType() {
        return vegItemType;
    }

    public void setVegItemType(String vegItemType) {
        this.vegItemType = vegItemType;
    }

    public boolean isSingleSelectionItem() {
        return singleSelectionItem;
    }

    public void setSingleSelectionItem(boolean singleSelectionItem) {
        this.singleSelectionItem = singleSelectionItem;
    }

    public ViewOrderCustomizeItemAdapter(Context context, final ArrayList<OrderCustomizationSubItemModel> dataList, int menuItemPos, String vegItemType,boolean singleSelectionItem) {

        this.context = context;
        this.mDataList = dataList;
        this.menuItemPos=menuItemPos;
        this.vegItemType=vegItemType;
        this.singleSelectionItem=singleSelectionItem;

    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemCustomizeOrderLayoutBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_customize_order_layout, parent, false);
        return new ViewRowHolder(binding);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Only ViewRowHolder is ever created by onCreateViewHolder, so this check always passes.
        if (holder instanceof ViewRowHolder) {
            final  ViewRowHolder rowHolder= (ViewRowHolder) holder;
            rowHolder.data=mDataList.get(position);
            rowHolder.bind(rowHolder.data,position);
        }


    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty rather than throwing.
        return mDataList != null ? mDataList.size() : 0;
    }

    public class ViewRowHolder extends RecyclerView.ViewHolder {

        private View container;
        private ItemCustomizeOrderLayoutBinding binding;
        private OrderCustomizationSubItemModel data;



        public ItemCustomizeOrderLayoutBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemCustomizeOrderLayoutBinding binding) {
            this.binding = binding;
        }

        public ViewRowHolder(ItemCustomizeOrderLayoutBinding itemLayoutBinding) {
            super(itemLayoutBinding.getRoot());

            this.binding = itemLayoutBinding;
            this.container = itemLayoutBinding.getRoot();

        }

        public void bind(final OrderCustomizationSubItemModel data,int position) {
            // Float.parseFloat throws on a null or non-numeric price. A null type code throws at
            // the type check. Either is logged, and the row's price and icon are cleared and its
            // check mark set from this option.
            try {
                getBinding().checkMDIItem.setText(data.getSelectionName());
                float price = Float.parseFloat(data.getSelectionPrice());
                String priceText = "";
                // A price of "0" or "0.00" leaves the price text empty. "12.5" shows the currency
                // from ValidationUtil.getCURRENCY followed by
                // ValidationUtil.convert2DecimalPlaces(12.5).
                if (price != 0) {
                    priceText=ValidationUtil.getCURRENCY(context)+ValidationUtil.convert2DecimalPlaces(price);
                }
                getBinding().textMDIPrice.setText(priceText);

                // Made visible first because a recycled row may have been set invisible by an
                // earlier bind.
                getBinding().imageMDIFoodType.setVisibility(View.VISIBLE);
                if (isVegItemType().equalsIgnoreCase("1")) {
                    getBinding().imageMDIFoodType.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.ic_non_veg));
                } else if (isVegItemType().equalsIgnoreCase("0")) {
                    getBinding().imageMDIFoodType.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.ic_veg));
                } else {
                    // INVISIBLE rather than GONE keeps the icon's space in the row.
                    getBinding().imageMDIFoodType.setVisibility(View.INVISIBLE);
                }


                // Set on every bind, so a recycled row never keeps the previous option's check
                // state.
                getBinding().checkMDIItem.setChecked(data.isSelected());


            } catch (Exception e) {
                Log.e("CustomizeItemDeAdapter", "Exception occurs " + e.getMessage());
                getBinding().textMDIPrice.setText("");
                getBinding().imageMDIFoodType.setVisibility(View.INVISIBLE);
                getBinding().checkMDIItem.setChecked(data.isSelected());
            }


        }
    }
}
