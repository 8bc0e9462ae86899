/*
 * Shows one row per customization group of an ordered item. The adapter keeps its own copy of the
 * group list. For each row, the ViewHolder writes the title-cased group name, then either builds a
 * nested vertical list of the group's options with ViewOrderCustomizeItemAdapter or shows an empty
 * no-data state. The nested adapter, layout manager and animator are recreated on every bind, so a
 * recycled row does not keep the previous group's list.
 */
package com.garlelor.driver.view_item_details;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garlelor.driver.R;
import com.garlelor.driver.databinding.ItemCustomizeListLayoutBinding;
import com.garlelor.driver.detail.OrderCustomizationItemModel;
import com.garlelor.driver.utils.AppUtils;

import java.util.ArrayList;

public class ViewOrderCustomizeAdapter  extends RecyclerView.Adapter<ViewOrderCustomizeAdapter.ViewHolder> {

    private Context context;
    private ArrayList<OrderCustomizationItemModel> dataList;

    public ArrayList<OrderCustomizationItemModel> getDataList() {
        return dataList;
    }

    public void setDataList(ArrayList<OrderCustomizationItemModel> dataList) {
        // Replaces the list reference without notifying the RecyclerView, so the caller must call
        // a notify method for the rows to change.
        this.dataList = dataList;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public ViewOrderCustomizeAdapter(Context context, ArrayList<OrderCustomizationItemModel> dataList) {
        this.context = context;
        // Copies into a new list, so later adds or removes in the caller's list do not change the
        // rows, though the group objects are shared. A null list throws in addAll.
        this.dataList = new ArrayList<>();
        this.dataList.addAll(dataList);
    }


    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public ViewOrderCustomizeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCustomizeListLayoutBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_customize_list_layout, parent, false);
        return new ViewOrderCustomizeAdapter.ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewOrderCustomizeAdapter.ViewHolder holder, int position) {
        // The group is cached on the holder, so the holder keeps the item it currently shows.
        holder.data = dataList.get(position);
        holder.bind(holder.data, position);
    }

    @Override
    public int getItemCount() {
        // A null list, possible after setDataList(null), counts as zero rows.
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * An inner, not static, class, so context and getContext() inside bind refer to the enclosing
     * adapter's context.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemCustomizeListLayoutBinding binding;
        private OrderCustomizationItemModel data;
        private View container;

        public ItemCustomizeListLayoutBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemCustomizeListLayoutBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(final ItemCustomizeListLayoutBinding bd) {
            super(bd.getRoot());
            this.binding = bd;
            container = bd.getRoot();
        }

        public void bind(final OrderCustomizationItemModel data, final int pos) {
            // Any exception while binding, such as a null from getIsSelection, is logged under the
            // "RestaurantMenuAdapter" tag and leaves the row partly updated.
            try {
                String name = AppUtils.toTitleCase(data.getTypeName());
                getBinding().textViewMLIName.setText(name);

                if (data.getSubItem() != null && data.getSubItem().size() > 0) {
                    getBinding().list.loading.progressBarAELoader.setVisibility(View.GONE);
                    getBinding().list.loading.textViewAENoData.setVisibility(View.GONE);
                    getBinding().list.loading.linearNoData.setVisibility(View.GONE);
                    getBinding().list.recyclerViewList.setVisibility(View.VISIBLE);

                    String select = data.getIsVegNon();
                    // Passes this row's position, the group's getIsVegNon value, and whether its
                    // selection flag equals "0" in any case.
                    ViewOrderCustomizeItemAdapter customizeItemAdapter = new ViewOrderCustomizeItemAdapter(context, data.getSubItem(), pos, select, data.getIsSelection().equalsIgnoreCase("0"));
                    // Set before setAdapter because RecyclerView.Adapter rejects a stable-id
                    // change once an observer is registered.
                    customizeItemAdapter.setHasStableIds(true);
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL, false);
                    getBinding().list.recyclerViewList.setLayoutManager(mLayoutManager);
                    DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
                    // Change animations stay on but last zero milliseconds, so option updates in
                    // the nested list appear without a visible fade.
                    defaultItemAnimator.setSupportsChangeAnimations(true);
                    defaultItemAnimator.setChangeDuration(0);
                    getBinding().list.recyclerViewList.setItemAnimator(defaultItemAnimator);
                    getBinding().list.recyclerViewList.setAdapter(customizeItemAdapter);
                } else {
                    getBinding().list.recyclerViewList.setVisibility(View.GONE);
                    getBinding().list.loading.progressBarAELoader.setVisibility(View.GONE);
                    getBinding().list.loading.textViewAENoData.setVisibility(View.VISIBLE);
                    getBinding().list.loading.linearNoData.setVisibility(View.VISIBLE);
                    // The empty-state views are shown, but their message is cleared, so no text
                    // appears.
                    getBinding().list.loading.textViewAENoData.setText("");
                }

                container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            } catch (Exception e) {
                Log.e("RestaurantMenuAdapter", "Exception occurs " + e.getMessage());
            }
        }


    }
}
