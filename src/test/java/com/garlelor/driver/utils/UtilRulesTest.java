/*
 * Unit checks of the utilities the job tests rest on, run under Robolectric without the job
 * harness. They cover CalUtil date labels and formats, ValidationUtil input checks, currency and
 * API language, SharePref stores, and the NetWorkUtils network check. Each test calls static or
 * singleton utilities with the application and asserts the returned value. Within a test,
 * SharePref writes are visible to the reads that follow, so the order of calls matters.
 */
package com.garlelor.driver.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;

import com.garlelor.driver.R;
import com.garlelor.driver.dashboard.SettingModel;
import com.garlelor.driver.profile.AppLanguage;
import com.garlelor.driver.restModel.Result;
import com.garlelor.driver.wallet.FilterModel;
import com.garlelor.driver.wallet.FilterPrefModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/** Rules of the utils the jobs rest on: date labels, input checks, currency, language, preferences, network. */
@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Formats in the default time zone using the same "yyyy-MM-dd HH:mm:ss" pattern CalUtil
     * parses, for example 2024-03-05 13:05:00.
     */
    private static String stamp(Calendar c) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime());
    }

    @Test
    public void historyLabels() {
        Calendar now = Calendar.getInstance();
        assertEquals("Today", CalUtil.getHistoryOrderLabel(stamp(now)));
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        // Across New Year the day numbers are not compared, so 31 December shows as a plain date.
        String expected = yesterday.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                ? "Yesterday " : stamp(yesterday).substring(0, 10);
        // The same-year label is "Yesterday " with a trailing space. The plain-date form is the
        // first ten characters of the stamp.
        assertEquals(expected, CalUtil.getHistoryOrderLabel(stamp(yesterday)));
        assertEquals("2020-03-04", CalUtil.getHistoryOrderLabel("2020-03-04 10:00:00"));
        // Input not in the expected pattern yields an empty label instead of an exception.
        assertEquals("", CalUtil.getHistoryOrderLabel("04/03/2020"));
    }

    @Test
    public void walletAndOrderPlaceFormats() {
        // The time 13:05 becomes "01:05 PM". The test expects English month names and AM/PM
        // markers.
        assertEquals("05 March 2024", CalUtil.getWalletDate("2024-03-05 13:05:00"));
        assertEquals("05/03/2024 01:05 PM", CalUtil.getOrderPlace("2024-03-05 13:05:00"));
    }

    @Test
    public void inputChecksAndAmounts() {
        assertTrue(ValidationUtil.isValidEmailId("driver@example.com"));
        assertFalse(ValidationUtil.isValidEmailId("driver@"));
        // A null email is rejected rather than throwing. 0.5f is padded to two decimal places as
        // "0.50".
        assertFalse(ValidationUtil.isValidEmailId(null));
        assertEquals("0.50", ValidationUtil.convert2DecimalPlaces(0.5f));
    }

    @Test
    public void currencyUnescapesAndFallsBack() {
        // With no currency set, the R.string.Currency_Symbol resource is returned. A stored
        // escaped entity comes back unescaped as the symbol.
        ValidationUtil.setCURRENCY(null);
        assertEquals(app.getString(R.string.Currency_Symbol), ValidationUtil.getCURRENCY(app));
        ValidationUtil.setCURRENCY("&#3647;");
        assertEquals("฿", ValidationUtil.getCURRENCY(app));
    }

    @Test
    public void savedLanguageGivesApiLanguageAndCode() {
        SharePref pref = SharePref.getInstance(app);
        // With no saved language, getUserLanguage is null, while the code still defaults to "en"
        // and the API language to "E". "en" maps to "E" and "th" maps to "T".
        pref.saveUserLanguage(null);
        assertNull(pref.getUserLanguage());
        assertEquals("en", pref.getLanguageCode());
        assertEquals("E", ValidationUtil.getUserAPILanguage(app));
        AppLanguage language = new AppLanguage();
        language.setLanguage("en");
        pref.saveUserLanguage(language);
        assertEquals("E", ValidationUtil.getUserAPILanguage(app));
        language.setLanguage("th");
        pref.saveUserLanguage(language);
        assertEquals("th", pref.getUserLanguage().getLanguage());
        assertEquals("th", pref.getLanguageCode());
        assertEquals("T", ValidationUtil.getUserAPILanguage(app));
    }

    @Test
    public void preferencesRoundTrip() {
        SharePref pref = SharePref.getInstance(app);
        Result driver = new Result();
        driver.setDriverid("1");
        driver.setAccesstoken("abc");
        // The write is static and the read goes through the instance, but both address the same
        // file and key. Writing null clears the value, so the read falls back to its null default.
        SharePref.putStringInPreferences(app, new Gson().toJson(driver), "PREF_USER_SAVE", "PREF_USER_SAVE_KEY");
        String json = pref.getStringFromPreferences(app, null, "PREF_USER_SAVE", "PREF_USER_SAVE_KEY");
        assertEquals("abc", new Gson().fromJson(json, Result.class).getAccesstoken());
        SharePref.putStringInPreferences(app, null, "PREF_USER_SAVE", "PREF_USER_SAVE_KEY");
        assertNull(pref.getStringFromPreferences(app, null, "PREF_USER_SAVE", "PREF_USER_SAVE_KEY"));

        SettingModel settings = new SettingModel();
        settings.setCall_for_help("+6621234567");
        // App settings and the wallet filter are saved as objects and read back with their fields
        // intact, for example call_for_help and the filter code "2".
        pref.saveAppSettings(settings);
        assertEquals("+6621234567", pref.getAppSettings().getCall_for_help());

        FilterPrefModel filter = new FilterPrefModel();
        filter.setSortFilterModel(new FilterModel("This month", true, "2"));
        pref.saveAppFilter(filter);
        assertEquals("2", pref.getAppFilter().getSortFilterModel().getCode());
    }

    @Test
    public void internetFilterOfflineAndOnline() {
        // Robolectric starts with an active network. Once the active network info is cleared,
        // internetFilter returns false and also shows the No Internet toast.
        assertTrue(NetWorkUtils.internetFilter(app));
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertFalse(NetWorkUtils.internetFilter(app));
        assertEquals(app.getString(R.string.txt_No_Internet), ShadowToast.getTextOfLatestToast());
    }
}
