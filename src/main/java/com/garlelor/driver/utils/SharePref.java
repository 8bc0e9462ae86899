package com.garlelor.driver.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.garlelor.driver.dashboard.SettingModel;
import com.garlelor.driver.profile.AppLanguage;
import com.garlelor.driver.wallet.FilterPrefModel;

/**
 * Wraps the app's SharedPreferences. The language, settings and wallet filter are kept as Gson JSON
 * in one file. The string helpers take a preferences file name and a key inside it, e.g.
 * ("PREF_USER_SAVE", "PREF_USER_SAVE_KEY").
 */
public class SharePref {

    private static final String PREF_NAME = "driver_prefs";
    private static final String KEY_USER_LANGUAGE = "user_language";
    private static final String KEY_APP_SETTINGS = "app_settings";
    private static final String KEY_APP_FILTER = "app_filter";

    private static SharePref instance;

    private SharedPreferences preferences;
    private Gson gson = new Gson();

    private SharePref(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SharePref getInstance(Context context) {
        if (instance == null) {
            instance = new SharePref(context);
        }
        return instance;
    }

    /**
     * Returns null when no language was saved.
     */
    public AppLanguage getUserLanguage() {
        String json = preferences.getString(KEY_USER_LANGUAGE, null);
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, AppLanguage.class);
    }

    /**
     * A null language removes the saved one.
     */
    public void saveUserLanguage(AppLanguage appLanguage) {
        if (appLanguage == null) {
            preferences.edit().remove(KEY_USER_LANGUAGE).apply();
        } else {
            preferences.edit().putString(KEY_USER_LANGUAGE, gson.toJson(appLanguage)).apply();
        }
    }

    /**
     * The saved language code, or "en" when none is saved. Never null.
     */
    public String getLanguageCode() {
        AppLanguage appLanguage = getUserLanguage();
        if (appLanguage != null && appLanguage.getLanguage() != null) {
            return appLanguage.getLanguage();
        }
        return "en";
    }

    public void saveAppSettings(SettingModel settingModel) {
        preferences.edit().putString(KEY_APP_SETTINGS, gson.toJson(settingModel)).apply();
    }

    /**
     * Returns null until the settings have been saved once.
     */
    public SettingModel getAppSettings() {
        String json = preferences.getString(KEY_APP_SETTINGS, null);
        return gson.fromJson(json, SettingModel.class);
    }

    public void saveAppFilter(FilterPrefModel filterPrefModel) {
        preferences.edit().putString(KEY_APP_FILTER, gson.toJson(filterPrefModel)).apply();
    }

    /**
     * Returns null when no filter was saved.
     */
    public FilterPrefModel getAppFilter() {
        String json = preferences.getString(KEY_APP_FILTER, null);
        return gson.fromJson(json, FilterPrefModel.class);
    }

    /**
     * Reads key from the preferences file prefName, or defaultValue when it is absent.
     */
    public String getStringFromPreferences(Context context, String defaultValue, String prefName, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, defaultValue);
    }

    /**
     * Writes value under key in the preferences file prefName. A null value removes the key.
     */
    public static void putStringInPreferences(Context context, String value, String prefName, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        sharedPreferences.edit().putString(key, value).apply();
    }
}
