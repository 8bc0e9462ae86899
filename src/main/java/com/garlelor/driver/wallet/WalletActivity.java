/*
 * Screen that shows the driver's wallet. On creation it applies the user's saved language to the
 * base context's resources. It then builds the UI through onConfigurationChanged, which inflates
 * the data-bound layout and creates a presenter and a controller that share that binding. Each
 * later call to onConfigurationChanged repeats this, so the layout, presenter and controller are
 * all rebuilt from scratch.
 */
package com.garlelor.driver.wallet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;

import com.garlelor.driver.R;
import com.garlelor.driver.databinding.ActivityWalletBinding;
import com.garlelor.driver.profile.AppLanguage;
import com.garlelor.driver.utils.SharePref;

import java.util.Locale;

public class WalletActivity extends AppCompatActivity {


    private ActivityWalletBinding activityBinding;
    private WalletActivityController activityController;
    private WalletActivityPresenter activityPresenter;
    private Context context;
    private Activity activity;

    /**
     * The Intent is built from context but started on activity.
     */
    public static void startIntent(Context context, Activity activity) {
        activity.startActivity(new Intent(context, WalletActivity.class));
    }

    static {
        // Runs once when the class loads, before any instance inflates vector drawables from
        // resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        setAppUserLanguage();
    }

    /**
     * Order matters: the layout must be inflated before the binding is handed to the presenter and
     * controller. Each of them gets setBinding before setListener and bindUI, which read the
     * binding.
     */
    private void startBindUI() {
        activityBinding = DataBindingUtil.setContentView(WalletActivity.this, R.layout.activity_wallet);
        activityPresenter = new WalletActivityPresenter(WalletActivity.this,WalletActivity.this);
        activityPresenter.setBinding(activityBinding);
        activityPresenter.setListener();
        activityPresenter.bindUI();

        activityController = new WalletActivityController(context,activity);
        activityController.setBinding(activityBinding);
        activityController.setListener();
        activityController.bindUI();

    }

    /**
     * Falls back to "en" when no language is saved. Calling onConfigurationChanged directly is
     * what triggers the first UI build.
     */
    private void setAppUserLanguage() {
        AppLanguage appLanguage = SharePref.getInstance(context).getUserLanguage();
        String lang = "en";
        if (appLanguage != null) {
            lang = appLanguage.getLanguage();
        }
        Locale myLocale = new Locale(lang);
        Configuration conf = new Configuration();
        conf.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(conf, getBaseContext().getResources().getDisplayMetrics());
        onConfigurationChanged(conf);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getBaseContext().getResources().updateConfiguration(newConfig, getBaseContext().getResources().getDisplayMetrics());
        // Rebuilds the UI so strings load under the updated locale.
        startBindUI();
    }

}
