/*
 * Exercises the server's rules through the app's own ApiInterface from ApiClient, calling each
 * Retrofit call synchronously with execute and reading the parsed body. token signs in through the
 * base-class helper and returns a fresh access token. status wraps changeOrderStatus for driver
 * "1" with language "E" and vendor "3". The expectations depend on the server's seeded driver and
 * orders: order ids, ownership, wallet entries and history dates.
 */
package com.garlelor.driver.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garlelor.driver.JobTestBase;
import com.garlelor.driver.dashboard.OrderHistoryResult;
import com.garlelor.driver.detail.OrderModel;
import com.garlelor.driver.restModel.UserInformation;
import com.garlelor.driver.utils.GlobalMessage;
import com.garlelor.driver.wallet.WalletResultModel;

import org.junit.Test;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** The REST stand-in's rules, driven through the app's own ApiClient. */
public class ServerRulesTest extends JobTestBase {

    private static ApiInterface api() {
        return ApiClient.getInstance().getApiService();
    }

    /**
     * Each call signs in again, and a new sign-in makes every earlier token stale, as
     * staleTokenAnswers401 shows.
     */
    private static String token() throws Exception {
        return signInThroughApi("driver@example.com", "secret123").getResult().getAccesstoken();
    }

    private static GlobalMessage status(String token, int order, int status) throws Exception {
        return api().changeOrderStatus(token, "1", order, status, "E", "3").execute().body();
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        UserInformation info = signInThroughApi("driver@example.com", "wrong");
        assertEquals(400, info.getCode().intValue());
        assertEquals("Invalid email or password", info.getMsg());
    }

    @Test
    public void staleTokenAnswers401() throws Exception {
        // Two sign-ins in a row: only the most recent token is accepted, and the earlier one
        // answers 401.
        String stale = token();
        String current = token();
        assertEquals(401, api().orderRequestDetails(stale, "1", "E", "3").execute().body().getCode());
        assertEquals(200, api().orderRequestDetails(current, "1", "E", "3").execute().body().getCode());
    }

    @Test
    public void statusStepsKeepTheirOrder() throws Exception {
        String token = token();
        // Jumping order 1001 straight to status 6 is refused with 400. After step 2 succeeds, the
        // same jump to 6 returns 200, so status steps must follow their sequence.
        GlobalMessage early = status(token, 1001, 6);
        assertEquals(400, early.getCode());
        assertEquals("This order cannot change to that status now", early.getMsg());
        assertEquals(200, status(token, 1001, 2).getCode());
        assertEquals(200, status(token, 1001, 6).getCode());
    }

    @Test
    public void orderOfAnotherDriverAnswers101() throws Exception {
        // Order 1003 belongs to another driver, and the server answers with code 101 rather than
        // 400.
        assertEquals(101, status(token(), 1003, 2).getCode());
    }

    @Test
    public void walletFiltersGrowAndSum() throws Exception {
        String token = token();
        List<String> previous = new ArrayList<>();
        // Filters "0" to "3" widen in turn. Each must return every id of the previous filter plus
        // at least one more, and the widest ends at 5 orders.
        for (String filter : new String[]{"0", "1", "2", "3"}) {
            WalletResultModel wallet = api().ownerWallet(token, "1", "E", filter, "3").execute().body();
            List<String> ids = new ArrayList<>();
            BigDecimal balance = BigDecimal.ZERO;
            BigDecimal tips = BigDecimal.ZERO;
            for (OrderModel order : wallet.getResult()) {
                ids.add(order.getOrderId());
                balance = balance.add(new BigDecimal(order.getTotalAmount()));
                tips = tips.add(new BigDecimal(order.getDriverTip()));
            }
            assertTrue(filter, ids.containsAll(previous) && ids.size() > previous.size());
            // compareTo ignores scale, so a sum of 10.0 matches a total of "10.00", where
            // BigDecimal.equals would not.
            assertEquals(0, balance.compareTo(new BigDecimal(wallet.getTotal_balance())));
            assertEquals(0, tips.compareTo(new BigDecimal(wallet.getTotal_tips())));
            previous = ids;
        }
        assertEquals(5, previous.size());
    }

    @Test
    public void historyGroupsDeliveredOrdersByDate() throws Exception {
        Map<String, ArrayList<OrderHistoryResult>> history =
                api().orderHistory(token(), "1", "E", "3").execute().body().getResult();
        // A TreeMap and sorted id lists make the comparison independent of the order in which the
        // server lists days and orders.
        Map<String, List<String>> groups = new TreeMap<>();
        for (Map.Entry<String, ArrayList<OrderHistoryResult>> day : history.entrySet()) {
            List<String> ids = new ArrayList<>();
            for (OrderHistoryResult order : day.getValue()) {
                // Every order in the history must have status "Delivered", so undelivered orders
                // are left out.
                assertEquals("Delivered", order.getStatus());
                ids.add(order.getOrderid());
            }
            ids.sort(null);
            groups.put(day.getKey(), ids);
        }
        LocalDate today = LocalDate.now();
        // The expected keys are LocalDate strings (yyyy-MM-dd) counted back from today, so they
        // match whatever day the test runs. For example, 903 falls two days back.
        Map<String, List<String>> expected = new TreeMap<>(Map.of(
                today.toString(), List.of("901", "902"),
                today.minusDays(2).toString(), List.of("903"),
                today.minusDays(12).toString(), List.of("904"),
                today.minusDays(45).toString(), List.of("905")));
        assertEquals(expected, groups);
    }
}
