/*
 * Driver profile screen: it shows the saved driver's name, phone, photo and app version, and links
 * to wallet, history, password, help, terms, language and logout. The layout is built in
 * startInfoUI, which onCreate reaches through setAppUserLanguage and onConfigurationChanged, so
 * each language change rebuilds the binding, reloads the user and reattaches the listeners. Saved
 * preferences supply the driver id and access token for the logout and language-update calls. Both
 * calls use Retrofit callbacks that treat success, session expiry and other failures separately;
 * success clears the saved login or restarts the app from the splash screen.
 */
package com.garlelor.driver.profile;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.garlelor.driver.R;
import com.garlelor.driver.SplashActivity;
import com.garlelor.driver.dashboard.HomeActivity;
import com.garlelor.driver.dashboard.SessionExpireHelper;
import com.garlelor.driver.databinding.ActivityProfileBinding;
import com.garlelor.driver.edit.EditProfileActivity;
import com.garlelor.driver.history.HistoryActivity;
import com.garlelor.driver.info.WebInfoActivity;
import com.garlelor.driver.language.ActivitySelectLanguage;
import com.garlelor.driver.login.SignInActivity;
import com.garlelor.driver.password.ChangePasswordActivity;
import com.garlelor.driver.rest.ApiClient;
import com.garlelor.driver.utils.AppUtils;
import com.garlelor.driver.utils.BaseActivity;
import com.garlelor.driver.utils.Constant;
import com.garlelor.driver.utils.GlobalMessage;
import com.garlelor.driver.utils.NetWorkUtils;
import com.garlelor.driver.utils.SharePref;
import com.garlelor.driver.utils.ToastUtils;
import com.garlelor.driver.utils.ValidationUtil;
import com.garlelor.driver.wallet.WalletActivity;

