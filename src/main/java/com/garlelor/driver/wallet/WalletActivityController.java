/*
 * Keeps the wallet screen's context, activity and binding, and sends taps on the toolbar back
 * image to the activity. setBinding must run before setListener, which reads the binding through
 * getBinding and throws NullPointerException if it is still null.
 */
package com.garlelor.driver.wallet;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.garlelor.driver.databinding.ActivityWalletBinding;

/**
 * Handles back navigation for the wallet screen. Loading and the filter are done by
 * WalletActivityPresenter.
 */
public class WalletActivityController {

    /**
     * The constructor sets context and activity together, but each setter replaces only its own
     * field.
     */
    private Context context;
    private Activity activity;
    private ActivityWalletBinding binding;

    public WalletActivityController(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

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

    public ActivityWalletBinding getBinding() {
        return binding;
    }

    public void setBinding(ActivityWalletBinding binding) {
        this.binding = binding;
    }

    public void setListener() {
        getBinding().include.backImage.setOnClickListener(onBackListener);
    }

    public void bindUI() {

    }

    /**
     * Built along with the object, before setListener runs; it reads the activity through
     * getActivity on each click, so a later setActivity takes effect.
     */
    private View.OnClickListener onBackListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Goes through the activity's own back handling, which finishes the screen.
            getActivity().onBackPressed();
        }
    };
}
