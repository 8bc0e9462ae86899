/*
 * Drives the driver app's order-record screens end to end against the REST server that JobTestBase
 * starts, resets and points ApiClient at before each test. Tests reach a screen either through the
 * real taps from Home, Profile, History or Wallet, or directly through open(), which builds the
 * launching Intent with the same JSON extra the app passes. Small static helpers read the shown
 * texts, drawable resource ids and list rows, waiting through Host until asynchronous loads have
 * bound their views. Assertions then compare the screen with the seeded data and the fields the
 * app posted, read back through server.lastRequest and server.requests.
 */
package com.garlelor.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlelor.driver.dashboard.HomeActivity;
import com.garlelor.driver.dashboard.HomeHistoryAdapter;
import com.garlelor.driver.dashboard.OrderHistoryResult;
import com.garlelor.driver.deliverAddress.DeliverAddressActivity;
import com.garlelor.driver.detail.DetailActivity;
import com.garlelor.driver.detail.DetailItemOrderAdapter;
import com.garlelor.driver.detail.OrderRestaurantItemDetail;
import com.garlelor.driver.history.HistoryActivity;
import com.garlelor.driver.history.HistoryAdapter;
import com.garlelor.driver.info.AddressInfoActivity;
import com.garlelor.driver.login.SignInActivity;
import com.garlelor.driver.profile.ProfileActivity;
import com.garlelor.driver.rest.ApiClient;
import com.garlelor.driver.utils.Constant;
import com.garlelor.driver.utils.SharePref;
import com.garlelor.driver.view_item_details.ViewOrderCustomizeBottomSheetActivity;
import com.garlelor.driver.view_item_details.ViewOrderCustomizeBottomSheetFragment;
import com.garlelor.driver.wallet.WalletActivity;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;

import standin.host.Host;

/**
 * Order details (from Home, the order review, a history row and a wallet row), item
 * customizations, history, the wallet and its filter. Seed driver 3 (narong) delivered
 * 907 today, 908 yesterday and 909 twenty days ago.
 */
public class OrderRecordsJobsTest extends JobTestBase {

    /** The texts of the views, joined with "|". */
    private static String texts(View parent, int... ids) {
        // Joins the texts in the order of the ids; the "|" goes in only once something has been
        // appended, so an empty first text gives no leading separator ("" and "x" give "x"). Each
        // id must name a TextView under parent, or the cast or the lookup fails.
        StringBuilder joined = new StringBuilder();
        for (int id : ids) {
            joined.append(joined.length() > 0 ? "|" : "").append(((TextView) parent.findViewById(id)).getText());
        }
        return joined.toString();
    }

    /**
     * Searches the whole window, so views outside the content view, such as the title bar, are
     * found too.
     */
    private static String texts(Activity screen, int... ids) {
        return texts(screen.getWindow().getDecorView(), ids);
    }

