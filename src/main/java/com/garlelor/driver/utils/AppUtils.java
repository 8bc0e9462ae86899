/*
 * Provides the app's Application class together with static helpers for networking, device
 * features, formatting and dialogs. Creating the Application stores it in a static field.
 * getContext and getInstance return that object, so they give null before the app process has
 * built it. The helpers keep no state and take their context or activity as an argument.
 */
package com.garlelor.driver.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.provider.Settings;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.iid.FirebaseInstanceId;
import com.garlelor.driver.R;

import io.fabric.sdk.android.Fabric;

import java.text.DecimalFormat;
import java.util.UUID;

/**
 * Extending MultiDexApplication and calling MultiDex.install lets the app load classes from more
 * than one dex file on older Android versions.
 */
public class AppUtils extends MultiDexApplication {

    public static final String APP_PARAM_NAME = "vendor_id";
    /**
     * This is the default vendor_id that BaseRequest puts into JSON requests.
     */
    public static final String APP_PARAM = "3";

    public final static int IMAGE_ROUNDED_CORNER = 10;

    public static final String TEL_PREFIX = "tel:";

    /**
     * These request and result codes are public and not final, so any code can reassign them.
     */
    public static int ORDER_REASSIGN = 101;

    public static int SESION_EXPIRE = 401;

    /**
     * Set in the constructor, which Android calls once per process when it creates the
     * Application.
     */
    private static AppUtils _intance;

    public AppUtils() {
        _intance = this;
    }

    public static Context getContext() {
        return _intance;
    }

    public static synchronized AppUtils getInstance() {
        return _intance;
    }

    /**
     * This returns false when there is no active network, and true only if that network reports it
     * is connected. It needs the ACCESS_NETWORK_STATE permission to query the connectivity
     * service.
     */
    public static boolean isNetworkAvailable(Context c) {
        ConnectivityManager cm = (ConnectivityManager) c
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

    /**
     * When Play services is missing or out of date, this returns false. If the user can fix the
     * problem, it also shows the platform's error dialog with request code 2404, and that result
     * comes back to the activity's onActivityResult.
     */
    public static boolean isGooglePlayServicesAvailable(Activity activity) {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(activity);
        if (status != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(status)) {
                googleApiAvailability.getErrorDialog(activity, status, 2404).show();
            }
            return false;
        }
        return true;
    }

    public static boolean hasCamera(Context context) {
        return context.getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CAMERA);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * The pattern "#.00" always gives two decimals but no leading zero, so 3.456f becomes "3.46"
     * and 0.5f becomes ".50". Rounding uses DecimalFormat's default half-even mode.
     */
    public static String convert2DecimalPlaces(float value) {
        DecimalFormat df = new DecimalFormat("#.00");
        return df.format(value);
    }

    /**
     * @param text string to convert
     * @return converted string
     */
    public static String toTitleCase(String text) {
        // Null input returns null instead of throwing.
        if (text == null) {
            return null;
        }

        StringBuilder converted = new StringBuilder(text);
        boolean convertNext = true;
        // This capitalises the first non-whitespace character after any run of whitespace and
        // lowercases every other character. For example, "hELLO  wORLD" becomes "Hello  World".
        // Whitespace characters themselves are copied unchanged.
        for (int i = 0, strLen = converted.length(); i < strLen; ++i) {
            char ch = converted.charAt(i);
            if (convertNext) {
                if (!Character.isWhitespace(ch)) {
                    converted.setCharAt(i, Character.toTitleCase(ch));
                    convertNext = false;
                }
            } else if (Character.isWhitespace(ch)) {
                convertNext = true;
            } else {
                converted.setCharAt(i, Character.toLowerCase(ch));
            }
        }
        return converted.toString();
    }

    /**
     * Each call returns a new random UUID, so two calls give different values. The context
     * argument is not used.
     */
    public static String getUniqueDeviceID(Context context) {
        return UUID.randomUUID().toString();
    }

    public static void makeCall(String phone, Activity activity) {
        try {
            // The "tel:" prefix is added only when missing, so "12345" and "tel:12345" both dial
            // the same number. ACTION_DIAL opens the dialer without placing the call, so no call
            // permission is needed.
            if (!phone.startsWith(TEL_PREFIX)) {
                phone = TEL_PREFIX + phone;
            }
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse(phone));
            activity.startActivity(callIntent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This returns true only when both prices are non-empty and differ ignoring case. For example,
     * ("90", "100") gives true, while ("100", "100") or a null price gives false.
     */
    public static boolean checkMRP(String discountPrice, String price) {
        if (discountPrice != null && discountPrice.length() > 0 && price != null && price.length() > 0) {
            if (!discountPrice.equalsIgnoreCase(price)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null input, or a value ending in "/" such as "images/", returns "". Any other value,
     * including "", comes back unchanged.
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

    @Override
    public void onCreate() {
        super.onCreate();
        // Fabric is set up here, once per process, before any activity can report a crash.
        MultiDex.install(this);
        Fabric.with(this, new Crashlytics());
        // On API 24 and lower this installs a VM policy built with no detections or penalties.
        // That policy replaces any VM policy set earlier in the process.
        if (Build.VERSION.SDK_INT <= 24) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
    }

    /**
     * This never returns null. It tries the default instance token first, then a token requested
     * with a sender id and the "FCM" scope, and it falls back to "" when both are null or either
     * call throws.
     */
    public static String getDeviceFirebaseToken() {
        String device_token = "";
        try {
            // FCM
            device_token = FirebaseInstanceId.getInstance().getToken();
            // getToken() can return null while the token is still being generated, so a second
            // call is needed here.
            if (device_token == null) {
                device_token = FirebaseInstanceId.getInstance().getToken("YOUR_FCM_SENDER_ID", "FCM");
            }
            if (device_token == null) {
                device_token = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            device_token = "";
        }
        return device_token;
    }

    public static void showOpenAppSettingsConfirmationAlert(final Context context) {

        AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.AppAlertDialogStyleTheme1)
                .setMessage(context.getResources().getText(R.string.Denied_permission_confirm))
                .setPositiveButton(context.getResources().getText(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent appSettingsIntent = new Intent();
                        appSettingsIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        appSettingsIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
                        context.startActivity(appSettingsIntent);
                    }
                })
                .create();

        // The dialog must be shown before findViewById can find its message view. The font lookup
        // below therefore has to follow show().
        alertDialog.show();

        Typeface plane_book = ResourcesCompat.getFont(context, R.font.f_book);

        // android.R.id.message is the TextView that AlertDialog uses for the message set above.
        TextView textView = alertDialog.findViewById(android.R.id.message);
        textView.setTypeface(plane_book);
    }
}
