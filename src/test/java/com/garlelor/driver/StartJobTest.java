/*
 * Covers the three ways the app starts from the launcher: a fresh install, a saved driver, and no
 * network. Each test starts through Host.launch, directly or via launchHome from JobTestBase. It
 * then inspects the screen reached, the settings request the server recorded, and what the utils
 * stored from the reply.
 */
package com.garlelor.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.garlelor.driver.login.SignInActivity;
import com.garlelor.driver.utils.SharePref;
import com.garlelor.driver.utils.ValidationUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.host.Host;

/** The start from the launcher, both ways, and without a network. */
public class StartJobTest extends JobTestBase {

    @Test
    public void newInstallLoadsSettingsAndOpensSignIn() {
        Host.launch();
        assertNotNull(screen(SignInActivity.class));
        // A fresh start sends settings with vendor_id "3". Its reply sets the currency symbol,
        // stores the app settings, and leaves the language at "en" before sign-in opens.
        assertEquals("3", server.lastRequest("settings").fields().get("vendor_id"));
        assertEquals("฿", ValidationUtil.getCURRENCY(RuntimeEnvironment.getApplication()));
        assertEquals("en", SharePref.getInstance(RuntimeEnvironment.getApplication()).getUserLanguage().getLanguage());
        assertNotNull(SharePref.getInstance(RuntimeEnvironment.getApplication()).getAppSettings());
    }

    @Test
    public void savedDriverOpensHome() throws Exception {
        assertNotNull(launchHome("driver@example.com", "secret123"));
    }

    @Test
    public void offlineShowsNoInternetAndStays() {
        // The network is cleared before launch, so the splash screen sees offline from the start.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = (SplashActivity) Host.launch();
        // Runs Host for 1500 so the splash screen's timed start work gets to run.
        Host.run(1500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(splash.getString(R.string.txt_No_Internet), message.getText().toString());
        assertEquals(splash, Host.current());
        // Offline, no settings request is sent and the splash screen stays current under its No
        // Internet dialog.
        assertEquals(null, server.lastRequest("settings"));
    }
}
