/*
 * Lists wallet orders, one row per OrderModel, showing the order number, a formatted date and the
 * amount with currency. Every row uses the same layout and holder, whose views are looked up once
 * per view with findViewById. Tapping a row serializes its order to JSON with Gson and opens
 * DetailActivity with it under the "OrderData" extra.
 */
package com.garlelor.driver.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.garlelor.driver.R;
import com.garlelor.driver.detail.DetailActivity;
import com.garlelor.driver.detail.OrderModel;
import com.garlelor.driver.utils.CalUtil;
import com.garlelor.driver.utils.ValidationUtil;

import java.util.List;

/*
 * Adapter that shows the wallet's orders in the recycler view.
 */

public class WalletListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<OrderModel> mDataFilterList;
    private Context mContext;
    private int NORMAL = 0;
    private int IMAGE = 1;
    private Activity activity;

    public WalletListAdapter(Context context, Activity activity, List<OrderModel> mDataFilterList) {
        this.mContext = context;
        this.mDataFilterList = mDataFilterList;
        this.activity = activity;
    }


    @Override
    public int getItemViewType(int position) {
        // Always NORMAL, so one view type and one holder class serve every row.
        return NORMAL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallet_layout, parent, false);
        return new ViewNoImageHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderModel pModel = mDataFilterList.get(position);

            // The cast holds because onCreateViewHolder only creates ViewNoImageHolder.
            ViewNoImageHolder pHolder = (ViewNoImageHolder) holder;
            pHolder.onBindUI(pModel, position);


    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        if (mDataFilterList != null) {
            return mDataFilterList.size();
        } else {
            return 0;
        }
    }

    public class ViewNoImageHolder extends RecyclerView.ViewHolder {

        private TextView orderView;
        private TextView dateView;
        private TextView amountView;
        private LinearLayout rowLayout;

        public ViewNoImageHolder(View v) {
            super(v);
            orderView = v.findViewById(R.id.orderView);
            dateView = v.findViewById(R.id.dateView);
            amountView = v.findViewById(R.id.amountView);
            rowLayout = v.findViewById(R.id.row_layout);
        }

        public void onBindUI(final OrderModel data, int position) {
            // Order_No is a format string filled with the order id.
            orderView.setText(mContext.getString(R.string.Order_No, data.getOrderId()));
            String date = CalUtil.getWalletDate(data.getOrderDate());
            dateView.setText(date);
            // parseFloat throws on a null or non-numeric totalAmount, and nothing here catches it.
            float amount = Float.parseFloat(data.getTotalAmount());
            String currency = ValidationUtil.getCURRENCY(mContext);
            String finalAmount = currency + ValidationUtil.convert2DecimalPlaces(amount);
            amountView.setText(finalAmount);

            // The amount finally shown is total plus driver tip. Example: totalAmount "20" and
            // driverTip "3" give 23, prefixed with the currency. This replaces the text set just
            // above.
            float driverTip = Float.parseFloat(data.getDriverTip());
            float totalAmount = Float.parseFloat(data.getTotalAmount());
            float rAmount = driverTip + totalAmount;

            String finalAmt = ValidationUtil.getCURRENCY(mContext) + ValidationUtil.convert2DecimalPlaces(rAmount);

            amountView.setText(finalAmt);

            rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The order travels as a JSON string under the "OrderData" key, so the detail
                    // screen receives it only in that form.
                    String data1 = new Gson().toJson(data);
                    Intent intent = new Intent(mContext, DetailActivity.class);
                    intent.putExtra("OrderData", data1);
                    // Started from mContext, which the presenter supplies as the activity's
                    // context.
                    mContext.startActivity(intent);
                }
            });


        }
    }
}
