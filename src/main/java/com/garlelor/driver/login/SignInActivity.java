/*
 * Signs a driver in with email and password. When the screen is created, an AsyncTask fetches the
 * Firebase device token and stores it in mDeviceToken. When the sign-in button is tapped, the
 * fields are validated and a terms dialog appears. Only Agree posts the login request, which
 * carries the token, a unique device ID and the API language. On success, the returned language
 * and user record are saved to shared preferences, HomeActivity starts, and this screen finishes.
 * If the login is sent before the token task completes, the empty initial token is sent instead.
 */
package com.garlelor.driver.login;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.garlelor.driver.R;
import com.garlelor.driver.dashboard.HomeActivity;
import com.garlelor.driver.dashboard.SessionExpireHelper;
import com.garlelor.driver.databinding.ActivityHomeBinding;
import com.garlelor.driver.forgot.ForgotPasswordActivity;
import com.garlelor.driver.profile.AppLanguage;
import com.garlelor.driver.rest.ApiClient;
import com.garlelor.driver.restModel.User;
import com.garlelor.driver.restModel.UserInformation;
import com.garlelor.driver.utils.AppUtils;
import com.garlelor.driver.utils.BaseActivity;
import com.garlelor.driver.utils.NetWorkUtils;
import com.garlelor.driver.utils.SharePref;
import com.garlelor.driver.utils.ToastUtils;
import com.garlelor.driver.utils.UsernameTagsUtil;
import com.garlelor.driver.utils.ValidationUtil;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignInActivity extends BaseActivity {

    private Context mContext;
    private Activity mActivity;

    private ActivityHomeBinding mBinding;
    /**
     * Empty until getDeviceTokenAsynch completes; postLogin sends whatever value it holds at that
     * moment.
     */
    private String mDeviceToken = "";
    private String mDeviceId = " ";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = this;
        this.mActivity = this;
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        initUi();
        setListener();
    }


    private void initUi() {
        getDeviceTokenAsynch();
    }

    /**
     * Fetches the token on a background thread, and onPostExecute stores it on the main thread; a
     * null or empty token leaves mDeviceToken empty and shows a dialog with the Play-services
     * message.
     */
    private void getDeviceTokenAsynch() {
        new AsyncTask<Void, Void, String>() {

            @Override
            protected void onPostExecute(String token) {
                super.onPostExecute(token);
                if (token != null && token.length() > 0) {
                    mDeviceToken = token;
                } else {
                    mDeviceToken = "";
                    ValidationUtil.showDialog(mContext, mContext.getResources().getString(R.string.Play_Serive_not_available));
                }
            }

            @Override
            protected String doInBackground(Void... voids) {
                return AppUtils.getDeviceFirebaseToken();
            }
        }.execute();
    }

    /**
     * Gets the device ID first, but nothing is sent here; the request waits for the user to agree
     * in the terms dialog.
     */
    private void logIn() {
        String uuId = AppUtils.getUniqueDeviceID(mContext);
        postLoginAgreeAlert(uuId);
    }

    // listeners
    private void setListener() {

        mBinding.loginContent.signIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ValidationUtil.hideKeyboard(mContext, view);
                if (checkUserValidation(getStringValue(mBinding.loginContent.emailId),
                        getStringValue(mBinding.loginContent.password))) {
                    logIn();
                }
            }
        });
        mBinding.loginContent.textForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ForgotPasswordActivity.startForgotPassword(mContext, mActivity);
            }
        });

    }

    /**
     * Checks the fields in order (username present, email format valid, password present) and
     * marks only the first failing field; it returns true only when all three pass.
     */
    private boolean checkUserValidation(String name, String password) {
        String errorMessage = "";
        boolean isValid = false;
        if (TextUtils.isEmpty(name)) {
            errorMessage = mContext.getResources().getString(R.string.txt_Username_required);
            ValidationUtil.setUserInputErrorMessage(mContext, errorMessage, mBinding.loginContent.emailId);
        } else if (!ValidationUtil.isValidEmailId(name)) {
            errorMessage = mContext.getResources().getString(R.string.txt_valid_Username_required);
            ValidationUtil.setUserInputErrorMessage(mContext, errorMessage, mBinding.loginContent.emailId);
        } else if (TextUtils.isEmpty(password)) {
            errorMessage = mContext.getResources().getString(R.string.txt_Password_required);
            ValidationUtil.setUserInputErrorMessage(mContext, errorMessage, mBinding.loginContent.password);
        } else {
            return true;
        }
        return isValid;
    }

    private void postLoginAgreeAlert(String uuId) {
        showAgreeTermsAlert(mContext, uuId);
    }

    /**
     * Stores the device ID in preferences before the request, so it is saved even when login then
     * fails.
     */
    private void postLogin(String uuId) {

        if (!NetWorkUtils.internetFilter(getApplicationContext())) {
            return;
        }
        SharePref sharePref = SharePref.getInstance(mContext);
        SharePref.putStringInPreferences(mContext, uuId, "PREF_DEVICE_ID", "PREF_DEVICE_ID_KEY");
        NetWorkUtils.showDialog(mContext);
        User userParams = new User();

        String language = ValidationUtil.getUserAPILanguage(mContext);

        userParams.setEmail(getStringValue(mBinding.loginContent.emailId));
        userParams.setPassword(getStringValue(mBinding.loginContent.password));
        userParams.setDevicetoken(mDeviceToken);
        // Fixed device type value sent on every login from this class.
        userParams.setDevicetype("A");
        userParams.setUnique_id(uuId);
        userParams.setIs_langauge(language);


        final Call<UserInformation> responseObservable = ApiClient.getInstance().getApiService().signIn(userParams);
        responseObservable.enqueue(new Callback<UserInformation>() {
            @Override
            public void onResponse(@NonNull Call<UserInformation> call, @NonNull Response<UserInformation> response) {
                NetWorkUtils.dismissDialog();
                if (response.code() == ValidationUtil.SUCCESS) {
                    // Compares the body's own code as well as the HTTP status: success saves the
                    // data, the session-expiry code shows the logout alert, and any other code
                    // toasts the server's message.
                    int code = response.body().getCode();
                    if (code == ValidationUtil.SUCCESS) {
                        com.garlelor.driver.restModel.Result result = response.body().getResult();
                        if (result != null) {
                            AppLanguage appLanguage = new AppLanguage();
                            // Maps the server's language flag, so "E" becomes "en" and any other
                            // value becomes "th"; this is the language PhoneNumberActivity later
                            // applies.
                            if (result.getIs_langauge().equals("E")) {
                                appLanguage.setLanguage("en");
                            } else {
                                appLanguage.setLanguage("th");
                            }
                            SharePref.getInstance(mContext).saveUserLanguage(appLanguage);
                            // Saving the language first matters, because this call finishes the
                            // activity.
                            saveDataIntoPrefrences(result);
                        }
                    } else if (code == AppUtils.SESION_EXPIRE) {
                        SessionExpireHelper sessionExpireHelper = new SessionExpireHelper(mContext, mActivity);
                        sessionExpireHelper.showSessionExpireLogoutAlert(response.body().getMsg());
                    } else {
                        ToastUtils.showFailedToast(mActivity, response.body().getMsg());
                    }
                } else {
                    ToastUtils.showFailedToast(mActivity, mContext.getString(R.string.please_try_again));
                }
            }

            @Override
            public void onFailure(@NonNull Call<UserInformation> call, @NonNull Throwable t) {
                // Failure only logs the message and closes the progress dialog, with no toast.
                logPrint("error", t.getMessage());
                NetWorkUtils.dismissDialog();
            }
        });

    }

    /**
     * Stores the user as JSON under the same preference keys PhoneNumberActivity reads its access
     * token from, then starts HomeActivity and finishes so the user cannot go back to sign-in.
     */
    private void saveDataIntoPrefrences(com.garlelor.driver.restModel.Result result) {
        Gson gson = new Gson();
        String data = gson.toJson(result);
        SharePref sharePref = SharePref.getInstance(SignInActivity.this);
        SharePref.putStringInPreferences(mContext, data, "PREF_USER_SAVE", "PREF_USER_SAVE_KEY");
        startActivity(new Intent(mContext, HomeActivity.class));
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_PHONE: {
                // Seeds the map with READ_PHONE_STATE as granted, so when the result arrays do not
                // list it the later check treats it as granted.
                Map<String, Integer> perms = new HashMap<>();
                // Initial
                perms.put(Manifest.permission.READ_PHONE_STATE, PackageManager.PERMISSION_GRANTED);
                // Fill with results
                for (int i = 0; i < permissions.length; i++) {
                    perms.put(permissions[i], grantResults[i]);
                }
                // Check for READ_PHONE_STATE
                if (perms.get(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    // All Permissions Granted
                    if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE)
                            != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    // A grant resumes the normal flow by showing the terms dialog with a fresh
                    // device ID.
                    postLoginAgreeAlert(AppUtils.getUniqueDeviceID(mContext));
                } else {
                    // Permission Denied
                    ToastUtils.showFailedToast(mActivity, "Permission is Denied");
                }
            }
            break;
            default:
                // Other request codes are left to the superclass.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    public void showAgreeTermsAlert(Context mContext, final String uuId) {
        String message = mContext.getResources().getString(R.string.terms_condition_text);
        // CreateSpannable Clickable termsAgree
        SpannableString ss = new UsernameTagsUtil().convertTermsAndConditionSpannableToClickable(message, mContext.getResources().getString(R.string.terms), mContext);
        Linkify.addLinks(ss, Linkify.ALL);
        // Not cancelable, so the dialog closes only through Agree, which posts the login, or
        // Cancel, which sends nothing.
        AlertDialog alertDialog = new AlertDialog.Builder(mContext, R.style.AppAlertDialogStyleTheme1)
                .setMessage(ss)
                .setCancelable(false)
                .setPositiveButton(mContext.getResources().getText(R.string.Agree), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        postLogin(uuId);
                    }
                })
                .setNegativeButton(mContext.getResources().getText(R.string.cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .create();

        alertDialog.show();
        ((TextView) alertDialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());

    }


}
