/*
 * RecyclerView adapter listing past orders, each row showing the restaurant name, an order-id line
 * and a rounded restaurant image. It wraps the caller's list directly and offers add, remove and
 * replace helpers that follow their changes with a full notifyDataSetChanged. Row taps are
 * reported with position and model to a HistoryOnItemClickListener.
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
import com.garlelor.driver.history.HistoryOnItemClickListener;
import com.garlelor.driver.utils.AppUtils;

import java.util.List;

public class HomeHistoryAdapter extends RecyclerView.Adapter<HomeHistoryAdapter.HistoryViewHolder> {
    private Context mContext;
    /**
     * Caller's list held by reference: changes made here are visible to the caller, while changes
     * made elsewhere need their own notify call.
     */
    private List<OrderHistoryResult> mDataList;
    private HistoryOnItemClickListener mOnItemClickListner;
    private ViewDataBinding binding = null;


    /**
     * Looks up the image, name and order views once per inflated row so binding only sets values.
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        private ImageView picView;
        private TextView labelView,subLabelView;

        public HistoryViewHolder(View itemView)
        {
            super(itemView);
            picView = itemView.findViewById(R.id.restaurantImage);
            labelView = itemView.findViewById(R.id.userName);
            subLabelView = itemView.findViewById(R.id.tvOrder);
        }
    }
    /**
     * class constructor.
     */
    public HomeHistoryAdapter(Context context, List<OrderHistoryResult> list, HistoryOnItemClickListener onItemClickListner) {
        this.mContext = context;
        this.mDataList = list;
        this.mOnItemClickListner = onItemClickListner;
    }

    /**
     * add multiple data in the list.
     */
    public void addAll(List<OrderHistoryResult> list){
        // An empty list is ignored without a refresh; a null list throws NullPointerException on
        // size().
        if(list.size() > 0) {
            mDataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * add single data in the list.
     */
    public void add(OrderHistoryResult data){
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
        // The index is not checked; a value outside 0..size-1 makes the list throw
        // IndexOutOfBoundsException.
        mDataList.remove(index);
        notifyDataSetChanged();
    }

    /**
     * remove all data from the list.
     */
    public void removeAll(){
        // Skips the refresh when the list is already empty.
        if(mDataList.size() > 0) {
            mDataList.clear();
            notifyDataSetChanged();
        }
    }


    /**
     * replace single data in the list.
     */
    public void update(int index, OrderHistoryResult data){
        // A null replacement is ignored; the index is unchecked, as in remove.
        if(data != null) {
            mDataList.set(index, data);
            notifyDataSetChanged();
        }
    }

    /**
     * get the this adapter data list
     * @return the list
     */
    public List<OrderHistoryResult> getDataList() {
        // Returns the live list itself, not a copy.
        return  mDataList;
    }

    @NonNull @Override public HomeHistoryAdapter.HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.order_adapter_layout, parent, false);
        return new HomeHistoryAdapter.HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeHistoryAdapter.HistoryViewHolder holder, final int position) {
        final OrderHistoryResult dataModel = mDataList.get(position);
         holder.labelView.setText(dataModel.getRestaurantname());
        // Produces the order_id string resource, then " #", then the model's order id, e.g. "...
        // #1024".
        holder.subLabelView.setText(mContext.getString(R.string.order_id) + " #" + dataModel.getOrderid());

        // Only a non-null, non-empty result is loaded; anything else falls back to the
        // placeholder.
        final String url = AppUtils.validateImageURL(dataModel.getIconImage());
        if (url != null && url.length() > 0) {

            Log.d("", "Robin image " + url);
            // Center-crop then rounded corners of AppUtils.IMAGE_ROUNDED_CORNER, with the
            // placeholder shown while loading and if loading fails.
            @SuppressLint("CheckResult")
            RequestOptions requestOptions = new RequestOptions()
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
            // Setting the placeholder explicitly keeps a recycled row from showing the previous
            // row's picture.
            holder.picView.setImageResource(R.drawable.place_holder);
        }

        // position and dataModel are captured at bind time; the helpers' full refresh rebinds rows
        // so these are renewed after each change made here.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mOnItemClickListner != null)
                    mOnItemClickListner.onHistoryItemClick(position, dataModel);
            }
        });

    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return (mDataList != null) ? mDataList.size() : 0;
    }

}
