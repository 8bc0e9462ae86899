/*
 * Drives Home, the order review and their actions against the REST server the base class points
 * ApiClient at, from sign-in to what the app posts and shows. Most tests open Home through
 * openHome, which waits for the first request-list load, then read rows through list, rows and
 * rowText or open the first request's review through openFirstRequest. What the app sent is
 * checked through count and server.lastRequest, the saved driver through savedDriver, and started
 * map or dial intents through mapsTarget and dial. Some tests change orders or sessions with
 * direct API calls before tapping, so the app meets the server state a second phone would have
 * left.
 */
package com.garlelor.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.garlelor.driver.dashboard.HomeActivity;
import com.garlelor.driver.dashboard.OrderAdapter;
import com.garlelor.driver.dashboard.OrderResult;
import com.garlelor.driver.deliverAddress.DeliverAddressActivity;
import com.garlelor.driver.info.AddressInfoActivity;
import com.garlelor.driver.login.SignInActivity;
import com.garlelor.driver.profile.AppLanguage;
import com.garlelor.driver.rest.ApiClient;
import com.garlelor.driver.restModel.Result;
import com.garlelor.driver.utils.SharePref;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import standin.host.Host;
import standin.host.PlayServicesShadow;

/** Availability, order requests, review, accept, reject, call and directions. */
public class OrderRequestJobsTest extends JobTestBase {

    private static HomeActivity openHome(String email, String password) throws Exception {
        HomeActivity home = launchHome(email, password);
        // Waits for the first request-list load and for its progress bar to go, so later
        // assertions do not catch the list mid-load.
        assertTrue(Host.waitFor(() -> server.lastRequest("get_order_request") != null && !home.getBinding()
                .contentLayout.recyclerLayout.progressBar.isShown(), 10000));
        return home;
    }

    private static HomeActivity openHome() throws Exception {
        return openHome("driver@example.com", "secret123");
    }

    private static RecyclerView list(HomeActivity home) {
        return home.getBinding().contentLayout.recyclerLayout.recyclerView;
    }

    private static int rows(HomeActivity home) {
        // A list without an adapter counts as zero rows, so waits can poll before the first load.
        return list(home).getAdapter() == null ? 0 : list(home).getAdapter().getItemCount();
    }

    private static String rowText(HomeActivity home, int row, int id) {
        return ((TextView) list(home).getChildAt(row).findViewById(id)).getText().toString();
    }

    private static DeliverAddressActivity openFirstRequest(HomeActivity home) {
        // The seed gives driver 1 three open requests; waiting for all three keeps row 0 fixed as
        // order 1001.
        assertTrue(Host.waitFor(() -> rows(home) == 3, 10000));
        list(home).getChildAt(0).performClick();
        return screen(DeliverAddressActivity.class);
    }

    private static int count(String path) {
        // Counts every request the server saw on a path, so a test can check that one action sent
        // exactly one call.
        return (int) server.requests().stream().filter(r -> r.path().equals(path)).count();
    }

    private static Result savedDriver() {
        Context app = RuntimeEnvironment.getApplication();
        // Reads the driver JSON the app saves on sign-in; once sign-out clears it, the result is
        // null.
        return new Gson().fromJson(SharePref.getInstance(app).getStringFromPreferences(app, null,
                "PREF_USER_SAVE", "PREF_USER_SAVE_KEY"), Result.class);
    }

    private static String mapsTarget(Activity activity) {
        // Takes the next activity the screen started and checks it is a VIEW intent before
        // returning its URI.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getData().toString();
    }

