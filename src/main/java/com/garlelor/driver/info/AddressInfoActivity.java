/*
 * Shows the pickup and delivery name and address of one order passed in the launching intent as
 * JSON. It lets the driver open either point in a maps app or call the restaurant or the customer
 * after a confirmation dialog. onCreate binds the layout, sets the title and click listeners, then
 * reads the intent. That JSON is parsed as a current order and, when the availability flag is
 * false, also as a history order. mIsOrderAvailable then picks which object getAddress and both
 * call cases read. getAddress caches the coordinates used by the location clicks.
 */
package com.garlelor.driver.info;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.garlelor.driver.R;
import com.garlelor.driver.dashboard.OrderHistoryResult;
import com.garlelor.driver.dashboard.OrderResult;
import com.garlelor.driver.databinding.ActivityAddInfoBinding;
import com.garlelor.driver.utils.AppUtils;
import com.garlelor.driver.utils.Constant;

public class AddressInfoActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds both the header and content layouts; it is assigned first in onCreate because every
     * later method writes into its views.
     */
    private ActivityAddInfoBinding mBinding;
    private Context context;
    private Activity activity;
    private OrderHistoryResult mOrderHestoryResultObj;
    private OrderResult mOrderResultObj;
    /**
     * Set once from the intent; every branch below uses it to choose between mOrderResultObj and
     * mOrderHestoryResultObj.
     */
    private boolean mIsOrderAvailable;
    private String mOrderId;
    /**
     * Pickup coordinates kept as strings exactly as the order holds them, copied in getAddress and
     * pasted into the maps URL unchanged.
     */
    private String mLat, mLng;
    private String mDeliveryLat, mDeliveryLng;
    private int mStatus;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede initValues, setListner and getIntentValues, which all dereference mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_info);
        context = this;
        activity = this;
        initValues();
        setListner();
        // Runs last because it may call finish() when no order arrived, and it fills views that
        // must already exist.
        getIntentValues();
    }

    private void setListner() {
        mBinding.headerLayout.backImage.setOnClickListener(this);
        mBinding.contentLayout.icLocation.setOnClickListener(this);
        mBinding.contentLayout.deliveryIcLocation.setOnClickListener(this);
        mBinding.contentLayout.textViewCallRestaurant.setOnClickListener(this);
        mBinding.contentLayout.textViewCallUser.setOnClickListener(this);
    }

    /**
     * IS_ORDER_AVAILABLE defaults to false, and then ORDER_RESULT is also read as a past order.
     * ORDER_RESULT holds the order as JSON, and a null string parses to a null object.
     */
    private void getIntentValues() {
        if(getIntent() != null) {
            mIsOrderAvailable = getIntent().getBooleanExtra(Constant.IS_ORDER_AVAILABLE, false);
            String orderJson = getIntent().getStringExtra(Constant.ORDER_RESULT);
            Gson gson = new Gson();
            // The same JSON is parsed into two types; fields one type lacks stay at their
            // defaults.
            mOrderResultObj = gson.fromJson(orderJson, OrderResult.class);
            if (!mIsOrderAvailable) {
                mOrderHestoryResultObj = gson.fromJson(orderJson, OrderHistoryResult.class);
            }
            // Only the current-order parse decides whether the screen is shown; its order id is
            // stored before the views are filled.
            if(mOrderResultObj != null) {
                mOrderId = mOrderResultObj.getOrderid();
                getAddress();
            } else {
                finish();
            }
        }
    }

    private void getAddress()
    {
        // Pickup name, address and coordinates come from the object selected by the flag.
        if(mIsOrderAvailable) {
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

        // The delivery side uses the same flag choice as the pickup side.
        if(mIsOrderAvailable) {
            mBinding.contentLayout.deliveryNameView.setText(mOrderResultObj.getDeliveryname());
            // Locality and delivery address are joined with ", ", so "A" and "B" show as "A, B", and
            // an empty locality shows the delivery address alone, as in DeliverAddressActivity. The
            // other branch shows the delivery address alone.
            mBinding.contentLayout.deliveryAddressView.setText(mOrderResultObj.getLocality().equalsIgnoreCase("")
                    ? mOrderResultObj.getDeliveryaddress() : mOrderResultObj.getLocality()+", "+mOrderResultObj.getDeliveryaddress());
            mDeliveryLat = mOrderResultObj.getDeliverylatitude();
            mDeliveryLng = mOrderResultObj.getDeliverylongitude();
        } else {
            mBinding.contentLayout.deliveryNameView.setText(mOrderHestoryResultObj.getDeliveryname());
            mBinding.contentLayout.deliveryAddressView.setText(mOrderHestoryResultObj.getDeliveryaddress());
            mDeliveryLat = mOrderHestoryResultObj.getDeliverylatitude();
            mDeliveryLng = mOrderHestoryResultObj.getDeliverylongitude();
        }
    }

    public void initValues() {
        mBinding.headerLayout.titleText.setText(context.getResources().getString(R.string.address_info));
    }

    @Override
    public void onClick(View view) {
        // Only the five views registered in setListner reach this switch.
        switch(view.getId())
        {
            case R.id.back_image :
                finish();
                break;
            case R.id.ic_location :
                redirectLocationOnMap(mLat, mLng);
                break;
            case R.id.delivery_ic_location :
                redirectLocationOnMap(mDeliveryLat, mDeliveryLng);
                break;
            case R.id.textViewCallRestaurant:
                String restaurantName="";
                String restuarantNumber="";
                if(mIsOrderAvailable) {
                    restaurantName = mOrderResultObj.getPickupname();
                    restuarantNumber = mOrderResultObj.getRestaurant_number();
                } else {
                    restaurantName = mOrderHestoryResultObj.getPickupname();
                    restuarantNumber = mOrderHestoryResultObj.getRestaurant_number();
                }
                // Number comes first, matching showCallConfirmationAlert(phoneNo, name).
                showCallConfirmationAlert(restuarantNumber, restaurantName);
                break;
            case R.id.textViewCallUser :
                String userName="";
                String userNumber="";
                if(mIsOrderAvailable) {
                    userName = mOrderResultObj.getDeliveryname();
                    userNumber = mOrderResultObj.getCustomer_number();
                } else {
                    userName = mOrderHestoryResultObj.getDeliveryname();
                    userNumber = mOrderHestoryResultObj.getCustomer_number();
                }
                // The customer's name is the delivery name, and the number comes from the same
                // object.
                showCallConfirmationAlert(userNumber, userName);
                break;
        }
    }

    private void redirectLocationOnMap(String lat,String lng)
    {
        // When Play Services is reported unavailable, the tap does nothing.
        if(AppUtils.isGooglePlayServicesAvailable(activity)){
            // Coordinates are joined as a driving destination, e.g. lat "12.3" and lng "45.6" give
            // daddr=12.3,45.6.
            Intent intent  = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse("http://maps.google.com/maps?daddr="+lat+","+lng+"&directionsmode=driving"));
            startActivity(intent);
        }
    }

    private void showCallConfirmationAlert(final String phoneNo, final String name) {

        // The "" + name concatenation turns any name into a String for the format argument, so a
        // null name reads as "null".
        String restNametobePrint = AppUtils.getContext().getString(R.string.Call_driver, "" + name);
        // Not cancelable, so only OK or Cancel closes the dialog.
        AlertDialog alertDialog = new AlertDialog.Builder(context,R.style.AppAlertDialogStyleTheme1)
                .setMessage(restNametobePrint)
                .setCancelable(false)
                .setPositiveButton(context.getResources().getText(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        // A null or empty number closes the dialog without dialing.
                        if(phoneNo != null && phoneNo.length() >0) {
                            AppUtils.makeCall(phoneNo, activity);
                        }
                    }
                })
                .setNegativeButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();

                // The dialog is shown before the message view is looked up, because its content
                // views are installed only once it is created and shown.
                alertDialog.show();
            Typeface font = ResourcesCompat.getFont(context,R.font.f_book);
            ((TextView)alertDialog.findViewById(android.R.id.message)).setTypeface(font);
        }
}
