/*
 * Robolectric tests that start the driver app with a saved driver, open the Profile tab and work
 * each of its rows. The rows cover the profile header, change password, the two language pickers,
 * help, terms and call support. The static helpers are shared by the tests: openProfile reaches
 * the screen, and expireSession signs in again through the API. goOffline clears the shadow's
 * active network and returns a Runnable that restores it. dialogMessage reads the latest visible
 * dialog, and row waits for a list item to exist. Each test checks the result through requests
 * recorded by the shared server, toasts, dialog text, locales and started intents.
 */
package com.garlelor.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garlelor.driver.dashboard.HomeActivity;
import com.garlelor.driver.info.WebInfoActivity;
import com.garlelor.driver.language.ActivitySelectLanguage;
import com.garlelor.driver.password.ChangePasswordActivity;
import com.garlelor.driver.profile.HelpActivity;
import com.garlelor.driver.profile.ProfileActivity;
import com.garlelor.driver.rest.ApiClient;
import com.garlelor.driver.utils.SharePref;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import standin.host.Host;

/** The own profile and the Profile screen's rows: password, language, help, terms, call support. */
public class ProfileJobsTest extends JobTestBase {

    /**
     * Compared word for word with the dialog text after expireSession, so the test expects this
     * literal rather than a string resource.
     */
    static final String SESSION_MSG = "Your session has expired, please sign in again";

    /** From the launcher with a saved driver: Home, then the Profile tab. */
    static ProfileActivity openProfile() throws Exception {
        HomeActivity home = launchHome("driver@example.com", "secret123");
        home.getBinding().tab.linearTabProfile.performClick();
        return screen(ProfileActivity.class);
    }

    /** Signs in again elsewhere, so the token the app holds goes stale and the server answers 401. */
    static void expireSession() throws Exception {
        signInThroughApi("driver@example.com", "secret123");
    }

