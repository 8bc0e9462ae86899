/*
 * Shows an order item's customization details as a bottom sheet, in a window pinned to the bottom
 * edge of the screen and stretched to full width. onCreate forces portrait below Android O and
 * then applies the user's saved language, which calls onConfigurationChanged directly. That call,
 * and each later configuration change, re-reads the intent extras and shows the sheet fragment
 * unless one with its tag already exists. The item travels as JSON: it is read from the
 * "MenuItemData" extra, parsed with Gson, then serialized again into the fragment's arguments.
 */
package com.garlelor.driver.view_item_details;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.garlelor.driver.R;
import com.garlelor.driver.detail.OrderRestaurantItemDetail;
import com.garlelor.driver.profile.AppLanguage;
import com.garlelor.driver.utils.SharePref;

import java.util.Locale;

public class ViewOrderCustomizeBottomSheetActivity extends AppCompatActivity {
    private OrderRestaurantItemDetail data;
    private Context context;
    private Activity activity;
    /**
     * Passed to the sheet as "0" when the intent has no "MenuItemData" extra. When that extra is
     * present, this is replaced by the "TotalAmount" extra, which is null if that extra is absent.
     */
    private String totalAmount="0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

            Window window = this.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            this.context=this;
            this.activity=this;

            setAppUserLanguage();
    }

    private void setAppUserLanguage() {

        AppLanguage appLanguage = SharePref.getInstance(this).getUserLanguage();

        // Falls back to English when no language has been saved.
        String userLocale = "en";
        if (appLanguage != null) {
            userLocale = appLanguage.getLanguage();
        }
        Locale locale;
        locale = new Locale(userLocale);
        Configuration newConfig = new Configuration();
        newConfig.locale = locale;
        getBaseContext().getResources().updateConfiguration(newConfig,
                getBaseContext().getResources().getDisplayMetrics());

        // Called directly so the UI is bound under the new locale. Later calls, and a new instance
        // after rotation, find the sheet already there and show no other.
        onConfigurationChanged(newConfig);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getBaseContext().getResources().updateConfiguration(newConfig,
                getBaseContext().getResources().getDisplayMetrics());

        startBindUI();

    }


    private void startBindUI() {

        // Without the extra, data stays null, and Gson writes it as the JSON text null, which the
        // fragment parses back to null.
        if (getIntent().hasExtra("MenuItemData")) {
            String menuItemDetailsModel = getIntent().getStringExtra("MenuItemData");
            data = new Gson().fromJson(menuItemDetailsModel, OrderRestaurantItemDetail.class);
            totalAmount = getIntent().getStringExtra("TotalAmount");
        }

        showMenuItemDetailsScrollingBottomSheet(data,totalAmount);


    }

    private void showMenuItemDetailsScrollingBottomSheet(OrderRestaurantItemDetail data,String totalAmount) {
        // The tag check keeps a repeated bind from stacking a second sheet on top of the first.
        if (getSupportFragmentManager().findFragmentByTag("ViewOrderCustomizeBottomSheetFragment") != null) {
            return;
        }

        String menuItemDetailsModel = new Gson().toJson(data);
        Bundle bundle=new Bundle();
        bundle.putString("MenuItemDetails", menuItemDetailsModel);
        bundle.putString("TotalAmount", totalAmount);

        ViewOrderCustomizeBottomSheetFragment fragment = new ViewOrderCustomizeBottomSheetFragment();
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(),
                "ViewOrderCustomizeBottomSheetFragment");
    }

    @Override
    public void onBackPressed() {
        // overridePendingTransition comes right after finish so the slide-down animation is used
        // for this activity's exit.
        finish();
        activity.overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
    }

}
