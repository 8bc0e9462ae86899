package com.garlelor.driver.utils;

import android.util.Log;

public class AppLogger {

    /**
     * Starts false. The print methods write to Logcat only while it is true.
     */
    private static boolean AppLog;

    /**
     * Error log.
     *
     * @param error_title the error title
     * @param error_body  the error body
     */
    public static void printErrorLog(String error_title, String error_body) {
        if (AppLog) {
            // Prefixing "" turns a null title or body into the text "null" rather than passing
            // null to Log.
            Log.e("" + error_title, "" + error_body);
        }
    }

    /**
     * Verbose log.
     *
     * @param tag     the tag
     * @param message the message
     */
    public static void printVerboseLog(String tag, String message) {
        if (AppLog) {
            Log.v("" + tag, "" + message);
        }
    }

    /**
     * Debug log.
     *
     * @param tag  the tag
     * @param body the body
     */
    public static void printDebugLog(String tag, String body) {
        if (AppLog) {
            Log.d("" + tag, "" + body);
        }
    }
}