    /** Drops the network; returns what puts it back. */
    static Runnable goOffline() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The current NetworkInfo is captured before it is nulled, so the returned Runnable puts
        // back that same object; until it runs, later steps in the test see no network.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        return () -> shadowOf(cm).setActiveNetworkInfo(online);
    }

    static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Yields null when there is no dialog, when the latest one has been dismissed, or when it
        // has no android.R.id.message view, so assertNull(dialogMessage()) means no standard alert
        // is on screen.
        TextView message = dialog != null && dialog.isShowing() ? dialog.findViewById(android.R.id.message) : null;
        return message == null ? null : message.getText().toString();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static View row(RecyclerView list, int position) {
        // The boolean from waitFor is ignored with a 3000 limit; if the holder never appears, the
        // next line throws NullPointerException instead of failing an assertion.
        Host.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void profileShowsSavedDriver() throws Exception {
        Glide.tearDown(); // so the photo is fetched, not taken from an earlier test's cache
        ProfileActivity profile = openProfile();
        assertEquals("Somchai Jaidee", profile.getBinding().contentLayout.tvTitle.getText().toString());
        assertEquals("812345678", profile.getBinding().contentLayout.tvSubTitle.getText().toString());
        // Only the prefix is checked: the Version string followed by one space; the number after
        // it is not compared.
        assertTrue(profile.getBinding().contentLayout.versionCode.getText().toString().startsWith(profile.getString(R.string.Version) + " "));
        // Passes once the server has a request for the driver's photo path, so the header image
        // was really fetched.
        assertTrue(Host.waitFor(() -> server.lastRequest("images/driver1.png") != null, 5000));
    }

    @Test
    public void changePasswordPostsAndClosesAfterASecond() throws Exception {
        ProfileActivity profile = openProfile();
        profile.getBinding().contentLayout.passwordView.performClick();
        ChangePasswordActivity screen = screen(ChangePasswordActivity.class);
        type(screen, R.id.editOldPassword, "secret123");
        type(screen, R.id.editNewPassword, "newpass77");
        type(screen, R.id.editConfirmPassword, "newpass77");
        assertTrue(click(screen.findViewById(R.id.linearChange), () -> server.lastRequest("driver_change_password") != null));
        Map<String, String> sent = server.lastRequest("driver_change_password").fields();
        assertEquals("secret123", sent.get("old_password"));
        assertEquals("newpass77", sent.get("new_password"));
        // user_id, is_langauge and vendor_id were not typed on the screen; the app adds them from
        // the signed-in driver's saved data.
        assertEquals("1", sent.get("user_id"));
        assertEquals("E", sent.get("is_langauge"));
        assertEquals("3", sent.get("vendor_id"));
        // After the post, Profile is the current screen again and is the same instance, and the
        // password screen is destroyed.
        assertEquals(profile, screen(ProfileActivity.class));
        assertTrue(screen.isDestroyed());
    }

    @Test
    public void changePasswordChecksFieldsThenNetworkThenServer() throws Exception {
        openProfile().getBinding().contentLayout.passwordView.performClick();
        ChangePasswordActivity screen = screen(ChangePasswordActivity.class);
        View change = screen.findViewById(R.id.linearChange);
        // Each row gives old, new and confirm values and the name of the toast string expected,
        // resolved at run time by getIdentifier. The rows test the order of the checks: the old
        // password first, then the new one, the confirm field, and then a mismatch such as
        // abc12345 against abc99999.
        String[][] steps = {
                {"", "", "", "txt_Old_Password_required"},
                {"secret123", "", "", "txt_New_Password_required"},
                {"secret123", "abc12345", "", "txt_Confirm_Password_required"},
                {"secret123", "abc12345", "abc99999", "txt_Confirm_must_same_required"}};
        for (String[] step : steps) {
            type(screen, R.id.editOldPassword, step[0]);
            type(screen, R.id.editNewPassword, step[1]);
            type(screen, R.id.editConfirmPassword, step[2]);
            change.performClick();
            int id = screen.getResources().getIdentifier(step[3], "string", screen.getPackageName());
            assertEquals(screen.getString(id), ShadowToast.getTextOfLatestToast());
        }
        // After the loop the fields hold secret123, abc12345 and abc99999; matching the confirm
        // field makes all checks pass, so the next click reaches the network check.
        type(screen, R.id.editConfirmPassword, "abc12345");
        Runnable backOnline = goOffline();
        change.performClick();
        assertEquals(screen.getString(R.string.txt_No_Internet), dialogMessage());
        // Offline, the click shows the no-internet alert and sends no request at all.
        assertNull(server.lastRequest("driver_change_password"));

        backOnline.run();
        type(screen, R.id.editOldPassword, "wrong-old");
        assertTrue(click(change, () -> screen.getString(R.string.Invalid_change_password).equals(dialogMessage())));
        // A server rejection shows the invalid-password alert and leaves the change button
        // visible, so the driver can try again.
        assertEquals(View.VISIBLE, change.getVisibility());

        expireSession();
        type(screen, R.id.editOldPassword, "secret123");
        // With the token made stale and a correct old password, the reply becomes the
        // session-expired alert.
        assertTrue(click(change, () -> SESSION_MSG.equals(dialogMessage())));
    }

    @Test
    public void leavingChangePasswordInFlightShowsNothingAfter() throws Exception {
        openProfile().getBinding().contentLayout.passwordView.performClick();
        ChangePasswordActivity screen = screen(ChangePasswordActivity.class);
        // A wrong old password would make the reply show an error alert; leaving the screen before
        // the reply and then running 1000 ms checks that no alert appears for the abandoned
        // request.
        type(screen, R.id.editOldPassword, "wrong-old");
        type(screen, R.id.editNewPassword, "abc12345");
        type(screen, R.id.editConfirmPassword, "abc12345");
        screen.findViewById(R.id.linearChange).performClick();
        screen.findViewById(R.id.back_image).performClick();
        screen(ProfileActivity.class);
        Host.run(1000);
        assertNull(dialogMessage());
    }

    @Test
    public void languageRowSwitchesToThaiTellsServerAndRestartsAtSplash() throws Exception {
        ProfileActivity profile = openProfile();
        profile.getBinding().contentLayout.tvLanguage.performClick();
        // The count taken before the choice is used as an index, so Host.shown.get(shown) is the
        // first screen opened after it, expected to be Splash.
        int shown = Host.shown.size();
        row(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerViewList), 1).performClick();
        HomeActivity home = screen(HomeActivity.class);
        Map<String, String> sent = server.lastRequest("update_user_language").fields();
        assertEquals("1", sent.get("userid"));
        assertEquals("T", sent.get("is_langauge"));
        assertEquals("Driver", sent.get("usertype"));
        assertEquals("3", sent.get("vendor_id"));
        assertTrue(Host.shown.get(shown) instanceof SplashActivity);
        assertEquals("th", home.getResources().getConfiguration().locale.getLanguage());
        // Index positions in the request log make this wait for a get_order_request sent after
        // update_user_language, so a reload from before the switch does not count.
        assertTrue(Host.waitFor(() -> server.lastRequest("get_order_request") != null
                && server.requests().indexOf(server.lastRequest("get_order_request"))
                > server.requests().indexOf(server.lastRequest("update_user_language")), 5000));
        assertEquals("T", server.lastRequest("get_order_request").fields().get("is_langauge"));
    }

    @Test
    public void languageRowOfflineChangesOnlyLocallyAndExpiredSessionAlerts() throws Exception {
        ProfileActivity profile = openProfile();
        Runnable backOnline = goOffline();
        profile.getBinding().contentLayout.tvLanguage.performClick();
        row(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerViewList), 1).performClick();
        // Offline, the choice is saved and applied to the locale, no update is posted, and Profile
        // stays current with no restart.
        Host.run(500);
        assertEquals("th", SharePref.getInstance(profile).getUserLanguage().getLanguage());
        assertEquals("th", profile.getResources().getConfiguration().locale.getLanguage());
        assertNull(server.lastRequest("update_user_language"));
        assertEquals(profile, Host.current());

        backOnline.run();
        expireSession();
        profile.getBinding().contentLayout.tvLanguage.performClick();
        // Row 0 with a stale token: the language update now reaches the server and gets the
        // session-expired alert.
        row(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerViewList), 0).performClick();
        assertTrue(Host.waitFor(() -> SESSION_MSG.equals(dialogMessage()), 5000));
    }

    /** Chooses a row of Select language from Profile, confirms, and returns the restarted Home. */
    private static HomeActivity chooseLanguage(ProfileActivity profile, int row) {
        profile.getBinding().contentLayout.selectLanguage.performClick();
        ActivitySelectLanguage screen = screen(ActivitySelectLanguage.class);
        row(screen.findViewById(R.id.rvlanguage), row).performClick();
        screen.findViewById(R.id.updatelanguage).performClick();
        assertEquals(screen.getString(R.string.language_changed), dialogMessage());
        // button1 is the alert's positive button; pressing it confirms the choice and leads to a
        // fresh Home.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        return screen(HomeActivity.class);
    }

    @Test
    public void selectLanguageScreenSavesChoiceAndRestartsAtHome() throws Exception {
        ProfileActivity profile = openProfile();
        HomeActivity oldHome = (HomeActivity) Host.shown.stream().filter(a -> a instanceof HomeActivity).findFirst().get();
        // In this picker row 1 gives French, while in the tvLanguage dialog row 1 gives Thai.
        HomeActivity home = chooseLanguage(profile, 1);
        assertTrue(home != oldHome);
        assertEquals("fr", home.getResources().getConfiguration().locale.getLanguage());
        assertEquals("fr", SharePref.getInstance(home).getUserLanguage().getLanguage());
        // This path changes the language only on the device; it posts no update_user_language.
        assertNull(server.lastRequest("update_user_language"));
        // The tab text comes from the French resources, showing that the restarted Home uses the
        // new locale.
        assertEquals("Demandes", home.getBinding().contentLayout.tvRequest.getText().toString());
        home.getBinding().tab.linearTabProfile.performClick();
        ProfileActivity french = screen(ProfileActivity.class);
        assertEquals("Choisir la langue", french.getBinding().contentLayout.selectLanguage.getText().toString());

        HomeActivity english = chooseLanguage(french, 0);
        assertEquals("en", SharePref.getInstance(english).getUserLanguage().getLanguage());
        assertEquals("Request", english.getBinding().contentLayout.tvRequest.getText().toString());
        english.getBinding().tab.linearTabProfile.performClick();
        assertEquals("Select Language", screen(ProfileActivity.class).getBinding().contentLayout.selectLanguage.getText().toString());
    }

    @Test
    public void helpLoadsHelpPageAndItsTelLinkOpensDialer() throws Exception {
        openProfile().getBinding().contentLayout.helpView.performClick();
        HelpActivity help = screen(HelpActivity.class);
        WebView web = help.findViewById(R.id.web);
        assertEquals(ApiClient.BASE_URL + "driver/help", shadowOf(web).getLastLoadedUrl());
        // The page's "Call driver support" link, as the WebView hands a tap on it to the app.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:+6621234567"));
        Intent dial = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+6621234567", dial.getDataString());
    }

    @Test
    public void termsShowsTitleAndLoadsTermsPage() throws Exception {
        openProfile().getBinding().contentLayout.termsView.performClick();
        WebInfoActivity terms = screen(WebInfoActivity.class);
        assertEquals(terms.getString(R.string.terms), ((TextView) terms.findViewById(R.id.titleText)).getText().toString());
        assertEquals(ApiClient.BASE_URL + "terms", shadowOf((WebView) terms.findViewById(R.id.web)).getLastLoadedUrl());
    }

    @Test
    public void callSupportDialsSettingsNumber() throws Exception {
        ProfileActivity profile = openProfile();
        profile.getBinding().contentLayout.callHelp.performClick();
        // Unlike the launch-failure test below, settings were loaded at launch here, so the tap
        // starts a dial intent for that number.
        Intent dial = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+6621234567", dial.getDataString());
    }

    @Test
    public void callSupportWithoutSettingsFromLaunchDoesNothing() throws Exception {
        saveSignedInDriver("driver@example.com", "secret123");
        String base = ApiClient.BASE_URL;
        // Only the launch requests go to the bad base; it is restored once Home is up, so the
        // later Profile screen talks to the normal server.
        ApiClient.BASE_URL = base + "down/"; // the back end answers HTTP 404 at launch
        Host.launch();
        HomeActivity home = screen(HomeActivity.class);
        ApiClient.BASE_URL = base;
        home.getBinding().tab.linearTabProfile.performClick();
        ProfileActivity profile = screen(ProfileActivity.class);
        // Null settings confirm that the launch fetch failed, which is the case this test needs.
        assertNull(SharePref.getInstance(profile).getAppSettings());
        profile.getBinding().contentLayout.callHelp.performClick();
        Intent started = shadowOf(profile).getNextStartedActivity();
        // The test passes if nothing was started or if whatever started is not a dial.
        assertTrue(started == null || !Intent.ACTION_DIAL.equals(started.getAction()));
    }
}
