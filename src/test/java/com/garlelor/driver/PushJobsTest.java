/*
 * Robolectric tests of the push path: each push creates MyFirebaseMessagingService and calls
 * onMessageReceived with a data map. Reloads are detected by counting server requests per path,
 * taking a count before the push and waiting for it to grow. Notifications are read from the
 * NotificationManager shadow. Other tests refresh the push token and open ChangeStatusActivity
 * directly from its manifest entry.
 */
package com.garlelor.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;

import android.support.v7.widget.RecyclerView;

import com.garlelor.driver.dashboard.HomeActivity;
import com.garlelor.driver.deliverAddress.DeliverAddressActivity;
import com.garlelor.driver.deliverAddress.ChangeStatusActivity;
import com.garlelor.driver.databinding.ActivityChangeStatusBinding;
import com.garlelor.driver.firebase.MyFirebaseInstanceIDService;
import com.garlelor.driver.firebase.MyFirebaseMessagingService;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import standin.host.Host;

/** Push notifications, the push token refresh, and the screen nothing starts. */
public class PushJobsTest extends JobTestBase {

    private static int posts(String path) {
        // Counts every recorded request whose path matches exactly, so a wait for the count to
        // exceed an earlier value is met only by new requests.
        return (int) server.requests().stream().filter(r -> r.path().equals(path)).count();
    }

    /** Plays the push service: starts the messaging service and hands it a data message. */
    private static void push(String... keyValues) {
        Map<String, String> data = new HashMap<>();
        // Arguments are read in key-value pairs, e.g. push("msg", "x", "Mute", "1") gives {msg=x,
        // Mute=1}; an odd count throws at keyValues[i + 1].
        for (int i = 0; i < keyValues.length; i += 2) {
            data.put(keyValues[i], keyValues[i + 1]);
        }
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage("sender", data));
    }

    private static HomeActivity openHome() throws Exception {
        HomeActivity home = launchHome("driver@example.com", "secret123");
        // Waiting for both the launch reload and the token post means later counts start only
        // after that launch traffic.
        assertTrue(Host.waitFor(() -> posts("get_order_request") > 0 && posts("add_devicetoken") > 0, 10000));
        return home;
    }

    @Test
    public void shownPushNotifiesOpensHomeAndReloadsRequests() throws Exception {
        HomeActivity home = openHome();
        int before = posts("get_order_request");
        push("msg", "New order request #1005", "Mute", "1");
        assertTrue(Host.waitFor(() -> posts("get_order_request") > before, 10000));

        NotificationManager nm = home.getSystemService(NotificationManager.class);
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("New order request #1005", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(home.getString(R.string.app_name), n.extras.getString(Notification.EXTRA_TITLE));
        // A posted notification must name an existing channel, so the channel is checked as well.
        assertNotNull(nm.getNotificationChannel(n.getChannelId()));
        // The PendingIntent's activity start is recorded on the application shadow, so the intent
        // is read there rather than from Home.
        n.contentIntent.send();
        Intent tap = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue((tap.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void silentPushReloadsHomeAndClosesOpenRequest() throws Exception {
        HomeActivity home = openHome();
        int before = posts("get_order_request");
        push("msg", "Order taken");
        assertTrue(Host.waitFor(() -> posts("get_order_request") > before, 10000));

        RecyclerView list = home.getBinding().contentLayout.recyclerLayout.recyclerView;
        assertTrue(Host.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null, 10000));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        DeliverAddressActivity deliver = screen(DeliverAddressActivity.class);
        // Mute "0" while a request is open brings Home to the front and destroys the delivery
        // screen, again with no notification.
        push("msg", "Order taken", "Mute", "0");
        assertNotNull(screen(HomeActivity.class));
        assertTrue(deliver.isDestroyed());
        assertEquals(0, shadowOf(home.getSystemService(NotificationManager.class)).getAllNotifications().size());
    }

    @Test
    public void pushWhileOfflineKeepsTheOfflineHeader() throws Exception {
        HomeActivity home = openHome();
        int black = ContextCompat.getColor(home, R.color.TextColor_Black);
        home.getBinding().toolBarDriver.switchBtn.performClick();
        assertTrue(Host.waitFor(() -> black == headerColour(home), 10000));
        // Counting only after this pause means that only requests from the push, not from the
        // switch, raise the count.
        Host.run(1500);
        int before = posts("get_order_request");
        push("msg", "New order request #1005", "Mute", "1");
        assertTrue(Host.waitFor(() -> posts("get_order_request") > before, 10000));
        assertEquals(black, headerColour(home));
        assertEquals(black, home.getBinding().contentLayout.tvHistory.getCurrentTextColor());
    }

    @Test
    public void pushWithoutMsgDoesNothing() throws Exception {
        HomeActivity home = openHome();
        Host.run(1500);
        int before = posts("get_order_request");
        // Two pushes with no msg: one with data but no msg, and one with null data and a
        // notification payload; neither may reload or notify.
        push("Mute", "1");
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(
                new RemoteMessage("sender", null, new RemoteMessage.Notification()));
        Host.run(1500);
        assertEquals(before, posts("get_order_request"));
        assertEquals(0, shadowOf(home.getSystemService(NotificationManager.class)).getAllNotifications().size());
    }

    @Test
    public void tokenRefreshPostsTheTokenAgain() throws Exception {
        openHome();
        int before = posts("add_devicetoken");
        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get().onTokenRefresh();
        assertTrue(Host.waitFor(() -> posts("add_devicetoken") > before, 10000));
        Map<String, String> sent = server.lastRequest("add_devicetoken").fields();
        // The posted device_tocken must equal the token FirebaseInstanceId reports at the moment
        // of checking.
        assertEquals(FirebaseInstanceId.getInstance().getToken(), sent.get("device_tocken"));
        assertEquals("device-1", sent.get("unique_id"));
        assertEquals("1", sent.get("user_id"));
    }

    @Test
    public void changeStatusScreenOpensFromItsManifestEntry() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeStatusActivity.class);
        // A non-null resolve shows the manifest declares the activity even though no screen in the
        // app starts it.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        ChangeStatusActivity screen = (ChangeStatusActivity) Host.open(intent, -1);
        ViewGroup content = screen.findViewById(android.R.id.content);
        // The root view under android.R.id.content carries an ActivityChangeStatusBinding, so the
        // layout was inflated through data binding.
        assertTrue(DataBindingUtil.getBinding(content.getChildAt(0)) instanceof ActivityChangeStatusBinding);
    }
}
