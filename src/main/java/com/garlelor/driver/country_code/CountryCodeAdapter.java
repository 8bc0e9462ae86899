/*
 * RecyclerView adapter that shows one text row per string in an array and reports taps by row
 * position. The array is supplied at construction and swapped wholesale by addSearchDataList. The
 * owner resolves a tapped position against the array it supplied.
 */
package com.garlelor.driver.country_code;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlelor.driver.R;

public class CountryCodeAdapter extends RecyclerView.Adapter<CountryCodeAdapter.ViewHolder> {

    /**
     * on item clicked listener
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
    private Context mContext;
    /**
     * Held by reference from the owner, not copied; a null array shows zero rows.
     */
    private String[] mDataList;
    private OnItemClickListener onItemClickListener;

    /**
     * class constructor.
     */
    public CountryCodeAdapter(Context context, String[] list, OnItemClickListener onItemClickListner) {
        this.mContext = context;
        this.mDataList = list;
        this.onItemClickListener = onItemClickListner;
    }

    /**
     * Replaces the array reference and forces a full rebind, so every row and its captured
     * position are refreshed.
     */
    public void addSearchDataList(String[] list){
        this.mDataList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_country_code_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Row i shows the i-th string unchanged.
        holder.codeView.setText(mDataList[position]);

        holder.codeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemClickListener != null) {
                    // Only the position is reported; the listener must index the array it last
                    // supplied to get the label.
                    onItemClickListener.onItemClick(position);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return (mDataList != null) ? mDataList.length : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView codeView;

        public ViewHolder(View itemView)
        {
            super(itemView);

            codeView = itemView.findViewById(R.id.textViewCountryCode);
        }
    }
}
