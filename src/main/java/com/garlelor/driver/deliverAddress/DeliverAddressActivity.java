/*
 * Shows one order's pickup and delivery details from an order JSON passed in the launching intent,
 * either as a live order with an accept/reject bar or as a history order without it. onCreate runs
 * initHeader, initUi and setListener in that order. initUi first calls displayOrderDetails, which
 * parses the JSON into one of two order fields and then calls getAddress to store the pickup and
 * delivery coordinates that the map buttons use. Accepting or rejecting sends a status change
 * through Retrofit and reports the outcome to the caller with setResult before finishing. While
 * the screen is resumed, a local broadcast receiver listens for silent notifications that send the
 * driver back to HomeActivity.
 */
package com.garlelor.driver.deliverAddress;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.maps.GoogleMap;
import com.google.gson.Gson;
import com.garlelor.driver.R;
import com.garlelor.driver.dashboard.HomeActivity;
import com.garlelor.driver.dashboard.OrderHistoryResult;
import com.garlelor.driver.dashboard.OrderResult;
import com.garlelor.driver.dashboard.SessionExpireHelper;
import com.garlelor.driver.databinding.ActivityDeliverAddressBinding;
import com.garlelor.driver.detail.DetailActivity;
import com.garlelor.driver.detail.OrderModel;
import com.garlelor.driver.rest.ApiClient;
import com.garlelor.driver.restModel.Result;
import com.garlelor.driver.utils.AppUtils;
import com.garlelor.driver.utils.Constant;
import com.garlelor.driver.utils.GlobalMessage;
import com.garlelor.driver.utils.NetWorkUtils;
import com.garlelor.driver.utils.SharePref;
import com.garlelor.driver.utils.ToastUtils;
import com.garlelor.driver.utils.ValidationUtil;

import retrofit2.Call;
import retrofit2.Response;

public class DeliverAddressActivity extends AppCompatActivity {
    private static final int DELAY = 100;
    private Context context;
    private Activity activity;
    private ActivityDeliverAddressBinding mBinding;
    private GoogleMap mMap;
    /**
     * Only the object matching mIsOrderAvailable is filled by displayOrderDetails, and every later
     * handler branches on that flag to decide which one to read.
     */
    private OrderResult mOrderResultObj;
    private OrderHistoryResult mOrderHestoryResultObj;


    /**
     * Driver id and access token come from the saved user JSON in initUi; they stay null when
     * nothing is stored and are read only when changeOrderStatus builds its request.
     */
    String mDriverId;
    /**
     * Delivery coordinates are filled by getAddress and opened by the delivery location pin.
     */
    private String mAccessToken, mDeliveryLat, mDeliveryLng;
    /**
     * mOrderId is parsed to an int in changeOrderStatus, so it must hold a decimal integer; mLat
     * and mLng are the pickup coordinates used by the pickup location pin.
     */
    private String mOrderId, mLat, mLng;
    /**
     * Set by the accept or reject click just before changeOrderStatus reads it: 2 on accept, 3 on
     * reject.
     */
    private int mStatus;
    private ImageView baverageImage;
    /**
     * Read from the IS_ORDER_AVAILABLE intent extra; true means a live order (OrderResult), false
     * means a history order (OrderHistoryResult).
     */
    boolean mIsOrderAvailable;
    private Interpolator interpolator;

