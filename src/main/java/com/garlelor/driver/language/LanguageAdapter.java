/*
 * Shows the language list, drawing each row with a checked or unchecked icon and a text color from
 * its selected flag. A row tap writes the row's code into the stored AppLanguage, reports position
 * and code to the listener, and redraws. The listener calls updateItems, which selects only the
 * tapped position. The adapter works on the caller's list, so selection flags are shared with the
 * activity.
 */
package com.garlelor.driver.language;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garlelor.driver.R;
import com.garlelor.driver.databinding.LanguageListBinding;
import com.garlelor.driver.profile.AppLanguage;
import com.garlelor.driver.utils.AppUtils;
import com.garlelor.driver.utils.SharePref;

import java.util.ArrayList;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.MyViewHolder> {

    private ArrayList<LanguageModel> language;
    Context mContext;
    private OnLanguageSelectedListner mOnLangSelected;
    /**
     * Holds the code of the last tapped row; every row writes to this single field.
     */
    String languagecode;
    public LanguageAdapter(ArrayList<LanguageModel> language, Context mContext,OnLanguageSelectedListner mOnLangSelected) {
        this.language = language;
        this.mContext = mContext;
        this.mOnLangSelected = mOnLangSelected;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LanguageListBinding mLanguageListBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.language_list, viewGroup, false);
        return new MyViewHolder(mLanguageListBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int i) {
        // Stores the bound model on the holder before drawing it.
        viewHolder.data = language.get(i);
        viewHolder.bind(viewHolder.data,i);

    }

    @Override
    public int getItemCount() {
        return language.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private LanguageModel data;
        LanguageListBinding mLanguageListBinding;
        private View container;

        public MyViewHolder(LanguageListBinding mLanguageListBinding) {
            super(mLanguageListBinding.getRoot());
            this.mLanguageListBinding = mLanguageListBinding;
            container = this.mLanguageListBinding.getRoot();
        }

        public LanguageListBinding getBinding() {
            return mLanguageListBinding;
        }

        public void setBinding(LanguageListBinding mLanguageListBinding) {
            this.mLanguageListBinding = mLanguageListBinding;
        }

        /**
         * pos is captured by the click handler, which reads language.get(pos) at tap time.
         */
        public void bind(LanguageModel data,int pos) {
            try {
                getBinding().txtLanguage.setText(data.getLanguage());
                if(data.isSelected()){
                    getBinding().imagePrimary.setImageDrawable(ContextCompat.getDrawable(AppUtils.getContext(), R.drawable.ic_checked));
                    getBinding().txtLanguage.setTextColor(AppUtils.getContext().getResources().getColor(R.color.colorPrimary));

                }else {
                    getBinding().imagePrimary.setImageDrawable(ContextCompat.getDrawable(AppUtils.getContext(), R.drawable.ic_uncheck));
                    getBinding().txtLanguage.setTextColor(AppUtils.getContext().getResources().getColor(R.color.AppDrawableTextColor));

                }
                // Replaced on every bind, so a recycled row reports its current position.
                container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnLangSelected != null) {
                            languagecode = language.get(pos).getLanguageCode();
                            // The code is written into the stored object only when one exists; the
                            // result is saved either way.
                            AppLanguage appLanguage = SharePref.getInstance(mContext).getUserLanguage();
                            if (appLanguage != null) {
                                appLanguage.setLanguage(languagecode);
                            }
                            SharePref.getInstance(mContext).saveUserLanguage(appLanguage);
                            // Called after saving, so the listener can read the new code back from
                            // SharePref.
                            mOnLangSelected.onLanguageSelected(pos,languagecode);
                            notifyDataSetChanged();
                        }

                    }
                });

            } catch (Exception e) {
            }
        }

    }
    /**
     * For pos 2 in four rows the flags become false, false, true, false; an empty list skips the
     * refresh.
     */
    public void updateItems(int pos) {
        if(language.size()>0){
            for(int i=0;i<language.size();i++){
                if(i==pos)
                    language.get(i).setSelected(true);
                else language.get(i).setSelected(false);

            }
            notifyDataSetChanged();


        }
    }
}
