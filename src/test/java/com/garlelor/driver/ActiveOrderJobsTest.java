/*
 * Robolectric tests that take HomeActivity through an order from the status sheet to billing, and
 * that cover address info, location permission handling, the city lookup and the periodic
 * update_driver_location posts. Orders are moved by calling the API service directly with the
 * saved token, as if from another device, and Home is then made to reload. Assertions read the
 * requests that server recorded, by path and form field. Time moves by idling the main looper's
 * clock, and Host.run then gives the network replies a moment to arrive.
 */
package com.garlelor.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.garlelor.driver.change_status.ItemDescriptionActivity;
import com.garlelor.driver.dashboard.BillingActivity;
import com.garlelor.driver.dashboard.HomeActivity;
import com.garlelor.driver.detail.DetailActivity;
import com.garlelor.driver.info.AddressInfoActivity;
import com.garlelor.driver.login.SignInActivity;
import com.garlelor.driver.rest.ApiClient;
import com.garlelor.driver.restModel.Result;
import com.garlelor.driver.utils.LocationService;
import com.garlelor.driver.utils.SharePref;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import standin.host.Host;
import standin.rest.RestStandIn;

/** An accepted order on Home (status sheet, billing, address info, live location) and the current city. */
@Config(shadows = ActiveOrderJobsTest.CityGeocoder.class)
public class ActiveOrderJobsTest extends JobTestBase {

    /** The host's geocoder: Bangkok for any position; keeps the position asked for. */
    @Implements(Geocoder.class)
    public static class CityGeocoder {
        /**
         * Last latitude and longitude passed to getFromLocation; static so a test can read it
         * without the shadow instance, as homeAsksForLocationAndShowsTheCity does.
         */
        static double[] asked;

        /**
         * Reporting the geocoder as present lets code that checks Geocoder.isPresent go on to call
         * getFromLocation.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            asked = new double[]{latitude, longitude};
            // Only the locality is set, and one address comes back whatever maxResults is, so the
            // toolbar subtitle can only show Bangkok.
            Address address = new Address(Locale.US);
            address.setLocality("Bangkok");
            return Collections.singletonList(address);
        }
    }

    /**
     * Fine before coarse: homeAsksForLocationAndShowsTheCity compares the requested permissions to
     * this array in order, so swapping them fails that assertion.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * The exact message expected once logOut has ended the token's session; it is compared as a
     * whole string.
     */
    private static final String EXPIRED = "Your session has expired, please sign in again";
    private Application app;

    @Before
    public void device() {
        app = RuntimeEnvironment.getApplication();
        // Each test starts with this last known fix, which lastLocation later reports as 1
        // 13.75,100.52.
        position(13.75, 100.52);
    }

    /** The device's last known GPS position. */
    private void position(double latitude, double longitude) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /**
     * Parses the JSON kept under PREF_USER_SAVE_KEY as a Result; it must run after a driver is
     * saved, since with nothing stored Gson returns null and getAccesstoken throws
     * NullPointerException.
     */
    private String token() {
        return new Gson().fromJson(SharePref.getInstance(app).getStringFromPreferences(app, null,
                "PREF_USER_SAVE", "PREF_USER_SAVE_KEY"), Result.class).getAccesstoken();
    }

    /** Driver 1 signed in with location granted; order 1001 (cash) moved through the statuses by API; Home open on it. */
    private HomeActivity homeWithOrder(int... statuses) throws Exception {
        // Permission and statuses are set before launch, so Home's first load already finds order
        // 1001 in the given status.
        saveSignedInDriver("driver@example.com", "secret123");
        shadowOf(app).grantPermissions(LOCATION);
        moveElsewhere(1001, statuses);
        Host.launch();
        HomeActivity home = screen(HomeActivity.class);
        // Waits for the toolbar to name order 1001, then runs 300 ms more so work started by that
        // load settles.
        assertTrue(Host.waitFor(() -> home.getBinding().toolBarDetail.tvOrder.getText().toString().endsWith("#1001"), 10000));
        Host.run(300);
        return home;
    }

    private static String label(HomeActivity home) {
        return home.getBinding().changeStatusLayout.statusView.getText().toString();
    }

