package com.garlelor.driver.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.garlelor.driver.R;

/**
 * Connectivity check for API calls, and the one progress dialog shown while a call runs.
 */
public class NetWorkUtils {

    /**
     * The dialog shown last. dismissDialog closes this one.
     */
    private static ProgressDialog progressDialog;

    /**
     * True when a network is connected. Otherwise it shows the no-internet message as a toast, which
     * also works for the application context most callers pass, and returns false.
     */
    public static boolean internetFilter(Context context) {
        if (!ValidationUtil.isNetworkNotAvailable(context)) {
            return true;
        }
        Toast.makeText(context, context.getResources().getString(R.string.txt_No_Internet), Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * Needs an Activity context. A dialog still open from an earlier call is closed first.
     */
    public static void showDialog(Context context) {
        dismissDialog();
        progressDialog = ValidationUtil.appDialog(context);
        progressDialog.show();
    }

    public static void dismissDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
    }
}
