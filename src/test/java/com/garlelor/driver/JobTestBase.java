package com.garlelor.driver;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.garlelor.driver.dashboard.HomeActivity;
import com.garlelor.driver.rest.ApiClient;
import com.garlelor.driver.restModel.User;
import com.garlelor.driver.restModel.UserInformation;
import com.garlelor.driver.utils.SharePref;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.host.Host;
import standin.host.PlayServicesShadow;
import standin.rest.RestStandIn;

/**
 * Base of the job tests: the REST stand-in runs in-process on a free loopback port, ApiClient's
 * base-URL setting points at it, and each test starts from the seed.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {

    protected static RestStandIn server;

    @Before
    public void startServer() throws Exception {
        // A new test is a new install: the preferences wrapper and the broadcast manager kept from an
        // earlier one are dropped.
        java.lang.reflect.Field shared = SharePref.class.getDeclaredField("instance");
        shared.setAccessible(true);
        shared.set(null, null);
        java.lang.reflect.Field broadcasts = android.support.v4.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        broadcasts.set(null, null);
        PlayServicesShadow.answer = com.google.android.gms.common.ConnectionResult.SUCCESS;
        if (server == null) {
            server = RestStandIn.start(0);
        }
        server.reset();
        ApiClient.BASE_URL = "http://127.0.0.1:" + server.port() + "/";
    }

    /** Signs a driver in through the app's own API client, as a phone does. */
    protected static UserInformation signInThroughApi(String email, String password) throws Exception {
        User user = new User();
        user.setEmail(email);
        user.setPassword(password);
        user.setDevicetoken("token");
        user.setDevicetype("A");
        user.setUnique_id("device-1");
        user.setIs_langauge("E");
        return ApiClient.getInstance().getApiService().signIn(user).execute().body();
    }

    /** Signs in through the app's own API client and saves the driver as SignInActivity does. */
    protected static void saveSignedInDriver(String email, String password) throws Exception {
        UserInformation info = signInThroughApi(email, password);
        SharePref.putStringInPreferences(RuntimeEnvironment.getApplication(),
                new Gson().toJson(info.getResult()), "PREF_USER_SAVE", "PREF_USER_SAVE_KEY");
        SharePref.putStringInPreferences(RuntimeEnvironment.getApplication(), "device-1",
                "PREF_DEVICE_ID", "PREF_DEVICE_ID_KEY");
    }

    /** Saves the driver as signed in, starts the app from the launcher and returns its Home. */
    protected static HomeActivity launchHome(String email, String password) throws Exception {
        saveSignedInDriver(email, password);
        Host.launch();
        return screen(HomeActivity.class);
    }

    /** Clicks a view and lets the app and the network run until the condition holds. */
    protected static boolean click(View view, java.util.function.BooleanSupplier until) {
        view.performClick();
        return Host.waitFor(until, 10000);
    }

    /** The colour of Home's driver header, which follows the availability. */
    protected static int headerColour(HomeActivity home) {
        return ((ColorDrawable) home.getBinding().toolBarDriver.mainLayout.getBackground()).getColor();
    }

    protected static <T extends Activity> T screen(Class<T> type) {
        return Host.waitForScreen(type, 10000);
    }
}
