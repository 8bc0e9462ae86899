/*
 * Both helpers call Toast.makeText with LENGTH_SHORT, so a failure toast and a success toast look
 * the same on screen.
 */
package com.garlelor.driver.utils;

import android.app.Activity;
import android.widget.Toast;

/**
 * Short toasts for failure and success messages.
 */
public class ToastUtils {

    public static void showFailedToast(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    public static void showSuccessToast(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
