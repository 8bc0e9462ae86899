package com.garlelor.driver.password;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.garlelor.driver.R;
import com.garlelor.driver.databinding.ActivityChangePasswordBinding;

/**
 * Sets up the change password screen's header. Input handling, validation and the request are
 * done by ChangePasswordActivityController.
 */
public class ChangePasswordActivityPresenter {

    private Context context;
    private Activity activity;
    private ActivityChangePasswordBinding binding;

    public ChangePasswordActivityPresenter(Context context, Activity activity) {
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

    public ActivityChangePasswordBinding getBinding() {
        return binding;
    }

    public void setBinding(ActivityChangePasswordBinding binding) {
        this.binding = binding;
    }

    /**
     * Sets no listeners: the controller, created after this presenter, sets the clicks on the
     * shared views.
     */
    public void setListener() {

    }

    public void bindUI() {
        setHeaderUI();
    }

    private void setHeaderUI() {
        getBinding().include.backImage.setVisibility(View.VISIBLE);
        getBinding().include.titleText.setText(getContext().getResources().getString(R.string.Change_Password));
    }
}
