/*
 * Shows the change-password screen in the user's saved language and hands its work to a presenter
 * and a controller that share one data-binding object. onCreate applies the stored locale, and
 * that path runs through onConfigurationChanged into startBindUI, so the layout is inflated only
 * after the locale is set. The back key is passed to the controller, which cancels any pending
 * request and closes the screen.
 */
package com.garlelor.driver.password;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.garlelor.driver.R;
import com.garlelor.driver.databinding.ActivityChangePasswordBinding;
import com.garlelor.driver.profile.AppLanguage;
import com.garlelor.driver.utils.SharePref;

import java.util.Locale;

public class ChangePasswordActivity extends AppCompatActivity {

    private Activity activity;
    private Context context;
    private ActivityChangePasswordBinding activityBinding;
    private ChangePasswordActivityPresenter activityPresenter;
    private ChangePasswordActivityController activityController;

    /**
     * The explicit intent is built from the given context, but the start is made on the given
     * activity.
     */
    public static void startChangePassword(Context activityContext, Activity activity) {
        Intent intent = new Intent(activityContext, ChangePasswordActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.context = this;
        this.activity = this;

        // Binding is not done here directly; setAppUserLanguage reaches startBindUI through
        // onConfigurationChanged, so strings resolve in the chosen locale.
        setAppUserLanguage();
    }

    /***
     * data binding for change password activity and initialisation code
     */

    private void startBindUI() {
        // Each call inflates the layout again and builds a new presenter and controller, and
        // activityController then refers to the newest one, which receives back presses. Both get
        // the same binding, and each must get it before setListener, which reads it.
        ChangePasswordActivity.this.activityBinding = DataBindingUtil.setContentView(ChangePasswordActivity.this, R.layout.activity_change_password);

        this.activityPresenter = new ChangePasswordActivityPresenter(context, activity);
        this.activityPresenter.setBinding(activityBinding);
        this.activityPresenter.setListener();
        this.activityPresenter.bindUI();

        this.activityController = new ChangePasswordActivityController(context, activity);
        this.activityController.setBinding(activityBinding);
        this.activityController.setListener();
        this.activityController.bindUI();
    }

    private void setAppUserLanguage() {
        AppLanguage appLanguageObj = SharePref.getInstance(this.context).getUserLanguage();
        // Falls back to "en" when no language has been stored.
        String language = appLanguageObj != null ? appLanguageObj.getLanguage() : "en";
        Locale locale = new Locale(language);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        // Called directly so that the locale update and the UI binding follow one path.
        onConfigurationChanged(config);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getBaseContext().getResources().updateConfiguration(newConfig, getBaseContext().getResources().getDisplayMetrics());
        startBindUI();
    }

    /**
     * The controller cancels a running change and finishes.
     */
    @Override
    public void onBackPressed() {
        // Before binding has run there is no controller, and the back key does nothing.
        if (activityController != null) {
            activityController.onBackPressed();
        }
    }
}
