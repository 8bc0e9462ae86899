/*
 * Shows the signed-in driver's past orders as a list grouped by date, and opens an order's detail
 * screen on tap. Creation applies the saved language, then onConfigurationChanged inflates the
 * layout and init reads the saved user JSON. Only when that JSON yields a user does init take the
 * driver id and access token and request the history. The asynchronous response is a map from
 * group key to orders, which generateOrderHistoryList flattens, newest key first, into
 * orderHistoryList before HistoryAdapter shows it. The progress bar, empty-state text and image,
 * and list visibility are switched as the request starts and on each response path.
 */
package com.garlelor.driver.history;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.garlelor.driver.R;
import com.garlelor.driver.dashboard.OrderHestory;
import com.garlelor.driver.dashboard.OrderHistoryResult;
import com.garlelor.driver.dashboard.OrderResult;
import com.garlelor.driver.dashboard.SessionExpireHelper;
import com.garlelor.driver.databinding.ActivityHistoryBinding;
import com.garlelor.driver.detail.DetailActivity;
import com.garlelor.driver.detail.OrderModel;
import com.garlelor.driver.profile.AppLanguage;
import com.garlelor.driver.rest.ApiClient;
import com.garlelor.driver.restModel.Result;
import com.garlelor.driver.utils.AppUtils;
import com.garlelor.driver.utils.BaseActivity;
import com.garlelor.driver.utils.CalUtil;
import com.garlelor.driver.utils.Constant;
import com.garlelor.driver.utils.NetWorkUtils;
import com.garlelor.driver.utils.SharePref;
import com.garlelor.driver.utils.ToastUtils;
import com.garlelor.driver.utils.ValidationUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistoryActivity extends BaseActivity {
    private Activity mActivity;
    private Context mContext;
    private ActivityHistoryBinding mBinding;
    private OrderResult mOrderResultObj;
    private HistoryAdapter mHistoryAdapter;
    private OrderHistoryResult mOrderHestoryResultObj;
    /**
     * Rebuilt on each successful response by generateOrderHistoryList; the adapter is given this
     * same list.
     */
    private ArrayList<OrderHistoryResult> orderHistoryList;
    /**
     * mDriverId and mAccessToken come from the saved user in init and are sent with the history
     * request; mOrderId is set from the tapped row.
     */
    private String mDriverId, mOrderId, mAccessToken;
    private Result mUserInformation;
    /**
     * Read from the launching intent's IS_ORDER_AVAILABLE extra on each tap, defaulting to false.
     */
    boolean mIsOrderAvailable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        this.mActivity = this;
        // Starts the whole setup chain: language, then layout inflation, then the history request.
        setAppUserLanguage();
    }




    /**
     * Applies the stored user language to this activity's resources, falling back to "en" when
     * none is saved, before any layout is inflated so strings resolve in that language.
     */
    private void setAppUserLanguage(){
        AppLanguage appLanguage = SharePref.getInstance(mContext).getUserLanguage();

        String languageIn=appLanguage!=null?appLanguage.getLanguage():"en";
        Locale locale = new Locale(languageIn);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        // Called directly because onConfigurationChanged is what inflates the layout; without this
        // call mBinding stays null and the screen stays empty.
        onConfigurationChanged(config);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getBaseContext().getResources().updateConfiguration(newConfig, getBaseContext().getResources().getDisplayMetrics());
        startInfoUI();
    }
    public void startInfoUI(){
        // Replaces the content view and the binding; every later UI update goes through the newest
        // mBinding.
        mBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_history);
        init();
    }
    private void getOrderData(){
        getHistoryOrder();
    }
    /**
     * Needs mBinding already set by startInfoUI.
     */
    private void init()
    {
        if(mContext==null)
            return;
        mBinding.toolBar.titleText.setText(getResources().getString(R.string.Order_History));
        mBinding.toolBar.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.recyclerLayout.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The saved user is stored as JSON; if it yields no Result, no driver id or token is set
        // and no request is made.
        String content = SharePref.getInstance(mContext).getStringFromPreferences(mContext, null, "PREF_USER_SAVE", "PREF_USER_SAVE_KEY");
        mUserInformation = new Gson().fromJson(content, Result.class);
        if (mUserInformation != null) {
            mDriverId = mUserInformation.getDriverid();
            mAccessToken = mUserInformation.getAccesstoken();
            getOrderData();
        }

    }
    private void getHistoryOrder() {
            // Set before the network check so the empty-state text reads as order history on every
            // later path, including the offline return.
            mBinding.recyclerLayout.tvNoData.setText(mContext.getString(R.string.order_hestory));
        // Without a connection only the spinner is hidden and the method returns before any
        // request.
        if (!NetWorkUtils.internetFilter(mContext)) {
            mBinding.recyclerLayout.progressBar.setVisibility(View.GONE);
            return;
        }
        // Shows loading and hides the empty state before the call, so an old empty message is not
        // shown beside the spinner.
        mBinding.recyclerLayout.progressBar.setVisibility(View.VISIBLE);
        mBinding.recyclerLayout.tvNoData.setVisibility(View.GONE);
        mBinding.recyclerLayout.imageNoData.setVisibility(View.GONE);
        String apiLanguage=ValidationUtil.getUserAPILanguage(mContext);
        // Sends the token, driver id, API language and app parameter; Retrofit's enqueue runs the
        // request in the background and on Android delivers the callbacks on the main thread, so
        // they update views directly.
        ApiClient.getInstance().getApiService().orderHistory(mAccessToken,mDriverId,apiLanguage,AppUtils.APP_PARAM).enqueue(new Callback<OrderHestory>() {
            @Override
            public void onResponse(Call<OrderHestory> call, Response<OrderHestory> response) {
                int statusCode = response.code();
                // Only an HTTP success reaches the body checks. Any other HTTP code hides the
                // progress bar and shows a retry toast.
                if(statusCode == ValidationUtil.SUCCESS) {
                    mBinding.recyclerLayout.progressBar.setVisibility(View.GONE);
                    if (response != null) {
                        // The body carries its own status code, separate from the HTTP code
                        // checked above.
                        int status = response.body().getCode();
                        if (status == ValidationUtil.SUCCESS) {
                            mBinding.recyclerLayout.tvNoData.setVisibility(View.GONE);
                            mBinding.recyclerLayout.imageNoData.setVisibility(View.GONE);
                            mBinding.recyclerLayout.recyclerView.setVisibility(View.VISIBLE);
                            HashMap<String, ArrayList<OrderHistoryResult>> orderHestoryResults = response.body().getResult();
                            // Rewrites orderHistoryList from the grouped map; the size check below
                            // then picks between the list and the empty state.
                            generateOrderHistoryList(orderHestoryResults);

                            // generateOrderHistoryList always leaves a non-null list, so a null or
                            // empty map reaches the else branch and shows the no-history image.
                            if(orderHistoryList!=null&&orderHistoryList.size()>0){
                                bindHistoryDataOnRecycler(orderHistoryList);
                            }else{
                                mBinding.recyclerLayout.tvNoData.setVisibility(View.VISIBLE);
                                mBinding.recyclerLayout.imageNoData.setVisibility(View.VISIBLE);
                                mBinding.recyclerLayout.imageNoData.setImageResource(R.drawable.ic_no_order_history);
                                mBinding.recyclerLayout.recyclerView.setVisibility(View.GONE);
                            }

                        } else if(status == AppUtils.SESION_EXPIRE){
                            SessionExpireHelper sessionExpireHelper = new SessionExpireHelper(mContext, mActivity);
                            sessionExpireHelper.showSessionExpireLogoutAlert(response.body().getMsg());
                        } else {
                            ValidationUtil.logPrint(Constant.DATA, response.body().getMsg());
                            mBinding.recyclerLayout.tvNoData.setVisibility(View.VISIBLE);
                            mBinding.recyclerLayout.imageNoData.setVisibility(View.VISIBLE);
                            mBinding.recyclerLayout.imageNoData.setImageResource(R.drawable.ic_no_order_history);
                            mBinding.recyclerLayout.recyclerView.setVisibility(View.GONE);
                        }
                    }
                }else {
                    mBinding.recyclerLayout.progressBar.setVisibility(View.GONE);
                    ToastUtils.showFailedToast(mActivity,mContext.getString(R.string.please_try_again));
                }
            }

            @Override
            public void onFailure(Call<OrderHestory> call, Throwable t) {
                ValidationUtil.logPrint(Constant.ERROR, t.getMessage());
                mBinding.recyclerLayout.progressBar.setVisibility(View.GONE);
                mBinding.recyclerLayout.tvNoData.setVisibility(View.VISIBLE);
                mBinding.recyclerLayout.recyclerView.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Flattens the grouped history into display order and writes a display date only on the first
     * order of each group, so the adapter draws one date line per group.
     */
    private void generateOrderHistoryList(HashMap<String, ArrayList<OrderHistoryResult>> historyMap){
        // Null or empty input still yields a fresh empty list, so the caller never sees a previous
        // response's rows.
        if(historyMap==null||historyMap.isEmpty()){
            orderHistoryList=new ArrayList<>();
            return;
        }

        orderHistoryList=new ArrayList<>();
        ArrayList mainAL = new ArrayList();
        mainAL.addAll(historyMap.keySet());


        // Only logs the keys in map order; the list itself is not changed here.
        for(int i=0;i<mainAL.size();i++){
            String hKey=(String)mainAL.get(i);
            Log.d("","MILO historyMap before Key"+hKey);
        }

        // newest date keys first
        Collections.sort(mainAL, new Comparator<String>() {
            @Override
            public int compare(String s1, String s2) {
                // Reverse string order, so keys compare as text, not numbers: keys "a", "c", "b"
                // come out "c", "b", "a".
                return s2.compareTo(s1);
            }
        });

        for(int i=0;i<mainAL.size();i++){

            String hKey=(String)mainAL.get(i);
            Log.d("","MILO historyMap after Key"+hKey);
            ArrayList<OrderHistoryResult> ohssList=historyMap.get(hKey);

            // Null or empty groups are skipped and add no date line.
            if(ohssList!=null&&ohssList.size()>0){
                for(int k=0;k<ohssList.size();k++){
                    OrderHistoryResult ohr=ohssList.get(k);

                    // Example: a group [X cancelled, Y delivered, Z cancelled] keeps X with the
                    // group label and Y with an empty label, and Z is dropped.
                    if(k==0){
                        ohr.setOrderDisplayDate(CalUtil.getHistoryOrderLabel(ohr.getOrderDate()));
                    }else {
                        ohr.setOrderDisplayDate("");
                    }

                    // The first order of a group is kept whatever its status, so each date line
                    // has a row; later orders are kept only when their status matches DELIVERED,
                    // ignoring case.
                    if(k==0){
                        orderHistoryList.add(ohr);
                    }else if(ohr.getStatus().equalsIgnoreCase(Constant.DELIVERED)){
                        orderHistoryList.add(ohr);
                    }


                }
            }
        }
    }

    /**
     * A new adapter is built on each successful response; it holds the list passed in, and taps
     * route to gotoDeliverScreenFromHestory.
     */
    private void bindHistoryDataOnRecycler(ArrayList<OrderHistoryResult> historyResultList) {
        mHistoryAdapter = new HistoryAdapter(mContext,mActivity, historyResultList, new HistoryOnItemClickListener() {
            @Override
            public void onHistoryItemClick(int pos, OrderHistoryResult ohr) {
                gotoDeliverScreenFromHestory(ohr);
            }
        });
        mBinding.recyclerLayout.recyclerView.setAdapter(mHistoryAdapter);
    }
    /**
     * Builds an OrderModel from the tapped row's order id and address and opens DetailActivity
     * with it serialized as JSON under the "OrderData" extra.
     */
    private void gotoDeliverScreenFromHestory(OrderHistoryResult ordResult) {

        OrderModel mOrderModel = new OrderModel();
        // The ORDER_RESULT extra is parsed into mOrderHestoryResultObj on each tap, while the
        // model sent on is built only from the tapped row.
        String content = getIntent().getStringExtra(Constant.ORDER_RESULT);
        mOrderHestoryResultObj = new Gson().fromJson(content, OrderHistoryResult.class);
        mOrderId = ordResult.getOrderid();
        mOrderModel.setOrderId(mOrderId);
        mIsOrderAvailable = getIntent().getBooleanExtra(Constant.IS_ORDER_AVAILABLE, false);
        // Both branches set the same address from the tapped row, so the flag does not change the
        // model that is sent.
        if (mIsOrderAvailable) {
            mOrderModel.setRestaurantAddress(ordResult.getAddress());

        } else {

            mOrderModel.setRestaurantAddress(ordResult.getAddress());
        }
        String jsonOb = new Gson().toJson(mOrderModel);
        Intent detailIntent = new Intent(mContext, DetailActivity.class);
        detailIntent.putExtra("OrderData", jsonOb);
        mContext.startActivity(detailIntent);
    }
}