    /**
     * Compares icons by the resource id the Robolectric shadow records for the drawable, not by
     * pixels; a drawable not created from a resource gives no usable id.
     */
    private static int icon(View row, int id) {
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static RecyclerView list(Activity screen, int id, int rows) {
        RecyclerView list = screen.findViewById(id);
        // Waits until at least the given number of rows are laid out as children, not just held by
        // the adapter, because the callers read those child views; the assertion fails after 10 s.
        assertTrue(Host.waitFor(() -> list.getChildCount() >= rows, 10000));
        return list;
    }

    private static <T extends Activity> T open(Class<T> type, String orderId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (orderId != null) {
            // The app reads the order to show from this OrderData JSON; without an orderId no
            // extra is put, which lets tests open Profile, Wallet and History and check the
            // screens' no-order paths.
            intent.putExtra("OrderData", "{\"orderid\":\"" + orderId + "\",\"restaurant_address\":\"Pickup\"}");
        }
        return type.cast(Host.open(intent, -1));
    }

    private static DetailActivity details() {
        DetailActivity detail = screen(DetailActivity.class);
        // The order number text is filled only once the details answer has been bound, so a
        // non-empty value marks the load as done and later reads see real data.
        assertTrue(Host.waitFor(() -> texts(detail, R.id.textViewNumber).length() > 0, 10000));
        return detail;
    }

    /** Signs driver 1 in on another phone: the token the app holds goes stale. */
    private static String signInElsewhere() throws Exception {
        // Returns the token from this new sign-in; tests use it for direct API calls, while the
        // token the app saved earlier is the one that goes stale.
        return signInThroughApi("driver@example.com", "secret123").getResult().getAccesstoken();
    }

    @Test
    public void viewOrderOfARequestShowsItsDetails() throws Exception {
        RecyclerView requests = launchHome("driver@example.com", "secret123").getBinding().contentLayout.recyclerLayout.recyclerView;
        assertTrue(Host.waitFor(() -> requests.getChildCount() > 0, 10000));
        // The first request row opens the order review, and its View Order link leads to the
        // details.
        requests.getChildAt(0).performClick();
        screen(DeliverAddressActivity.class).findViewById(R.id.linearViewOrder).performClick();
        DetailActivity detail = details();
        // Confirms the details came from the order the row showed, not from a cached screen.
        assertEquals("1001", server.lastRequest("view_order_details").fields().get("order_id"));
        assertEquals("Order #1001|12 Sukhumvit Soi 11, Khlong Toei Nuea, Watthana, Bangkok 10110|#1001|Som Tam House|Thai, Isan|"
                        + "Pathum Wan, 88 Ratchadamri Rd, Lumphini, Pathum Wan, Bangkok 10330|Cash On Delivery|Please call on arrival",
                texts(detail, R.id.titleText, R.id.textRestaurantAddress, R.id.textViewNumber, R.id.textViewTitle,
                        R.id.textViewSubTotal, R.id.textViewAddress, R.id.textViewPayment, R.id.textViewNote));
        // Checked against a pattern rather than a fixed value, as in "03/07/2024 09:15 PM", since
        // the text is a formatted date.
        assertTrue(texts(detail, R.id.textViewDate).matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d (AM|PM)"));
        // The totals must add up: subtotal 205.00 plus 7% VAT 14.35, charges 30.00 and tip 20.00,
        // less discount 0.00, gives 269.35 to pay.
        assertEquals("฿205.00|VAT (7%)|฿14.35|฿30.00|฿20.00|฿0.00|฿269.35", texts(detail, R.id.textViewTotal,
                R.id.textViewTaxLabel, R.id.textViewTax, R.id.textViewCharges, R.id.textViewTip, R.id.textViewDiscount,
                R.id.textViewToPay));
        RecyclerView items = list(detail, R.id.recyclerViewList, 2);
        int[] row = {R.id.textMDIName, R.id.textMDIItems, R.id.textMDIPrice};
        assertEquals("Som Tam Thai|2|฿170.00", texts(items.getChildAt(0), row));
        assertEquals("Thai Iced Tea|1|฿35.00", texts(items.getChildAt(1), row));
        // The first item carries the veg icon and a customization link; the second has no
        // customization, so its link must be hidden.
        assertEquals(R.drawable.ic_veg, icon(items.getChildAt(0), R.id.imageMDIFoodType));
        assertEquals(View.VISIBLE, items.getChildAt(0).findViewById(R.id.textViewCustomization).getVisibility());
        assertEquals(View.GONE, items.getChildAt(1).findViewById(R.id.textViewCustomization).getVisibility());
    }

    @Test
    public void viewDetailsOfTheActiveOrderOnHome() throws Exception {
        // Before Home opens, order 1002 is moved to status 2 for driver 1 with a fresh token, so
        // the app starts with an active order and shows the detail toolbar instead of only the
        // request list.
        ApiClient.getInstance().getApiService().changeOrderStatus(signInElsewhere(), "1", 1002, 2, "E", "3").execute();
        HomeActivity home = launchHome("driver@example.com", "secret123");
        assertTrue(Host.waitFor(() -> home.getBinding().toolBarDetail.mainLayout.getVisibility() == View.VISIBLE, 10000));
        home.getBinding().toolBarDetail.tvViewDetails.performClick();
        DetailActivity detail = details();
        // A non-zero discount is shown with a leading minus, and orders without collected cash or
        // a note hide those rows.
        assertEquals("#1002|45 Silom Rd, Suriyawong, Bang Rak, Bangkok 10500| - ฿10.00",
                texts(detail, R.id.textViewNumber, R.id.textRestaurantAddress, R.id.textViewDiscount));
        assertEquals(View.GONE, detail.findViewById(R.id.linearCollected).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.linearNote).getVisibility());
        assertEquals(R.drawable.ic_non_veg, icon(list(detail, R.id.recyclerViewList, 1).getChildAt(0), R.id.imageMDIFoodType));
    }

    /** Taps an item row's customization link and returns the sheet's content. */
    private static View sheet(RecyclerView items, int row) {
        items.getChildAt(row).findViewById(R.id.textViewCustomization).performClick();
        // The customization link opens a separate bottom-sheet activity whose fragment shows the
        // sheet as a dialog.
        assertNotNull(screen(ViewOrderCustomizeBottomSheetActivity.class));
        // Gives the fragment time to show its dialog before the latest dialog is looked up.
        Host.run(300);
        // The root of the dialog's view tree is returned so lookups reach every view of the sheet,
        // not just the top bar.
        return ShadowDialog.getLatestDialog().findViewById(R.id.topBar).getRootView();
    }

    @Test
    public void customizationLinkShowsTheItemSheet() throws Exception {
        // The driver is only saved, not launched through Home, so the details are opened straight
        // from an Intent for order 907.
        saveSignedInDriver("narong@example.com", "secret789");
        DetailActivity detail = open(DetailActivity.class, "907");
        RecyclerView items = list(detail, R.id.recyclerViewList, 2);
        View same = sheet(items, 0);
        assertEquals("Customize Grilled Chicken|฿90.00", texts(same, R.id.textMDIName, R.id.textMDIPrice));
        // Recreating the sheet activity, as on a rotation, must restore the sheet fragment exactly
        // once rather than add a second copy.
        Host.current().recreate();
        Host.run(300);
        assertEquals(1, screen(ViewOrderCustomizeBottomSheetActivity.class).getSupportFragmentManager().getFragments().stream()
                .filter(shown -> shown instanceof ViewOrderCustomizeBottomSheetFragment).count());
        same = ShadowDialog.getLatestDialog().findViewById(R.id.topBar).getRootView();
        // The first item has no separate MRP, so that text stays hidden after the recreate too.
        assertEquals(View.GONE, same.findViewById(R.id.textMDIMrp).getVisibility());
        // Tapping the sheet's top bar closes it and returns to the same DetailActivity instance.
        same.findViewById(R.id.topBar).performClick();
        assertEquals(detail, screen(DetailActivity.class));

        View sheet = sheet(items, 1);
        assertEquals("Customize Som Tam Thai|฿60.00|฿70.00|Green papaya salad with peanuts|2 items|฿170.00", texts(sheet,
                R.id.textMDIName, R.id.textMDIPrice, R.id.textMDIMrp, R.id.textMDIDescription, R.id.textRMAmountLabel, R.id.textRMAmount));
        // The MRP is shown with a strike-through next to the lower price.
        assertTrue((((TextView) sheet.findViewById(R.id.textMDIMrp)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals(R.drawable.ic_veg, icon(sheet, R.id.imageMDIFoodType));
        // The item image is loaded over the network from the same server, so its request showing
        // up proves the sheet asked for it.
        assertTrue(Host.waitFor(() -> server.lastRequest("images/item1.png") != null, 5000));
        RecyclerView groups = sheet.findViewById(R.id.recyclerViewList);
        StringBuilder shown = new StringBuilder();
        // Builds "Group: choice|price" for every group, asserting each listed choice is ticked,
        // since the sheet shows only the choices that were ordered.
        for (int g = 0; g < groups.getChildCount(); g++) {
            shown.append(texts(groups.getChildAt(g), R.id.textViewMLIName)).append(':');
            RecyclerView choices = groups.getChildAt(g).findViewById(R.id.recyclerViewList);
            for (int c = 0; c < choices.getChildCount(); c++) {
                assertTrue(((CheckBox) choices.getChildAt(c).findViewById(R.id.checkMDIItem)).isChecked());
                shown.append(' ').append(texts(choices.getChildAt(c), R.id.checkMDIItem, R.id.textMDIPrice));
            }
        }
        assertEquals("Spice Level: Medium|Extras: Salted egg|฿15.00 Sticky rice|฿10.00", shown.toString());
    }

    @Test
    public void historyFromHomeTabAndProfileGroupsDeliveredOrders() throws Exception {
        HomeActivity home = launchHome("narong@example.com", "secret789");
        // The History tab swaps Home's own list to a HomeHistoryAdapter instead of opening a new
        // screen.
        home.getBinding().contentLayout.tvHistory.performClick();
        RecyclerView homeList = home.getBinding().contentLayout.recyclerLayout.recyclerView;
        // More than one child has to be laid out because the check below reads row 0's texts after
        // the new adapter's rows appear.
        assertTrue(Host.waitFor(() -> homeList.getAdapter() instanceof HomeHistoryAdapter && homeList.getChildCount() > 1, 10000));
        // The history request carries the signed-in driver's id, 3 for this seed driver.
        assertEquals("3", server.lastRequest("driver_order_history").fields().get("driverid"));
        assertEquals(3, homeList.getAdapter().getItemCount());
        assertEquals("Som Tam House|Order ID #907", texts(homeList.getChildAt(0), R.id.userName, R.id.tvOrder));
        homeList.getChildAt(0).performClick();
        DeliverAddressActivity review = screen(DeliverAddressActivity.class);
        assertEquals("Som Tam House|Order ID #907|฿300.00|Wan Dee|5 Sukhumvit Soi 33, Khlong Tan Nuea, Watthana, Bangkok 10110",
                texts(review, R.id.restaurantName, R.id.tvOrder, R.id.tvPrice, R.id.deliveryNameView, R.id.deliveryAddressView));
        // A review opened from history hides the bottom accept and reject bar.
        assertFalse(review.findViewById(R.id.bottomLayout).isShown());
        review.findViewById(R.id.back_image).performClick();
        assertEquals(home, screen(HomeActivity.class));
        // Coming back must keep the history list Home was showing, not reload the request list.
        assertEquals(3, homeList.getAdapter().getItemCount());

        home.getBinding().tab.linearTabProfile.performClick();
        ProfileActivity profile = screen(ProfileActivity.class);
        // Noting the request count before the tap lets the check below read the first request the
        // History screen itself sent.
        int asked = server.requests().size();
        profile.getBinding().contentLayout.tvHistoryData.performClick();
        HistoryActivity history = screen(HistoryActivity.class);
        RecyclerView rows = list(history, R.id.recyclerView, 3);
        assertEquals("driver_order_history", server.requests().get(asked).path());
        assertEquals("Order History", texts(history, R.id.titleText));
        // Recent rows show relative labels ("Yesterday " keeps its trailing space as displayed),
        // while older rows show an ISO date such as 2024-05-01.
        String[] expected = {"Today|Paid with Card|Order ID #907|฿300.00", "Yesterday |Cash On Delivery|Order ID #908|฿115.60",
                LocalDate.now().minusDays(20) + "|Paid with Card|Order ID #909|฿121.65"};
        for (int i = 0; i < 3; i++) {
            assertEquals(expected[i], texts(rows.getChildAt(i), R.id.textViewHIDate, R.id.textViewHIName,
                    R.id.textViewHIOrder, R.id.textViewHIAmount));
        }
        rows.getChildAt(0).performClick();
        DetailActivity detail = details();
        assertEquals("907", server.lastRequest("view_order_details").fields().get("order_id"));
        assertEquals("12 Sukhumvit Soi 11, Khlong Toei Nuea, Watthana, Bangkok 10110|5 Sukhumvit Soi 33, Khlong Tan Nuea, "
                + "Watthana, Bangkok 10110", texts(detail, R.id.textRestaurantAddress, R.id.textViewAddress));
        // Order 907 has no tax, so the tax row is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.linearTax).getVisibility());
        detail.findViewById(R.id.back_image).performClick();
        // Back from the details returns to the same HistoryActivity instance.
        assertEquals(history, screen(HistoryActivity.class));
    }

    @Test
    public void walletFromProfileShowsEarningsAndOpensAnOrder() throws Exception {
        saveSignedInDriver("narong@example.com", "secret789");
        ProfileActivity profile = open(ProfileActivity.class, null);
        profile.getBinding().contentLayout.tvWalletData.performClick();
        WalletActivity wallet = screen(WalletActivity.class);
        RecyclerView rows = list(wallet, R.id.recyclerViewList, 3);
        // With no filter chosen the wallet asks with filter type 3, shown as All.
        assertEquals("3", server.lastRequest("driverWallet").fields().get("filter_type"));
        // The balance is the sum of the three seeded orders: 300.00 + 115.60 + 121.65 = 537.25.
        assertEquals("My Wallet|฿537.25", texts(wallet, R.id.titleText, R.id.textViewAmount));
        String[] expected = {"Order No #907|฿300.00", "Order No #908|฿115.60", "Order No #909|฿121.65"};
        for (int i = 0; i < 3; i++) {
            assertEquals(expected[i], texts(rows.getChildAt(i), R.id.orderView, R.id.amountView));
        }
        // Dates are formatted as day, month name and year, as in "12 March 2024".
        assertTrue(texts(rows.getChildAt(2), R.id.dateView).matches("\\d\\d [A-Z][a-z]+ \\d{4}"));
        rows.getChildAt(1).performClick();
        DetailActivity detail = details();
        assertEquals("#908|45 Silom Rd, Suriyawong, Bang Rak, Bangkok 10500",
                texts(detail, R.id.textViewNumber, R.id.textRestaurantAddress));
        detail.findViewById(R.id.back_image).performClick();
        assertEquals(wallet, screen(WalletActivity.class));
        wallet.findViewById(R.id.back_image).performClick();
        assertEquals(profile, screen(ProfileActivity.class));
    }

    /** Opens the filter dialog and returns its rows. */
    private static RecyclerView filters(WalletActivity wallet) {
        wallet.findViewById(R.id.imageViewFilter).performClick();
        // The filter choices are listed in a dialog's RecyclerView, not in the wallet's own
        // layout.
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerViewList);
        // Exactly four rows are expected: Today, This Week, This Month and All.
        assertTrue(Host.waitFor(() -> rows.getChildCount() == 4, 5000));
        return rows;
    }

    @Test
    public void walletFilterIsPostedShownAndKept() throws Exception {
        saveSignedInDriver("narong@example.com", "secret789");
        WalletActivity wallet = open(WalletActivity.class, null);
        RecyclerView rows = list(wallet, R.id.recyclerViewList, 3);
        String[] names = {"Today", "This Week", "This Month", "All"};
        assertEquals("All", texts(wallet, R.id.textViewFilter));
        // orders[i] is the number of wallet rows expected after filter i is chosen, given the
        // seeded delivery dates.
        int[] orders = {1, 2, 3, 3};
        RecyclerView choices = filters(wallet);
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], texts(choices.getChildAt(i), R.id.text1));
            assertEquals(i == 3 ? R.drawable.ic_checked : R.drawable.ic_uncheck, icon(choices.getChildAt(i), R.id.imagePrimary));
        }
        // Walks the filters from All down to Today; for All the already open dialog is reused,
        // each later pass reopens it, and the last choice left is Today.
        for (int i = 3; i >= 0; i--) {
            RecyclerView shown = i == 3 ? choices : filters(wallet);
            int asked = server.requests().size();
            shown.getChildAt(i).performClick();
            // Waits until a new request went out and the dialog closed, so the assertions below
            // see the reloaded list.
            assertTrue(Host.waitFor(() -> server.requests().size() > asked && !ShadowDialog.getLatestDialog().isShowing(), 10000));
            // The filter is posted as its index in the list, 0 to 3.
            assertEquals("" + i, server.lastRequest("driverWallet").fields().get("filter_type"));
            assertEquals(orders[i], rows.getAdapter().getItemCount());
            assertEquals(names[i], texts(wallet, R.id.textViewFilter));
            assertFalse(shown.isShown());
        }
        // With Today chosen only 907 remains, so the balance drops to 300.00.
        assertEquals("฿300.00", texts(wallet, R.id.textViewAmount));

        wallet.findViewById(R.id.back_image).performClick();
        int asked = server.requests().size();
        // A new wallet screen must start with the filter chosen last, posting 0 and showing Today
        // as checked.
        WalletActivity again = open(WalletActivity.class, null);
        assertTrue(Host.waitFor(() -> server.requests().size() > asked, 10000));
        assertEquals("0", server.lastRequest("driverWallet").fields().get("filter_type"));
        assertEquals("Today", texts(again, R.id.textViewFilter));
        assertEquals(R.drawable.ic_checked, icon(filters(again).getChildAt(0), R.id.imagePrimary));
    }

