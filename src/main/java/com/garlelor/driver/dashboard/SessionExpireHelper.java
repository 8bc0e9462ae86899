/*
 * Handles a session the server no longer accepts by showing a blocking alert. Once the driver taps
 * OK, it fetches a push token off the main thread, sends a logout request, then clears the saved
 * login and opens sign-in. The constructor reads the saved driver record from preferences; the
 * driver id and access token taken from it, and the token later stored in mDeviceToken, are the
 * state these steps share. Calls run in a fixed chain: alert, token fetch, postLogOut, then
 * goToLogin, which is reached whether the request succeeds or fails.
 */
package com.garlelor.driver.dashboard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.garlelor.driver.R;
import com.garlelor.driver.login.SignInActivity;
import com.garlelor.driver.rest.ApiClient;
import com.garlelor.driver.utils.AppUtils;
import com.garlelor.driver.utils.GlobalMessage;
import com.garlelor.driver.utils.NetWorkUtils;
import com.garlelor.driver.utils.SharePref;
import com.garlelor.driver.utils.ValidationUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
  This Class is Used for Showing the Session Expire Dialog.
 */
public class SessionExpireHelper {

    private Context context;
    private Activity activity;
    private com.garlelor.driver.restModel.Result userInformation;
    private String mDriverId;
    private String mAccessToken;
    /**
     * Null until the background fetch completes; postLogOut reads it, so it runs only after
     * onPostExecute has set it.
     */
    private String mDeviceToken;

    public SessionExpireHelper(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        String mUserInformation = SharePref.getInstance(context).getStringFromPreferences
                (context, null, "PREF_USER_SAVE", "PREF_USER_SAVE_KEY");
        Gson g = new Gson();
        // Gson returns null for a null string, so when no record is saved, userInformation is null
        // and the driver id and access token stay null when passed to logOut.
        userInformation = g.fromJson(mUserInformation, com.garlelor.driver.restModel.Result.class);

        if (userInformation != null) {
            mDriverId = userInformation.getDriverid();
            mAccessToken = userInformation.getAccesstoken();
        }
    }

    /**
     * Shows the session expired alert; pressing OK logs the driver out.
     *
     * @param message text shown in the alert
     */
    public void showSessionExpireLogoutAlert(String message) {
        AlertDialog.Builder builder1 =
                new AlertDialog.Builder(context);
        builder1.setTitle(context.getResources().getString(R.string.app_name));
        builder1.setMessage(message);
        builder1.setPositiveButton(
                context.getResources().getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        getDeviceTokenAsynch();
                    }
                });
        // Not cancelable, so back presses and outside taps cannot close it; OK is the only way
        // out, and it always starts the logout chain.
        builder1.setCancelable(false);

        // Showing a dialog for a finishing activity can throw a window error, so the alert is
        // skipped then, and no logout starts from this call.
        if (!activity.isFinishing()) {
            AlertDialog alertvehicle = builder1.create();
            alertvehicle.show();
        }
    }

    @SuppressLint("StaticFieldLeak")
    /*Fetches the Firebase token in the background, stores it in mDeviceToken and then logs out*/
    private void getDeviceTokenAsynch() {
        // The anonymous AsyncTask keeps a reference to this helper, and so to the activity, until
        // it finishes; the lint warning for that is suppressed above.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... aVoid) {
                return AppUtils.getDeviceFirebaseToken();
            }

            @Override
            protected void onPostExecute(String token) {
                super.onPostExecute(token);
                // A null or empty token becomes "", so the request carries an empty value rather
                // than null.
                if (token != null && token.length() > 0) {
                    mDeviceToken = token;
                } else {
                    mDeviceToken = "";
                }
                String deviceId = SharePref.getInstance(context)
                        .getStringFromPreferences(context, " ", "PREF_DEVICE_ID", "PREF_DEVICE_ID_KEY");

                //when Token generated from firebase,log Out Api be called
                postLogOut(deviceId);
            }
        }.execute();

    }

    /**
     * This method is used to call the @postLogOut API.
     *
     * @param deviceId unique device ID
     */
    private void postLogOut(String deviceId) {
        // With no connection, the server call is skipped and the local logout happens at once.
        if (!NetWorkUtils.internetFilter(context)) {
            goToLogin();
            return;
        }
        NetWorkUtils.showDialog(context);
        String languageCode = ValidationUtil.getUserAPILanguage(context);

        Call<GlobalMessage> call = ApiClient.getInstance().getApiService().logOut
                (mAccessToken, mDeviceToken, "A", mDriverId, deviceId,
                        languageCode, AppUtils.APP_PARAM);

        // A success, an error status and a network failure all end in the same local logout, so
        // the driver is signed out even if the server never records it.
        call.enqueue(new Callback<GlobalMessage>() {
            @Override
            public void onResponse(@NonNull Call<GlobalMessage> call, @NonNull Response<GlobalMessage> response) {
                NetWorkUtils.dismissDialog();
                goToLogin();
            }

            @Override
            public void onFailure(@NonNull Call<GlobalMessage> call, @NonNull Throwable t) {
                NetWorkUtils.dismissDialog();
                goToLogin();
            }
        });
    }

    /**
     * After logOut Api Call goToLogin action.
     */
    private void goToLogin() {
        //To Clear Data
        SharePref.getInstance(context).putStringInPreferences(context, null, "PREF_USER_SAVE", "PREF_USER_SAVE_KEY");
        // Both saved entries are overwritten with null before the activities close, so the next
        // start finds no saved driver record.
        SharePref.getInstance(context).putStringInPreferences(context, null, "PREF_DEVICE_ID", "PREF_DEVICE_ID_KEY");
        // finishAffinity closes this activity and those below it in the task; the activity
        // reference is still usable to launch sign-in right after.
        activity.finishAffinity();
        Intent intStart = new Intent(context, SignInActivity.class);
        activity.startActivity(intStart);
    }

}
