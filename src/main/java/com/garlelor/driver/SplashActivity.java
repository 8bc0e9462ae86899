/*
 * Runs the launch screen: it applies the saved language to resources, waits one second, then
 * checks connectivity and asks the server for app settings. A successful reply stores currency,
 * country code and tax values in ValidationUtil and SharePref, and a session-expired code hands
 * off to a logout alert. Otherwise it makes sure a language is stored, defaulting to English, then
 * opens the home screen when a saved user parses, or sign-in when not. splashHandler and
 * splashRunnable are shared between onCreate, which posts the delayed start, and onDestroy, which
 * cancels it.
 */
package com.garlelor.driver;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.garlelor.driver.dashboard.AppSettingResult;
import com.garlelor.driver.dashboard.HomeActivity;
import com.garlelor.driver.dashboard.SessionExpireHelper;
import com.garlelor.driver.dashboard.SettingModel;
import com.garlelor.driver.login.SignInActivity;
import com.garlelor.driver.profile.AppLanguage;
import com.garlelor.driver.profile.SaveAsModel;
import com.garlelor.driver.profile.ScrollMenuCountInterface;
import com.garlelor.driver.profile.SelectLanguageAdapter;
import com.garlelor.driver.rest.ApiClient;
import com.garlelor.driver.restModel.Result;
import com.garlelor.driver.utils.AppUtils;
import com.garlelor.driver.utils.SharePref;
import com.garlelor.driver.utils.ValidationUtil;