    @Test
    public void homeListsOrderRequests() throws Exception {
        HomeActivity home = openHome();
        assertTrue(Host.waitFor(() -> rows(home) == 3, 10000));
        Map<String, String> sent = server.lastRequest("get_order_request").fields();
        // Joined into one string so a single assertion checks token, driver id 1, language E and
        // vendor 3 together.
        assertEquals(savedDriver().getAccesstoken() + " 1 E 3", sent.get("accesstoken") + " " + sent.get("driverid")
                + " " + sent.get("is_langauge") + " " + sent.get("vendor_id"));
        assertEquals("Som Tam House", rowText(home, 0, R.id.userName));
        assertEquals("Order ID #1001", rowText(home, 0, R.id.tvOrder));
        assertTrue(rowText(home, 0, R.id.tvOrderDate).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals("Bangkok Noodle Bar", rowText(home, 1, R.id.userName));

        int before = count("get_order_request");
        // The request tab reloads the list with exactly one more call.
        assertTrue(click(home.getBinding().contentLayout.tvRequest, () -> count("get_order_request") == before + 1));
    }

    @Test
    public void rowsFollowTheAppLanguage() throws Exception {
        AppLanguage thai = new AppLanguage();
        thai.setLanguage("th");
        // Saving Thai as the app language must change the language flag posted to T and the names
        // the server returns.
        SharePref.getInstance(RuntimeEnvironment.getApplication()).saveUserLanguage(thai);
        HomeActivity home = openHome();
        assertTrue(Host.waitFor(() -> rows(home) == 3, 10000));
        assertEquals("T", server.lastRequest("get_order_request").fields().get("is_langauge"));
        assertEquals("บ้านส้มตำ", rowText(home, 0, R.id.userName));
    }

    @Test
    public void availabilitySwitchFollowsServerAndEmptyState() throws Exception {
        HomeActivity home = openHome();
        assertTrue(Host.waitFor(() -> rows(home) == 3, 10000));
        TextView empty = home.getBinding().contentLayout.recyclerLayout.tvNoData;

        // Toggling goes offline: status 0 is posted, the saved driver changes and the header turns
        // black.
        home.getBinding().toolBarDriver.switchBtn.performClick();
        assertTrue(Host.waitFor(() -> "0".equals(savedDriver().getAvailbilityStatus()), 10000));
        assertEquals("0", server.lastRequest("update_availbility").fields().get("status"));
        assertEquals(ContextCompat.getColor(home, R.color.TextColor_Black), headerColour(home));
        // An offline driver is offered no open order.
        assertTrue(Host.waitFor(() -> home.getString(R.string.offline_order_request_not_).equals(empty.getText().toString())
                && empty.isShown() && !list(home).isShown(), 10000));

        Host.run(600);
        home.getBinding().toolBarDriver.switchBtn.performClick();
        assertTrue(Host.waitFor(() -> "1".equals(savedDriver().getAvailbilityStatus()), 10000));
        assertEquals("1", server.lastRequest("update_availbility").fields().get("status"));
        // Back online, the header returns to the primary dark colour and the three requests
        // return.
        assertEquals(ContextCompat.getColor(home, R.color.colorPrimaryDark), headerColour(home));
        assertTrue(Host.waitFor(() -> rows(home) == 3 && list(home).isShown(), 10000));

        String token = savedDriver().getAccesstoken();
        // Moving all three open orders to status 3 leaves nothing to offer, so a reload shows the
        // no-request text.
        for (int order : new int[]{1001, 1002, 1004}) {
            ApiClient.getInstance().getApiService().changeOrderStatus(token, "1", order, 3, "E", "3").execute();
        }
        home.getBinding().contentLayout.tvRequest.performClick();
        assertTrue(Host.waitFor(() -> home.getString(R.string.order_request_not_).equals(empty.getText().toString())
                && empty.isShown(), 10000));

        // A change that cannot reach the server puts the switch back.
        String base = ApiClient.BASE_URL;
        // Nothing listens on port 1, so the availability call fails and the switch must go back to
        // checked.
        ApiClient.BASE_URL = "http://127.0.0.1:1/";
        Host.run(600);
        home.getBinding().toolBarDriver.switchBtn.performClick();
        assertTrue(Host.waitFor(() -> home.getBinding().toolBarDriver.switchBtn.isChecked(), 10000));
        // The real address is restored before the saved status is read, which stays 1.
        ApiClient.BASE_URL = base;
        assertEquals("1", savedDriver().getAvailbilityStatus());
    }

    @Test
    public void heldOrderOpensActiveOrderModeAndDirections() throws Exception {
        HomeActivity home = openHome("malee@example.com", "secret456");
        // This driver already holds order 1003, so Home opens in active-order mode with the status
        // panel.
        assertTrue(Host.waitFor(() -> home.getBinding().changeStatusLayout.mainLayout.isShown(), 10000));
        assertEquals("Order No #1003", home.getBinding().toolBarDetail.tvOrder.getText().toString());
        assertEquals(home.getString(R.string.on_pickup), home.getBinding().changeStatusLayout.statusView.getText().toString());

        home.getBinding().changeStatusLayout.bottomLayout.directionView.performClick();
        // Directions go to the pickup coordinates with four decimals and driving mode.
        assertEquals("http://maps.google.com/maps?daddr=13.7800,100.5440&directionsmode=driving", mapsTarget(home));
    }

    @Test
    public void rowOpensOrderReview() throws Exception {
        HomeActivity home = openHome();
        assertTrue(Host.waitFor(() -> rows(home) == 3, 10000));
        OrderResult order = ((OrderAdapter) list(home).getAdapter()).getDataList().get(0);
        DeliverAddressActivity review = openFirstRequest(home);
        assertEquals("Som Tam House", text(review, R.id.restaurantName));
        assertEquals("Order ID #1001", text(review, R.id.tvOrder));
        // The review shows total plus driver tip at two decimals, worked out here from the
        // adapter's own order data.
        BigDecimal price = new BigDecimal(order.getTotalAmount()).add(new BigDecimal(order.getDriverTip()));
        assertEquals("฿" + price.setScale(2), text(review, R.id.tvPrice));
        assertEquals("Som Tam House", text(review, R.id.userNameView));
        assertEquals("12 Sukhumvit Soi 11, Khlong Toei Nuea, Watthana, Bangkok 10110", text(review, R.id.addressView));
        assertEquals("Anan Wong", text(review, R.id.deliveryNameView));
        assertEquals("Pathum Wan, 88 Ratchadamri Rd, Lumphini, Pathum Wan, Bangkok 10330", text(review, R.id.deliveryAddressView));
        assertTrue(review.findViewById(R.id.bottomLayout).isShown());

        // The beverages icon opens a dialog whose message explains it.
        review.findViewById(R.id.ivBaverages).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(review.getString(R.string.beverages_txt), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void acceptSwitchesHomeToActiveOrder() throws Exception {
        HomeActivity home = openHome();
        DeliverAddressActivity review = openFirstRequest(home);
        review.findViewById(R.id.tvAccept).performClick();
        assertNotNull(screen(HomeActivity.class));
        home.getBinding().changeStatusLayout.tvAddressInfo.performClick();
        // The address-info button starts AddressInfoActivity from Home.
        assertEquals(AddressInfoActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        Map<String, String> sent = server.lastRequest("change_order_status").fields();
        // Accepting posts status 2 for order 1001 and driver 1.
        assertEquals("2 1001 1", sent.get("status") + " " + sent.get("orderid") + " " + sent.get("driverid"));
        assertTrue(home.getBinding().changeStatusLayout.mainLayout.isShown());
        assertEquals("Order No #1001", home.getBinding().toolBarDetail.tvOrder.getText().toString());
        assertEquals(home.getString(R.string.on_pickup), home.getBinding().changeStatusLayout.statusView.getText().toString());

        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) home.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        // Waits for the route polyline; the two markers are pickup and delivery, at the same
        // coordinates the review's map icons use.
        assertTrue(Host.waitFor(() -> map[0] != null && map[0].getPolylines().size() == 1, 10000));
        assertEquals(new LatLng(13.7445, 100.5560), map[0].getMarkers().get(0).getPosition());
        assertEquals(new LatLng(13.7440, 100.5400), map[0].getMarkers().get(1).getPosition());
        assertEquals(2, map[0].getMarkers().size());

        // Lets start-up work settle before counting, so the wait below only sees location updates
        // sent after the jump.
        Host.run(1500);
        int sentLocations = count("update_driver_location");
        // Advancing the main looper by a minute fires the app's scheduled location updates.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertTrue(Host.waitFor(() -> count("update_driver_location") > sentLocations, 10000));
    }

    @Test
    public void rejectReturnsToReloadedList() throws Exception {
        HomeActivity home = openHome();
        DeliverAddressActivity review = openFirstRequest(home);
        int loads = count("get_order_request");
        review.findViewById(R.id.tvReject).performClick();
        assertNotNull(screen(HomeActivity.class));
        // Rejecting posts status 3, Home reloads, and order 1001 is gone from the list.
        assertEquals("3", server.lastRequest("change_order_status").fields().get("status"));
        assertTrue(Host.waitFor(() -> count("get_order_request") > loads && rows(home) == 2, 10000));
        assertTrue(home.getBinding().contentLayout.rootLayout.isShown());
        assertEquals("Order ID #1002", rowText(home, 0, R.id.tvOrder));
    }

    @Test
    public void callRestaurantAndCustomer() throws Exception {
        DeliverAddressActivity review = openFirstRequest(openHome());
        // Each call button confirms with the person's name, then dials their number.
        assertEquals("tel:+6621110001", dial(review, R.id.textViewCallRestaurant, "Som Tam House"));
        assertEquals("tel:+66891112222", dial(review, R.id.textViewCallUser, "Anan Wong"));
    }

    @Test
    public void mapIconsOpenDirectionsWhenPlayServicesAreThere() throws Exception {
        DeliverAddressActivity review = openFirstRequest(openHome());
        // Without Play services the icon must show a dialog and start no maps intent.
        PlayServicesShadow.answer = ConnectionResult.SERVICE_MISSING;
        try {
            review.findViewById(R.id.ic_location).performClick();
        } finally {
            // Reset in finally so the later clicks, and any later test, see Play services as
            // present.
            PlayServicesShadow.answer = ConnectionResult.SUCCESS;
        }
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotEquals(Intent.ACTION_VIEW, shadowOf(review).getNextStartedActivity().getAction());

        review.findViewById(R.id.ic_location).performClick();
        assertEquals("http://maps.google.com/maps?daddr=13.7445,100.5560&directionsmode=driving", mapsTarget(review));
        review.findViewById(R.id.delivery_ic_location).performClick();
        assertEquals("http://maps.google.com/maps?daddr=13.7440,100.5400&directionsmode=driving", mapsTarget(review));
    }

    @Test
    public void noNetworkSendsNothing() throws Exception {
        DeliverAddressActivity review = openFirstRequest(openHome());
        // Lets pending loads finish before the request count is taken.
        Host.run(1500);
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(null);
        int sent = server.requests().size();
        review.findViewById(R.id.tvAccept).performClick();
        // Offline, accept shows the no-internet toast, keeps the review open and sends nothing.
        assertEquals(review.getString(R.string.txt_No_Internet), ShadowToast.getTextOfLatestToast());
        Host.run(500);
        assertEquals(review, Host.current());
        assertEquals(sent, server.requests().size());
    }

    @Test
    public void expiredSessionOnRefreshLogsOut() throws Exception {
        HomeActivity home = openHome();
        Host.run(1500);
        // Signing the driver out straight through the API makes the app's saved token stale.
        ApiClient.getInstance().getApiService().logOut(savedDriver().getAccesstoken(), "", "A", "1", "device-1", "E", "3").execute();
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(home.getBinding().contentLayout.swipeRefresh)).onRefresh();
        assertTrue(Host.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 10000));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Your session has expired, please sign in again", shadowOf(alert).getMessage().toString());
        int logouts = count("driver_logout");
        // Confirming the session alert signs out: one more logout call goes out and the saved
        // driver is cleared.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertNotNull(screen(SignInActivity.class));
        assertEquals(logouts + 1, count("driver_logout"));
        assertNull(savedDriver());
    }

    @Test
    public void orderTakenByAnotherDriverShowsServerMessage() throws Exception {
        DeliverAddressActivity review = openFirstRequest(openHome());
        String token = signInThroughApi("malee@example.com", "secret456").getResult().getAccesstoken();
        // Driver 2 accepts order 1001 first, so the app's own accept is refused.
        ApiClient.getInstance().getApiService().changeOrderStatus(token, "2", 1001, 2, "E", "3").execute();

        review.findViewById(R.id.tvAccept).performClick();
        // The server's message is shown as a toast and the review stays open.
        assertTrue(Host.waitFor(() -> "This order has been assigned to another driver".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(review, Host.current());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String dial(Activity activity, int button, String name) {
        activity.findViewById(button).performClick();
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to call " + name + "?", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The positive button confirms; idling the main looper lets the dial intent start before
        // it is read.
        dialog.getButton(android.support.v7.app.AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        return intent.getData().toString();
    }
}
