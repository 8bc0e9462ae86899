/*
 * Holds small shared helpers and constants for the driver app. A RecyclerView adapter shows each
 * language as one row. It inflates a data-bound row layout, fills it from the matching
 * SaveAsModel, and shows a checked or unchecked icon from that model's selected flag. Taps are
 * passed back through ScrollMenuCountInterface as the row position. The adapter only reads the
 * selected flag and never changes it. The listener must update the models and refresh the adapter
 * before the check marks change.
 */
package com.garlelor.driver.profile;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garlelor.driver.R;
import com.garlelor.driver.databinding.ItemSelectLanguageLayoutBinding;

import java.util.ArrayList;

/**
 * Row count and content come from the list given to the constructor. The adapter does not copy
 * that list, so later changes to it show only after a notify call.
 */
public class SelectLanguageAdapter extends RecyclerView.Adapter<SelectLanguageAdapter.ViewHolder> {

    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    private ArrayList<SaveAsModel> mDataList;
    private Context context;
    /**
     * Optional; when null, row taps are ignored.
     */
    private ScrollMenuCountInterface scrollInterface;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * The context is used only to resolve colours and drawables in bind, so it must be set before
     * any row is bound.
     */
    public SelectLanguageAdapter(Context context, ArrayList<SaveAsModel> mDataList, ScrollMenuCountInterface scrollInterface) {
        this.context = context;
        this.mDataList = mDataList;
        this.scrollInterface = scrollInterface;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves attaching the row to RecyclerView, as its adapter
        // contract requires.
        ItemSelectLanguageLayoutBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_select_language_layout, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The model is stored on the holder before bind, so the holder always refers to the item
        // it currently shows.
        holder.data = mDataList.get(position);
        holder.bind(holder.data, position);
    }

    @Override
    public int getItemCount() {
        // The null guard lets an adapter built with a null list show an empty list instead of
        // failing.
        return mDataList != null ? mDataList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemSelectLanguageLayoutBinding binding;
        private SaveAsModel data;
        private View container;

        public ItemSelectLanguageLayoutBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemSelectLanguageLayoutBinding binding) {
            this.binding = binding;
        }

        public ViewHolder(ItemSelectLanguageLayoutBinding binding) {
            // The binding's root view becomes the holder's itemView, and the click listener is set
            // on that same view.
            super(binding.getRoot());
            this.binding = binding;
            container = binding.getRoot();
        }

        public void bind(SaveAsModel data, final int pos) {
            try {
                // getContext here is the adapter's method, so the colour and drawable calls below
                // use the context passed to the adapter, not the row's own.
                getBinding().textViewLabel.setText(data.getLabel());

                // A selected row gets black text and the checked icon; every other row gets
                // sub_text_color and the unchecked icon. Both branches set both values, so a
                // recycled row never keeps the previous item's look.
                if (data.isSelected()) {
                    getBinding().textViewLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.TextColor_Black));
                    getBinding().imageSelect.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_checked));
                } else {
                    getBinding().textViewLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.sub_text_color));
                    getBinding().imageSelect.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_uncheck));
                }

                // A new listener is set on each bind and replaces the one from the row's earlier
                // item.
                container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (scrollInterface != null) {
                            // pos is captured when the row is bound, so the callback gets the
                            // position from the last bind, not a live adapter position.
                            scrollInterface.onMenuItemPositionSelected(pos);
                        }
                    }
                });
            } catch (Exception ex) {
                // Any exception while binding is caught and logged, so that row may stay partly
                // filled instead of crashing the list.
                ex.printStackTrace();
                Log.e("LocationSubAreaAdapter", "Exception occurs " + ex.getMessage());
            }
        }
    }
}
