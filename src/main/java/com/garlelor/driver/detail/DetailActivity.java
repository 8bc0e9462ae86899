/*
 * Shows one delivery order's detail screen in the user's saved language. onCreate applies the
 * stored locale and then calls onConfigurationChanged directly, which calls startBindUI, so the
 * layout is first built through that callback and is rebuilt from scratch on every later call of
 * it. startBindUI decodes the order from the Intent's JSON extra. It then hands the same binding
 * and order to a new presenter, which fills the views and fetches details, and to a new
 * controller, which wires back navigation.
 */
package com.garlelor.driver.detail;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.gson.Gson;
import com.garlelor.driver.R;
import com.garlelor.driver.databinding.ActivityDetailBinding;
import com.garlelor.driver.profile.AppLanguage;
import com.garlelor.driver.utils.SharePref;

import java.util.Locale;

public class DetailActivity extends AppCompatActivity {

    private Context context;
    private Activity activity;
    private DetailActivityPresenter activityPresenter;
    private ActivityDetailBinding activityBinding;
    private DetailActivityController activityController;
    private OrderModel orderData;


    //    onCreate of Activity Life Cycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = DetailActivity.this;
        activity = DetailActivity.this;
        setAppUserLanguage(); // Setting User App Selected Language
    }


    private void startBindUI() {
        activityBinding = DataBindingUtil.setContentView(DetailActivity.this, R.layout.activity_detail);

        // With no such extra this is null, and Gson then gives a null order, which the presenter
        // shows as its no-data state.
        String myData = getIntent().getStringExtra("OrderData");
        boolean fromOrderCollected = getIntent().getBooleanExtra("fromOrderCollected", false);
        orderData = new Gson().fromJson(myData, OrderModel.class);
        // The collected row also acts as a back button (see the controller), so it is shown only
        // when the caller sets fromOrderCollected; without the extra the flag is false.
        if(fromOrderCollected) {
            activityBinding.linearCollected.setVisibility(View.VISIBLE);
            activityBinding.textCollected.setVisibility(View.VISIBLE);
        } else {
            activityBinding.linearCollected.setVisibility(View.GONE);
            activityBinding.textCollected.setVisibility(View.GONE);
        }

        activityPresenter = new DetailActivityPresenter(context, activity);
        activityPresenter.setBinding(activityBinding);
        activityPresenter.setListener();
        activityPresenter.bindUI(orderData);

        activityController = new DetailActivityController(context, activity);
        activityController.setBinding(activityBinding);
        activityController.setListener();
        activityController.bindUI(orderData);

    }


    //    Setting User Selected App Language
    private void setAppUserLanguage() {
        AppLanguage appLanguage = SharePref.getInstance(context).getUserLanguage();
        // An unset preference falls back to English; a stored language code is passed to Locale as
        // given.
        String lang = "en";
        if(appLanguage != null) {
            lang = appLanguage.getLanguage();
        }
        Locale locale = new Locale(lang);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        // This direct call applies the configuration a second time and triggers the first layout
        // build.
        onConfigurationChanged(config);
    }

    //    Languange Implementation CallBack
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getBaseContext().getResources().updateConfiguration(newConfig, getBaseContext().getResources().getDisplayMetrics());
        // Each run discards the previous binding, presenter and controller and repeats the
        // presenter's server request.
        startBindUI();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    //    onDestroy of Activity Life Cycle
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

}
