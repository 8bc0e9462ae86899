/*
 * Holds the context, activity and binding of the forgot password screen and fills its included
 * header.
 */
package com.garlelor.driver.forgot;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.garlelor.driver.R;
import com.garlelor.driver.databinding.ActivityForgotPasswordBinding;

/**
 * Sets up the forgot password screen's header. Input handling and the request are done by
 * ForgotPasswordActivityController.
 */
public class ForgotPasswordActivityPresenter {

    private Context context;
    private Activity activity;
    private ActivityForgotPasswordBinding binding;

    public ForgotPasswordActivityPresenter(Context context, Activity activity) {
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

    public ActivityForgotPasswordBinding getBinding() {
        return binding;
    }

    public void setBinding(ActivityForgotPasswordBinding binding) {
        this.binding = binding;
    }

    /**
     * The controller sets every click listener of this screen.
     */
    public void setListener() {

    }

    /**
     * setBinding must be called first: setHeaderUI reads the binding and throws
     * NullPointerException if it is still null.
     */
    public void bindUI() {
        setHeaderUI();
    }

    private void setHeaderUI() {
        getBinding().include.backImageView.setVisibility(View.VISIBLE);
        // The title comes from the context's resources, so it follows whatever locale those
        // resources were set to.
        getBinding().include.textViewLabel.setText(getContext().getResources().getString(R.string.Forgot_Password));
    }
}