import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileActivity extends BaseActivity {
    public static final String MODULE = "ProfileActivity";
    /**
     * MODULE is the log tag, and TAG is a static field overwritten with the current method name
     * before logging, so every instance shares it.
     */
    public static String TAG = "";
    private Context context;
    private Activity activity;
    private ActivityProfileBinding binding;

    private String mDeviceId = "";
    /**
     * Filled asynchronously by getDeviceTokenAsynch and sent with the logout request; it becomes
     * an empty string when no token could be fetched.
     */
    private String mDeviceToken;
    private String mAccessToken;
    /**
     * Set together with mAccessToken only by init, and only when a saved user exists; the logout
     * request sends both as they are.
     */
    private String mDriverId;
    /**
     * Saved user parsed in init; it is null when nothing is saved, and showLanguageAlert then
     * skips the server language update.
     */
    com.garlelor.driver.restModel.Result userInformation;

    /**
     * Bottom tab bar: Orders returns to HomeActivity through its clear-top starter, while Profile
     * is the current screen and does nothing.
     */
    private View.OnClickListener onTabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.linearTabOrders:

                    HomeActivity.startClearTopIntent(getContext(), getActivity());
                    break;
                case R.id.linearTabProfile:
                    break;

            }
        }
    };

    /**
     * Handles taps on the profile menu rows; setListener attaches it to each row, and the tapped
     * view's id picks the action.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.sign_out:
                    showLogoutAlert(context);
                    break;
                case R.id.tvWalletData:
                    Intent WalletIntent = new Intent(getContext(), WalletActivity.class);
                    startActivity(WalletIntent);
                    break;
                case R.id.tvHistoryData:
                    Intent intent = new Intent(context, HistoryActivity.class);
                    startActivity(intent);
                    break;
                case R.id.passwordView:
                    ChangePasswordActivity.startChangePassword(context, activity);
                    break;
                case R.id.helpView:
                    Intent intent2 = new Intent(context, HelpActivity.class);
                    startActivity(intent2);
                    break;
                case R.id.termsView:
                    // The terms page is the base URL plus a fixed path, passed to the generic web
                    // page screen under the title and url extras.
                    String CONTENT_URL = ApiClient.BASE_URL + "terms";
                    String CONTENT_TITLE = context.getResources().getString(R.string.terms);

                    Intent intent1 = new Intent(context, WebInfoActivity.class);
                    intent1.putExtra("title", CONTENT_TITLE);
                    intent1.putExtra("url", CONTENT_URL);
                    startActivity(intent1);
                    break;
                case R.id.selectLanguage:

                    Intent intentLanguage = new Intent(context, ActivitySelectLanguage.class);
                    startActivity(intentLanguage);

                    break;

                // With no saved language the default is English; a code that is neither en nor th
                // sends both flags to the dialog as false.
                case R.id.tvLanguage:
                    AppLanguage appLanguage=SharePref.getInstance(context).getUserLanguage();

                    String lanValue="en";
                    if(appLanguage!=null)
                        lanValue  = appLanguage.getLanguage();
                    boolean isEnglishSelected = lanValue.equalsIgnoreCase("en");
                    boolean isThaiSelected = lanValue.equalsIgnoreCase("th");
                    showLanguageAlert(isEnglishSelected,isThaiSelected);
                    break;

            }
        }
    };

    /**
     * Opens the profile screen with FLAG_ACTIVITY_SINGLE_TOP, so an instance already at the top of
     * the stack gets the intent instead of a new one being created, and fades between the screens.
     */
    public static void startSingleTopIntent(Context context, Activity activity) {
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public ActivityProfileBinding getBinding() {
        return binding;
    }

    public void setBinding(ActivityProfileBinding binding) {
        this.binding = binding;
    }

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

    /**
     * No content view is set here: setAppUserLanguage applies the saved locale and then, through
     * onConfigurationChanged, inflates and fills the layout, so the binding exists only after that
     * call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        setAppUserLanguage();
    }

    @Override
    public void onBackPressed() {
        finishScreen();
    }

    /**
     * finishAffinity closes this activity and those below it in the task with the same affinity,
     * so back does not return to an earlier screen; only the exit fades.
     */
    public void finishScreen() {
        finishAffinity();
        overridePendingTransition(0, R.anim.fade_out);
    }

    /***************************
     * initialization
     *************************/
    private void init() {
        /***********************************
         ************** GETTING USER INFORMATION FROM SHARED PREFERENCES ****************/
        String data = SharePref.getInstance(this).getStringFromPreferences(context, null, "PREF_USER_SAVE", "PREF_USER_SAVE_KEY");
        // Gson returns null for a null string, so with no saved user the id, token and text views
        // are left as they were.
        Gson gson = new Gson();
        userInformation = gson.fromJson(data, com.garlelor.driver.restModel.Result.class);
        if (userInformation != null) {
            // The id and token kept here are the ones the logout call sends.
            mDriverId = userInformation.getDriverid();
            mAccessToken = userInformation.getAccesstoken();
            getBinding().contentLayout.tvTitle.setText(userInformation.getFirstname() + " " + userInformation.getLastname());
            getBinding().contentLayout.tvSubTitle.setText(userInformation.getContactno());
            setProfileImage(userInformation.getProfileimage());
        }
        try {
            /*********** TO GET DISPLAY VERSION NUMBER ***/
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // The version text is the localized label followed by the package versionName; if the
            // package lookup fails, the stack trace is printed and the text is left unchanged.
            getBinding().contentLayout.versionCode.setText(context.getString(R.string.Version) + " " + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The push token fetch starts again every time init runs, including after a language
        // change or a successful return from the edit screen.
        getDeviceTokenAsynch();

    }

    /**
     * Loads the photo with Glide as a circle into the profile image when the checked URL is
     * non-empty; otherwise the no-profile drawable is shown.
     */
    private void setProfileImage(String url) {
        url = AppUtils.validateImageURL(url);
        if (null != url && url.length() > 0) {
            Log.d("", "JACk image " + url);
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.place_holder)
                    .transforms(new CenterCrop(), new RoundedCorners(AppUtils.IMAGE_ROUNDED_CORNER))
                    .error(R.drawable.place_holder)
                    .priority(Priority.HIGH);


            RequestOptions requestOptions = new RequestOptions();
            requestOptions = RequestOptions.circleCropTransform();
            Glide.with(context).load(url)
                    .apply(requestOptions)
                    .into(getBinding().contentLayout.imageViewProfile);
        } else {
            getBinding().contentLayout.imageViewProfile.setImageResource(R.drawable.ic_no_profile);
        }
    }

    /**
     * Gets the Firebase device token on a background thread and stores it on the main thread in
     * onPostExecute; a null or empty token becomes an empty string, and a dialog shows the
     * Play_Serive_not_available message.
     */
    private void getDeviceTokenAsynch() {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                return AppUtils.getDeviceFirebaseToken();
            }

            @Override
            protected void onPostExecute(String result) {
                super.onPostExecute(result);

                if (null != result && result.length() > 0) {
                    mDeviceToken = result;
                } else {
                    mDeviceToken = "";
                    ValidationUtil.showDialog(context, getContext().getResources().getString(R.string.Play_Serive_not_available));
                }
            }
        }.execute();
    }

    /**
     * Must run after every new binding, because startInfoUI replaces the views and their old
     * listeners are lost with them.
     */
    private void setListener() {

        getBinding().contentLayout.signOut.setOnClickListener(onClickListener);
        getBinding().contentLayout.tvWalletData.setOnClickListener(onClickListener);
        getBinding().contentLayout.tvLanguage.setOnClickListener(onClickListener);
        getBinding().contentLayout.helpView.setOnClickListener(onClickListener);
        getBinding().contentLayout.tvHistoryData.setOnClickListener(onClickListener);
        getBinding().contentLayout.passwordView.setOnClickListener(onClickListener);
        getBinding().contentLayout.termsView.setOnClickListener(onClickListener);
        getBinding().contentLayout.selectLanguage.setOnClickListener(onClickListener);
        getBinding().tab.linearTabOrders.setOnClickListener(onTabClickListener);
        getBinding().tab.linearTabProfile.setOnClickListener(onTabClickListener);
        getBinding().contentLayout.callHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The help number comes from the saved app settings (none when the launch's settings
                // call failed). onCallClick does nothing when it is empty.
                com.garlelor.driver.dashboard.SettingModel settings = SharePref.getInstance(getContext()).getAppSettings();
                onCallClick(settings == null ? null : settings.getCall_for_help());
            }
        });

        // Opens the edit screen for a result; onActivityResult reloads the profile when it comes
        // back with the PROFILE_SCREEN request code and RESULT_OK.
        getBinding().toolBar.textViewEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EditProfileActivity.class);
                getActivity().startActivityForResult(intent, Constant.PROFILE_SCREEN);
            }
        });
    }

    /**
     * Null or empty numbers are ignored; any other number goes to the shared call helper with this
     * activity.
     */
    public void onCallClick(String number) {
        if (null != number && number.length() > 0) {
            AppUtils.makeCall(number, getActivity());
        }
    }

    /**
     * Marks Profile as the active tab: Orders gets the gray text and unselected icon, and Profile
     * gets the tab text color and selected icon.
     */
    private void setBottomTabSelection() {

        getBinding().tab.textViewOrder.setTextColor(ContextCompat.getColor(getContext(), R.color.AppGrayDark));
        getBinding().tab.imageOrder.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_tab_order_unselect));
        getBinding().tab.textViewProfile.setTextColor(ContextCompat.getColor(getContext(), R.color.tab_text));
        getBinding().tab.imageProfile.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_tab_profile_select));
    }

    /************************************
     * Get the updated data from EditProfile
     **********************************/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reads the saved user again so that edits made on the edit screen appear here; any other
        // request or result code is ignored.
        if (requestCode == Constant.PROFILE_SCREEN && resultCode == RESULT_OK) {
            init();
        }
    }

    /**
     * Asks for confirmation before logging out; the dialog cannot be cancelled by back or outside
     * taps, and any exception while it is built or shown is only logged.
     */
    public void showLogoutAlert(Context mContext) {
        TAG = "showLogoutAlert";
        Log.d(MODULE, TAG);


        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);

            // set dialog message
            alertDialogBuilder
                    .setMessage(mContext.getResources().getString(R.string.logout))
                    .setTitle(mContext.getResources().getString(R.string.app_name))
                    .setCancelable(false)
                    .setPositiveButton(mContext.getString(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // close the dialog and log out with the saved device id
                            dialog.dismiss();
                            // Reads the stored device id, using the default given here when none
                            // is saved, and sends it with the logout request.
                            String deviceId = SharePref.getInstance(mContext).getStringFromPreferences(mContext, " ", "PREF_DEVICE_ID", "PREF_DEVICE_ID_KEY");
                            postLogOut(deviceId);
                        }
                    })
                    .setNegativeButton(mContext.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // if this button is clicked, just close
                            // the dialog box and do nothing
                            dialog.dismiss();
                        }
                    });

            // create alert dialog
            AlertDialog alertDialog = alertDialogBuilder.create();

            // show it
            alertDialog.show();
        } catch (Exception e) {
            Log.e(MODULE, TAG + ", Exception Occurs " + e);

        }


    }

    /***
     * Handling Logout Process
     *********/

    private void postLogOut(String deviceId) {

        // Returns early, with no dialog and no request, when internetFilter reports no connection.
        if (!NetWorkUtils.internetFilter(getApplicationContext()))
            return;

        // The progress dialog shown here is closed in both onResponse and onFailure.
        NetWorkUtils.showDialog(context);

        String language = ValidationUtil.getUserAPILanguage(context);
        // Fixed device type sent with the request.
        String deviceType = "A";
        // vendorId is the shared app parameter that is also sent with the language update.
        String vendorId = AppUtils.APP_PARAM;

        Call<GlobalMessage> grandCall = ApiClient.getInstance().getApiService()
                .logOut(mAccessToken, mDeviceToken, deviceType, mDriverId, deviceId, language, vendorId);
        grandCall.enqueue(new Callback<GlobalMessage>() {
            @Override
            public void onResponse(@NonNull Call<GlobalMessage> call, @NonNull Response<GlobalMessage> response) {
                NetWorkUtils.dismissDialog();


                // Both the HTTP status and the body's own code must equal SUCCESS. A body code of
                // SESION_EXPIRE opens the session-expired alert, any other body code shows the
                // server message, and a non-success HTTP status shows a general retry toast.
                if (response.code() == ValidationUtil.SUCCESS) {
                    int code = response.body().getCode();
                    if (code == ValidationUtil.SUCCESS) {
                        SharePref.getInstance(context).getStringFromPreferences(ProfileActivity.this, null, "PREF_USER_SAVE", "PREF_USER_SAVE_KEY");
                        SharePref.getInstance(context);
                        // Writes null over the saved user entry, and the next line does the same
                        // for the device id entry.
                        SharePref.putStringInPreferences(context, null, "PREF_USER_SAVE", "PREF_USER_SAVE_KEY");
                        SharePref.getInstance(context);
                        SharePref.putStringInPreferences(context, null, "PREF_DEVICE_ID", "PREF_DEVICE_ID_KEY");

                        // Closes the activity stack before sign-in opens, so back from sign-in
                        // does not come back to the profile.
                        finishAffinity();
                        Intent intent = new Intent(ProfileActivity.this, SignInActivity.class);
                        startActivity(intent);

                    } else if (code == AppUtils.SESION_EXPIRE) {
                        SessionExpireHelper expiredHelper = new SessionExpireHelper(context,activity);
                        expiredHelper.showSessionExpireLogoutAlert(response.body().getMsg());
                    } else {
                        ToastUtils.showFailedToast(activity,response.body().getMsg());
                    }
                } else {
                    ToastUtils.showFailedToast(activity,context.getString(R.string.please_try_again));
                }
            }

            @Override
            public void onFailure(@NonNull Call<GlobalMessage> call, @NonNull Throwable t) {

                // A network failure only logs its message and closes the progress dialog, with no
                // toast.
                logPrint("error", t.getMessage());
                NetWorkUtils.dismissDialog();

            }
        });

    }
    /****Allow to change the language for the users****/

    private void showLanguageAlert(boolean isEnglish,boolean isThai) {

        // Builds a dialog that lists English and then Thai. This order must match the callback
        // below, where position 0 means en and any other position means th.
        AlertDialog.Builder builder  =   new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        final View dialogView = inflater.inflate(R.layout.app_menu_count_layout, null);
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();
        dialog.setTitle(context.getResources().getString(R.string.select_language));

        /*** Data to be pass into __Select Language********/
        ArrayList<SaveAsModel> menuCountModelArrayList = new ArrayList<>();


        menuCountModelArrayList.add(new SaveAsModel(context.getResources().getString(R.string.English), isEnglish));
        menuCountModelArrayList.add(new SaveAsModel(context.getResources().getString(R.string.Thai), isThai));


        RecyclerView recyclerViewList = dialogView.findViewById(R.id.recyclerViewList);
        SelectLanguageAdapter menuCountAdapter = new SelectLanguageAdapter(context, menuCountModelArrayList, new ScrollMenuCountInterface() {
            @Override
            public void onMenuItemPositionSelected(int position) {


                /**************Language setup for application UI screens*****/
                AppLanguage appLanguage = new AppLanguage();
                if(position ==0){
                    appLanguage.setLanguage("en");
                }else {
                    appLanguage.setLanguage("th");
                }
                // With a saved user, the new language is saved, applied, and sent to the server
                // when a network is available; without one it is only saved and applied on the
                // device.
                if(userInformation !=null) {

                    SharePref.getInstance(context).saveUserLanguage(appLanguage);
                    // setAppUserLanguage rebuilds the whole screen, so by the time the dialog is
                    // dismissed the content behind it has already been replaced.
                    setAppUserLanguage();
                    if (!ValidationUtil.isNetworkNotAvailable(context)) {
                        makeUserLanguageUpdateAPICall(appLanguage, userInformation.getDriverid(), userInformation.getAccesstoken());
                    }

                }else {
                    SharePref.getInstance(context).saveUserLanguage(appLanguage);
                    setAppUserLanguage();
                }

                dialog.dismiss();
            }
        });
        recyclerViewList.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false));

        recyclerViewList.setItemAnimator(new DefaultItemAnimator());
        recyclerViewList.setAdapter(menuCountAdapter);

        // Gravity and size are set on the window before show, so the dialog sits at the bottom and
        // fills the width.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.show();
    }

    /**************setup application UI***********************/

    private void setAppUserLanguage() {
        // Falls back to en when no language is saved; the code becomes a Locale written into the
        // base context's resource configuration.
        AppLanguage appLanguage = SharePref.getInstance(context).getUserLanguage();
        String lanValue="en";
        if(appLanguage!=null)
            lanValue = appLanguage.getLanguage();
        Locale locale = new Locale(lanValue);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());
        // Calls onConfigurationChanged directly so the layout is inflated again with the new
        // locale's strings; onCreate depends on this to set the content view.
        onConfigurationChanged(config);
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getBaseContext().getResources().updateConfiguration(newConfig,
                getBaseContext().getResources().getDisplayMetrics());
        startInfoUI();
    }
    public void startInfoUI() {

        // The order matters: init and setListener use the binding created here, and
        // setBottomTabSelection styles the new tab views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        init();
        setListener();
        setBottomTabSelection();
    }
    /*****************Update the language in API******************/
    private void makeUserLanguageUpdateAPICall(AppLanguage appLanguage,String id,String accessToken) {

        if (!NetWorkUtils.internetFilter(getApplicationContext()))
            return;
        String lan="T";

        // The server code is E for English and T for any other language, so th is sent as T.
        if(appLanguage.getLanguage().equals("en"))
            lan="E";

        Call<GlobalMessage> grandCall = ApiClient.getInstance().getApiService().updateLanguage(accessToken,
                id,lan,"Driver",AppUtils.APP_PARAM);
        grandCall.enqueue(new Callback<GlobalMessage>() {
            @Override
            public void onResponse(@NonNull Call<GlobalMessage> call, @NonNull Response<GlobalMessage> response) {

                // After HTTP success, a session-expired body code opens the expiry alert, and any
                // other body code starts SplashActivity and closes the current activities.
                if (response.code() == ValidationUtil.SUCCESS) {
                    int code = response.body().getCode();
                    if (code == AppUtils.SESION_EXPIRE) {
                        SessionExpireHelper expiredHelper = new SessionExpireHelper(context,activity);
                        expiredHelper.showSessionExpireLogoutAlert(response.body().getMsg());
                    }else{
                        Intent intent = new Intent(context, SplashActivity.class);
                        startActivity(intent);
                        finishAffinity();

                    }

                } else {
                    ToastUtils.showFailedToast(getActivity(),context.getString(R.string.please_try_again));
                }
            }
            @Override
            public void onFailure(@NonNull Call<GlobalMessage> call, @NonNull Throwable t) {
                // A network failure shows the same retry toast as a non-success HTTP status, and
                // the language stays saved on the device either way.
                ToastUtils.showFailedToast(getActivity(),context.getString(R.string.please_try_again));
            }
        });
    }
}