import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {

    private ImageView topImageView, bottomImageView, centerImageView;
    private Handler splashHandler;
    /**
     * Delay in milliseconds before splashRunnable runs, so 1000 gives one second on the splash
     * layout.
     */
    private int splashTiming = 1000;

    /**
     * Set to this in onCreate before the timer starts; the runnable, dialogs and network callbacks
     * all read it.
     */
    private Context mContext;

    private Activity mActivity;
    /**
     * Runs on the thread that owns splashHandler. When offline it only shows a dialog, with no
     * retry, so the activity stays on the splash layout.
     */
    private Runnable splashRunnable = new Runnable() {
        @Override
        public void run()
        {
            if (ValidationUtil.isNetworkNotAvailable(mContext))
            {
                ValidationUtil.showDialog(mContext,mContext.getResources().getString(R.string.txt_No_Internet));
            }
            else
                {
                makeAppSettingsAPICall();
            }
        }

    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mContext = this;
        mActivity=this;

        // Strings looked up after this call, such as the offline dialog text, follow the saved
        // language; the layout set just above was inflated before it.
        setAppUserLanguage();

        initTimer();
    }

    public void forceCrash() {
        throw new RuntimeException("This is a crash");
    }


    /**
     * show language dialog
     */
    private void showLanguageAlert(boolean english,boolean thai)
    {
        // The two flags only mark which row starts selected. Any exception while building the
        // dialog is logged and no dialog is shown.
        try
        {
            AlertDialog.Builder alert_dialog = new AlertDialog.Builder(mContext);
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View dialogLayout = inflater.inflate(R.layout.app_menu_count_layout, null);
            alert_dialog.setView(dialogLayout);
            final AlertDialog alert_dialog_show = alert_dialog.create();
            alert_dialog_show.setTitle(mContext.getResources().getString(R.string.select_language));
            // Row order is what the callback relies on: English is position 0 and Thai is position
            // 1.
            ArrayList<SaveAsModel> languageList=new ArrayList<>();
            languageList.add(new SaveAsModel(mContext.getResources().getString(R.string.English),english));
            languageList.add(new SaveAsModel(mContext.getResources().getString(R.string.Thai),thai));
            RecyclerView recyclerViewList = dialogLayout.findViewById(R.id.recyclerViewList);
            SelectLanguageAdapter selectLanguageAdapter = new SelectLanguageAdapter(mContext,languageList, new ScrollMenuCountInterface() {
                @Override
                public void onMenuItemPositionSelected(int poisition) {

                    AppLanguage appLanguage = new AppLanguage();
                    // Any position other than 0 maps to Thai; for example, tapping row 1 saves
                    // "th".
                    if(poisition == 0)
                        appLanguage.setLanguage("en");
                    else
                        appLanguage.setLanguage("th");

                    // Saving must come first, because setAppUserLanguage reads the language back
                    // from SharePref.
                    SharePref.getInstance(mContext).saveUserLanguage(appLanguage);
                    setAppUserLanguage();
                    gotoNextScreen();

                    alert_dialog_show.dismiss();
                }
            });
            recyclerViewList.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
            recyclerViewList.setItemAnimator(new DefaultItemAnimator());
            recyclerViewList.setAdapter(selectLanguageAdapter);


            // The dialog window exists only after create(); bottom gravity plus full width makes
            // the dialog span the screen's lower edge.
            Window window = alert_dialog_show.getWindow();
            window.setGravity(Gravity.BOTTOM);

            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            alert_dialog_show.show();
        }
        catch (Exception e)
        {
            Log.d("exception",""+e.getMessage());
        }

    }

    private void setAppUserLanguage()
    {
        // With no stored language, the locale falls back to "en".
        AppLanguage appLanguage = SharePref.getInstance(mContext).getUserLanguage();
        final String lang;
        if(appLanguage != null)
           lang=appLanguage.getLanguage();
        else
          lang="en";

        final Locale locale = new Locale(lang);
        // This changes the process-wide default locale as well as this activity's resources.
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }

    private void initTimer() {
        // Created on the main thread in onCreate, so the runnable runs there. It is kept in a
        // field so onDestroy can remove the same runnable.
        splashHandler = new Handler();
        splashHandler.postDelayed(splashRunnable, splashTiming);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving before the delay ends cancels the settings call and the next screen.
        splashHandler.removeCallbacks(splashRunnable);
    }

    private void makeAppSettingsAPICall() {

        // Retrofit's enqueue is asynchronous, and on Android its callbacks arrive on the main
        // thread.
        Call<AppSettingResult> call = ApiClient.getInstance().getApiService().settings(AppUtils.APP_PARAM);

        call.enqueue(new retrofit2.Callback<AppSettingResult>() {
            @Override
            public void onResponse(Call<AppSettingResult> call, Response<AppSettingResult> response) {


                AppSettingResult result = response.body();

                // Two checks apply: the HTTP status, then the code inside the body, both against
                // ValidationUtil.SUCCESS.
                if (response.code() == (ValidationUtil.SUCCESS)) {

                    if (result != null && result.getCode() ==  (ValidationUtil.SUCCESS)) {

                        SettingModel settingsModel= result.getSetting();
                        // A missing settings object saves nothing, yet the flow still continues to
                        // goToAppFlow.
                        if(settingsModel != null)
                        {
                            // These static values are process-wide for the current run;
                            // saveAppSettings also keeps them for later launches.
                            ValidationUtil.setCURRENCY(settingsModel.getCurrency());
                            ValidationUtil.setCountryCode(settingsModel.getCountry_code());
                            ValidationUtil.setTaxPercentage(settingsModel.getRestaurant_service_tax());
                            ValidationUtil.setIncludeTax(settingsModel.getIncluded_tax());
                            SharePref.getInstance(mContext).saveAppSettings(settingsModel);
                        }

                    }
                    else if(result != null && result.getCode() == (AppUtils.SESION_EXPIRE))
                    {
                        // The alert is left to log the driver out; the app flow does not go on.
                        SessionExpireHelper sessionExpireHelper=new SessionExpireHelper(mContext,mActivity);
                        // Here response.body() is the same non-null result tested just above.
                        sessionExpireHelper.showSessionExpireLogoutAlert(response.body().getMsg());
                        return;
                    }

                }

                // Reached for every other HTTP response, whatever its status or body.
                goToAppFlow();
            }

            @Override
            public void onFailure(Call<AppSettingResult> call, Throwable t) {
                // A network or parsing failure only shows a dialog; no screen change follows.
                ValidationUtil.showDialog(mContext,mContext.getResources().getString(R.string.Something_went_wrong_Try_again_later));
            }
        });

    }

    private void goToAppFlow()
    {
        // On a first launch no language is stored, so "en" is saved and the locale is reapplied
        // before navigating. Later launches go straight on.
        if(SharePref.getInstance(mContext).getUserLanguage() != null)
        {
            gotoNextScreen();
        }
        else
        {
            AppLanguage appLanguage=new AppLanguage();
            appLanguage.setLanguage("en");

            SharePref.getInstance(mContext).saveUserLanguage(appLanguage);
            setAppUserLanguage();
            gotoNextScreen();
        }
    }

    private void gotoNextScreen()
    {
        String defaultValue = null;
        // A null default means a missing stored user yields null text, and Gson.fromJson returns
        // null for null input, which routes to sign-in.
        String jsonText=SharePref.getInstance(this).getStringFromPreferences(mContext,defaultValue , "PREF_USER_SAVE", "PREF_USER_SAVE_KEY");
        Gson gson=new Gson();
        Result data=gson.fromJson(jsonText, Result.class);
        if(data != null)
        {
            Intent intent=new Intent(mContext,HomeActivity.class);
            startActivity(intent);
            // finish removes the splash screen, so pressing back from the next screen does not
            // return here.
            finish();
        }
        else
        {
            Intent intent = new Intent(mContext, SignInActivity.class);
            startActivity(intent);
            finish();
        }
    }

    private int ADD_DURATION = 200;


    /**
     * Only forwards onAnimationStart to the adapter's default behaviour and adds nothing of its
     * own.
     */
    class SplashAnimatorListener extends AnimatorListenerAdapter {

        @SuppressLint("WrongConstant")
        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
        }
    }
}