    private static Dialog openSheet(HomeActivity home) {
        // Tapping change status opens ItemDescriptionActivity; the sheet is then the latest
        // dialog, and its rows are found by view id.
        home.getBinding().changeStatusLayout.bottomLayout.changeStatusView.performClick();
        assertNotNull(screen(ItemDescriptionActivity.class));
        return ShadowDialog.getLatestDialog();
    }

    private static void pickStatus(HomeActivity home, int row) {
        openSheet(home).findViewById(row).performClick();
        Host.run(300);
    }

    /** The latest outside intent (maps, dialer, settings) the activity started with this action. */
    private static Intent started(Activity activity, String action) {
        Intent found = null;
        // Drains the whole started-activity queue and keeps the last intent with the action, or
        // null; draining means a later call only sees intents started after this one.
        for (Intent i = shadowOf(activity).getNextStartedActivity(); i != null; i = shadowOf(activity).getNextStartedActivity()) {
            found = action.equals(i.getAction()) ? i : found;
        }
        return found;
    }

    /** Taps OK on the latest alert, whichever AlertDialog the code uses. */
    private static void ok() {
        // Handles both the framework and the support AlertDialog, then idles the main looper so
        // work posted by the button's handler runs before the test goes on.
        Dialog d = ShadowDialog.getLatestDialog();
        (d instanceof AlertDialog ? ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((android.support.v7.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String dialogMessage() {
        return text(ShadowDialog.getLatestDialog().findViewById(android.R.id.message));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static long posts(String path) {
        // Counts requests recorded with exactly this path, setup requests included, so most tests
        // take a count before a step and compare after it.
        return server.requests().stream().filter(r -> r.path().equals(path)).count();
    }

    private static String lastLocation() {
        // Formats the latest update as driverid, a space, then latitude,longitude; driver 1 at the
        // default fix gives 1 13.75,100.52.
        RestStandIn.Request r = server.lastRequest("update_driver_location");
        return r.fields().get("driverid") + " " + r.fields().get("latitude") + "," + r.fields().get("longitude");
    }

    /** Driver 1 moves the order through the statuses by API, as on another phone. */
    private void moveElsewhere(int order, int... statuses) throws Exception {
        for (int status : statuses) {
            // execute() is synchronous, so each status is stored on the server, in the order
            // given, before the caller continues; driver id 1 and the saved token are always used.
            ApiClient.getInstance().getApiService().changeOrderStatus(token(), "1", order, status, "E", "3").execute();
        }
    }

    /** Opens the address info from Home and goes back, so Home loads its list again. */
    private static void comeBack(HomeActivity home) {
        // Counts order-list loads before leaving, then waits for a new get_order_request, which
        // shows Home reloaded on return rather than only reappearing.
        long loads = posts("get_order_request");
        home.getBinding().changeStatusLayout.tvAddressInfo.performClick();
        screen(AddressInfoActivity.class).finish();
        assertTrue(Host.waitFor(() -> posts("get_order_request") > loads, 10000));
        Host.run(300);
    }

    /** Moves the looper's clock on by the given seconds, then lets the network answer. */
    private static void later(int seconds) {
        // Runs main-looper tasks due within the given seconds, delayed location posts included;
        // the 500 ms afterwards lets their replies come back.
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
        Host.run(500);
    }

    @Test
    public void collectedPostsSixShowsOnDeliveryAndOpensCollectedDetails() throws Exception {
        // Order at status 2; the collected row should post status 6 for order 1001, relabel Home
        // as on delivery and open DetailActivity with its collected section visible.
        HomeActivity home = homeWithOrder(2);
        pickStatus(home, R.id.order_collected_layout);
        DetailActivity detail = screen(DetailActivity.class);
        assertEquals("6", server.lastRequest("change_order_status").fields().get("status"));
        assertEquals("1001", server.lastRequest("change_order_status").fields().get("orderid"));
        assertEquals(home.getString(R.string.on_delivery), label(home));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.linearCollected).getVisibility());
        // Once collected, directions target the same point as the delivery location icon in
        // address info.
        home.getBinding().changeStatusLayout.bottomLayout.directionView.performClick();
        assertEquals("http://maps.google.com/maps?daddr=13.7440,100.5400&directionsmode=driving",
                started(home, Intent.ACTION_VIEW).getDataString());
    }

    @Test
    public void arrivedPostsNineAndShowsArrived() throws Exception {
        HomeActivity home = homeWithOrder(2, 6);
        assertEquals(home.getString(R.string.on_delivery), label(home));
        pickStatus(home, R.id.order_arrived_layout);
        assertTrue(Host.waitFor(() -> label(home).equals(home.getString(R.string.arrived)), 10000));
        assertEquals("9", server.lastRequest("change_order_status").fields().get("status"));
    }

    @Test
    public void deliveredCashOrderShowsBillingThenHomeListsAgainWithoutLocationLoop() throws Exception {
        // The order is at arrived first, since the sheet refuses delivered otherwise; delivering
        // posts 7 and opens billing with the currency and remaining amount.
        HomeActivity home = homeWithOrder(2, 6, 9);
        assertEquals(home.getString(R.string.arrived), label(home));
        pickStatus(home, R.id.delivered_layout);
        BillingActivity billing = screen(BillingActivity.class);
        assertEquals("7", server.lastRequest("change_order_status").fields().get("status"));
        assertEquals("฿", text(billing.findViewById(R.id.txtCurrency)));
        assertEquals("249.35", text(billing.findViewById(R.id.txtRemain)));
        // Collect returns to the same Home instance, which reloads the list with two orders and
        // hides the status layout.
        billing.findViewById(R.id.txtCollect).performClick();
        assertEquals(home, screen(HomeActivity.class));
        android.support.v7.widget.RecyclerView list = home.getBinding().contentLayout.recyclerLayout.recyclerView;
        assertTrue(Host.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 10000));
        assertEquals(View.GONE, home.getBinding().changeStatusLayout.mainLayout.getVisibility());
        // After two seconds any pending post has gone out; a further minute with no new
        // update_driver_location post shows the location loop ended with the order.
        later(2);
        long sent = posts("update_driver_location");
        later(60);
        assertEquals(sent, posts("update_driver_location"));
    }

    @Test
    public void addressInfoShowsBothAddressesWithMapAndCall() throws Exception {
        // Checks both names and addresses, the delivery map link, and that calling first asks by
        // name and then opens the dialer with that contact's number.
        homeWithOrder(2).getBinding().changeStatusLayout.tvAddressInfo.performClick();
        AddressInfoActivity info = screen(AddressInfoActivity.class);
        assertEquals("Som Tam House", text(info.findViewById(R.id.userNameView)));
        assertEquals("12 Sukhumvit Soi 11, Khlong Toei Nuea, Watthana, Bangkok 10110", text(info.findViewById(R.id.addressView)));
        assertEquals("Anan Wong", text(info.findViewById(R.id.deliveryNameView)));
        assertEquals("Pathum Wan, 88 Ratchadamri Rd, Lumphini, Pathum Wan, Bangkok 10330",
                text(info.findViewById(R.id.deliveryAddressView)));
        info.findViewById(R.id.delivery_ic_location).performClick();
        assertEquals("http://maps.google.com/maps?daddr=13.7440,100.5400&directionsmode=driving",
                started(info, Intent.ACTION_VIEW).getDataString());
        info.findViewById(R.id.textViewCallUser).performClick();
        assertEquals("Do you want to call Anan Wong?", dialogMessage());
        ok();
        assertEquals("tel:+66891112222", started(info, Intent.ACTION_DIAL).getDataString());
    }

    @Test
    public void orderEndedElsewhereLetsTheNextAcceptedOrderShowAsActive() throws Exception {
        HomeActivity home = homeWithOrder(2);
        // Order 1001 is taken through 6, 9 and 7 elsewhere; after reloading, Home shows the
        // request list instead of the finished order.
        moveElsewhere(1001, 6, 9, 7);
        comeBack(home);
        assertTrue(home.getBinding().contentLayout.rootLayout.isShown());
        moveElsewhere(1002, 2);
        home.getBinding().contentLayout.tvRequest.performClick();
        assertTrue(Host.waitFor(() -> home.getBinding().toolBarDetail.tvOrder.getText().toString().endsWith("#1002"), 10000));
    }

    @Test
    public void anotherActiveOrderLeavesTheHeldOrdersLabelAndDirections() throws Exception {
        HomeActivity home = homeWithOrder(2);
        // 1002 moves ahead to status 6 while 1001 stays at 2; Home keeps 1001, its on-pickup label
        // and the held order's directions.
        moveElsewhere(1002, 2, 6);
        comeBack(home);
        assertTrue(home.getBinding().toolBarDetail.tvOrder.getText().toString().endsWith("#1001"));
        assertEquals(home.getString(R.string.on_pickup), label(home));
        home.getBinding().changeStatusLayout.bottomLayout.directionView.performClick();
        assertEquals("http://maps.google.com/maps?daddr=13.7445,100.5560&directionsmode=driving",
                started(home, Intent.ACTION_VIEW).getDataString());
    }

    @Test
    public void activeOrderPostsDevicePositionAgainAMinuteAfterEachAnswer() throws Exception {
        HomeActivity home = homeWithOrder(2);
        later(2);
        assertEquals("1 13.75,100.52", lastLocation());
        long sent = posts("update_driver_location");
        // After the device moves, the post a minute later carries the new fix, and another follows
        // a minute after that.
        position(13.76, 100.53);
        later(60);
        assertEquals(sent + 1, posts("update_driver_location"));
        assertEquals("1 13.76,100.53", lastLocation());
        later(60);
        assertEquals(sent + 2, posts("update_driver_location"));
        // Finishing Home stops the loop: a further minute adds no post.
        home.finish();
        Host.run(300);
        later(60);
        assertEquals(sent + 2, posts("update_driver_location"));
    }

    @Test
    public void locationServicePostsTokenAndIdEveryFiveSecondsThroughAFailureUntilDestroyed() throws Exception {
        saveSignedInDriver("driver@example.com", "secret123");
        shadowOf(app).grantPermissions(LOCATION);
        // LocationService is started directly with the driver id and token as extras, with no
        // activity involved.
        Intent start = new Intent(app, LocationService.class).putExtra("driverId", "1").putExtra("accessToken", token());
        ServiceController<LocationService> service = Robolectric.buildService(LocationService.class, start).create().startCommand(0, 1);
        Host.run(500);
        assertEquals(token(), server.lastRequest("update_driver_location").fields().get("accesstoken"));
        assertEquals("1 13.75,100.52", lastLocation());
        // Counts trace the five-second loop: one post at start, two after five seconds, the failed
        // attempt never reaches server, and the third comes after the address is restored, so a
        // failure does not end the loop.
        later(5);
        assertEquals(2, posts("update_driver_location"));
        String base = ApiClient.BASE_URL;
        ApiClient.BASE_URL = "http://127.0.0.1:1/"; // nothing answers there: the next update fails
        later(5);
        ApiClient.BASE_URL = base;
        later(5);
        assertEquals(3, posts("update_driver_location"));
        service.destroy();
        later(5);
        assertEquals(3, posts("update_driver_location"));
    }

    @Test
    public void homeAsksForLocationAndShowsTheCity() throws Exception {
        HomeActivity home = launchHome("driver@example.com", "secret123");
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        assertEquals(99, asked.requestCode);
        assertEquals(List.of(LOCATION), List.of(asked.requestedPermissions));
        shadowOf(app).grantPermissions(LOCATION);
        // Grant results of 0 are PackageManager.PERMISSION_GRANTED; Home then geocodes the last
        // known fix and shows its locality as the subtitle.
        home.onRequestPermissionsResult(99, LOCATION, new int[]{0, 0});
        assertEquals("Bangkok", text(home.getBinding().toolBarDriver.tvSubTitle));
        assertEquals(13.75, CityGeocoder.asked[0], 0);
        assertEquals(100.52, CityGeocoder.asked[1], 0);
    }

    @Test
    public void sheetRefusesArrivedAndDeliveredOutOfTurn() throws Exception {
        HomeActivity home = homeWithOrder(2);
        // Arrived and delivered are refused before collection with order_collect, and delivered
        // after collection with order_arrived; the count of 2 is the setup's status 2 plus the
        // collected change.
        Dialog sheet = openSheet(home);
        sheet.findViewById(R.id.order_arrived_layout).performClick();
        assertEquals(home.getString(R.string.order_collect), dialogMessage());
        sheet.findViewById(R.id.delivered_layout).performClick();
        assertEquals(home.getString(R.string.order_collect), dialogMessage());
        sheet.findViewById(R.id.order_collected_layout).performClick();
        screen(DetailActivity.class).finish();
        assertEquals(home, screen(HomeActivity.class));
        openSheet(home).findViewById(R.id.delivered_layout).performClick();
        assertEquals(home.getString(R.string.order_arrived), dialogMessage());
        assertEquals(2, posts("change_order_status"));
    }

    @Test
    public void statusSheetShowsOnceWhenTheScreenTurns() throws Exception {
        // Recreating the activity must leave one sheet fragment, not a second one on top of the
        // first.
        openSheet(homeWithOrder(2));
        Host.current().recreate();
        Host.run(300);
        assertEquals(1, screen(ItemDescriptionActivity.class).getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void locationRefusedAsksAgainNoFixOpensGpsSettingsDeniedForGoodOpensAppSettings() throws Exception {
        HomeActivity home = launchHome("driver@example.com", "secret123");
        ShadowActivity.PermissionsRequest first = shadowOf(home).getLastRequestedPermission();
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(LOCATION[0], true);
        // -1 is PERMISSION_DENIED; with a rationale allowed, Home explains and asks again when OK
        // is tapped.
        home.onRequestPermissionsResult(99, LOCATION, new int[]{-1, -1});
        assertEquals(home.getString(R.string.text_location_permission), dialogMessage());
        ok();
        assertNotSame(first, shadowOf(home).getLastRequestedPermission());

        shadowOf(app).grantPermissions(LOCATION);
        // Permission is granted but there is no last known fix, so Home offers the GPS settings
        // instead.
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, null);
        home.onRequestPermissionsResult(99, LOCATION, new int[]{0, 0});
        assertEquals(home.getString(R.string.gps_settings_message), dialogMessage());
        ok();
        assertNotNull(started(home, Settings.ACTION_LOCATION_SOURCE_SETTINGS));

        shadowOf(app).denyPermissions(LOCATION);
        // With rationale off, the refusal counts as permanent and OK opens this app's details page
        // for a result.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(LOCATION[0], false);
        home.onRequestPermissionsResult(99, LOCATION, new int[]{-1, -1});
        assertEquals(home.getString(R.string.permission_denied), dialogMessage());
        ok();
        ShadowActivity.IntentForResult settings = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals("package:com.garlelor.driver", settings.intent.getDataString());
        // Returning from settings, even cancelled, makes a new HomeActivity instance take over.
        shadowOf(home).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertTrue(Host.waitFor(() -> Host.current() instanceof HomeActivity && Host.current() != home, 10000));
    }

    @Test
    public void expiredSessionStopsLocationAndStatusChangeShowsTheServerMessage() throws Exception {
        HomeActivity home = homeWithOrder(2);
        // After logOut the token is dead on the server; the next location post brings the expired
        // message as a dialog, and only one post happens in these two minutes, so the loop ends.
        later(2);
        ApiClient.getInstance().getApiService().logOut(token(), "", "A", "1", "device-1", "E", "3").execute();
        long sent = posts("update_driver_location");
        later(60);
        assertEquals(EXPIRED, dialogMessage());
        later(60);
        assertEquals(sent + 1, posts("update_driver_location"));
        ShadowDialog.getLatestDialog().dismiss();
        // A status change with the dead token shows the same message and leaves the label on
        // pickup; OK goes to SignInActivity.
        pickStatus(home, R.id.order_collected_layout);
        assertTrue(Host.waitFor(() -> ShadowDialog.getLatestDialog().isShowing(), 10000));
        assertEquals(EXPIRED, dialogMessage());
        assertEquals(home.getString(R.string.on_pickup), label(home));
        ok();
        assertNotNull(screen(SignInActivity.class));
    }

    @Test
    public void offlineStatusChangeSendsNothingAndEndsTheLocationLoop() throws Exception {
        HomeActivity home = homeWithOrder(2);
        later(2);
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // With a null active network the app sees no connection, and no location post is made from
        // here on.
        shadowOf(cm).setActiveNetworkInfo(null);
        long sent = posts("update_driver_location");
        later(60);
        pickStatus(home, R.id.order_collected_layout);
        later(2);
        assertEquals(home.getString(R.string.txt_No_Internet), ShadowToast.getTextOfLatestToast());
        // Only the setup's status 2 post is recorded: the offline change shows the no-internet
        // toast and leaves the label unchanged.
        assertEquals(1, posts("change_order_status"));
        assertEquals(home.getString(R.string.on_pickup), label(home));
        // Restoring the network does not restart the location loop; another minute still adds no
        // post.
        shadowOf(cm).setActiveNetworkInfo(network);
        later(60);
        assertEquals(sent, posts("update_driver_location"));
    }
}
