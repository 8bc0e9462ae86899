/*
 * Renders an order's line items in a RecyclerView, one row per element of dataList.
 * onCreateViewHolder inflates a row binding, and onBindViewHolder passes the item at each position
 * to ViewRowHolder.bind. bind writes the name, quantity, price, food-type icon and customization
 * link. setDataList only swaps the reference, so a caller must notify the adapter itself
 * afterwards.
 */
package com.garlelor.driver.detail;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.garlelor.driver.R;
import com.garlelor.driver.databinding.ItemDetailRowLayoutBinding;
import com.garlelor.driver.utils.ValidationUtil;
import com.garlelor.driver.view_item_details.ViewOrderCustomizeBottomSheetActivity;

import java.util.ArrayList;

public class DetailItemOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;

    public ArrayList<OrderRestaurantItemDetail> getDataList() {
        return dataList;
    }

    public void setDataList(ArrayList<OrderRestaurantItemDetail> dataList) {
        this.dataList = dataList;
    }

    private ArrayList<OrderRestaurantItemDetail> dataList;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }


    public DetailItemOrderAdapter(Context context, ArrayList<OrderRestaurantItemDetail> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Both overrides only delegate to RecyclerView.Adapter, so item ids stay at the framework
     * default.
     */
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

        // attachToRoot is false because the RecyclerView attaches the row view itself.
        ItemDetailRowLayoutBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_detail_row_layout, parent, false);
        return new ViewRowHolder(itemBinding);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // onCreateViewHolder returns only ViewRowHolder, so this check always passes here.
        if (viewHolder instanceof ViewRowHolder) {
            ViewRowHolder viewRowHolder = (ViewRowHolder) viewHolder;
            viewRowHolder.data = dataList.get(i);
            viewRowHolder.bind(viewRowHolder.data, i);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before any items do.
        return dataList != null ? dataList.size() : 0;
    }

    public class ViewRowHolder extends RecyclerView.ViewHolder {

        /**
         * The item last bound to this row, set by onBindViewHolder just before bind.
         */
        private OrderRestaurantItemDetail data;

        private ItemDetailRowLayoutBinding binding;
        private View container;

        public ItemDetailRowLayoutBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemDetailRowLayoutBinding binding) {
            this.binding = binding;
        }

        public ViewRowHolder(ItemDetailRowLayoutBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
            this.container = this.binding.getRoot();
        }

        public void bind(OrderRestaurantItemDetail data, int pos) {
            // Any exception is logged, and the fields not yet set when it is thrown are cleared, so
            // a recycled row keeps nothing of an earlier item, for example after a non-numeric
            // amount.
            try {
                getBinding().textMDIName.setText(data.getRestaurantMenuItemName());
                // String concatenation turns the quantity into text whatever its type.
                getBinding().textMDIItems.setText("" + data.getQuantity());

                // A missing or non-numeric amount throws here and jumps to the catch block,
                // skipping the icon and link steps.
                float pi = Float.parseFloat(data.getAmount());
                String price = ValidationUtil.getCURRENCY(context) + ValidationUtil.convert2DecimalPlaces(pi);
                getBinding().textMDIPrice.setText(price);

                // "1" shows the non-veg icon and "0" the veg icon. Any other value, or none, hides
                // the icon but keeps its space.
                getBinding().imageMDIFoodType.setVisibility(View.VISIBLE);
                if ("1".equalsIgnoreCase(data.getItemType())) {
                    getBinding().imageMDIFoodType.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_non_veg));
                } else if ("0".equalsIgnoreCase(data.getItemType())) {
                    getBinding().imageMDIFoodType.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_veg));
                } else {
                    getBinding().imageMDIFoodType.setVisibility(View.INVISIBLE);
                }


                // The link appears only for a non-null, non-empty customization list.
                if(data.getCustomizationItemList() !=null &&  data.getCustomizationItemList().size() > 0){
                    getBinding().textViewCustomization.setVisibility(View.VISIBLE);

                    getBinding().textViewCustomization.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String amount = data.getAmount();
                            String jsonString = new Gson().toJson(data);

                            Intent i = new Intent(getContext(), ViewOrderCustomizeBottomSheetActivity.class);
                            i.putExtra("MenuItemData", jsonString);
                            i.putExtra("TotalAmount", amount);
                            getContext().startActivity(i);
                        }
                    });
                } else {
                    // An earlier listener stays attached, but a GONE view gets no clicks.
                    getBinding().textViewCustomization.setVisibility(View.GONE);

                }
            } catch (Exception e) {
                Log.e("RestaurantMenuAdapter", "Exception occurs " + e.getMessage());
                getBinding().textMDIPrice.setText("");
                getBinding().imageMDIFoodType.setVisibility(View.INVISIBLE);
                getBinding().textViewCustomization.setVisibility(View.GONE);
            }
        }
    }

}
