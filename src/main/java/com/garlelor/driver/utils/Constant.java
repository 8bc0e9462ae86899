/*
 * Collects app-wide keys, request codes and order status labels, along with one image URL check.
 */
package com.garlelor.driver.utils;

public class Constant {

    /**
     * Null input, or a value ending in "/", returns "". Every other value comes back unchanged.
     */
    public static String validateImageURL(String url) {
        if (url == null) {
            return "";
        } else if (url != null && url.length() > 0) {
            if (url.endsWith("/")) {
                return "";
            }
        }
        return url;
    }

    public static String IS_ORDER_AVAILABLE = "isOrderAvailable";
    public final static int IMAGE_ROUNDED_CORNER = 10;

    /**
     * PHONE_VERIFICATION_REQUEST and ORDER_REQUEST_CODE are both 100, so a result handler cannot
     * tell them apart by code alone.
     */
    public static int PHONE_VERIFICATION_REQUEST = 100;
    public static int PROFILE_SCREEN = 50;
    public static int ORDER_STATUS_CODE = 245;
    public static String ERROR = "error";

    public static String ORDER_RESULT = "order_result";

    public static int ORDER_REQUEST_CODE = 100;
    public static int PERMISSION_CODE = 200;


    /**
     * Unlike the final status keys below, these labels are not final and can be reassigned at
     * runtime.
     */
    public static String PAID_WITH_CARD = "Paid with Card";
    public static String CASH_ON_DELIVERY = "Cash On Delivery";
    /**
     * These are final constants, so the compiler copies their values into every class that uses
     * them.
     */
    public static final String IN_KITCHEN = "InKitchen";
    public static final String PLACED = "Placed";
    public static final String ON_THE_WAY = "OnTheWay";
    public static final String ARRIVED = "Arrived";
    public static final String DELIVERED = "Delivered";
    public static String ACCEPT_ORDER = "Accept Order";


    public static String DATA = "data";

}