    /**
     * Both getters return this activity once onCreate has run; the call dialog and the failure
     * toasts use them from inside anonymous classes.
     */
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
        // Assigned before anything else because initUi, the listeners and the dialogs all read
        // context and activity.
        context = this;
        activity = this;
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_deliver_address);


        // initUi needs mBinding to be set, and setListener runs last so that no button can act
        // before the order fields are filled.
        initHeader();
        initUi();
        setListener();
    }

    private void initHeader() {
        mBinding.toolBar.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initUi() {
        displayOrderDetails();
        // When no user JSON is stored, Gson yields null and the driver id and token stay unset;
        // reading them after displayOrderDetails is fine because only the later status request
        // uses them.
        String data = SharePref.getInstance(this).getStringFromPreferences(context, null, "PREF_USER_SAVE", "PREF_USER_SAVE_KEY");
        Gson gson = new Gson();
        Result userResult = gson.fromJson(data, Result.class);
        if (userResult != null) {
            mDriverId = userResult.getDriverid();
            mAccessToken = userResult.getAccesstoken();
        }


    }

    private void displayOrderDetails() {
        // A missing extra defaults to false, so the screen then takes the history branch.
        mIsOrderAvailable = getIntent().getBooleanExtra(Constant.IS_ORDER_AVAILABLE, false);
        if (mIsOrderAvailable) {
            Log.e("mIsOrderAvailable", "" + mIsOrderAvailable);
            String orderJson = getIntent().getStringExtra(Constant.ORDER_RESULT);
            // The bottom bar holding Accept and Reject is shown only for live orders.
            mBinding.bottomLayout.mainLayout.setVisibility(View.VISIBLE);
            Gson gson = new Gson();
            mOrderResultObj = gson.fromJson(orderJson, OrderResult.class);
            if (mOrderResultObj != null) {
                mOrderId = mOrderResultObj.getOrderid();
                // Glide loads the image only when validateImageURL returns a non-empty string;
                // otherwise the placeholder is set directly, without a request.
                String mIconImage = AppUtils.validateImageURL(mOrderResultObj.getIconImage());
                if (mIconImage != null && mIconImage.length() > 0) {
                    Log.d("", "JACk image " + mIconImage);
                    // The image is centre-cropped and given corners rounded by
                    // AppUtils.IMAGE_ROUNDED_CORNER; the placeholder shows while it loads and
                    // again if loading fails.
                    RequestOptions requestOptions = new RequestOptions()
                            .centerCrop()
                            .placeholder(R.drawable.place_holder)
                            .transforms(new CenterCrop(), new RoundedCorners(AppUtils.IMAGE_ROUNDED_CORNER))
                            .error(R.drawable.place_holder)
                            .priority(Priority.HIGH);
                    Glide.with(context)
                            .load(mIconImage)
                            .apply(requestOptions)
                            .into(mBinding.contentLayout.restaurantImage);
                } else{
                    mBinding.contentLayout.restaurantImage.setImageResource(R.drawable.place_holder);
                }
                ;
                String lang = ValidationUtil.getUserAPILanguage(context);


                // A language code of "E" shows getRestaurantname; any other code shows the name
                // from getRestaurantname_thai.
                String restaurantname = lang.equals("E") ? mOrderResultObj.getRestaurantname() : mOrderResultObj.getRestaurantname_thai();
                mBinding.contentLayout.restaurantName.setText(restaurantname);

                mBinding.contentLayout.tvOrder.setText(
                        context.getString(R.string.order_id) + " #" + mOrderResultObj.getOrderid()
                );
                // The displayed price is the order total plus the driver tip; for example, a total
                // of "150" and a tip of "20" give 170.0, which is passed to convert2DecimalPlaces
                // and prefixed with the symbol from getCURRENCY. Both strings must parse as
                // floats.
                float driver_tip = Float.parseFloat(mOrderResultObj.getDriverTip());
                float totalAMt = Float.parseFloat(mOrderResultObj.getTotalAmount());
                float totalamount = totalAMt + driver_tip;
                String price = ValidationUtil.getCURRENCY(context) + ValidationUtil.convert2DecimalPlaces(totalamount);
                mBinding.contentLayout.tvPrice.setText(price);

                mOrderResultObj.getLatitude();
                mOrderResultObj.getLongitude();
                mOrderResultObj.getDeliverylatitude();
                mOrderResultObj.getDeliverylongitude();
                enableBaverageImage(mOrderResultObj.getIsBravges());
                // The two call buttons are hidden once the status equals DELIVERED, ignoring case,
                // and are shown for any other status.
                if (mOrderResultObj.getStatus().equalsIgnoreCase(Constant.DELIVERED)) {
                    mBinding.contentLayout.textViewCallUser.setVisibility(View.GONE);
                    mBinding.contentLayout.textViewCallRestaurant.setVisibility(View.GONE);
                } else {
                    mBinding.contentLayout.textViewCallUser.setVisibility(View.VISIBLE);
                    mBinding.contentLayout.textViewCallRestaurant.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // History orders hide the accept/reject bar, so changeOrderStatus cannot be reached
            // from this branch. The same ORDER_RESULT extra is parsed here as OrderHistoryResult.
            mBinding.bottomLayout.mainLayout.setVisibility(View.GONE);
            String orderJson = getIntent().getStringExtra(Constant.ORDER_RESULT);
            Gson gson = new Gson();
            mOrderHestoryResultObj = gson.fromJson(orderJson, OrderHistoryResult.class);
            if (mOrderHestoryResultObj != null) {
                mOrderId = mOrderHestoryResultObj.getOrderid();
                Log.e("DeliverAddress", "" + mOrderId);
                String mIconImage = AppUtils.validateImageURL(mOrderHestoryResultObj.getIconImage());
                if (mIconImage != null && mIconImage.length() > 0) {
                    Log.d("", "JACk image " + mIconImage);
                    RequestOptions requestOptions = new RequestOptions()
                            .centerCrop()
                            .placeholder(R.drawable.place_holder)
                            .transforms(new CenterCrop(), new RoundedCorners(AppUtils.IMAGE_ROUNDED_CORNER))
                            .error(R.drawable.place_holder)
                            .priority(Priority.HIGH);
                    Glide.with(context)
                            .load(mIconImage)
                            .apply(requestOptions)
                            .into(mBinding.contentLayout.restaurantImage);
                }else{
                    mBinding.contentLayout.restaurantImage.setImageResource(R.drawable.place_holder);
                };
                // Unlike the live branch, this one makes no language choice and always shows
                // getRestaurantname.
                mBinding.contentLayout.restaurantName.setText(mOrderHestoryResultObj.getRestaurantname());
                mBinding.contentLayout.tvOrder.setText(
                        context.getString(R.string.order_id) + " #" + mOrderHestoryResultObj.getOrderid()
                );
                float driver_tip = Float.parseFloat(mOrderHestoryResultObj.getDriverTip());
                float totalAMt = Float.parseFloat(mOrderHestoryResultObj.getTotalAmount());
                float totalamount = totalAMt + driver_tip;
                String price = ValidationUtil.getCURRENCY(context) + ValidationUtil.convert2DecimalPlaces(totalamount);
                mBinding.contentLayout.tvPrice.setText(price);

                mOrderHestoryResultObj.getLatitude();
                mOrderHestoryResultObj.getLongitude();
                mOrderHestoryResultObj.getDeliverylatitude();
                mOrderHestoryResultObj.getDeliverylongitude();
                enableBaverageImage(mOrderHestoryResultObj.getIsBravges());
                if (mOrderHestoryResultObj.getStatus().equalsIgnoreCase(Constant.DELIVERED)) {
                    mBinding.contentLayout.textViewCallUser.setVisibility(View.GONE);
                    mBinding.contentLayout.textViewCallRestaurant.setVisibility(View.GONE);
                } else {
                    mBinding.contentLayout.textViewCallUser.setVisibility(View.VISIBLE);
                    mBinding.contentLayout.textViewCallRestaurant.setVisibility(View.VISIBLE);
                }
            }
        }

        // getAddress runs after parsing because it reads whichever order object this method has
        // just filled.
        getAddress();

    }

    /**
     * Accept, reject, beverages and the two map pins share onClickListener, which switches on the
     * view id; order details and the two call buttons have their own listeners.
     */
    private void setListener() {
        mBinding.bottomLayout.tvReject.setOnClickListener(onClickListener);
        mBinding.contentLayout.icLocation.setOnClickListener(onClickListener);
        mBinding.bottomLayout.tvAccept.setOnClickListener(onClickListener);
        mBinding.contentLayout.ivBaverages.setOnClickListener(onClickListener);
        mBinding.contentLayout.deliveryIcLocation.setOnClickListener(onClickListener);
        mBinding.contentLayout.linearViewOrder.setOnClickListener(onDetailsClickListener);
        mBinding.contentLayout.textViewCallRestaurant.setOnClickListener(onCallClickListener);
        mBinding.contentLayout.textViewCallUser.setOnClickListener(onCallClickListener);
    }


    /**
     * show confirmation dialog to call the user or the restaurant
     *
     * @param phoneNo number to call
     * @param name    name shown in the dialog
     */
    private void showCallConfirmationAlert(String phoneNo, String name) {
        // Copied into a final local so that the positive-button callback can use it.
        final String phone = phoneNo;
        String alertMsg = getContext().getString(R.string.Call_driver, name + "");


        // Create the alert dialog using alert dialog builder
        AlertDialog dialog = new AlertDialog.Builder(this.context, R.style.AppAlertDialogStyleTheme1)
                .setMessage(alertMsg).setCancelable(false)
                .setPositiveButton(context.getResources().getText(R.string.ok), new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
                // The dialog is dismissed first in either case; the call is placed only when the
                // number is non-empty.
                if (phone != null && phone.length() > 0) {
                    AppUtils.makeCall(phoneNo, getActivity());
                }
            }
        }).setNegativeButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        }).create();

        dialog.show();
        // The font is applied after show() because the dialog builds its message view when it is
        // shown.
        Typeface typeface;
        typeface = ResourcesCompat.getFont(context, R.font.f_book);
        TextView textView = dialog.findViewById(android.R.id.message);
        textView.setTypeface(typeface);
    }

    // Enable Baverage Image based on API responce
    private void enableBaverageImage(String isBaverages) {
        // A value of "0" hides the beverage icon, and any other value shows it.
        if (!isBaverages.equals("0")) {
            mBinding.contentLayout.ivBaverages.setVisibility(View.VISIBLE);
        } else {
            mBinding.contentLayout.ivBaverages.setVisibility(View.GONE);
        }


    }

    /**
     * The switch matches on the clicked view's id; a view whose id has no case does nothing.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tvAccept:

                    // Accept passes false, so on success the result intent also carries the order
                    // JSON.
                    mStatus = 2;
                    changeOrderStatus(false);

                    break;

                case R.id.tvReject:
                    mStatus = 3;
                    changeOrderStatus(true);

                    break;

                case R.id.ivBaverages:
                    ValidationUtil.showbaverageAlert(context, context.getString(R.string.beverages_txt));
                    break;

                case R.id.ic_location:
                    redirectLocationOnMap(mLat, mLng);
                    break;
                case R.id.delivery_ic_location:
                    redirectLocationOnMap(mDeliveryLat, mDeliveryLng);
                    break;
            }
        }
    };

    private View.OnClickListener onDetailsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only the order id and the restaurant address are sent to DetailActivity, as JSON in
            // the "OrderData" extra; the restaurant address comes from whichever order object is
            // loaded.
            Gson gson = new Gson();
            OrderModel orderModel = new OrderModel();
            orderModel.setOrderId(mOrderId);
            Log.e("mOrderId", "" + mOrderId);
            if (mIsOrderAvailable) {
                orderModel.setRestaurantAddress(mOrderResultObj.getAddress());
            }else {
                orderModel.setRestaurantAddress(mOrderHestoryResultObj.getAddress());
            }
            String data = gson.toJson(orderModel);
            Intent mIntent = new Intent(context, DetailActivity.class);
            mIntent.putExtra("OrderData", data);
            Log.e("OrderData", "" + data);
            context.startActivity(mIntent);
        }
    };
    private View.OnClickListener onCallClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Both values are filled from the loaded order object before the confirmation dialog
            // opens.
            String mName = "";
            String mNumber = "";
            switch (v.getId()) {
                case R.id.textViewCallUser:
                    if (mIsOrderAvailable) {
                        // Calling the user uses the delivery name and the customer number; calling
                        // the restaurant uses the pickup name and the restaurant number.
                        mName = mOrderResultObj.getDeliveryname();
                        mNumber = mOrderResultObj.getCustomer_number();
                    } else {
                        mName = mOrderHestoryResultObj.getDeliveryname();
                        mNumber = mOrderHestoryResultObj.getCustomer_number();
                    }
                    showCallConfirmationAlert(mNumber, mName);
                    break;
                case R.id.textViewCallRestaurant:
                    if (mIsOrderAvailable) {
                        mName = mOrderResultObj.getPickupname();
                        mNumber = mOrderResultObj.getRestaurant_number();
                    } else {
                        mName = mOrderHestoryResultObj.getPickupname();
                        mNumber = mOrderHestoryResultObj.getRestaurant_number();
                    }
                    showCallConfirmationAlert(mNumber, mName);
                    break;
            }
        }
    };

    //This method is used for Change Order Status
    private void changeOrderStatus(final boolean isOrderRejected) {
        // When internetFilter reports no connection, the method returns before any progress dialog
        // is shown.
        if (!NetWorkUtils.internetFilter(getApplicationContext())) {
            return;
        }

        // This progress dialog is dismissed in both Retrofit callbacks, and again in onDestroy if
        // the screen closes first.
        NetWorkUtils.showDialog(context);

        String lang = ValidationUtil.getUserAPILanguage(context);
        // The same acknowledged value of "3" is sent with both accept and reject; only mStatus
        // differs between them.
        String acknowlwdged = "3";
        // The request carries the token, the driver id, the order id parsed to an int, mStatus and
        // the language code; enqueue runs it asynchronously and delivers the callbacks afterwards.
        ApiClient.getInstance().getApiService().
                changeOrderStatus(mAccessToken,
                        mDriverId,
                        Integer.parseInt(mOrderId),
                        mStatus,
                        lang,
                        acknowlwdged
                ).enqueue(new retrofit2.Callback<GlobalMessage>() {
            @Override
            public void onResponse(@NonNull Call<GlobalMessage> call, @NonNull Response<GlobalMessage> response) {

                NetWorkUtils.dismissDialog();
                // Success needs both the HTTP code and the body's own code to equal
                // ValidationUtil.SUCCESS.
                if (response.code() == ValidationUtil.SUCCESS) {

                    int status = response.body().getCode();
                    if (status == ValidationUtil.SUCCESS) {
                        // Every successful result carries "isReject"; only an accepted order also
                        // carries its JSON under ORDER_RESULT.
                        Intent i = new Intent();
                        if (isOrderRejected) {
                            i.putExtra("isReject", isOrderRejected);
                        } else {
                            i.putExtra("isReject", isOrderRejected);
                            i.putExtra(Constant.ORDER_RESULT, new Gson().toJson(mOrderResultObj));
                        }
                        setResult(Activity.RESULT_OK, i);
                        // setResult is called before finish so that the launching screen receives
                        // RESULT_OK together with this intent.
                        finish();
                    }
                    else if (status == AppUtils.SESION_EXPIRE){
                        // A body code equal to AppUtils.SESION_EXPIRE shows the logout alert with
                        // the server's message instead of a toast.
                        new SessionExpireHelper(context,activity).showSessionExpireLogoutAlert(response.body().getMsg());

                    }

                    else {
                        // Any other body code shows the server's own message as a failure toast.
                        ToastUtils.showFailedToast(getActivity(), response.body().getMsg());
                    }
                } else {
                    // A non-success HTTP code shows the generic retry message.
                    ToastUtils.showFailedToast(getActivity(), context.getString(R.string.please_try_again));
                }
            }

            @Override
            public void onFailure(@NonNull Call<GlobalMessage> call, @NonNull Throwable t) {
                // On a network error or an exception, the dialog is dismissed and the same retry
                // message is shown.
                NetWorkUtils.dismissDialog();
                ToastUtils.showFailedToast(getActivity(), context.getString(R.string.please_try_again));
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the progress dialog in case the activity is destroyed while a status request
        // is still pending.
        NetWorkUtils.dismissDialog();

    }

    private void redirectLocationOnMap(String latitude, String longitude) {
        // Nothing happens when Google Play services is unavailable. Otherwise a driving-directions
        // URL is opened; for example, a latitude of "1.5" and a longitude of "2.5" give
        // daddr=1.5,2.5&directionsmode=driving.
        if (AppUtils.isGooglePlayServicesAvailable(this)) {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://maps.google.com/maps?" + "daddr=" + latitude + "," + longitude + "&directionsmode=driving"));
            startActivity(intent);
        }
    }

    /*
     * This method is used for set the addresses and locations
     * */
    private void getAddress() {
        // The pickup name, address and coordinates come from whichever object mIsOrderAvailable
        // selects.
        if (mIsOrderAvailable) {
            mBinding.contentLayout.userNameView.setText(mOrderResultObj.getPickupname());
            mBinding.contentLayout.addressView.setText(mOrderResultObj.getAddress());
            mLat = mOrderResultObj.getLatitude();
            mLng = mOrderResultObj.getLongitude();
        } else {
            mBinding.contentLayout.userNameView.setText(mOrderHestoryResultObj.getPickupname());
            mBinding.contentLayout.addressView.setText(mOrderHestoryResultObj.getAddress());
            mLat = mOrderHestoryResultObj.getLatitude();
            mLng = mOrderHestoryResultObj.getLongitude();
        }


        // For live orders, a non-empty locality is put before the delivery address; for example,
        // locality "A" and address "B" show as "A, B", and an empty locality shows only "B".
        if (mOrderResultObj != null || mOrderHestoryResultObj != null) {
            if (mIsOrderAvailable) {
                mBinding.contentLayout.deliveryNameView.setText(mOrderResultObj.getDeliveryname());
                if (!mOrderResultObj.getLocality().equalsIgnoreCase("")) {
                    String fullAddress = mOrderResultObj.getLocality() + ", " + mOrderResultObj.getDeliveryaddress();
                    mBinding.contentLayout.deliveryAddressView.setText(fullAddress);
                } else {
                    String fullAddress = mOrderResultObj.getDeliveryaddress();
                    mBinding.contentLayout.deliveryAddressView.setText(fullAddress);
                }
                mDeliveryLat = mOrderResultObj.getDeliverylatitude();
                mDeliveryLng = mOrderResultObj.getDeliverylongitude();
            } else {
                mBinding.contentLayout.deliveryNameView.setText(mOrderHestoryResultObj.getDeliveryname());
                // A history order has no locality: the delivery address is shown alone.
                mBinding.contentLayout.deliveryAddressView.setText(mOrderHestoryResultObj.getDeliveryaddress());
                mDeliveryLat = mOrderHestoryResultObj.getDeliverylatitude();
                mDeliveryLng = mOrderHestoryResultObj.getDeliverylongitude();
            }
        }
    }

    private BroadcastReceiver mNotificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only broadcasts with isSilent set to true act: they open HomeActivity and finish
            // this screen. Others are ignored.
            boolean isSilent = intent.getBooleanExtra("isSilent", false);
            if (isSilent) {
                Intent mIntent = new Intent(DeliverAddressActivity.this, HomeActivity.class);
                startActivity(mIntent);
                finish();
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // The action string must match the sender's exactly. Registering here and unregistering in
        // onPause means broadcasts are received only while the screen is resumed.
        LocalBroadcastManager.getInstance(this).registerReceiver(mNotificationReceiver, new IntentFilter("NOTIFICATION ACTION"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so the receiver is never registered twice.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mNotificationReceiver);
    }


    @Override
    public void onBackPressed() {
        // Only delegates to the default back behaviour; the toolbar back image also calls this
        // method.
        super.onBackPressed();
    }
}
