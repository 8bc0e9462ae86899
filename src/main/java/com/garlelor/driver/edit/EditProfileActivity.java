package com.garlelor.driver.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;

import com.garlelor.driver.R;
import com.garlelor.driver.databinding.ActivityEditProfileBinding;
import com.garlelor.driver.profile.AppLanguage;
import com.garlelor.driver.utils.SharePref;

import java.util.Locale;

/**
 * Edit profile screen: name, photo and phone number. The presenter fills the fields from the saved
 * user; the controller handles input and saving, and returns RESULT_OK after a save.
 */
public class EditProfileActivity extends AppCompatActivity {

    private ActivityEditProfileBinding activityBinding;
    private EditProfileActivityPresenter activityPresenter;
    private EditProfileActivityController activityController;
    private Context context;
    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is not set here; setAppUserLanguage ends in onConfigurationChanged, and that
        // builds the UI.
        context = this;
        activity = this;
        setAppUserLanguage();
    }

    private void startBindUI() {
        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);

        activityPresenter = new EditProfileActivityPresenter(context, activity);
        activityPresenter.setBinding(activityBinding);
        activityPresenter.setListener();
        activityPresenter.bindUI();

        activityController = new EditProfileActivityController(context, activity);
        activityController.setBinding(activityBinding);
        activityController.setListener();
        activityController.bindUI();
    }

    private void setAppUserLanguage() {
        AppLanguage appLanguage = SharePref.getInstance(context).getUserLanguage();
        // Falls back to English when no language was saved.
        String language = "en";
        if (appLanguage != null) {
            language = appLanguage.getLanguage();
        }
        Locale locale = new Locale(language);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
        onConfigurationChanged(configuration);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Every call rebuilds the layout and creates a new presenter and controller.
        getBaseContext().getResources().updateConfiguration(newConfig, getBaseContext().getResources().getDisplayMetrics());
        startBindUI();
    }

    /**
     * Image picker results (camera and gallery) and the phone number result go to the controller.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (activityController != null) {
            activityController.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (activityController != null) {
            activityController.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * The controller cancels a running update and finishes, keeping any result it set.
     */
    @Override
    public void onBackPressed() {
        if (activityController != null) {
            activityController.onBackPressed();
        }
    }
}