    @Test
    public void anErrorAnswerClosesTheDetails() throws Exception {
        saveSignedInDriver("driver@example.com", "secret123");
        // Driver 1 asks for order 1003; the test expects the details screen to finish once the
        // server answers with an error.
        DetailActivity detail = open(DetailActivity.class, "1003");
        assertTrue(Host.waitFor(detail::isFinishing, 10000));
        assertEquals("1003", server.lastRequest("view_order_details").fields().get("order_id"));
    }

    @Test
    public void expiredSessionOnDetailsWalletAndHistoryLogsOut() throws Exception {
        saveSignedInDriver("driver@example.com", "secret123");
        signInElsewhere();
        for (Class<? extends Activity> type : Arrays.asList(DetailActivity.class, WalletActivity.class, HistoryActivity.class)) {
            // The last alert is kept so the wait below only accepts a dialog raised by this
            // screen.
            AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
            Activity screen = open(type, "1001");
            // A ProgressDialog is itself an AlertDialog, so the loading indicator is skipped when
            // looking for the session alert.
            assertTrue(type.getName(), Host.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before
                    && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog), 10000));
            assertEquals("Your session has expired, please sign in again",
                    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            // The alert is raised over the screen that made the call; the screen is not closed
            // first.
            assertEquals(screen, Host.current());
        }
        // Only the last alert is answered; its positive button signs the driver out and opens
        // sign-in.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertNotNull(screen(SignInActivity.class));
        // Signing out tells the server which driver left, then the saved driver is cleared.
        assertEquals("1", server.lastRequest("driver_logout").fields().get("driverid"));
        assertNull(SharePref.getInstance(RuntimeEnvironment.getApplication()).getStringFromPreferences(
                RuntimeEnvironment.getApplication(), null, "PREF_USER_SAVE", "PREF_USER_SAVE_KEY"));
    }

    @Test
    public void withoutASavedDriverOrANetworkNothingIsAsked() throws Exception {
        // No driver is saved yet, so each screen must show its empty state without sending
        // anything.
        DetailActivity detail = open(DetailActivity.class, "1001");
        WalletActivity wallet = open(WalletActivity.class, null);
        open(HistoryActivity.class, null);
        Host.run(1000);
        assertTrue(server.requests().isEmpty());
        assertEquals("No data found.", texts(detail, R.id.textViewAENoData));
        // Details opened without an order id show the same empty text.
        assertEquals("No data found.", texts(open(DetailActivity.class, null), R.id.textViewAENoData));
        assertEquals("No wallet entries found.", texts(wallet, R.id.textViewAENoData));

        saveSignedInDriver("driver@example.com", "secret123");
        // Removing the active network makes the app treat the phone as offline.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        int asked = server.requests().size();
        DetailActivity offline = open(DetailActivity.class, "1001");
        open(WalletActivity.class, null);
        HistoryActivity history = open(HistoryActivity.class, null);
        Host.run(1000);
        // Offline, with a saved driver, nothing reaches the server and the no-internet toast is
        // shown.
        assertEquals(asked, server.requests().size());
        assertEquals(history.getString(R.string.txt_No_Internet), ShadowToast.getTextOfLatestToast());
        // Unlike an error answer, being offline leaves the details screen open.
        assertFalse(offline.isFinishing());
    }

    @Test
    public void addressInfoOfAPastOrderShowsItsAddresses() {
        // Address info takes its whole order as JSON in the ORDER_RESULT extra and needs no
        // request.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressInfoActivity.class).putExtra(Constant.ORDER_RESULT,
                "{\"orderid\":\"907\",\"pickupname\":\"Som Tam House\",\"address\":\"12 Sukhumvit Soi 11\","
                        + "\"deliveryname\":\"Wan Dee\",\"deliveryaddress\":\"5 Sukhumvit Soi 33\"}");
        Activity info = Host.open(intent, -1);
        assertEquals("Som Tam House|12 Sukhumvit Soi 11|Wan Dee|5 Sukhumvit Soi 33",
                texts(info, R.id.userNameView, R.id.addressView, R.id.deliveryNameView, R.id.deliveryAddressView));
    }

    @Test
    public void aRecycledRowShowsOnlyItsOwnItemOrOrder() {
        Activity screen = open(HistoryActivity.class, null);
        RecyclerView parent = screen.findViewById(R.id.recyclerView);
        Gson gson = new Gson();
        // Three items: a type-2 item, a type-0 item with one customization, and one whose amount
        // is not a number.
        ArrayList<OrderRestaurantItemDetail> items = new ArrayList<>();
        for (String item : new String[]{"\"amount\":\"10\",\"item_type\":\"2\"",
                "\"amount\":\"170\",\"item_type\":\"0\",\"customization_item_list\":[{}]", "\"amount\":\"n/a\",\"item_type\":\"1\""}) {
            items.add(gson.fromJson("{\"restaurant_menu_item_name\":\"Dish\",\"quantity\":\"1\"," + item + "}", OrderRestaurantItemDetail.class));
        }
        DetailItemOrderAdapter itemAdapter = new DetailItemOrderAdapter(screen, items);
        // One view holder is bound to several positions in turn, as a RecyclerView reuses rows, to
        // check that each bind overwrites what the last one set.
        RecyclerView.ViewHolder itemRow = itemAdapter.onCreateViewHolder(parent, 0);
        for (int i = 0; i < 2; i++) {
            itemAdapter.onBindViewHolder(itemRow, i);
        }
        assertEquals(View.VISIBLE, itemRow.itemView.findViewById(R.id.imageMDIFoodType).getVisibility());
        // The unparseable amount must leave the price empty and hide the customization link the
        // previous item had shown.
        itemAdapter.onBindViewHolder(itemRow, 2);
        assertEquals("", texts(itemRow.itemView, R.id.textMDIPrice));
        assertEquals(View.GONE, itemRow.itemView.findViewById(R.id.textViewCustomization).getVisibility());

        ArrayList<OrderHistoryResult> orders = new ArrayList<>();
        for (String order : new String[]{"\"orderid\":\"907\",\"driver_tip\":\"10\",\"payment_method\":\"Cash\"",
                "\"orderid\":\"908\",\"driver_tip\":\"5\"", "\"orderid\":\"909\",\"driver_tip\":\"n/a\""}) {
            orders.add(gson.fromJson("{\"total_amount\":\"100\"," + order + "}", OrderHistoryResult.class));
        }
        // Only the first order gets a display date, so binding the second over it must hide the
        // date header.
        orders.get(0).setOrderDisplayDate("Today");
        String[] tapped = new String[1];
        // The click callback records the order id it is given, so the taps below show which bound
        // order the row reports.
        HistoryAdapter historyAdapter = new HistoryAdapter(screen, screen, orders, (pos, order) -> tapped[0] = order.getOrderid());
        HistoryAdapter.ViewHolder orderRow = historyAdapter.onCreateViewHolder(parent, 0);
        historyAdapter.onBindViewHolder(orderRow, 0);
        historyAdapter.onBindViewHolder(orderRow, 1);
        // The amount is total plus driver tip: 100 + 5 = 105.00.
        assertEquals("฿105.00", texts(orderRow.itemView, R.id.textViewHIAmount));
        assertEquals(View.GONE, orderRow.itemView.findViewById(R.id.textViewHIDate).getVisibility());
        orderRow.itemView.performClick();
        assertEquals("908", tapped[0]);
        historyAdapter.onBindViewHolder(orderRow, 2);
        // An unparseable tip leaves the amount empty.
        assertEquals("", texts(orderRow.itemView, R.id.textViewHIAmount));
        orderRow.itemView.performClick();
        // The id stays 908, so a tap on the row bound to 909, whose tip could not be read, does
        // not report 909.
        assertEquals("908", tapped[0]);
    }
}
