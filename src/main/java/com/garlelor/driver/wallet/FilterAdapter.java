/*
 * Shows a list of selectable filter entries, each a name with a checked or unchecked icon, and
 * reports a tapped row through a FilterSelectionInterface callback. The adapter holds the caller's
 * list of FilterModel objects and reads each entry's selected flag at bind time. The caller
 * therefore changes the selection by updating those flags and refreshing the list. Every row is
 * built from the same data-bound item layout and bound by the inner holder, which uses the
 * adapter's context and callback.
 */
package com.garlelor.driver.wallet;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garlelor.driver.R;
import com.garlelor.driver.databinding.ItemFilterListLayoutBinding;

import java.util.ArrayList;

public class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<FilterModel> mDataList;
    private Context context;
    private int filterType;
    /**
     * Compared with filterType in getItemViewType; only a filterType of 1 makes rows report BOX.
     */
    private int price = 1;
    private int ROW = 0;
    private int BOX = 1;
    private FilterSelectionInterface selectionInterface;

    public FilterAdapter(Context context, ArrayList<FilterModel> mDataList, int filterType, FilterSelectionInterface selectionInterface) {
        this.context = context;
        this.mDataList = mDataList;
        this.filterType = filterType;
        this.selectionInterface = selectionInterface;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // The presenter passes 3 as filterType, so its rows report ROW; onCreateViewHolder builds
        // the same holder whatever the type.
        if (filterType == price) {
            return BOX;
        } else {
            return ROW;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemFilterListLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_filter_list_layout, parent, false);
        return new ViewRowHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns ViewRowHolder.
        ViewRowHolder dholder = (ViewRowHolder) holder;
        dholder.data = mDataList.get(position);
        dholder.bind(dholder.data, position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        if (mDataList != null)
            return mDataList.size();
        else
            return 0;
    }

    /**
     * Both positions must be valid indexes into the list; passing the same index twice leaves that
     * entry selected. The whole list is redrawn so both rows pick up their new icon and text
     * color.
     */
    public void selectFilter(int oldPos, int selectedPos) {
        mDataList.get(oldPos).setSelected(false);
        mDataList.get(selectedPos).setSelected(true);
        notifyDataSetChanged();
    }

    public FilterModel getSelectedFilter() {
        // Returns the first entry whose flag is set, scanning in list order, or null when none is
        // selected.
        for (FilterModel data : mDataList) {
            if (data.isSelected()) {
                return data;
            }
        }
        return null;
    }

    /**
     * Inner (non-static) class so it can read the adapter's context and selection callback.
     */
    public class ViewRowHolder extends RecyclerView.ViewHolder {
        private View container;
        private FilterModel data;
        private ItemFilterListLayoutBinding binding;

        public ViewRowHolder(ItemFilterListLayoutBinding mBinder) {
            super(mBinder.getRoot());
            binding = mBinder;
            container = mBinder.getRoot();
        }

        public ItemFilterListLayoutBinding getBinding() {
            return binding;
        }

        public void setBinding(ItemFilterListLayoutBinding binding) {
            this.binding = binding;
        }

        public void bind(final FilterModel data, final int pos) {
            try {
                String errMsg = data.getName();
                getBinding().text1.setText(errMsg);
                if (data.isSelected()) {
                    getBinding().imagePrimary.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_checked));
                    getBinding().text1.setTextColor(ContextCompat.getColor(getContext(), R.color.primary_text));

                } else {
                    getBinding().imagePrimary.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_uncheck));
                    getBinding().text1.setTextColor(ContextCompat.getColor(getContext(), R.color.AppGrayDark));
                }

                // The listener captures this row's data and position at bind time. It reports the
                // tap but does not change any selected flag itself, leaving that to the callback.
                container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (selectionInterface != null)
                            selectionInterface.selectFilter(data, pos);
                    }
                });
            } catch (Exception ex) {
                // Any exception while binding is logged, so one bad row does not stop the list
                // from drawing.
                Log.e("LocationSubAreaAdapter", "Exception occurs " + ex.getMessage());
            }
        }

    }

}
