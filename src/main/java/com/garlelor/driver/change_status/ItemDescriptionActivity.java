/*
 * Shows the order status bottom sheet in a centered, full-width window after applying the stored
 * user language, then returns the status the sheet picks to the caller as an OK result. onCreate
 * sets up the window, and setAppUserLanguage updates the resources and calls
 * onConfigurationChanged, which runs startBindUI to read the "OrderStatus" extra and add the
 * sheet. The sheet reaches back through OrderStatusChangeListener, and changeOrderStatusApiCall
 * puts the codes on the result and finishes.
 */
package com.garlelor.driver.change_status;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.garlelor.driver.R;
import com.garlelor.driver.profile.AppLanguage;
import com.garlelor.driver.utils.SharePref;

import java.util.Locale;

public class ItemDescriptionActivity extends AppCompatActivity implements OrderStatusChangeListener {
    /**
     * Both context and activity are set to this instance in onCreate, so the getters return the
     * activity itself after that point.
     */
    private Context context;
    private Activity activity;
    /**
     * Status string from the launch intent; it stays null if the "OrderStatus" extra was never
     * supplied.
     */
    private String mStatus;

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;

        // Portrait is requested only below API 26; on newer versions the orientation is left
        // unset.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // The window spans the full width, its height wraps its content, and it is centered by the
        // gravity set above.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setAppUserLanguage();

    }
    private void setAppUserLanguage() {
        AppLanguage language = SharePref.getInstance(context).getUserLanguage();
        // Falls back to English when no language has been stored.
        String appLanguage="en";
        if(language!=null){
            appLanguage=language.getLanguage();
        }
        Locale myLocale = new Locale(appLanguage);
        Configuration conf = new Configuration();
        conf.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(conf, getBaseContext().getResources().getDisplayMetrics());
        // Called by hand so that startBindUI runs and shows the sheet. Later calls, and a new
        // instance after rotation, find the sheet already there and show no other.
        onConfigurationChanged(conf);
    }

    @Override
    public void onConfigurationChanged(Configuration conf) {
        super.onConfigurationChanged(conf);
        // Every configuration change reapplies the configuration to the base resources and
        // rebinds, but the tag check in the sheet method keeps a second sheet from being added.
        getBaseContext().getResources().updateConfiguration( conf , getBaseContext().getResources().getDisplayMetrics());
        startBindUI();
    }
    private void startBindUI() {
     // Without the extra, mStatus keeps its earlier value (null on first run), and that value is
     // passed to the sheet anyway.
     if (getIntent().hasExtra("OrderStatus")) {
         mStatus = getIntent().getStringExtra("OrderStatus");
     }
        showMenuItemDetailsScrollingBottomSheet(mStatus);

    }
    private void showMenuItemDetailsScrollingBottomSheet(String stringStatus) {
        // Guards against duplicates, because startBindUI runs on every configuration change.
        if (getSupportFragmentManager().findFragmentByTag("ItemDetailsBottomSheetFragment") != null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("OrderStatus",stringStatus);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        OrderStatusBottomSheetFragment itemDetailsDialogFragment = new OrderStatusBottomSheetFragment();
        itemDetailsDialogFragment.setArguments(bundle);
        itemDetailsDialogFragment.show(fragmentManager, "ItemDetailsBottomSheetFragment");
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // Finishes first; the slide-down animation then replaces the default exit transition.
        finish();
        getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
    }

    @Override
    public void changeOrderStatusApiCall(int status, int orderCollect) {

        // Reuses the launch intent as the result, so any other extras it holds travel back too,
        // and "OrderStatus" changes from the incoming string to an int code (for example 9 for
        // arrived).
        Intent intent =getActivity().getIntent();
        intent.putExtra("OrderStatus",status);
        intent.putExtra("OrderCollect",orderCollect);
        // return the chosen status to the calling activity
        getActivity().setResult(Activity.RESULT_OK,intent);
        getActivity().finish();

        getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down);
    }
}
