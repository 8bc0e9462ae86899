/*
 * Shows payment records in a RecyclerView, one row per PaymentModel with restaurant name, order
 * id, formatted total, payment method and a remote icon. Rows are inflated in onCreateViewHolder,
 * their views looked up once in the holder, and filled in onBindViewHolder for each position as
 * the list scrolls. The adapter keeps the list it was given rather than a copy. Changes to that
 * list, or to what getDataList returns, show only after the caller notifies the adapter.
 */
package com.garlelor.driver.dashboard;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garlelor.driver.R;
import com.garlelor.driver.profile.PaymentModel;
import com.garlelor.driver.utils.ValidationUtil;

import java.util.List;

/**
 * This adapter is used to show the list of orders.
 */

public class WalletDetailsAdapter extends RecyclerView.Adapter<WalletDetailsAdapter.WalletViewDetailsHolder> {
    private List<PaymentModel> mDataList;
    private Context mContext;

    public WalletDetailsAdapter(Context context, List<PaymentModel> dataList) {
        this.mContext = context;
        this.mDataList = dataList;
    }

    /**
     * Returns the same list the adapter reads, so edits through it change what rows show once the
     * adapter is notified.
     */
    public List<PaymentModel> getDataList() {
        return mDataList;
    }

    @NonNull
    @Override
    public WalletViewDetailsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches rows itself; passing parent
        // still gives the row correct layout params.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.wallet_details_adapter_layout, parent, false);
        return new WalletViewDetailsHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull WalletViewDetailsHolder holder, int position) {
        PaymentModel paymentModel = mDataList.get(position);
        holder.labelView.setText(paymentModel.getRestaurantname());
        holder.subLabelView.setText(mContext.getString(R.string.order_id)+" #"+paymentModel.getOrderid());
        // Float.valueOf throws NumberFormatException for text such as "" or "abc" and
        // NullPointerException for null, so every record needs a numeric total.
        float price = Float.valueOf(paymentModel.getTotal_amount());
        String currency = ValidationUtil.getCURRENCY(mContext) + ValidationUtil.convert2DecimalPlaces(price);
        holder.tvPrice.setText(currency);
        // tvStatus shows the payment method, not an order status.
        holder.tvStatus.setText(paymentModel.getPayment_method());

        // Glide clears any earlier request on the same recycled ImageView, so a reused row does
        // not keep a stale icon; the placeholder shows while the new image loads.
        Glide.with(mContext)
                .load(paymentModel.getIcon_image())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.place_holder))
                .into(holder.picView)
        ;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never called with it.
        return mDataList != null? mDataList.size():0;
    }

    /**
     * ViewHolder class to hold and identify the view elements
     */
    public class WalletViewDetailsHolder extends RecyclerView.ViewHolder {
        private ImageView picView;
        private TextView labelView,subLabelView,tvStatus,tvPrice;

        public WalletViewDetailsHolder(View v) {
            super(v);
            picView= v.findViewById(R.id.restaurantImage);
            labelView= v.findViewById(R.id.userName);
            subLabelView= v.findViewById(R.id.tvOrder);
            tvStatus= v.findViewById(R.id.tvStatus);
            tvPrice= v.findViewById(R.id.tv_price);
        }
    }
}
