/*
 * Screen for requesting a password reset by email; it applies the user's saved language before
 * inflating its layout. onCreate only records the context and sets the locale. setAppUserLanguage
 * then calls onConfigurationChanged, and there startBindUI inflates the data-binding layout and
 * wires a presenter and a controller to it. Because startBindUI runs on every
 * onConfigurationChanged call, each call re-inflates the layout and builds a new presenter and
 * controller.
 */
package com.garlelor.driver.forgot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.garlelor.driver.R;
import com.garlelor.driver.databinding.ActivityForgotPasswordBinding;
import com.garlelor.driver.profile.AppLanguage;
import com.garlelor.driver.utils.SharePref;

import java.util.Locale;

public class ForgotPasswordActivity extends AppCompatActivity {

    private ActivityForgotPasswordBinding activityBinding;
    private ForgotPasswordActivityPresenter activityPresenter;
    private ForgotPasswordActivityController activityController;
    private Context context;
    private Activity activity;

    /**
     * The activity argument does the launching; the context argument only builds the intent.
     */
    public static void startForgotPassword(Context context, Activity activity) {
        Intent intent = new Intent(context, ForgotPasswordActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        setAppUserLanguage();
    }

    private void startBindUI() {
        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);

        // The presenter and the controller share one binding, and each needs it set before
        // setListener or bindUI, which read it.
        activityPresenter = new ForgotPasswordActivityPresenter(context, activity);
        activityPresenter.setBinding(activityBinding);
        activityPresenter.setListener();
        activityPresenter.bindUI();

        activityController = new ForgotPasswordActivityController(context, activity);
        activityController.setBinding(activityBinding);
        activityController.setListener();
        activityController.bindUI();
    }

    private void setAppUserLanguage() {
        AppLanguage appLanguage = SharePref.getInstance(context).getUserLanguage();
        String language;
        // With no saved language the screen uses English.
        if (appLanguage == null) {
            language = "en";
        } else {
            language = appLanguage.getLanguage();
        }

        Locale locale = new Locale(language);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
        onConfigurationChanged(configuration);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getBaseContext().getResources().updateConfiguration(newConfig, getBaseContext().getResources().getDisplayMetrics());
        startBindUI();
    }

    @Override
    public void onBackPressed() {
        // The controller is null only before the first bind, and then Back does nothing because
        // super is not called.
        if (activityController != null) {
            activityController.onBackPressed();
        }
    }
}
