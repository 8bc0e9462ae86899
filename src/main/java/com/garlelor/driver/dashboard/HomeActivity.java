/*
 * Runs the driver's home screen. It restores the saved driver profile, lists order requests or a
 * grouped delivery history, and switches to a map-and-status panel once an order is accepted or
 * reported active by the server. onCreate applies the saved language, and through
 * onConfigurationChanged and startInfoUI it builds the layout, then runs init, location lookup and
 * setListener. Order state lives in mOrderRequestResult, mIsOrderStart and the step label mStatus:
 * checkOrderStatus and onActivityResult take an order up, while changeOrderStatusApiCall,
 * stopHandler and enableOrderListingLayout release it. While an order is held, a Handler loop
 * sends the GPS position about once a minute.
 */
package com.garlelor.driver.dashboard;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.garlelor.driver.R;
import com.garlelor.driver.change_status.ItemDescriptionActivity;
import com.garlelor.driver.databinding.ActivityHome2Binding;
import com.garlelor.driver.deliverAddress.DeliverAddressActivity;
import com.garlelor.driver.detail.DetailActivity;
import com.garlelor.driver.detail.OrderModel;
import com.garlelor.driver.drawroutemap.DrawRouteMaps;
import com.garlelor.driver.firebase.MyFirebaseInstanceIDService;
import com.garlelor.driver.history.HistoryOnItemClickListener;
import com.garlelor.driver.info.AddressInfoActivity;
import com.garlelor.driver.profile.AppLanguage;
import com.garlelor.driver.profile.ProfileActivity;
import com.garlelor.driver.rest.ApiClient;
import com.garlelor.driver.restModel.Result;
import com.garlelor.driver.restModel.UpdateStatus;
import com.garlelor.driver.utils.AppUtils;
import com.garlelor.driver.utils.BaseActivity;
import com.garlelor.driver.utils.CalUtil;
import com.garlelor.driver.utils.Constant;
import com.garlelor.driver.utils.GPSTracker;
import com.garlelor.driver.utils.GlobalMessage;
import com.garlelor.driver.utils.NetWorkUtils;
import com.garlelor.driver.utils.SharePref;
import com.garlelor.driver.utils.ToastUtils;
import com.garlelor.driver.utils.ValidationUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the row listener for OrderAdapter and as the callback of the order panel's
 * SupportMapFragment. Every network call goes through the shared ApiClient with Retrofit's
 * enqueue, and its callbacks update views from the binding.
 */
public class HomeActivity extends BaseActivity implements OrderAdapter.OnItemClickListner, OnMapReadyCallback {

    /**
     * Both hold this activity once onCreate has run. They stay null before that, and init does
     * nothing while context is null.
     */
    private Context context;
    private Activity activity;
    private ActivityHome2Binding binding;

    /**
     * Driver id and access token come from the saved profile, and every API call in this class
     * sends both. init must set them before any request can carry valid values.
     */
    private String mDriverId;
    private String mAccessToken;

    /**
     * True while an order is held and its panel is shown. enableChangeStatusLayout sets it, and
     * checkOrderStatus resets it at the start of each pass. stopHandler clears it once a location
     * loop exists. The notification receiver, the back button, the request list's error path and
     * the location response all check it.
     */
    private boolean mIsOrderStart;

    /**
     * Pick-up and delivery points for the route map, parsed by displayResturantDetails. onMapReady
     * draws only when both are non-null.
     */
    private LatLng mPickUpLatLng, mDeliverLatLng;

    /**
     * The order currently held. It is serialized to JSON for the address-info screen and read for
     * the billing total and payment method. It is set to null when the order finishes, is
     * reassigned, or no longer appears active in a fetched list.
     */
    private OrderResult mOrderRequestResult;

    /**
     * Location update loop. getDriverLocation creates both, and each successful update response
     * reposts mRunnable on mHandler after handlerWait.
     */
    private Runnable mRunnable;
    private Handler mHandler;

    /**
     * Destination of the external directions link, kept as the server's strings. It is the pick-up
     * point while the order is accepted and the delivery point once it is on the way.
     */
    private String mLatitude;
    private String mLongitude;
    /**
     * Driver profile parsed from preferences. Its availability status is updated and written back
     * after each successful availability change.
     */
    private Result mUserInformation;

    private PowerManager.WakeLock mWakeLock;
    /**
     * Receives local token-refresh broadcasts. init registers it and onDestroy unregisters it.
     */
    private BroadcastReceiver mFCMTokenRefreshBroadcastReceiver;
    private AlertDialog mAlertDialog;

    /**
     * Map handed over by onMapReady. It is null until the first map callback.
     */
    private GoogleMap mMap;
    private OrderAdapter mOrderAdapter;
    /**
     * Driver availability as the server returns it: "1" counts as online, and any other value as
     * offline. The switch listener and the revert after an availability call compare against it.
     */
    private String status;
    /**
     * Localized label of the held order's step: pick-up, on delivery or arrived. Later step checks
     * compare it by string equality with those same resources, so every assignment takes it from
     * them.
     */
    private String mStatus;
    /**
     * History adapter and the flat list that generateOrderHistoryList builds for it. The list is
     * replaced, not appended to, on each history fetch.
     */
    private HomeHistoryAdapter mHistoryAdapter;
    private ArrayList<OrderHistoryResult> orderHistoryList;

