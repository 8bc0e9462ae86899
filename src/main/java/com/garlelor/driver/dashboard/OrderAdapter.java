/*
 * RecyclerView adapter listing orders, each row showing a restaurant name picked by the user's API
 * language, an order-id line, the order date and a rounded image. It wraps the caller's list
 * directly and follows each mutation with a full notifyDataSetChanged. Taps and long presses go to
 * an OnItemClickListner with the row position and model, and taps also carry the row's image view.
 */
package com.garlelor.driver.dashboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.garlelor.driver.R;
import com.garlelor.driver.utils.AppUtils;
import com.garlelor.driver.utils.ValidationUtil;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> {
    private Context mContext;
    private List<OrderResult> mDataList;
    OnItemClickListner mOnItemClickListner;
    private ViewDataBinding binding = null;

    /**
     * Callback for row interactions; both methods receive the position captured at bind time and
     * that row's model.
     */
    public interface OnItemClickListner {


        /**
         * picView is the row's ImageView as currently bound, handed over for the caller's use.
         */
        void onItemClick(int positiion, OrderResult data, ImageView picView);
        void onItemLongClick(int positiion, OrderResult data);
    }


    /**
     * Stores the list reference itself, so mutations made here are seen by the caller.
     */
    public OrderAdapter(Context context, List<OrderResult> list, OnItemClickListner onItemClickListner) {


        this.mContext = context;
        this.mDataList = list;
        this.binding = binding;
        mOnItemClickListner = onItemClickListner;
    }

    /**
     * add multiple data in the list.
     */
    public void addAll(List<OrderResult> list){
        // An empty list is ignored without a refresh; a null list throws NullPointerException.
        if(list.size() > 0) {
            mDataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * add single data in the list.
     */
    public void add(OrderResult data){
        // Null entries are never added through this method.
        if(data != null) {
            mDataList.add(data);
            notifyDataSetChanged();
        }
    }


    /**
     * remove single data from the list.
     */
    public void remove(int index){
        // The index is unchecked; out-of-range values throw IndexOutOfBoundsException from the
        // list.
        mDataList.remove(index);
        notifyDataSetChanged();
    }

    /**
     * remove all data from the list.
     */
    public void removeAll(){
        // No refresh when the list is already empty.
        if(mDataList.size() > 0) {
            mDataList.clear();
            notifyDataSetChanged();
        }
    }


    /**
     * replace single data in the list.
     */
    public void update(int index, OrderResult data){
        // A null replacement is ignored; the index is not checked.
        if(data != null) {
            mDataList.set(index, data);
            notifyDataSetChanged();
        }
    }

    /**
     * get the this adapter data list
     * @return the list
     */
    public List<OrderResult> getDataList() {
        // Returns the live list, so edits to it bypass the notify calls above.
        return  mDataList;
    }

    @NonNull @Override public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.order_adapter_layout, parent, false);
        return new OrderViewHolder(view);
    }

    @Override public void onBindViewHolder(@NonNull final OrderViewHolder holder, final int position) {
        final OrderResult dataModel = mDataList.get(position);

        // Uses getRestaurantname only when the API language equals "E" exactly; any other value
        // selects getRestaurantname_thai.
        String name =  ValidationUtil.getUserAPILanguage(mContext).equals("E") ? dataModel.getRestaurantname() : dataModel.getRestaurantname_thai();
            holder.labelView.setText(name);

         holder.subLabelView.setText(mContext.getString(R.string.order_id) + " #" + dataModel.getOrderid());
        // The date is shown exactly as the model returns it, without formatting.
        holder.dateView.setText(dataModel.getOrderDate());

        // Only a non-null, non-empty validated URL goes to Glide; otherwise the placeholder is
        // set.
        final String url = AppUtils.validateImageURL(dataModel.getIconImage());
        if (url != null && url.length() > 0) {

            Log.d("", "Robin image " + url);
            // Center-crop then rounded corners of AppUtils.IMAGE_ROUNDED_CORNER; the placeholder
            // covers both loading and failure.
            @SuppressLint("CheckResult") RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.place_holder)
                    .transforms(new CenterCrop(), new RoundedCorners(AppUtils.IMAGE_ROUNDED_CORNER))
                    .error(R.drawable.place_holder)
                    .priority(Priority.HIGH);

            Glide.with(mContext)
                    .load(url)
                    .apply(requestOptions)
                    .into(holder.picView);

        }else {
            // Resetting the image keeps a recycled row from showing an earlier row's picture.
            holder.picView.setImageResource(R.drawable.place_holder);
        }

        // The tap hands over holder.picView, the exact view showing this row's image.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnItemClickListner != null)
                    mOnItemClickListner.onItemClick(position, dataModel,holder.picView);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if(mOnItemClickListner != null)
                    mOnItemClickListner.onItemLongClick(position,dataModel);

                // Returning true consumes the long press, so no ordinary click is also delivered
                // for that press.
                return true;
            }
        });

    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return (mDataList != null) ? mDataList.size() : 0;
    }

    /**
     * Holds the four views found once in order_adapter_layout, including the date view that
     * HomeHistoryAdapter does not read.
     */
    public class OrderViewHolder extends RecyclerView.ViewHolder {
        private ImageView picView;
        private TextView labelView,subLabelView,dateView;

        public OrderViewHolder(View itemView) {
            super(itemView);
            picView = itemView.findViewById(R.id.restaurantImage);
            labelView = itemView.findViewById(R.id.userName);
            subLabelView = itemView.findViewById(R.id.tvOrder);
            dateView = itemView.findViewById(R.id.tvOrderDate);


        }
    }
}
