/*
 * Lets the user pick the app language from four fixed entries. The adapter saves a tapped code to
 * SharePref and calls back here. The callback builds a Configuration for that locale, applies it
 * to the base context's resources and keeps it in config. The update button passes config to
 * onConfigurationChanged, which rebuilds the whole layout so strings reload. It then shows an
 * alert whose OK restarts the app at HomeActivity after 100 ms.
 */
package com.garlelor.driver.language;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.garlelor.driver.R;
import com.garlelor.driver.dashboard.HomeActivity;
import com.garlelor.driver.databinding.ActivitySelectLanguageBinding;
import com.garlelor.driver.profile.AppLanguage;
import com.garlelor.driver.utils.BaseActivity;
import com.garlelor.driver.utils.SharePref;

import java.util.ArrayList;
import java.util.Locale;

public class ActivitySelectLanguage extends BaseActivity {
    LanguageAdapter languageAdapter;
    AppLanguage appLanguage;
    ArrayList<LanguageModel> alLanguage;
    ActivitySelectLanguageBinding mActivitySelectLanguageBinding;
    LinearLayoutManager mLayoutManager;
    /**
     * Stays null until a language is tapped; the update button then skips reapplying and only
     * shows the alert.
     */
    private Configuration config;
    Activity activity;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity=ActivitySelectLanguage.this;
        // Created before setUpLanguage fills it and before setAdapter hands this same list to the
        // adapter, so flag changes there show here.
        alLanguage = new ArrayList<>();
        setUpLanguage();
        // Creates the binding, so it must run before the listeners below are attached.
        startInfoUI();
        mActivitySelectLanguageBinding.toolBar.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mActivitySelectLanguageBinding.updatelanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (config != null) {
                    onConfigurationChanged(config);
                }
              showLanguageChangedAlert(getBaseContext());
            }
        });
    }
    private void setAdapter(){
        mActivitySelectLanguageBinding.selectLangList.rvlanguage.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mActivitySelectLanguageBinding.selectLangList.rvlanguage.setLayoutManager(mLayoutManager);
        languageAdapter = new LanguageAdapter(alLanguage, getBaseContext(), new OnLanguageSelectedListner() {
            @Override
            public void onLanguageSelected(int pos, String languagecode) {
                // Makes the tapped row the only selected one in the shared list.
                languageAdapter.updateItems(pos);

                // The adapter saves the tapped code before calling back, so the stored language
                // normally matches it; the passed code is used only when nothing is stored.
                AppLanguage appLanguage = SharePref.getInstance(getBaseContext()).getUserLanguage();
                if (appLanguage != null) {
                    languagecode = appLanguage.getLanguage();
                }
                // A code such as "fr" becomes the French locale applied to the base context's
                // resources.
                Locale myLocale = new Locale(languagecode);
                config = new Configuration();
                config.locale = myLocale;
                getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

            }
        });
        mActivitySelectLanguageBinding.selectLangList.rvlanguage.setAdapter(languageAdapter);
    }
    private void setUpLanguage() {


        // Read once to mark the current choice; each code is compared case-insensitively.
        appLanguage = SharePref.getInstance(getBaseContext()).getUserLanguage();
        alLanguage.add(new LanguageModel("English", "en", false));
        alLanguage.add(new LanguageModel("French", "fr", false));
        alLanguage.add(new LanguageModel("Dutch", "nl", false));
        alLanguage.add(new LanguageModel("Arabic", "ar", false));


        // Marks the entry matching the saved language, e.g. saved "NL" selects Dutch; with no
        // match, no row starts checked.
        for (int i = 0; i < alLanguage.size(); i++) {
            if (alLanguage.get(i).getLanguageCode().equalsIgnoreCase(appLanguage.getLanguage()))
                alLanguage.get(i).setSelected(true);
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getBaseContext().getResources().updateConfiguration(newConfig, getBaseContext().getResources().getDisplayMetrics());
        // Re-inflates the layout so its text resolves in the new locale; a fresh adapter and
        // layout manager are also created.
        startInfoUI();
    }

    private void startInfoUI() {
        mActivitySelectLanguageBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_language);
        mActivitySelectLanguageBinding.toolBar.titleText.setText(getResources().getString(R.string.select_language));
        setAdapter();
    }

    public Activity getActivity() {
        return activity;
    }
    public void showLanguageChangedAlert(Context context) {

        try {
            // The dialog is built on this activity, while its texts come from the passed base
            // context, which already carries the new locale.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder
                    .setMessage(
                            context.getResources().getString(
                                    R.string.language_changed))
                    .setTitle(
                            context.getResources().getString(
                                    R.string.app_name)).setCancelable(false)

                    .setPositiveButton(context.getString(R.string.ok),
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    for (int i = 0; i < alLanguage.size(); i++) {
                                        alLanguage.get(i).isSelected();
                                    }

                                    // The restart is posted 100 ms later on the main thread, after
                                    // the OK click returns.
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            restartApplication();
                                        }
                                    }, 100);

                                }
                            });
            builder.create().show();
        } catch (Exception e) {
            Log.e("Ex", e.toString());
        }

    }

    private void restartApplication() {
        // Closes this activity and those below it in the task, so HomeActivity starts fresh with
        // the new locale.
        finishAffinity();
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
    }


}