    /**
     * Listens for the local notification broadcast. It is registered in onResume and removed in
     * onPause, so it only fires while this screen is in front. With no order held, it recolors the
     * header and labels by availability and fetches the request list again; while an order is
     * held, it does nothing.
     */
    private BroadcastReceiver mNotificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!mIsOrderStart) {
                getOrderPerStatus(status);
            }
        }
    };


    /**
     * Starts this screen from another activity with only FLAG_ACTIVITY_SINGLE_TOP. An instance
     * already at the top of the task then gets the intent in onNewIntent instead of being created
     * again. The fade animations replace the default transition.
     */
    public static void startClearTopIntent(Context context, Activity activity) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Accessors over the fields filled in onCreate and startInfoUI. getBinding returns the binding
     * from the latest startInfoUI, so every view lookup goes to the current layout.
     */
    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public ActivityHome2Binding getBinding() {
        return binding;
    }

    public void setBinding(ActivityHome2Binding binding) {
        this.binding = binding;
    }


    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Sets no layout directly. setAppUserLanguage ends by calling onConfigurationChanged, which
     * inflates the layout and runs the full setup, so context and activity must be assigned before
     * it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = HomeActivity.this;
        activity = HomeActivity.this;
        setAppUserLanguage();
    }

    /**
     * Restores the saved driver profile, sets the header and switch, and starts the first order
     * fetch. It needs the binding from startInfoUI. With no saved profile, driver id, token and
     * status stay null and no order fetch starts here; only the device token step runs. The switch
     * is set before setListener attaches its listener, so restoring its state sends no
     * availability request.
     */
    @SuppressLint("InvalidWakeLockTag")
    private void init() {
        if (context != null) {
            getBinding().contentLayout.recyclerLayout.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

            // The profile is stored as a JSON string of Result under these preference names.
            // saveDataIntoPrefrences writes it back under the same names.
            String name = SharePref.getInstance(HomeActivity.this).
                    getStringFromPreferences(context,
                            null,
                            "PREF_USER_SAVE",
                            "PREF_USER_SAVE_KEY");
            Gson gson = new Gson();
            mUserInformation = gson.fromJson(name, Result.class);
            if (mUserInformation != null) {
                mDriverId = mUserInformation.getDriverid();
                mAccessToken = mUserInformation.getAccesstoken();

                getBinding().toolBarDriver.tvTitle.setText(mUserInformation.getFirstname() + " " + mUserInformation.getLastname());
                status = mUserInformation.getAvailbilityStatus();
                if (status.equals("1")) {
                    getBinding().toolBarDriver.switchBtn.setChecked(true);
                } else {
                    getBinding().toolBarDriver.switchBtn.setChecked(false);
                }
                // Colors the header and tab labels by availability, then fetches the order request
                // list.
                getOrderPerStatus(status);
                mWakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.FULL_WAKE_LOCK,
                        "My Lock");
            }
            getDeviceTokenAsynch();

            // Handles later token changes. A new token that arrives by local broadcast is sent to
            // the server again, provided both the token and the stored device id are non-empty.
            mFCMTokenRefreshBroadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context receiverContext, Intent intent) {
                    if (intent.getAction().equalsIgnoreCase(MyFirebaseInstanceIDService.TOKEN_REFRESH_BROADCAST)) {
                        String token = intent.getStringExtra(MyFirebaseInstanceIDService.TOKEN_REFRESH_BROADCAST);
                        String deviceId = SharePref.getInstance(context).
                                getStringFromPreferences(context,
                                        " ",
                                        "PREF_DEVICE_ID",
                                        "PREF_DEVICE_ID_KEY");
                        if ((token != null && token.length() > 0) && (deviceId != null && deviceId.length() > 0)) {
                            makeAddDeviceTokenAPICall(token, deviceId);
                        }
                    }
                }
            };
            LocalBroadcastManager.getInstance(context).registerReceiver(mFCMTokenRefreshBroadcastReceiver,
                    new IntentFilter(MyFirebaseInstanceIDService.TOKEN_REFRESH_BROADCAST));
        }
    }

    /**
     * Fetches the Firebase token in doInBackground, off the main thread, and uses it in
     * onPostExecute on the main thread. A non-empty token is registered with the stored device id.
     * A null or empty one only shows the Play services dialog.
     */
    private void getDeviceTokenAsynch() {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                String deviceToken = null;
                deviceToken = AppUtils.getDeviceFirebaseToken();
                return deviceToken;
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);
                if (result != null && result.length() > 0) {
                    String deviceId = SharePref.getInstance(context).
                            getStringFromPreferences(context,
                                    " ",
                                    "PREF_DEVICE_ID",
                                    "PREF_DEVICE_ID_KEY");
                    if (deviceId != null && deviceId.length() > 0) {
                        makeAddDeviceTokenAPICall(result, deviceId);
                    }
                } else {
                    ValidationUtil.showDialog(context, context.getResources().getString(R.string.Play_Serive_not_available));
                }
            }
        }.execute();
    }

    /**
     * Registers this device's push token for the driver. The request carries device type "A", type
     * "driver", the API language and the access token. Both callbacks are empty, so a failed
     * registration is neither retried nor reported.
     */
    private void makeAddDeviceTokenAPICall(String result, String deviceId) {
        AddTokenRequest addTokenRequest = new AddTokenRequest();
        addTokenRequest.setUserId(mDriverId);
        addTokenRequest.setUniqueId(deviceId);
        addTokenRequest.setDeviceType("A");
        addTokenRequest.setType("driver");
        addTokenRequest.setDeviceTocken(result);
        addTokenRequest.setIsLanguage(ValidationUtil.getUserAPILanguage(context));
        addTokenRequest.setAccesstoken(mAccessToken);

        ApiClient.getInstance().getApiService().addDeviceToken(addTokenRequest)
                .enqueue(new Callback<AddTokenResult>() {
                    @Override
                    public void onResponse(Call<AddTokenResult> call, Response<AddTokenResult> response) {
                    }

                    @Override
                    public void onFailure(Call<AddTokenResult> call, Throwable t) {

                    }
                });
    }

    /**
     * Registers the notification receiver on every resume and posts a fetch one second later on a
     * new Handler. The fetch loads the request list even when the History label is highlighted,
     * because only the tab handlers and getOrderPerStatus change the label colors.
     */
    @Override
    public void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(this).registerReceiver(mNotificationReceiver, new IntentFilter(("NOTIFICATION ACTION")));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getOrderData();
            }
        }, 1000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mNotificationReceiver);
    }

    /**
     * The refresh paths, the request tab and the notification path all come through here, each
     * with the profile's driver id and token.
     */
    private void getOrderData() {
        getRequestOrder(mDriverId,mAccessToken);
    }

    /**
     * Reads neither the request code nor the result arrays; the current fine-location grant
     * decides. If it is granted, the fix and city are read now. If it is denied and Android still
     * allows a rationale, a non-cancelable dialog explains and asks again for fine and coarse
     * location. Otherwise, as Android reports after the user chose not to be asked again, the
     * settings alert is shown.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {

        boolean permission = ActivityCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;

        if (permission) {
            getGpsCurrentLocation();

        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                new android.support.v7.app.AlertDialog.Builder(context)
                        .setTitle(R.string.title_location_permission)
                        .setMessage(R.string.text_location_permission)
                        .setCancelable(false)
                        .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //Prompt the user once explanation has been shown
                                ActivityCompat.requestPermissions(activity,
                                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);
                                dialog.dismiss();
                            }
                        })
                        .show();
            } else {
                accessSettingAlert();
            }
        }
    }

    /**
     * Shows a non-cancelable alert whose button opens this app's system settings page. The page is
     * started for a result with PERMISSION_CODE. On return, onActivityResult restarts the screen
     * whatever the user changed, so a fresh onCreate sees the new grant.
     */
    private void accessSettingAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        mAlertDialog = builder.create();
        builder.setTitle(R.string.app_name)
                .setMessage(R.string.permission_denied)
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.Done), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivityForResult(intent, Constant.PERMISSION_CODE);
                    }
                }).show();
    }


    /**
     * Attaches every view listener to the current binding. startInfoUI calls it after each new
     * binding, because views from an earlier binding are replaced.
     */
    private void setListener() {
        getBinding().toolBarDriver.switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The switch is disabled to block repeated toggles. It is enabled again a fixed
                // 500 ms after the call is enqueued, whenever the server answers. Setting it back
                // to the saved availability sends nothing.
                if (isChecked == status.equals("1")) {
                    return;
                }
                if (isChecked) {
                    getBinding().toolBarDriver.switchBtn.setEnabled(false);
                    // Availability goes to the server as the integer 1 for online or 0 for
                    // offline.
                    updateAvailable(mAccessToken, mDriverId, 1);
                } else {
                    getBinding().toolBarDriver.switchBtn.setEnabled(false);
                    updateAvailable(mAccessToken, mDriverId, 0);
                }
            }
        });

        // These four views share onClickListener, which picks the action by view id.
        getBinding().changeStatusLayout.bottomLayout.changeStatusView.setOnClickListener(onClickListener);
        getBinding().changeStatusLayout.bottomLayout.directionView.setOnClickListener(onClickListener);
        getBinding().contentLayout.tvRequest.setOnClickListener(onClickListener);
        getBinding().contentLayout.tvHistory.setOnClickListener(onClickListener);

        getBinding().toolBarDetail.tvViewDetails.setOnClickListener(onDetailsClickListener);

        // Stops the swipe spinner at once, and the list's own progress bar shows the reload
        // instead. A refresh always reloads order requests, never history.
        getBinding().contentLayout.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getBinding().contentLayout.swipeRefresh.setRefreshing(false);
                getOrderData();
            }
        });

        // Both tabs share onTabClickListener, which acts only on the profile tab.
        getBinding().tab.linearTabOrders.setOnClickListener(onTabClickListener);
        getBinding().tab.linearTabProfile.setOnClickListener(onTabClickListener);

        // Opens the address screen with the held order as JSON, marked as an available order. With
        // no order held, the tap does nothing.
        getBinding().changeStatusLayout.tvAddressInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOrderRequestResult != null) {
                    Intent intent = new Intent(activity, AddressInfoActivity.class);
                    Gson gson = new Gson();
                    String orderdata = gson.toJson(mOrderRequestResult);
                    intent.putExtra(Constant.IS_ORDER_AVAILABLE, true);
                    intent.putExtra(Constant.ORDER_RESULT, orderdata);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Opens the detail screen from the detail toolbar with only the held order's id and restaurant
     * address, and fromOrderCollected false.
     */
    private View.OnClickListener onDetailsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            OrderModel model = new OrderModel();
            model.setOrderId(mOrderId);
            model.setRestaurantAddress(mRestaurantAddress);
            Gson gson = new Gson();
            String orderdata = gson.toJson(model);

            Intent intent = new Intent(context, DetailActivity.class);
            intent.putExtra("OrderData", orderdata);
            intent.putExtra("fromOrderCollected", false);
            context.startActivity(intent);
        }
    };

    /**
     * Opens the same detail screen as the toolbar does, but with fromOrderCollected true. It is
     * called after the server accepts a status change with orderCollect 0.
     */
    private void moveToDetailScreen() {
        OrderModel model = new OrderModel();
        model.setOrderId(mOrderId);
        model.setRestaurantAddress(mRestaurantAddress);
        Gson gson = new Gson();
        String orderdata = gson.toJson(model);

        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra("OrderData", orderdata);
        intent.putExtra("fromOrderCollected", true);
        context.startActivity(intent);
    }


    /**
     * Reads the total from mOrderRequestResult, so it must run before that field is cleared.
     */
    private void moveToBillingScreen() {
        Intent intent = new Intent(context, BillingActivity.class);
        intent.putExtra("amount", mOrderRequestResult.getTotalAmount());
        context.startActivity(intent);
    }


    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.changeStatusView:
                    showChangeStatusActivity();
                    break;
                case R.id.directionView:
                    redirectLocationOnMap();
                    break;
                // Switching to requests darkens the Request label and empties the history adapter,
                // so old history rows vanish before the request list arrives.
                case R.id.tvRequest:
                    getBinding().contentLayout.tvRequest.setTextColor(ContextCompat.getColor(context, R.color.TextColor_Black));
                    getBinding().contentLayout.tvHistory.setTextColor(ContextCompat.getColor(context, R.color.light_text_color));
                    if (mHistoryAdapter!=null){
                        mHistoryAdapter.removeAll();
                    }
                    getOrderData();
                    break;
                // Switching to history does the reverse, empties the request adapter and fetches
                // the grouped history.
                case R.id.tvHistory:
                    getBinding().contentLayout.tvRequest.setTextColor(ContextCompat.getColor(context, R.color.light_text_color));
                    getBinding().contentLayout.tvHistory.setTextColor(ContextCompat.getColor(context, R.color.TextColor_Black));
                    if (mOrderAdapter!=null){
                        mOrderAdapter.removeAll();
                    }
                    getHistoryOrder();
                    break;

            }
        }
    };

    /**
     * Opens the status screen with the current step label. Its result, carrying OrderStatus and
     * OrderCollect extras, comes back under ORDER_STATUS_CODE and is sent with no dialog to close.
     */
    private void showChangeStatusActivity() {
        Intent intent = new Intent(context, ItemDescriptionActivity.class);
        intent.putExtra("OrderStatus", mStatus);
        startActivityForResult(intent, Constant.ORDER_STATUS_CODE);
    }

    /**
     * Last GPS fix read by getGpsCurrentLocation. A value of 0 means no fix yet, and
     * getCountryData then shows the GPS settings alert instead of geocoding.
     */
    private double mLat = 0;
    private double mLng = 0;

    /**
     * From Android M on, location needs a runtime grant, so it is checked first and requested if
     * missing; the answer arrives in onRequestPermissionsResult. On older versions the
     * install-time grant is enough, and the fix is read directly.
     */
    private void getCurrentLocation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkLocationPermission()) {
                getGpsCurrentLocation();
            } else {
                requestLocationPermission();
            }
        } else {
            getGpsCurrentLocation();
        }
    }

    /**
     * Reads one fix from a new GPSTracker, then shows the city for it in the toolbar subtitle.
     */
    private void getGpsCurrentLocation() {
        GPSTracker mGps = new GPSTracker(context);
        mLat = mGps.getLatitude();
        mLng = mGps.getLongitude();
        getCountryData();
    }

    /**
     * Reverse-geocodes the fix to at most one address and shows its locality as the subtitle. A
     * zero in either coordinate counts as no fix and shows the settings alert. An empty result
     * leaves the subtitle as it was, and an IOException from the geocoder is only printed.
     */
    private void getCountryData() {
        Geocoder geocoder;
        List<Address> addresses;
        geocoder = new Geocoder(context, Locale.getDefault());
        try {
            if (mLat != 0 && mLng != 0) {
                addresses = geocoder.getFromLocation(mLat, mLng, 1);
                if (addresses != null && addresses.size() > 0) {
                    String cityAddress = "";
                    String address = addresses.get(0).getSubLocality();
                    String city = addresses.get(0).getLocality();
                    cityAddress = city;
                    getBinding().toolBarDriver.tvSubTitle.setText(cityAddress);
                }
            } else {
                GPSTracker mGps = new GPSTracker(getContext());
                mGps.showSettingsAlert();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * setBottomTabSelection marks orders as the current tab, and a tap on it does nothing here.
     */
    private View.OnClickListener onTabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.linearTabProfile:
                    ProfileActivity.startSingleTopIntent(getContext(), getActivity());
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Builds a Locale from the user's chosen language, or from the stored default code when no
     * choice is saved, and applies it to the base context's resources. It then calls
     * onConfigurationChanged directly, which builds the UI, so the layout inflates with the new
     * locale's strings.
     */
    private void setAppUserLanguage() {
        String defaultLang = SharePref.getInstance(HomeActivity.this).getLanguageCode();
        AppLanguage selLanguage = SharePref.getInstance(context).getUserLanguage();
        String selected;
        if (selLanguage != null) {
            selected = selLanguage.getLanguage();
        } else {
            selected = defaultLang;
        }
        Locale myLocale = new Locale(selected);
        Configuration conf = new Configuration();
        conf.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(conf, getBaseContext().getResources().getDisplayMetrics());
        onConfigurationChanged(conf);
    }

    /**
     * Reached from setAppUserLanguage and from configuration changes delivered to this activity.
     * Each time, the configuration is applied again and the whole screen is rebuilt through
     * startInfoUI, which reruns init with its network calls and receiver registration.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getBaseContext().getResources().updateConfiguration(newConfig, getBaseContext().getResources().getDisplayMetrics());
        startInfoUI();
    }

    /**
     * Inflates a fresh binding first, since init and setListener look up views on it. init runs
     * before setListener, so the switch already shows the saved availability when its listener is
     * attached.
     */
    public void startInfoUI() {
        binding = (DataBindingUtil.setContentView(activity, R.layout.activity_home2));
        init();
        getCurrentLocation();
        setListener();
        setBottomTabSelection();
    }

    /**
     * Colors the bottom tabs so that orders looks selected and profile unselected.
     */
    private void setBottomTabSelection() {
        getBinding().tab.textViewOrder.setTextColor(ContextCompat.getColor(getContext(), R.color.tab_text));
        getBinding().tab.imageOrder.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_tab_order_select));

        getBinding().tab.textViewProfile.setTextColor(ContextCompat.getColor(getContext(), R.color.AppGrayDark));
        getBinding().tab.imageProfile.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_tab_profile_unselect));
    }

    /**
     * Does nothing while an order is held. Otherwise it stops the location loop and finishes the
     * whole task.
     */
    @Override
    public void onBackPressed() {
        if (!mIsOrderStart) {
            stopHandler();
            finishScreen();
        }

    }

    /**
     * Delay between location updates while an order runs: 1000 × 60 = 60000 ms, one minute.
     */
    private long handlerWait = (1000 * 60);

    /**
     * finishAffinity closes this activity and the ones below it in the same task, then the
     * fade-out replaces the exit animation.
     */
    public void finishScreen() {
        getActivity().finishAffinity();
        getActivity().overridePendingTransition(0, R.anim.fade_out);
    }


    /**
     * Sends the new availability. On success it stores the server's value in the profile, in the
     * status field and in preferences, then recolors and reloads the list. Offline, no request is
     * made, and the switch is only enabled again after 500 ms.
     */
    private void updateAvailable(String mAccessToken, String mDriverId, int isavailable) {
        if (!NetWorkUtils.internetFilter(context)) {
            getBinding().contentLayout.recyclerLayout.progressBar.setVisibility(View.GONE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getBinding().toolBarDriver.switchBtn.setEnabled(true);
                }
            },500);
            return;
        }
        NetWorkUtils.showDialog(getContext());
        String driverLanguage = ValidationUtil.getUserAPILanguage(context);
        // A dialog from NetWorkUtils is shown while the call runs, and both callbacks dismiss it.
        ApiClient.getInstance().getApiService().updateAvailable(mAccessToken, mDriverId, isavailable, driverLanguage, AppUtils.APP_PARAM)
                .enqueue(new Callback<UpdateStatus>() {
                    @Override
                    public void onResponse(Call<UpdateStatus> call, Response<UpdateStatus> response) {
                        NetWorkUtils.dismissDialog();
                        if (response.code() == ValidationUtil.SUCCESS) {
                            if (response != null) {
                                int code = response.body().getCode();
                                if (code == ValidationUtil.SUCCESS) {
                                    UpdateStatus.Result result = response.body().getResult();
                                    if (result != null) {
                                        // This local mStatus shadows the order-step field, so the
                                        // step label is left untouched.
                                        String mStatus = result.getAvailbility_status();
                                        mUserInformation.setAvailbilityStatus(mStatus);
                                        status = mStatus;
                                        // Persisting the profile here lets the next init restore
                                        // the new availability.
                                        saveDataIntoPrefrences(mUserInformation);

                                        getOrderPerStatus(mStatus);
                                    }
                                } else if (code == AppUtils.SESION_EXPIRE) {
                                    SessionExpireHelper sessionExpireHelper = new SessionExpireHelper(context,activity);
                                    sessionExpireHelper.showSessionExpireLogoutAlert(response.body().getMsg());
                                }
                            }
                        } else {
                            ToastUtils.showFailedToast(activity, context.getString(R.string.please_try_again));
                        }
                        // Unless the server applied the change, the switch goes back to the saved
                        // availability.
                        getBinding().toolBarDriver.switchBtn.setChecked(status.equals("1"));
                    }

                    @Override
                    public void onFailure(Call<UpdateStatus> call, Throwable t) {
                        NetWorkUtils.dismissDialog();
                        ValidationUtil.logPrint(Constant.ERROR, t.getMessage());
                        getBinding().contentLayout.recyclerLayout.progressBar.setVisibility(View.GONE);
                        getBinding().toolBarDriver.switchBtn.setChecked(status.equals("1"));
                    }
                });
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getBinding().toolBarDriver.switchBtn.setEnabled(true);
            }
        },500);
    }

    /**
     * Stores the profile as JSON under the same names init reads.
     */
    private void saveDataIntoPrefrences(Result saveData) {
        Gson gson = new Gson();
        String saveDate = gson.toJson(saveData);
        SharePref.getInstance(HomeActivity.this);
        SharePref.putStringInPreferences(context, saveDate, "PREF_USER_SAVE", "PREF_USER_SAVE_KEY");
    }

    /**
     * Takes an availability value in a parameter that shadows the order-step field mStatus. For
     * "1" the header uses the primary dark color and the Request label is dark. For any other
     * value, such as "0", the header turns black and the History label is dark instead. In both
     * cases the order request list is fetched.
     */
    private void getOrderPerStatus(String mStatus){
        if (mStatus.equals("1")) {
            getBinding().toolBarDriver.mainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
            getBinding().contentLayout.tvRequest.setTextColor(ContextCompat.getColor(context, R.color.TextColor_Black));
            getBinding().contentLayout.tvHistory.setTextColor(ContextCompat.getColor(context, R.color.light_text_color));
        } else {
            getBinding().toolBarDriver.mainLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.TextColor_Black));
            getBinding().contentLayout.tvRequest.setTextColor(ContextCompat.getColor(context, R.color.light_text_color));
            getBinding().contentLayout.tvHistory.setTextColor(ContextCompat.getColor(context, R.color.TextColor_Black));
        }
        getOrderData();
    }

    /**
     * Id and restaurant address of the held order, passed to the detail screen.
     * changeOrderStatusApiCall parses the id as an integer. Both become empty strings when the
     * order is dropped.
     */
    private String mOrderId = null;
    private String mRestaurantAddress = null;

    /**
     * Sends one location update with no repeat, sets the empty-list message by availability, then
     * fetches the driver's order requests. mUserInformation must be non-null here. Offline, only
     * the progress bar is hidden and the current list stays.
     */
    private void getRequestOrder(String mDriverId, String mAccessToken) {
        // false keeps this single update from scheduling the repeating loop.
        getDriverCurrentLocation(mAccessToken, mDriverId, false);

        if (mUserInformation.getAvailbilityStatus().equalsIgnoreCase("1")) {
            getBinding().contentLayout.recyclerLayout.tvNoData.setText(context.getString(R.string.order_request_not_));
        } else {
            getBinding().contentLayout.recyclerLayout.tvNoData.setText(context.getString(R.string.offline_order_request_not_));
        }

        if (!NetWorkUtils.internetFilter(context)) {
            getBinding().contentLayout.recyclerLayout.progressBar.setVisibility(View.GONE);
            return;
        }
        String driverLanguage = ValidationUtil.getUserAPILanguage(context);
        getBinding().contentLayout.recyclerLayout.progressBar.setVisibility(View.VISIBLE);


        ApiClient.getInstance().getApiService().orderRequestDetails(mAccessToken, mDriverId, driverLanguage, AppUtils.APP_PARAM)
                .enqueue(new Callback<OrderDetails>() {
                    @Override
                    public void onResponse(Call<OrderDetails> call, Response<OrderDetails> response) {
                        if (response.code() == ValidationUtil.SUCCESS) {
                            getBinding().contentLayout.recyclerLayout.progressBar.setVisibility(View.GONE);

                            if (response != null) {
                                int code = response.body().getCode();
                                if (code == ValidationUtil.SUCCESS) {
                                    getBinding().contentLayout.recyclerLayout.tvNoData.setVisibility(View.GONE);
                                    getBinding().contentLayout.recyclerLayout.imageNoData.setVisibility(View.GONE);
                                    getBinding().contentLayout.recyclerLayout.recyclerView.setVisibility(View.VISIBLE);

                                    // A non-empty list goes to checkOrderStatus, which either
                                    // takes up an active order or shows the list. An empty list
                                    // hides the recycler and shows the empty state, leaving any
                                    // held order and the current adapter as they are.
                                    List<OrderResult> orderDetails = response.body().getResult();
                                    if (orderDetails != null && orderDetails.size() > 0) {
                                        getBinding().contentLayout.textViewHIOrder.setVisibility(View.VISIBLE);
                                        getBinding().contentLayout.recyclerLayout.recyclerView.setVisibility(View.VISIBLE);
                                        checkOrderStatus(orderDetails);
                                    } else {
                                        getBinding().contentLayout.recyclerLayout.tvNoData.setVisibility(View.VISIBLE);
                                        getBinding().contentLayout.recyclerLayout.imageNoData.setVisibility(View.VISIBLE);
                                        getBinding().contentLayout.textViewHIOrder.setVisibility(View.GONE);
                                        getBinding().contentLayout.recyclerLayout.recyclerView.setVisibility(View.GONE);
                                    }
                                } else if (code == AppUtils.SESION_EXPIRE) {
                                    SessionExpireHelper sessionExpireHelper = new SessionExpireHelper(context,activity);
                                    sessionExpireHelper.showSessionExpireLogoutAlert(response.body().getMsg());
                                } else {
                                    // Any other server code is treated as no requests. With no
                                    // order held, the ids are cleared, the loop is stopped and an
                                    // empty adapter is bound. A held order keeps its panel and the
                                    // detail toolbar.
                                    ValidationUtil.logPrint(Constant.DATA, response.body().getMsg());
                                    getBinding().contentLayout.recyclerLayout.tvNoData.setVisibility(View.VISIBLE);
                                    getBinding().contentLayout.recyclerLayout.imageNoData.setVisibility(View.VISIBLE);
                                    getBinding().contentLayout.recyclerLayout.recyclerView.setVisibility(View.GONE);
                                    if (!mIsOrderStart) {
                                        mIsOrderStart = false;
                                        mOrderId = "";
                                        mRestaurantAddress = "";
                                        stopHandler();

                                        List<OrderResult> orderDetails = new ArrayList<>();
                                        bindDataOnRecycler(orderDetails);

                                        enableOrderListingLayout(false);
                                        getBinding().toolBarDriver.mainLayout.setVisibility(View.VISIBLE);
                                        getBinding().toolBarDetail.mainLayout.setVisibility(View.GONE);
                                    } else {
                                        getBinding().toolBarDriver.mainLayout.setVisibility(View.GONE);
                                        getBinding().toolBarDetail.mainLayout.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } else {
                            ToastUtils.showFailedToast(activity, context.getString(R.string.please_try_again));
                        }
                    }

                    @Override
                    public void onFailure(Call<OrderDetails> call, Throwable t) {
                        // A network failure shows the empty state but keeps any held order and its
                        // panel.
                        ValidationUtil.logPrint(Constant.ERROR, t.getMessage());
                        getBinding().contentLayout.recyclerLayout.progressBar.setVisibility(View.GONE);
                        getBinding().contentLayout.recyclerLayout.tvNoData.setVisibility(View.VISIBLE);
                        getBinding().contentLayout.recyclerLayout.imageNoData.setVisibility(View.VISIBLE);
                        getBinding().contentLayout.recyclerLayout.recyclerView.setVisibility(View.GONE);

                    }
                });
    }


    /**
     * Decides whether an order is active and which one. Entries whose status, in any letter case,
     * is accepted, onpickup, ontheway or arrived count as active. With nothing held, the first
     * active entry in list order is taken up. For example, [delivered #10, ontheway #11, accepted
     * #12] takes up #11, labels it on delivery and aims directions at its delivery point; #10 is
     * not active, and #12 has a different id from the held one.
     */
    private void checkOrderStatus(List<OrderResult> orderResultList) {
        // Starts false, so only an active entry found in this pass keeps the order panel.
        mIsOrderStart = false;
        if (orderResultList != null && orderResultList.size() > 0) {
            for (int i = 0; i < orderResultList.size(); i++) {
                String request = orderResultList.get(i).getStatus();
                if (request.toLowerCase().equals("accepted") ||
                        request.toLowerCase().equals("onpickup") ||
                        request.toLowerCase().equals("ontheway") ||
                        request.toLowerCase().equals("arrived")) {
                    // While an order is held, another active entry changes neither the label nor
                    // the directions target.
                    if (mOrderRequestResult != null && !mOrderRequestResult.getOrderid().equalsIgnoreCase(orderResultList.get(i).getOrderid())) {
                        continue;
                    }

                    // accepted means heading to pick-up, so directions point at the pick-up
                    // coordinates; ontheway points them at the delivery coordinates. arrived
                    // changes only the label, and onpickup changes neither, keeping the previous
                    // label and target.
                    if (request.toLowerCase().equals("accepted")) {
                        mStatus = context.getString(R.string.on_pickup);
                        mLatitude = orderResultList.get(i).getLatitude();
                        mLongitude = orderResultList.get(i).getLongitude();

                    } else if (request.toLowerCase().equals("ontheway")) {
                        mStatus = context.getString(R.string.on_delivery);
                        mLatitude = orderResultList.get(i).getDeliverylatitude();
                        mLongitude = orderResultList.get(i).getDeliverylongitude();

                    } else {
                        if (request.toLowerCase().equals("arrived")) {
                            mStatus = context.getString(R.string.arrived);
                        }
                    }

                    getBinding().changeStatusLayout.statusView.setText(mStatus);
                    // A matching held order is replaced by the server's fresh copy, so later reads
                    // see its new status and coordinates. Each time an order is taken up this way,
                    // the panel is rebuilt and the location loop restarts.
                    if (mOrderRequestResult != null){
                        if (mOrderRequestResult.getOrderid().equalsIgnoreCase(orderResultList.get(i).getOrderid())){
                            mIsOrderStart = true;
                            mOrderRequestResult = orderResultList.get(i);
                            mOrderId = mOrderRequestResult.getOrderid();
                            mRestaurantAddress = mOrderRequestResult.getAddress();

                            enableChangeStatusLayout(mOrderRequestResult);
                            startHandler();
                        }
                    }else {
                        mIsOrderStart = true;
                        mOrderRequestResult = orderResultList.get(i);
                        mOrderId = mOrderRequestResult.getOrderid();
                        mRestaurantAddress = mOrderRequestResult.getAddress();

                        enableChangeStatusLayout(mOrderRequestResult);
                        startHandler();
                    }
                }
            }
        }

        // With no active order, the held order is dropped, the ids become empty strings, location
        // updates stop, and the full list is shown as received, including entries that are not
        // active.
        if (!mIsOrderStart) {
            mIsOrderStart = false;
            mOrderRequestResult = null;
            mOrderId = "";
            mRestaurantAddress = "";
            stopHandler();

            bindDataOnRecycler(orderResultList);

            enableOrderListingLayout(false);
            getBinding().toolBarDriver.mainLayout.setVisibility(View.VISIBLE);
            getBinding().toolBarDetail.mainLayout.setVisibility(View.GONE);
        } else {
            getBinding().toolBarDriver.mainLayout.setVisibility(View.GONE);
            getBinding().toolBarDetail.mainLayout.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Fetches the driver's history as a map of groups and shows it flattened. Offline, nothing is
     * fetched and the current list stays. Other server codes and failures show the empty state, as
     * in the request list.
     */
    private void getHistoryOrder() {
        getBinding().contentLayout.recyclerLayout.tvNoData.setText(context.getString(R.string.order_hestory));

        if (!NetWorkUtils.internetFilter(context)) {
            getBinding().contentLayout.recyclerLayout.progressBar.setVisibility(View.GONE);
            return;
        }
        getBinding().contentLayout.recyclerLayout.progressBar.setVisibility(View.VISIBLE);
        getBinding().contentLayout.recyclerLayout.tvNoData.setVisibility(View.GONE);
        getBinding().contentLayout.recyclerLayout.imageNoData.setVisibility(View.GONE);

        String driverLanguage = ValidationUtil.getUserAPILanguage(context);
        ApiClient.getInstance().getApiService().orderHistory(mAccessToken, mDriverId, driverLanguage, AppUtils.APP_PARAM)
                .enqueue(new Callback<OrderHestory>() {
                    @Override
                    public void onResponse(Call<OrderHestory> call, Response<OrderHestory> response) {
                        if (response.code() == ValidationUtil.SUCCESS) {
                            getBinding().contentLayout.recyclerLayout.progressBar.setVisibility(View.GONE);
                            if (response != null) {
                                int code = response.body().getCode();
                                if (code == ValidationUtil.SUCCESS) {
                                    getBinding().contentLayout.recyclerLayout.tvNoData.setVisibility(View.GONE);
                                    getBinding().contentLayout.recyclerLayout.imageNoData.setVisibility(View.GONE);
                                    getBinding().contentLayout.recyclerLayout.recyclerView.setVisibility(View.VISIBLE);

                                    // generateOrderHistoryList replaces orderHistoryList before
                                    // the size check reads it.
                                    HashMap<String, ArrayList<OrderHistoryResult>> orderDetails = response.body().getResult();
                                    generateOrderHistoryList(orderDetails);
                                    if (orderHistoryList != null && orderHistoryList.size() > 0) {
                                        getBinding().contentLayout.textViewHIOrder.setVisibility(View.VISIBLE);
                                        getBinding().contentLayout.recyclerLayout.recyclerView.setVisibility(View.VISIBLE);
                                        bindHistoryDataOnRecycler(orderHistoryList);
                                    } else {
                                        getBinding().contentLayout.recyclerLayout.tvNoData.setVisibility(View.VISIBLE);
                                        getBinding().contentLayout.recyclerLayout.imageNoData.setVisibility(View.VISIBLE);
                                        getBinding().contentLayout.textViewHIOrder.setVisibility(View.GONE);
                                        getBinding().contentLayout.recyclerLayout.recyclerView.setVisibility(View.GONE);
                                    }
                                } else if (code == AppUtils.SESION_EXPIRE) {
                                    SessionExpireHelper sessionExpireHelper = new SessionExpireHelper(context,activity);
                                    sessionExpireHelper.showSessionExpireLogoutAlert(response.body().getMsg());

                                } else {
                                    ValidationUtil.logPrint(Constant.DATA, response.body().getMsg());
                                    getBinding().contentLayout.recyclerLayout.tvNoData.setVisibility(View.VISIBLE);
                                    getBinding().contentLayout.recyclerLayout.imageNoData.setVisibility(View.VISIBLE);
                                    getBinding().contentLayout.recyclerLayout.recyclerView.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            ToastUtils.showFailedToast(activity, context.getString(R.string.please_try_again));
                        }
                    }

                    @Override
                    public void onFailure(Call<OrderHestory> call, Throwable t) {
                        ValidationUtil.logPrint(Constant.ERROR, t.getMessage());
                        getBinding().contentLayout.recyclerLayout.progressBar.setVisibility(View.GONE);
                        getBinding().contentLayout.recyclerLayout.tvNoData.setVisibility(View.VISIBLE);
                        getBinding().contentLayout.recyclerLayout.imageNoData.setVisibility(View.VISIBLE);
                        getBinding().contentLayout.recyclerLayout.recyclerView.setVisibility(View.GONE);

                    }
                });
    }

    /**
     * Builds a new adapter with this activity as the row listener. Binding also stops the location
     * loop, which clears mIsOrderStart once a loop has existed.
     */
    private void bindDataOnRecycler(List<OrderResult> orderResultList) {
        mOrderAdapter = new OrderAdapter(context, orderResultList, this);
        getBinding().contentLayout.recyclerLayout.recyclerView.setAdapter(mOrderAdapter);
        stopHandler();

    }

    /**
     * Flattens the grouped history. Keys are sorted in descending string order rather than numeric
     * order, so "9" comes before "10". Within each group, the first order is kept with a date
     * label, and later ones get a blank label. For example, a group [A, B delivered, C not
     * delivered] yields A with its label and B blank, and C is dropped. Null or empty input gives
     * an empty list.
     */
    private void generateOrderHistoryList(HashMap<String, ArrayList<OrderHistoryResult>> orderDetails) {
        if (orderDetails != null && !orderDetails.isEmpty()) {
            orderHistoryList = new ArrayList<OrderHistoryResult>();

            ArrayList<String> keyList = new ArrayList<String>();
            keyList.addAll(orderDetails.keySet());
            for (int j = 0; j < keyList.size(); j++) {
                String mainUid = keyList.get(j);
            }
            //Sort keys in descending order
            Collections.sort(keyList, new Comparator<String>() {
                @Override
                public int compare(String d1, String d2) {
                    return d2.compareTo(d1);
                }
            });

            //Get each ArrayList
            for (int i = 0; i < keyList.size(); i++) {
                String key = keyList.get(i);

                ArrayList<OrderHistoryResult> listData = orderDetails.get(key);
                if (listData != null && listData.size() > 0) {
                    for (int j = 0; j < listData.size(); j++) {
                        OrderHistoryResult order = listData.get(j);

                        if (j == 0) {
                            order.setOrderDisplayDate(CalUtil.getHistoryOrderLabel(order.getOrderDate()));//Date label on the first order of a group
                        } else {
                            order.setOrderDisplayDate("");//Add Blank..
                        }
                        if (j == 0) {
                            orderHistoryList.add(order);
                        } else {
                            //Other orders of a group are added only when delivered
                            if (order.getStatus().equalsIgnoreCase(Constant.DELIVERED)) {
                                orderHistoryList.add(order);
                            }
                        }
                    }
                }
            }
        } else {
            orderHistoryList = new ArrayList<OrderHistoryResult>();
        }
    }

    /**
     * Each history row opens the deliver screen through gotoDeliverScreenFromHestory with
     * IS_ORDER_AVAILABLE false.
     */
    private void bindHistoryDataOnRecycler(List<OrderHistoryResult> orderResultList) {
        mHistoryAdapter = new HomeHistoryAdapter(context, orderResultList, new HistoryOnItemClickListener() {
            @Override
            public void onHistoryItemClick(int position, OrderHistoryResult orderResult) {
                gotoDeliverScreenFromHestory(orderResult);
            }
        });
        getBinding().contentLayout.recyclerLayout.recyclerView.setAdapter(mHistoryAdapter);
    }

    /**
     * Started without asking for a result, so returning from a history entry changes nothing on
     * this screen.
     */
    private void gotoDeliverScreenFromHestory(OrderHistoryResult orderResult) {
        Intent intent = new Intent(context, DeliverAddressActivity.class);
        Gson gson = new Gson();
        String orderdata = gson.toJson(orderResult);
        intent.putExtra(Constant.IS_ORDER_AVAILABLE, false);
        intent.putExtra(Constant.ORDER_RESULT, orderdata);
        startActivity(intent);
    }

    /**
     * Tapping a request row opens the deliver screen, and its answer comes back through
     * onActivityResult.
     */
    @Override
    public void onItemClick(int position, OrderResult orderResult, ImageView imageView) {
        gotoDeliverScreen(orderResult);
    }

    @Override
    public void onItemLongClick(int position, OrderResult orderResult) {

    }

    /**
     * Sends the order as JSON with IS_ORDER_AVAILABLE true under ORDER_REQUEST_CODE, so
     * onActivityResult can handle an accept or a reject.
     */
    private void gotoDeliverScreen(OrderResult orderResult) {
        Intent intent = new Intent(context, DeliverAddressActivity.class);
        Gson gson = new Gson();
        String orderdata = gson.toJson(orderResult);
        intent.putExtra(Constant.IS_ORDER_AVAILABLE, true);
        intent.putExtra(Constant.ORDER_RESULT, orderdata);
        startActivityForResult(intent, Constant.ORDER_REQUEST_CODE);

    }

    /**
     * ORDER_REQUEST_CODE with OK reloads requests after a reject and otherwise takes up the
     * returned order. ORDER_STATUS_CODE with OK sends the chosen step. PERMISSION_CODE restarts
     * the screen whatever the result. ORDER_REQUEST_CODE without OK reloads the request list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == Constant.ORDER_REQUEST_CODE) {
            boolean reject = data.getBooleanExtra("isReject", false);
            if (reject) {
                getBinding().contentLayout.rootLayout.setVisibility(View.VISIBLE);
                getBinding().changeStatusLayout.mainLayout.setVisibility(View.GONE);
                getBinding().tab.linearMainLayout.setVisibility(View.VISIBLE);

                // A reject shows the listing and tabs again and reloads the requests.
                getRequestOrder(mDriverId,mAccessToken);
                getBinding().toolBarDriver.mainLayout.setVisibility(View.VISIBLE);
                getBinding().toolBarDetail.mainLayout.setVisibility(View.GONE);

            } else {
                // The first update is posted to the main queue rather than run here. It therefore
                // sends after this method has stored the order and set mIsOrderStart through
                // enableChangeStatusLayout.
                startHandler();
                // A freshly accepted order starts at the pick-up step, so directions aim at its
                // pick-up coordinates.
                mStatus = context.getString(R.string.on_pickup);
                getBinding().changeStatusLayout.statusView.setText(mStatus);
                String orderRequest = data.getStringExtra(Constant.ORDER_RESULT);
                Gson gson = new Gson();
                OrderResult orderResult = gson.fromJson(orderRequest, OrderResult.class);

                mOrderRequestResult = orderResult;
                mOrderId = orderResult.getOrderid();
                mRestaurantAddress = orderResult.getAddress();
                mLatitude = orderResult.getLatitude();
                mLongitude = orderResult.getLongitude();

                enableChangeStatusLayout(orderResult);
                getBinding().toolBarDriver.mainLayout.setVisibility(View.GONE);
                getBinding().toolBarDetail.mainLayout.setVisibility(View.VISIBLE);
            }
        } else if (resultCode == RESULT_OK && requestCode == Constant.ORDER_STATUS_CODE) {
            final int orderStatus = data.getIntExtra("OrderStatus", -1);
            final int orderCollect = data.getIntExtra("OrderCollect", -1);
            // Both extras must be present. -1 marks a missing one, and then nothing is sent.
            if (orderStatus != -1 && orderCollect != -1) {
                changeOrderStatusApiCall(orderStatus, orderCollect, null);
            }
        } else if (requestCode == Constant.PERMISSION_CODE) {
            // Restarts with the same intent so that a fresh onCreate repeats the permission
            // checks.
            Intent intent = getIntent();
            finishAffinity();
            startActivity(intent);
        }  else if (requestCode == Constant.ORDER_REQUEST_CODE) {
            getOrderData();
        }
    }

    /**
     * Starts the location update loop through getDriverLocation.
     */
    private void startHandler() {
        getDriverLocation();
    }

    /**
     * Switches to the held order's map-and-status panel and hides the listing and tabs. The
     * availability switch is disabled here and enabled again by enableOrderListingLayout.
     * getMapAsync leads to onMapReady, which draws from the points that displayResturantDetails
     * parses.
     */
    private void enableChangeStatusLayout(OrderResult orderRequestResult) {
        mIsOrderStart = true;
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        getBinding().contentLayout.rootLayout.setVisibility(View.GONE);
        getBinding().changeStatusLayout.mainLayout.setVisibility(View.VISIBLE);
        getBinding().tab.linearMainLayout.setVisibility(View.GONE);

        getBinding().toolBarDetail.mainLayout.setVisibility(View.VISIBLE);
        getBinding().toolBarDriver.mainLayout.setVisibility(View.GONE);
        getBinding().toolBarDriver.switchBtn.setEnabled(false);
        displayResturantDetails(orderRequestResult);
    }

    /**
     * Does nothing until a loop has been started once. After that, it drops the pending update and
     * clears mIsOrderStart. The response to an update already in flight then sees the flag false
     * and posts no next one, unless an order is taken up again first.
     */
    private void stopHandler() {
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
            mIsOrderStart = false;
        }
    }


    /**
     * Returns to the request list: it stops the loop, hides the panel, shows the tabs and driver
     * toolbar, and makes the switch usable again. Passing true also reloads the requests.
     */
    private void enableOrderListingLayout(boolean isOrderAvailable) {
        stopHandler();

        getBinding().changeStatusLayout.mainLayout.setVisibility(View.GONE);
        getBinding().tab.linearMainLayout.setVisibility(View.VISIBLE);
        getBinding().contentLayout.rootLayout.setVisibility(View.VISIBLE);
        getBinding().toolBarDriver.switchBtn.setEnabled(true);

        getBinding().toolBarDetail.mainLayout.setVisibility(View.GONE);
        getBinding().toolBarDriver.mainLayout.setVisibility(View.VISIBLE);

        if (isOrderAvailable)
            getOrderData();
    }

    /**
     * Titles the toolbar with the order number and parses the pick-up and delivery points. A point
     * is replaced only when both of its strings are non-empty; otherwise the previous value stays.
     * Non-numeric text makes Double.valueOf throw NumberFormatException.
     */
    private void displayResturantDetails(OrderResult orderRequestResult) {
        getBinding().toolBarDriver.switchBtn.setEnabled(false);
        getBinding().toolBarDetail.tvOrder.setText(context.getString(R.string.order_no) + " #" + orderRequestResult.getOrderid());
        String pickUpLat = orderRequestResult.getLatitude();
        String pickUpLng = orderRequestResult.getLongitude();

        if (pickUpLat != null && !pickUpLat.isEmpty() && pickUpLng != null && !pickUpLng.isEmpty())
            mPickUpLatLng = new LatLng(Double.valueOf(pickUpLat), Double.valueOf(pickUpLng));

        String deliverLat = orderRequestResult.getDeliverylatitude();
        String deliverLng = orderRequestResult.getDeliverylongitude();

        if (deliverLat != null && !deliverLat.isEmpty() && deliverLng != null && !deliverLng.isEmpty())
            mDeliverLatLng = new LatLng(Double.valueOf(deliverLat), Double.valueOf(deliverLng));
    }

    /**
     * Shows a dialog with one row per step, and mStatus decides which rows are already marked. At
     * on pickup, on-the-way is highlighted; at on delivery, collected is also marked and disabled;
     * at arrived, arrived is also marked and disabled. Tapping collected sends 6 with orderCollect
     * 0. Tapping arrived sends 9 with 1 unless the order is still at pick-up. Tapping delivered
     * goes through changeOrderStatus with 7 and 2.
     */
    private void showChangeStatusAlertDialog() {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        View layout = getLayoutInflater().inflate(R.layout.change_alert_dialog_layout, null);
        alertDialog.setView(layout);

        final LinearLayout onTheWay = layout.findViewById(R.id.on_the_way_layout);
        final LinearLayout orderCollected = layout.findViewById(R.id.order_collected_layout);
        final LinearLayout deliveredLayout = layout.findViewById(R.id.delivered_layout);
        final LinearLayout orderArrived = layout.findViewById(R.id.order_arrived_layout);

        final RadioButton rbtnOnTheWay = layout.findViewById(R.id.rbtn_on_the_way);
        final RadioButton rbtnOrderCollected = layout.findViewById(R.id.rbtn_order_collected);

        final RadioButton rbtnOrderArrived = layout.findViewById(R.id.rbtn_order_arrived);

        final TextView onTheWayView = layout.findViewById(R.id.onTheWayView);
        final TextView orderCollectedView = layout.findViewById(R.id.orderCollectedView);
        final TextView orderArrivedTextView = layout.findViewById(R.id.orderArrivedTextView);

        onTheWay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTheWay.setBackgroundColor(ContextCompat.getColor(context, R.color.blue));
                rbtnOnTheWay.setChecked(true);
                onTheWayView.setTextColor(ContextCompat.getColor(context, R.color.TextColor_White));
            }
        });

        // Created before the row listeners that close it on success, because they capture it.
        final AlertDialog OptionDialog = alertDialog.create();

        orderCollected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderCollected.setBackgroundColor(ContextCompat.getColor(context, R.color.yellow));
                rbtnOrderCollected.setChecked(true);
                orderCollectedView.setTextColor(ContextCompat.getColor(context, R.color.TextColor_White));
                changeOrderStatusApiCall(6, 0, OptionDialog);
            }
        });

        orderArrived.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At the pick-up step, arrived is not sent; an alert asks for collection first.
                if (mStatus.equals(context.getString(R.string.on_pickup))) {
                    ValidationUtil.showbaverageAlert(context, context.getResources().getString(R.string.order_collect));
                } else {
                    orderArrived.setBackgroundColor(ContextCompat.getColor(context, R.color.arrived_color));
                    rbtnOrderArrived.setChecked(true);
                    orderArrivedTextView.setTextColor(ContextCompat.getColor(context, R.color.TextColor_White));
                    changeOrderStatusApiCall(9, 1, OptionDialog);
                }
            }
        });

        deliveredLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeOrderStatus(7, 2, OptionDialog);
            }
        });

        if (mStatus.equals(context.getString(R.string.on_pickup))) {
            // performClick runs the on-the-way handler, which only highlights that row.
            onTheWay.performClick();
            orderCollected.setEnabled(true);
        } else if (mStatus.equals(context.getString(R.string.on_delivery))) {
            onTheWay.performClick();
            orderCollected.setBackgroundColor(ContextCompat.getColor(context, R.color.yellow));
            rbtnOrderCollected.setChecked(true);
            orderCollectedView.setTextColor(ContextCompat.getColor(context, R.color.TextColor_White));
            orderCollected.setEnabled(false);
        } else if (mStatus.equals(context.getString(R.string.arrived))) {
            onTheWay.performClick();

            orderCollected.setBackgroundColor(ContextCompat.getColor(context, R.color.yellow));
            rbtnOrderCollected.setChecked(true);
            orderCollectedView.setTextColor(ContextCompat.getColor(context, R.color.TextColor_White));
            orderCollected.setEnabled(false);

            orderArrived.setBackgroundColor(ContextCompat.getColor(context, R.color.arrived_color));
            rbtnOrderArrived.setChecked(true);
            orderArrivedTextView.setTextColor(ContextCompat.getColor(context, R.color.TextColor_White));
            orderArrived.setEnabled(false);
        }

        OptionDialog.show();
    }

    /**
     * Keeps the step order for delivery. At pick-up the driver is told to collect first, and at on
     * delivery to arrive first. The change is sent only from arrived or any other label. For
     * example, with mStatus equal to the arrived string, delivering sends 7 with orderCollect 2.
     */
    private void changeOrderStatus(int orderStatus, int orderCollect, Dialog OptionDialog) {
        if (mStatus.equals(context.getString(R.string.on_pickup))) {
            ValidationUtil.showbaverageAlert(context, context.getResources().getString(R.string.order_collect));
        } else if (mStatus.equals(context.getString(R.string.on_delivery))) {
            ValidationUtil.showbaverageAlert(context, context.getResources().getString(R.string.order_arrived));
        } else {
            changeOrderStatusApiCall(orderStatus, orderCollect, OptionDialog);
        }
    }

    /**
     * Sends a step change for the held order and applies it locally on success. orderCollect picks
     * the follow-up: 0 moves to on delivery and opens details, 1 marks arrived, and any other
     * value finishes the order. Offline, it returns without a message. mOrderId must parse as an
     * integer, or Integer.parseInt throws before the call is made.
     */
    private void changeOrderStatusApiCall(int orderStatus, final int orderCollect, final Dialog OptionDialog) {
        if (!NetWorkUtils.internetFilter(getApplicationContext())) {
            return;
        }

        NetWorkUtils.showDialog(HomeActivity.this);
        String driverLanguage = ValidationUtil.getUserAPILanguage(context);
        ApiClient.getInstance().getApiService().changeOrderStatus(mAccessToken, mDriverId,
                Integer.parseInt(mOrderId),
                orderStatus,
                driverLanguage,
                AppUtils.APP_PARAM)
                .enqueue(new Callback<GlobalMessage>() {
                    @Override
                    public void onResponse(@NonNull Call<GlobalMessage> call,
                                           @NonNull Response<GlobalMessage> response) {
                        NetWorkUtils.dismissDialog();
                        if (response.code() == ValidationUtil.SUCCESS) {
                            int code = response.body().getCode();
                            if (code == ValidationUtil.SUCCESS) {
                                // OptionDialog is null when the call comes from onActivityResult.
                                // The dialog closes only on success and stays open after an error.
                                if (OptionDialog != null && OptionDialog.isShowing()) {
                                    OptionDialog.dismiss();
                                }
                                if (orderCollect == 0) {
                                    mStatus = context.getString(R.string.on_delivery);
                                    getBinding().changeStatusLayout.statusView.setText(context.getString(R.string.on_delivery));
                                    if (mOrderRequestResult != null) {
                                        // Directions now aim at the delivery point. Exceptions
                                        // from opening the detail screen are swallowed, so the
                                        // step update above is kept.
                                        mLatitude = mOrderRequestResult.getDeliverylatitude();
                                        mLongitude = mOrderRequestResult.getDeliverylongitude();
                                    }
                                    try {
                                        moveToDetailScreen();
                                    } catch (Exception ex) {

                                    }
                                } else if (orderCollect == 1) {
                                    mStatus = context.getString(R.string.arrived);
                                    getBinding().changeStatusLayout.statusView.setText(mStatus);
                                } else {
                                    if (code == AppUtils.SESION_EXPIRE) {
                                        SessionExpireHelper sessionExpireHelper = new SessionExpireHelper(context,activity);
                                        sessionExpireHelper.showSessionExpireLogoutAlert(response.body().getMsg());
                                    } else {
                                        // Billing opens before the held order is cleared, because
                                        // it reads the total from it. The payment method is
                                        // matched against a localized label, ignoring case.
                                        if (orderCollect == 2 && mOrderRequestResult.getPaymentMethod()
                                                .equalsIgnoreCase(context.getString(R.string.cash_on_delivery_new))) {
                                            moveToBillingScreen();
                                        }
                                        mOrderRequestResult = null;
                                        enableOrderListingLayout(true);
                                    }
                                }
                            } else {
                                // On session expiry, the location loop stops. A reassigned order
                                // is dropped and the list is reloaded. Other codes leave
                                // everything as it was.
                                if (code == AppUtils.SESION_EXPIRE) {
                                    SessionExpireHelper sessionExpireHelper = new SessionExpireHelper(context,activity);
                                    sessionExpireHelper.showSessionExpireLogoutAlert(response.body().getMsg());
                                    stopHandler();
                                } else if (code == AppUtils.ORDER_REASSIGN) {
                                    stopHandler();
                                    mOrderRequestResult = null;
                                    enableOrderListingLayout(true);
                                }
                            }

                        } else {
                            ToastUtils.showFailedToast(getActivity(), context.getString(R.string.please_try_again));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<GlobalMessage> call, @NonNull Throwable t) {
                        NetWorkUtils.dismissDialog();
                        ToastUtils.showFailedToast(getActivity(), context.getString(R.string.please_try_again));
                    }
                });
    }

    /**
     * Keeps the map and draws only when both points are known: markers first, then a route from
     * DrawRouteMaps. clear first removes markers and routes left from any earlier order.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        if (mPickUpLatLng != null && mDeliverLatLng != null) {
            mMap.clear();

            addMarkerOnMap();

            if (mMap != null) {
                DrawRouteMaps.getInstance(context).draw(mPickUpLatLng, mDeliverLatLng, mMap);
            }

        }
    }

    /**
     * Places the pick-up and delivery markers and enables scroll gestures and zoom controls. It
     * fits the camera to both points with the screen width, a 250-pixel height and 30-pixel
     * padding, an overload of newLatLngBounds that works before the map view is laid out. It then
     * animates to the pick-up point at zoom 13, so the final view centers on pick-up rather than
     * showing both points.
     */
    private void addMarkerOnMap() {
        BitmapDescriptor defaultMarker = BitmapDescriptorFactory.fromResource(R.drawable.group_3);
        BitmapDescriptor deliverMarker = BitmapDescriptorFactory.fromResource(R.drawable.group_4);

        mMap.addMarker(new MarkerOptions().position(mPickUpLatLng).icon(defaultMarker));
        mMap.addMarker(new MarkerOptions().position(mDeliverLatLng).icon(deliverMarker));

        mMap.getUiSettings().setScrollGesturesEnabled(true);
        mMap.getUiSettings().setZoomControlsEnabled(true);
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(mPickUpLatLng);
        builder.include(mDeliverLatLng);

        LatLngBounds bounds = builder.build();

        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds,
                size.x,
                250,
                30));
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mPickUpLatLng, 13.0f));
    }

    /**
     * Each call cancels the pending update of the previous pair and replaces mHandler and
     * mRunnable, so one loop runs however often an order is adopted again. The first update is
     * posted at once; later ones are posted from the response callback.
     */
    private void getDriverLocation() {
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
        }
        mHandler = new Handler();
        mRunnable = new Runnable() {
            @Override
            public void run() {
                getDriverCurrentLocation(mAccessToken, mDriverId, true);
            }
        };
        mHandler.post(mRunnable);
    }

    /**
     * Sends the current GPS fix to the server as strings. With isHandlerAvailable true, each call
     * is one step of the loop. Offline, it returns before sending and schedules nothing, so a
     * running loop stops until startHandler runs again.
     */
    private void getDriverCurrentLocation(String mAccessToken, String mDriverId,
                                          final boolean isHandlerAvailable) {
        GPSTracker mGps = new GPSTracker(context);
        Double latitude = mGps.getLatitude();
        Double longitude = mGps.getLongitude();

        if (!NetWorkUtils.internetFilter(getApplicationContext())) {
            return;
        }

        String driverLanguage = ValidationUtil.getUserAPILanguage(context);
        ApiClient.getInstance().getApiService().updateCurrentLocation(mAccessToken, mDriverId,
                String.valueOf(latitude),
                String.valueOf(longitude),
                driverLanguage,
                AppUtils.APP_PARAM)
                .enqueue(new Callback<GlobalMessage>() {
                    @Override
                    public void onResponse(@NonNull Call<GlobalMessage> call,
                                           @NonNull Response<GlobalMessage> response) {
                        // The next update is scheduled only after an HTTP success with
                        // isHandlerAvailable true and the order still running, handlerWait later,
                        // replacing any update already pending. onFailure schedules nothing, so
                        // the repeat ends there. A non-success code stops it explicitly.
                        if (response.code() == ValidationUtil.SUCCESS) {
                            // Repeat the location update while an order is running
                            if (isHandlerAvailable && mIsOrderStart) {
                                mHandler.removeCallbacks(mRunnable);
                                mHandler.postDelayed(mRunnable, handlerWait);
                            }
                            int code = response.body().getCode();
                            // The reschedule above happens before the body code is read, so a
                            // session expiry has to cancel it with stopHandler.
                            if (code == AppUtils.SESION_EXPIRE) {
                                SessionExpireHelper sessionExpireHelper = new SessionExpireHelper(context,activity);
                                sessionExpireHelper.showSessionExpireLogoutAlert(response.body().getMsg());
                                stopHandler();
                            }

                        } else {
                            ToastUtils.showFailedToast(getActivity(), context.getString(R.string.please_try_again));
                            stopHandler();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<GlobalMessage> call, @NonNull Throwable t) {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The notification receiver is unregistered in onPause, so only the token receiver and
        // the location updates are released here.
        if (context != null && mFCMTokenRefreshBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(mFCMTokenRefreshBroadcastReceiver);
        }
        stopHandler();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Opens an external maps app with a driving-directions link to mLatitude and mLongitude, the
     * pick-up or delivery point chosen by the current step. Nothing happens when Play services is
     * not available.
     */
    private void redirectLocationOnMap() {
        if (AppUtils.isGooglePlayServicesAvailable(activity)) {
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?"
                    + "daddr=" + mLatitude + "," + mLongitude + "&directionsmode=driving"));
            startActivity(intent);
        }
    }
}
