/*
 * Binds each flattened history order to a row layout through data binding and reports row taps to
 * a HistoryOnItemClickListener. The adapter keeps a reference to the list it is given, so that
 * list's contents decide the row count and each row's data. Each row shows the date line only when
 * a label was set, colors the payment method, sums the total and driver tip into a price, and
 * loads the order icon with Glide.
 */
package com.garlelor.driver.history;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.garlelor.driver.R;
import com.garlelor.driver.dashboard.OrderHistoryResult;
import com.garlelor.driver.databinding.ItemHistoryListLayoutBinding;
import com.garlelor.driver.utils.AppUtils;
import com.garlelor.driver.utils.Constant;
import com.garlelor.driver.utils.ValidationUtil;

import java.util.ArrayList;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {
    public static final String CANCELLED = "Cancelled";
    private Context context;
    private Activity activity;
    /**
     * Null is allowed; getItemCount then reports zero rows.
     */
    private ArrayList<OrderHistoryResult> mDataList;
    /**
     * May be null, and rows then ignore taps.
     */
    private HistoryOnItemClickListener mOnItemClickListner;

    public HistoryAdapter(Context context, Activity activity, ArrayList<OrderHistoryResult> mDataList,HistoryOnItemClickListener mOnItemClickListner) {
        this.context = context;
        this.activity = activity;
        this.mDataList = mDataList;
        this.mOnItemClickListner = mOnItemClickListner;
    }

    public Context getContext() {
        return context;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public HistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemHistoryListLayoutBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_history_list_layout, parent, false);
        HistoryAdapter.ViewHolder viewHolder = new HistoryAdapter.ViewHolder(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(HistoryAdapter.ViewHolder holder, final int position) {
        // Stores the item on the holder before binding, so the holder's data matches the position
        // it shows.
        holder.data = mDataList.get(position);
        holder.bind(holder.data,position);
    }

    @Override
    public int getItemCount() {
        return mDataList != null ? mDataList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public OrderHistoryResult data;
        private ItemHistoryListLayoutBinding binding;
        /**
         * The row's root view, which takes the click for the whole row.
         */
        private View container;

        public ViewHolder(final ItemHistoryListLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            container = binding.getRoot();
        }

        public ItemHistoryListLayoutBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemHistoryListLayoutBinding binding) {
            this.binding = binding;
        }

        public void bind(final OrderHistoryResult data, final int pos) {
            // Any exception while binding is logged, and the row's amount, image and click are
            // cleared, so a recycled row keeps nothing of an earlier order. The cause is a null or
            // non-numeric amount.
            try {
                getBinding().textViewHIDate.setText(data.getOrderDisplayDate());
                // Only the first order of each group carries a label, so later rows in a group
                // hide the date line and read as one block under it.
                if(data.getOrderDisplayDate()!=null&&data.getOrderDisplayDate().length()>0){
                    getBinding().textViewHIDate.setVisibility(View.VISIBLE);
                }else{
                    getBinding().textViewHIDate.setVisibility(View.GONE);
                }


                String pMethod=data.getPaymentMethod();

                getBinding().textViewHIName.setText(pMethod);

                // Case-sensitive match: a method containing "Cash" is green, and any other or null
                // method is orange.
                if(pMethod!=null&&pMethod.contains("Cash")){
                    getBinding().textViewHIName.setTextColor(ContextCompat.getColor(getContext(), R.color.AppGreen));
                }else {
                    getBinding().textViewHIName.setTextColor(ContextCompat.getColor(getContext(), R.color.AppOrange));
                }




                String orderlabel=getContext().getString(R.string.order_id)+" #"+data.getOrderid();
                getBinding().textViewHIOrder.setText(orderlabel);

                // Both strings are parsed as floats and summed: a total "10.50" with tip "2.00"
                // gives 12.5, which goes through convert2DecimalPlaces after the currency prefix.
                // The date, payment method and order id are already set when parsing fails, so
                // only the later fields are affected.
                float driverTip=Float.parseFloat(data.getDriverTip());
                float pOrice=Float.parseFloat(data.getTotalAmount());

                float totalP=pOrice+driverTip;

                String price=ValidationUtil.getCURRENCY(context)+ ValidationUtil.convert2DecimalPlaces(totalP);
                getBinding().textViewHIAmount.setText(price);

                String imageUrl=data.getIconImage();
                // A null or empty result from validateImageURL shows the placeholder without
                // starting a Glide request.
                imageUrl= Constant.validateImageURL(imageUrl);

                if(imageUrl!=null&&imageUrl.length()>0){
                    // The placeholder covers both loading and load errors; the image is
                    // center-cropped, then given corners rounded by IMAGE_ROUNDED_CORNER.
                    RequestOptions options=new RequestOptions()
                            .centerCrop()
                            .placeholder(R.drawable.place_holder)
                            .transforms(new CenterCrop(), new RoundedCorners(AppUtils.IMAGE_ROUNDED_CORNER))
                            .error(R.drawable.place_holder)
                            .priority(Priority.HIGH);
                    Glide.with(context).load(imageUrl).apply(options).into(getBinding().imageHIPic);
                }else {
                    getBinding().imageHIPic.setImageResource(R.drawable.place_holder);
                }

                // Set on every bind, so a recycled row reports the position and order it shows
                // now, not an earlier one.
                container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(mOnItemClickListner!=null){
                            mOnItemClickListner.onHistoryItemClick(pos,data);
                        }
                    }
                });
            } catch (Exception ex) {
                Log.e("LocationSubAreaAdapter", "Exception occurs " + ex.getMessage());
                getBinding().textViewHIAmount.setText("");
                getBinding().imageHIPic.setImageResource(R.drawable.place_holder);
                container.setOnClickListener(null);
            }
        }
    }
}
