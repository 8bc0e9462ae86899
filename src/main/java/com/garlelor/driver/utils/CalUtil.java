/*
 * Turns server timestamps in the form "yyyy-MM-dd HH:mm:ss" into display text for order history,
 * order status, order placement and wallet entries. Each parser method reads the string in the
 * device's default time zone and locale. On a parse error it prints the stack trace and returns
 * "".
 */
package com.garlelor.driver.utils;

import android.text.format.DateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CalUtil {

    /**
     * This parses the timestamp and then passes its epoch milliseconds to getFormattedDate for the
     * Today or Yesterday label.
     */
    public static String getHistoryOrderLabel(String strDate){
        String orderLabel = "";
        String pattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);

        try {
            // A new SimpleDateFormat is created on each call because the class is not thread-safe.
            Date date = simpleDateFormat.parse(strDate);
            System.out.println(date);
            orderLabel = getFormattedDate(date.getTime());

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return orderLabel;
    }

    public static String getFormattedDate(long smsTimeInMilis) {
        String todayDate;
        Calendar smsTime = Calendar.getInstance();
        smsTime.setTimeInMillis(smsTimeInMilis);

        Calendar now = Calendar.getInstance();

        // Today / Yesterday only apply within the same year
        boolean sameYear = now.get(Calendar.YEAR) == smsTime.get(Calendar.YEAR);

        // This compares day-of-year values only within the same calendar year. With today as day
        // 100, an input on day 100 gives "Today" and day 99 gives "Yesterday " with a trailing
        // space. Any other day, including a later one, gives "yyyy-MM-dd". An input from another
        // year always gets the date form, so Dec 31 seen on Jan 1 does not give "Yesterday ".
        todayDate = (sameYear && now.get(Calendar.DAY_OF_YEAR) == smsTime.get(Calendar.DAY_OF_YEAR) ?
            "Today" : sameYear && (now.get(Calendar.DAY_OF_YEAR) - smsTime.get(Calendar.DAY_OF_YEAR)) == 1 ? "Yesterday " :
                sameYear ? DateFormat.format("yyyy-MM-dd", smsTime).toString() :
                        DateFormat.format("yyyy-MM-dd", smsTime).toString()).toString();

        return todayDate;

    }

    /**
     * Returns only the clock time. For example, an input at 14:05 gives "02:05 PM" in an English
     * locale.
     */
    public static String getOrderStatusTime(String strDate){
        String orderLabel = "";
        String pattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);

        try {
            Date date = simpleDateFormat.parse(strDate);
            System.out.println(date);
            // "hh" is the 12-hour clock and "aa" is the AM/PM marker.
            orderLabel = DateFormat.format("hh:mm aa", date).toString();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return orderLabel;
    }

    /**
     * Returns the date and the 12-hour time. For example, an input on the 7th at 09:30 gives
     * "07/MM/yyyy 09:30 AM", with the month and year filled in.
     */
    public static String getOrderPlace(String strDate){
        String orderLabel = "";
        String pattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);

        try {
            Date date = simpleDateFormat.parse(strDate);
            System.out.println(date);
            orderLabel = DateFormat.format("dd/MM/yyyy hh:mm aa", date).toString();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return orderLabel;
    }

    /**
     * "MMMM" writes the full month name in the device language, as in "07 March" followed by the
     * year.
     */
    public static String getWalletDate(String strDate) {
        String orderLabel = "";
        String pattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);

        try {
            Date date = simpleDateFormat.parse(strDate);
            System.out.println(date);

            orderLabel = DateFormat.format("dd MMMM yyyy", date).toString();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return orderLabel;
    }
}
