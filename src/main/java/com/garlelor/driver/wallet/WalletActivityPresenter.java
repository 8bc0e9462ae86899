/*
 * Drives the wallet screen. It reads the logged-in user saved as JSON in shared preferences,
 * fetches that driver's wallet for the saved time filter, and fills the balance text and either
 * the order list or a no-data message. The filter icon opens a dialog listing the four time
 * ranges; choosing one saves it to preferences and re-runs bindUI, which reloads with the new
 * filter code. setBinding must be called before setListener and bindUI, since every view access
 * goes through the stored binding. The request runs asynchronously, and its callbacks hide the
 * progress spinner and update the views.
 */
package com.garlelor.driver.wallet;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.garlelor.driver.R;
import com.garlelor.driver.dashboard.SessionExpireHelper;
import com.garlelor.driver.databinding.ActivityWalletBinding;
import com.garlelor.driver.detail.OrderModel;
import com.garlelor.driver.rest.ApiClient;
import com.garlelor.driver.restModel.Result;
import com.garlelor.driver.utils.AppUtils;
import com.garlelor.driver.utils.NetWorkUtils;
import com.garlelor.driver.utils.SharePref;
import com.garlelor.driver.utils.ToastUtils;
import com.garlelor.driver.utils.ValidationUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalletActivityPresenter {

    private ActivityWalletBinding binding;
    private WalletListAdapter adapter;
    private Context context;
    private Activity activity;
    private ArrayList<OrderModel> itemDetailsList;
    private LinearLayoutManager mLayoutManager;
    private ProgressDialog mProgressDialog;
    private Result userDetails;
    private ArrayList<FilterModel> filterList;

    public WalletActivityPresenter(Context mContext, Activity mActivity) {
        this.context = mContext;
        this.activity = mActivity;

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void onBackPressed() {

    }

    /**
     * @return current Activity
     */
    public Activity getActivity() {
        return activity;
    }

    /**
     * @param activity set current activity
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * @return binding of the layout
     */
    public ActivityWalletBinding getBinding() {
        return binding;
    }

    /**
     * @param binding set binding of the layout
     */
    public void setBinding(ActivityWalletBinding binding) {
        this.binding = binding;
    }

    /**
     * @return current Context
     */
    public Context getContext() {
        return context;
    }

    /**
     * @param context set current Activity Context
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Rebuilds the filter list from the saved preference before each dialog, so the saved choice
     * is the checked row.
     */
    public void setListener() {
        getBinding().imageViewFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                makeFilterListCall();
                showFilterAlert();
            }
        });
    }

    /**
     * Creates a new adapter, layout manager and animator on each call with a non-empty list. With
     * a null or empty list it hides the list and shows errMsg instead.
     */
    private void setOrderStatusAdapter(String errMsg, boolean isUpload) {
        if (itemDetailsList != null && itemDetailsList.size() > 0) {
            getBinding().list.loading.progressBarAELoader.setVisibility(View.GONE);
            getBinding().list.loading.textViewAENoData.setVisibility(View.GONE);
            getBinding().list.loading.linearNoData.setVisibility(View.GONE);
            getBinding().list.recyclerViewList.setVisibility(View.VISIBLE);

            adapter = new WalletListAdapter(getContext(), getActivity(), itemDetailsList);
            mLayoutManager = new LinearLayoutManager(getContext());
            getBinding().list.recyclerViewList.setLayoutManager(mLayoutManager);
            DefaultItemAnimator dItemAnimator = new DefaultItemAnimator();
            dItemAnimator.setSupportsChangeAnimations(true);
            // A change duration of 0 makes item change animations finish immediately.
            dItemAnimator.setChangeDuration(0);
            getBinding().list.recyclerViewList.setItemAnimator(dItemAnimator);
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
     * Method to bind data in UI
     */
    public void bindUI() {
        setHeaderUI();
        // Reads the user JSON from preferences; Gson returns null for a null string, which takes
        // the no-wallet branch below.
        String userStr = SharePref.getInstance(getContext()).getStringFromPreferences(context, null, "PREF_USER_SAVE", "PREF_USER_SAVE_KEY");
        userDetails = new Gson().fromJson(userStr, Result.class);
        // Builds filterList so it holds entries even before the filter icon is tapped.
        makeFilterListCall();
        if (userDetails != null) {
            loadWalletDataFromServer();

        } else {
            itemDetailsList = new ArrayList<>();
            setOrderStatusAdapter(getContext().getResources().getString(R.string.No_wallet_found),false);
        }
    }


    private void loadWalletDataFromServer() {

        // Without a network it returns silently, leaving the views as they are.
        if (ValidationUtil.isNetworkNotAvailable(getContext())) {
            return;
        } else {
            String vendorId = userDetails.getDriverid();
            String accessToken = userDetails.getAccesstoken();
            // Code "3" is the All entry from FilterModel.getFilterList, used when no filter is
            // saved.
            String filter = "3";
            FilterPrefModel appFilter = SharePref.getInstance(getContext()).getAppFilter();
            if (appFilter != null) {
                FilterModel filterModel = appFilter.getSortFilterModel();
                if (filterModel != null) {
                    // The saved entry supplies both the request code and the label text.
                    filter = filterModel.getCode();
                    getBinding().textViewFilter.setText(filterModel.getName());

                }
            }
            getOrderListing(vendorId, filter, accessToken);
        }
    }


    /**
     * @param accessToken : AccessToken
     * @param vendorId    : Driver Id
     *                    <p>
     *                    function for getOrders.
     */
    private void getOrderListing(String vendorId, String filter, String accessToken) {
        // A second connectivity check before the request; when it fails, no spinner is shown.
        if (!NetWorkUtils.internetFilter(context))
            return;
        showProgressDialog();
        String langCode = ValidationUtil.getUserAPILanguage(context);
        Call<WalletResultModel> call = ApiClient.getInstance().getApiService().ownerWallet(accessToken, vendorId, langCode, filter,AppUtils.APP_PARAM);
        // enqueue returns at once; Retrofit on Android delivers the callbacks on the main thread,
        // so they can touch views.
        call.enqueue(new Callback<WalletResultModel>() {
            @Override
            public void onResponse(Call<WalletResultModel> call, Response<WalletResultModel> response) {
                hideProgressDialog();
                // Reset so that a failed or non-success response goes down the message path in
                // setOrderStatusAdapter.
                itemDetailsList = new ArrayList<>();
                String msg = getContext().getResources().getString(R.string.Something_went_wrong_Try_again_later);
                // Two levels of status are checked: the HTTP code, then the code inside the body,
                // both compared with ValidationUtil.SUCCESS.
                if (response.code() == ValidationUtil.SUCCESS) {
                    if (response != null) {
                        int code = response.body().getCode();
                        // From here msg holds the server's message, which becomes the no-data text
                        // when the list is null or empty.
                        msg = response.body().getMsg();
                        if (code == ValidationUtil.SUCCESS) {
                            WalletResultModel result = response.body();
                            // A null result leaves itemDetailsList null, which
                            // setOrderStatusAdapter treats as empty.
                            itemDetailsList = (ArrayList<OrderModel>) result.getResult();
                            String totalBalance = result.getTotal_balance();
                            String totalTip = result.getTotal_tips();
                            setUpOrderDetailsAmount(totalBalance,totalTip);

                        } else if (code == AppUtils.SESION_EXPIRE) {
                            SessionExpireHelper sessionExpireHelper = new SessionExpireHelper(context, activity);
                            sessionExpireHelper.showSessionExpireLogoutAlert(response.body().getMsg());
                        }
                    }
                } else {
                    ToastUtils.showFailedToast(getActivity(), getContext().getResources().getString(R.string.please_try_again));
                }
                // Runs for every response, so the screen always leaves the loading state.
                setOrderStatusAdapter(msg,false);
            }

            @Override
            public void onFailure(Call<WalletResultModel> call, Throwable t) {
                hideProgressDialog();
                ToastUtils.showFailedToast(getActivity(), getContext().getResources().getString(R.string.please_try_again));
                // Any transport failure closes the wallet screen after the toast.
                getActivity().finish();

            }
        });
    }

    /**
     * Shows balance plus tips with the currency prefix. Example: "10.5" and "2" give 12.5, which
     * is then formatted by convert2DecimalPlaces. parseFloat throws on a null or non-numeric
     * string, and that exception is not caught here.
     */
    private void setUpOrderDetailsAmount(String totalBalance,String tip) {

        float tBalance = Float.parseFloat(totalBalance);
        float tipAmount = Float.parseFloat(tip);

        float totalAmt = tBalance + tipAmount;

        String currency = ValidationUtil.getCURRENCY(context);
        String total = currency + ValidationUtil.convert2DecimalPlaces(totalAmt);

        getBinding().textViewAmount.setText(total);


    }


    private void showProgressDialog() {
        // Cancels a dialog that is still showing first, so only one spinner is tracked in
        // mProgressDialog.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
        mProgressDialog = new ProgressDialog(getContext());
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.show();
    }

    private void hideProgressDialog() {
        // Does nothing when no dialog exists or it is already hidden.
        if (mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.cancel();
    }

    private void setHeaderUI() {
        getBinding().include.backImage.setVisibility(View.VISIBLE);
        getBinding().include.titleText.setText(getContext().getResources().getString(R.string.my_wallet));
    }

    private void makeFilterListCall() {

        // A missing preference or missing saved model passes null, which makes All the checked
        // entry.
        FilterPrefModel appFilter = SharePref.getInstance(getContext()).getAppFilter();
        FilterModel preModel = null;
        if (appFilter != null) {
            preModel = appFilter.getSortFilterModel();
        }
        filterList = FilterModel.getFilterList(getContext(), preModel);
    }

    private void showFilterAlert() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflate and set the layout for the dialog
            View dialogView = inflater.inflate(R.layout.app_menu_count_layout, null);
            builder.setView(dialogView);
            // Declared final because the selection callback below dismisses it.
            final AlertDialog dialog = builder.create();

            RecyclerView recyclerViewList = dialogView.findViewById(R.id.recyclerViewList);
            // filterType 3 is not the BOX value 1, so rows report the ROW type. The adapter gets
            // filterList itself, so position indexes the same entries.
            FilterAdapter fAdapter = new FilterAdapter(getContext(), filterList, 3, new FilterSelectionInterface() {
                @Override
                public void selectFilter(FilterModel data, int position) {
                    getBinding().textViewFilter.setText(data.getName());
                    FilterPrefModel filterPrefModel = SharePref.getInstance(getContext()).getAppFilter();
                    // Same entry as data, looked up by position in filterList.
                    FilterModel filterModel = filterList.get(position);
                    // A missing preference gets a new wrapper so the first choice can be saved.
                    if (filterPrefModel == null)
                        filterPrefModel = new FilterPrefModel();
                    filterPrefModel.setSortFilterModel(filterModel);
                    SharePref.getInstance(getContext()).saveAppFilter(filterPrefModel);
                    dialog.dismiss();
                    // Clearing the list and calling bindUI reloads the header, the user and the
                    // wallet using the code just saved.
                    itemDetailsList = new ArrayList<>();
                    bindUI();
                }
            });
            recyclerViewList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            recyclerViewList.setItemAnimator(new DefaultItemAnimator());
            recyclerViewList.setAdapter(fAdapter);
            Window window1 = dialog.getWindow();
            window1.setGravity(Gravity.CENTER);
            // Full width, with height fitted to the list.
            window1.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.show();

        } catch (Exception ex) {
            // Failures while building the dialog are logged and the dialog is not shown.
            Log.e("exception", "ex" + ex.getMessage());
        }


    }
}
