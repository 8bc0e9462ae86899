/*
 * Wires back navigation for the detail screen: the header back image and the collected row both
 * call the activity's onBackPressed. The binding and order are stored but not otherwise used here.
 * setBinding must come before setListener, because setListener reads the views through the
 * binding.
 */
package com.garlelor.driver.detail;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.garlelor.driver.databinding.ActivityDetailBinding;

public class DetailActivityController {

    private Context context;
    private Activity activity;
    //    data binding variable
    private ActivityDetailBinding binding;
    private OrderModel data;



    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public DetailActivityController(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    public ActivityDetailBinding getBinding() {
        return binding;
    }

    public void setBinding(ActivityDetailBinding binding) {
        this.binding = binding;
    }


    /*
     * Setting listener (common listener) click of controller
     * */
    public void setListener() {
        getBinding().include.backImage.setOnClickListener(onBackListener);
        getBinding().linearCollected.setOnClickListener(onBackListener);
    }

    /*
     * Back click functionality
     * */
    private View.OnClickListener onBackListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getActivity().onBackPressed();
        }

    };


    public void onBackPressed() {
        getActivity().finish();

    }


    /*
     * Bind the data
     * */

    public void bindUI(OrderModel data) {
        this.data = data;

    }


}
