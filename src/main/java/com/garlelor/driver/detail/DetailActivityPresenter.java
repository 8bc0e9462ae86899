/*
 * Fills the order detail screen and loads its line items from the server. bindUI is the entry
 * point: it sets the header from the Intent order and reads the saved user. Only when both exist
 * does it start an asynchronous details request; otherwise it shows the no-data message. A
 * successful reply keeps the first detail entry, writes the amount, address and note views, and
 * lists the items with DetailItemOrderAdapter. A failed call, a non-success HTTP code, an empty
 * body or an unknown status finishes the activity, while the session-expired status shows a logout
 * alert. setBinding must precede bindUI.
 */
package com.garlelor.driver.detail;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.garlelor.driver.R;
import com.garlelor.driver.custom.LinearLayoutManagerWithSmoothScroller;
import com.garlelor.driver.dashboard.SessionExpireHelper;
import com.garlelor.driver.databinding.ActivityDetailBinding;
import com.garlelor.driver.rest.ApiClient;
import com.garlelor.driver.restModel.Result;
import com.garlelor.driver.utils.AppUtils;
import com.garlelor.driver.utils.CalUtil;
import com.garlelor.driver.utils.SharePref;
import com.garlelor.driver.utils.ValidationUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DetailActivityPresenter {

    private ActivityDetailBinding binding;
    private Context context;
    private Activity activity;
    private Result userDetails;
    private LinearLayoutManagerWithSmoothScroller mLayoutManager;
    private DetailItemOrderAdapter adapter;
    private ProgressDialog mProgressDialog;

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    private OrderModel data;

    public DetailActivityPresenter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;

    }

    public ActivityDetailBinding getBinding() {
        return binding;
    }

    public void setBinding(ActivityDetailBinding binding) {
        this.binding = binding;
    }


    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setListener() {

    }



    /**
     * With at least one item it hides the loader and empty views, shows the RecyclerView and
     * attaches a new adapter and layout manager on each call. With a null or empty list it hides
     * the list and loader and puts errMsg in the empty view.
     */
    private void setOrderStatusAdapter(String errMsg, boolean isLodeMore) {
        if (itemDetailsList != null && itemDetailsList.size() > 0) {
            getBinding().list.loading.progressBarAELoader.setVisibility(View.GONE);
            getBinding().list.loading.textViewAENoData.setVisibility(View.GONE);
            getBinding().list.loading.linearNoData.setVisibility(View.GONE);
            getBinding().list.recyclerViewList.setVisibility(View.VISIBLE);

            adapter = new DetailItemOrderAdapter(getContext(), itemDetailsList);

            mLayoutManager = new LinearLayoutManagerWithSmoothScroller(getContext());

            getBinding().list.recyclerViewList.setLayoutManager(mLayoutManager);

            // Change animations stay enabled but last zero time, so an updated row redraws with no
            // visible transition.
            RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
            if (itemAnimator instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(true);
                itemAnimator.setChangeDuration(0);
            }
            getBinding().list.recyclerViewList.setItemAnimator(itemAnimator);
            getBinding().list.recyclerViewList.setAdapter(adapter);
        } else {
            getBinding().list.recyclerViewList.setVisibility(View.GONE);
            getBinding().list.loading.progressBarAELoader.setVisibility(View.GONE);
            getBinding().list.loading.textViewAENoData.setVisibility(View.VISIBLE);
            getBinding().list.loading.linearNoData.setVisibility(View.VISIBLE);
            getBinding().list.loading.textViewAENoData.setText(errMsg);

        }
    }

    /**
     * The header needs only the order, but the server call also needs userDetails, which
     * updateUserDetails loads just before the check.
     */
    public void bindUI(OrderModel data) {
        this.data = data;
        Log.e("Data", data != null ? data.getOrderId() + data.toString() : "no order");
        mProgressDialog = new ProgressDialog(context);
        setHeaderUI();
        updateUserDetails();
        if (userDetails != null && this.data != null) {
            loadOrderDataFromServer();
        } else {
            // An empty list sends setOrderStatusAdapter into its empty branch, so the no_data text
            // is shown.
            itemDetailsList = new ArrayList<>();
            setOrderStatusAdapter(getContext().getResources().getString(R.string.no_data), false);
        }

    }

    private void loadOrderDataFromServer() {
        // Without a network nothing is requested and no view is changed here.
        boolean isNetworkFail = ValidationUtil.isNetworkNotAvailable(getContext());
        if (!isNetworkFail) {
            makeLoadRestaurantMenuListAPICall();
        }
    }


    /**
     * Set only by a successful reply, from the first entry of its result list.
     */
    private OrderDetailsInfo orderDetailsInfo;

    /**
     * Null until bindUI or a reply sets it; setOrderStatusAdapter treats null the same as empty.
     */
    private ArrayList<OrderRestaurantItemDetail> itemDetailsList;

    /**
     * Builds the request from the Intent order id, the user's API language and the saved access
     * token, then enqueues it, so every view update below happens after bindUI has returned.
     */
    private void makeLoadRestaurantMenuListAPICall() {
        OrderDetailsRequest orderDetailsRequest = new OrderDetailsRequest();
        orderDetailsRequest.setOrderId(data.getOrderId());
        orderDetailsRequest.setIsLanguage(ValidationUtil.getUserAPILanguage(getContext()));
        orderDetailsRequest.setAccesstoken(userDetails.getAccesstoken());
        Call<OrderDetailsResult> callList = ApiClient.getInstance().getApiService().viewOrderDetails(orderDetailsRequest);
        callList.enqueue(new Callback<OrderDetailsResult>() {
            @Override
            public void onResponse(Call<OrderDetailsResult> call, Response<OrderDetailsResult> response) {
                OrderDetailsResult orderDetailsResult = response.body();
                // Both the HTTP code and then the code inside the body must equal
                // ValidationUtil.SUCCESS before anything is shown.
                if (response.code() == ValidationUtil.SUCCESS) {
                    if (orderDetailsResult == null) {
                        getActivity().finish();
                        return;
                    }
                    int status = orderDetailsResult.getCode();
                    if (status == ValidationUtil.SUCCESS) {
                        // Amounts are written first, then the item list or, when it is empty, the
                        // no_data message.
                        orderDetailsInfo = orderDetailsResult.getResult().get(0);
                        setUpOrderDetailsAmount();
                        itemDetailsList = orderDetailsInfo.getRestaurantItemDetails();
                        setOrderStatusAdapter(getContext().getResources().getString(R.string.no_data), false);
                    } else {
                        // A session-expired code leaves the screen open and shows the server's
                        // message in the logout alert; any other code closes it.
                        if (status == AppUtils.SESION_EXPIRE) {
                            SessionExpireHelper sessionExpireHelper = new SessionExpireHelper(context, activity);
                            sessionExpireHelper.showSessionExpireLogoutAlert(response.body().getMsg());
                        } else {
                            getActivity().finish();
                        }
                    }
                } else {
                    getActivity().finish();
                }
            }

            @Override
            public void onFailure(Call<OrderDetailsResult> callList, Throwable t) {
                getActivity().finish();
            }
        });
    }

    /**
     * Each amount arrives as a string, is parsed with Float.parseFloat and is shown as the
     * currency prefix followed by convert2DecimalPlaces of the value.
     */
    private void setUpOrderDetailsAmount() {
        float subTotal = Float.parseFloat(orderDetailsInfo.getSubTotal());
        String subTotalAmount = ValidationUtil.getCURRENCY(context) + ValidationUtil.convert2DecimalPlaces(subTotal);
        getBinding().textViewTotal.setText(subTotalAmount);
        // The tag keeps the unformatted parsed value: a subtotal of "12.50" gives the tag "12.5".
        getBinding().textViewTotal.setTag("" + subTotal);


        float vatAmount = Float.parseFloat(orderDetailsInfo.getServiceFee());
        // Only a positive fee shows the tax row; its label appends the restaurant percentage, so
        // "7" gives the VAT_7 text followed by (7%).
        if (vatAmount > 0) {
            String tax = ValidationUtil.getCURRENCY(context) + ValidationUtil.convert2DecimalPlaces(vatAmount);
            getBinding().textViewTax.setText(tax);


            String serviceFee = getContext().getResources().getString(R.string.VAT_7) + "(" + orderDetailsInfo.getRestaurantServiceFee() + "%)";
            getBinding().textViewTaxLabel.setText(serviceFee);
            getBinding().linearTax.setVisibility(View.VISIBLE);
        } else {
            getBinding().linearTax.setVisibility(View.GONE);
        }

        float fee = Float.parseFloat(orderDetailsInfo.getDeliveryFee());
        String charges = ValidationUtil.getCURRENCY(context) + ValidationUtil.convert2DecimalPlaces(fee);
        getBinding().textViewCharges.setText(charges);

        float driverTipFee = Float.parseFloat(orderDetailsInfo.getDriverTip());
        String driverTip = ValidationUtil.getCURRENCY(context) + ValidationUtil.convert2DecimalPlaces(driverTipFee);
        getBinding().textViewTip.setText(driverTip);

        float discountFee = Float.parseFloat(orderDetailsInfo.getDiscountPrice());
        String discount = "";
        // Only an exact zero appears without a sign; any other value, negative included, gets the
        // " - " prefix.
        if (discountFee == 0.0f) {
            discount = ValidationUtil.getCURRENCY(context) + ValidationUtil.convert2DecimalPlaces(0.0f);
        } else {
            discount = " - " + ValidationUtil.getCURRENCY(context) + ValidationUtil.convert2DecimalPlaces(discountFee);
        }
        getBinding().textViewDiscount.setText(discount);

        // The tag holds the total alone while the text adds the tip: total "100" and tip "20" give
        // the tag "100.0" and a displayed 120 after the currency prefix.
        float total = Float.parseFloat(orderDetailsInfo.getTotalAmount());
        getBinding().textViewToPay.setTag("" + total);
        float finalAmount = total + driverTipFee;

        String totalAmount = ValidationUtil.getCURRENCY(context) + ValidationUtil.convert2DecimalPlaces(finalAmount);
        getBinding().textViewToPay.setText(totalAmount);


        String orderNo = "#" + orderDetailsInfo.getOrderId();
        getBinding().textViewNumber.setText(orderNo);


        String date = CalUtil.getOrderPlace(orderDetailsInfo.getOrderDate());
        getBinding().textViewDate.setText(date);


        String add = "";
        // A non-empty locality goes before the delivery address, joined by a comma and a space;
        // otherwise the address stands alone.
        if (!orderDetailsInfo.getLocality().equalsIgnoreCase("")) {
            add = orderDetailsInfo.getLocality() + ", " + orderDetailsInfo.getDeliveryAddress();
        } else {
            add = orderDetailsInfo.getDeliveryAddress();
        }

        getBinding().textViewAddress.setText(add);
        getBinding().textViewPayment.setText(orderDetailsInfo.getPayment_method());
        getBinding().textViewTitle.setText(orderDetailsInfo.getRestaurant_name());
        String name = OrderDetailsInfo.cuisineCommaSeperateName(orderDetailsInfo.getCuisineName());
        getBinding().textViewSubTotal.setText(name);

        String oNo = orderDetailsInfo.getNotes();
        // Label, divider and row appear only for a non-null, non-empty note; otherwise all three
        // are hidden.
        if (oNo != null && oNo.length() > 0) {
            getBinding().textViewNote.setText(oNo);
            getBinding().textViewNoteLabel.setVisibility(View.VISIBLE);
            getBinding().viewDividerNote.setVisibility(View.VISIBLE);
            getBinding().linearNote.setVisibility(View.VISIBLE);

        } else {
            getBinding().textViewNoteLabel.setVisibility(View.GONE);
            getBinding().viewDividerNote.setVisibility(View.GONE);
            getBinding().linearNote.setVisibility(View.GONE);

        }
    }



    /**
     * mProgressDialog is created only in bindUI and is used here without a null check, so this
     * must run after bindUI.
     */
    private void showProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }

        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.show();

    }

    private void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }


    private void setHeaderUI() {
        getBinding().include.rootLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        // Without an order the title has no number and the address stays empty.
        String orderId = getContext().getString(R.string.Order_has, data != null ? data.getOrderId() : "");
        getBinding().include.titleText.setText(orderId);
        getBinding().textRestaurantAddress.setText(data != null ? data.getRestaurantAddress() : "");
    }


    public void onBackPressed() {
    }

    public void updateUserDetails() {
        // When parsing yields null, userDetails stays null and bindUI shows the no-data state
        // without calling the server.
        String jsonString = SharePref.getInstance(getContext()).getStringFromPreferences(getContext(), null, "PREF_USER_SAVE", "PREF_USER_SAVE_KEY");
        userDetails = new Gson().fromJson(jsonString, Result.class);
    }

}
