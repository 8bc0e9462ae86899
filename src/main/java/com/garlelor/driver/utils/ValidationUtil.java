/*
 * Holds app-wide settings and small helpers used across screens. The currency symbol, country code
 * and tax settings live in static fields, and each getter returns a fixed default or a string
 * resource until a setter stores a value. The other helpers cover input checks built on regexes
 * and android.util.Patterns, date, file-name and paging arithmetic, and UI helpers for alert and
 * progress dialogs, the soft keyboard, cursor placement and enabling views. Many of the checks log
 * under MODULE plus a per-method TAG and catch their own exceptions, returning a default instead
 * of throwing. The settings are kept only in memory, so each new process starts from the defaults.
 */
package com.garlelor.driver.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.text.Html;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.garlelor.driver.R;
import com.garlelor.driver.profile.AppLanguage;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.text.StringEscapeUtils;

public class ValidationUtil {

    /**
     * Each of these settings is null until its setter stores a value, and its getter returns a
     * fallback in place of null.
     */
    private static String CURRENCY;
    private static String TAX_PERCENTAGE;
    private static String INCLUDE_TAX;
    private static String COUNTRY_CODE;

    public static final String MODULE = "ValidationUtil";
    public static int SUCCESS = 200;



    /**
     * Helpers that log overwrite this shared field with a method name before logging, so its value
     * reflects the last such helper that ran, not the caller.
     */
    public static String TAG = "";
    public static void setCURRENCY(String currency) {
        // Decodes HTML entities from the stored value, so "&pound;" is kept as "£".
        CURRENCY = StringEscapeUtils.unescapeHtml3(currency);
    }

    /**
     * Falls back to the R.string.Currency_Symbol resource, resolved against the given context,
     * until setCURRENCY stores a value.
     */
    public static String getCURRENCY(Context context){
        if (CURRENCY == null){
            return context.getResources().getString(R.string.Currency_Symbol);
        }else {
            return CURRENCY;
        }
    }

    /**
     * The "+44" fallback is used only while the field is null; an empty string stored by the
     * setter is returned as it is.
     */
    public static String getCountryCode() {
        if (COUNTRY_CODE == null){
            return "+44";
        }else {
            return COUNTRY_CODE;
        }
    }

    public static void setCountryCode(String countryCode) {
        ValidationUtil.COUNTRY_CODE = countryCode;
    }

    /**
     * The rate is kept as text, for example "18", so callers parse it themselves; neither this
     * getter nor the setter checks that it is numeric.
     */
    public static String getTaxPercentage() {
        if (TAX_PERCENTAGE == null){
            return "18";
        }else {
            return TAX_PERCENTAGE;
        }
    }

    public static void setTaxPercentage(String taxPercentage) {
        TAX_PERCENTAGE = taxPercentage;
    }

    /**
     * Returns the stored flag text verbatim, or "Yes" by default; any comparison is left to
     * callers, and the case or spelling the setter received is kept.
     */
    public static String getIncludeTax() {
        if (INCLUDE_TAX == null){
            return "Yes";
        }else {
            return INCLUDE_TAX;
        }
    }

    public static void setIncludeTax(String includeTax) {
        INCLUDE_TAX = includeTax;
    }

    /**
     * The float is widened to double and formatted with the default locale's symbols, so the
     * decimal separator may be a comma.
     */
    public static String convert2DecimalPlaces(float d){

        return roundTwoDecimals(d);
    }

    /**
     * DecimalFormat rounds half-even by default: 2.125f, which a float holds exactly, becomes
     * "2.12" and 2.375f becomes "2.38". The pattern has no grouping, so 1234.5f gives "1234.50".
     */
    private static String roundTwoDecimals(float d){
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        String format = decimalFormat.format(d);
        // "#.00" has no required integer digit, so 0.5f formats as ".50" (",50" where the locale
        // writes a decimal comma); prefixing "0" makes "0.50". 3.5f formats as "3.50" and is
        // returned as is.
        if (format.startsWith(String.valueOf(decimalFormat.getDecimalFormatSymbols().getDecimalSeparator()))){
            return "0"+format;
        }else {
            return format;
        }
    }

    /**
     * Null gives false without matching; otherwise the whole string must match
     * Patterns.EMAIL_ADDRESS, so leading or trailing spaces make it fail.
     */
    public static boolean isValidEmailId(String email) {
        TAG = "isValidEmailId";
        Log.d(MODULE,TAG);
        boolean isValidEmail = true;
        try {
            return email != null && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
        } catch (Exception e) {
            Log.e(MODULE, TAG + ", Exception Occurs " + e);
        }
        return isValidEmail;
    }

    /**
     * Input is lowercased with the default locale before it is matched against Patterns.WEB_URL,
     * so mixed-case input is judged on its lowercase form.
     */
    public static boolean isValidWebSite(String webSite) {
        TAG = "isValidWebSite";
        Log.d(MODULE,TAG);
        boolean isValidWebSite = true;
        try {
            return webSite != null && Patterns.WEB_URL.matcher(webSite.toLowerCase()).matches();
        } catch (Exception e) {
            Log.e(MODULE, TAG + ", Exception Occurs " + e);
        }
        return isValidWebSite;
    }

    /**
     * Null is rejected; matches() requires the whole string to fit Patterns.PHONE, not just
     * contain a phone number.
     */
    public static boolean isValidPhoneNO(String phoneCode) {
        TAG = "isValidPhoneNO";
        Log.d(MODULE,TAG);
        boolean isValidPhoneNO = true;
        try {
            return phoneCode != null && Patterns.PHONE.matcher(phoneCode).matches();
        } catch (Exception e) {
            Log.e(MODULE, TAG + ", Exception Occurs " + e);
        }
        return isValidPhoneNO;
    }

    /**
     * The lookaheads require at least one digit, one uppercase A to Z letter and one of @#$%^&+=!,
     * forbid whitespace, and need at least 4 characters. "Ab1@" passes, "ab1@" fails for lack of
     * an uppercase letter, and "Ab1@ x" fails on the space. The pattern is compiled on each call.
     */
    public static boolean isValidPassword(String pwd) {
        TAG = "isValidPassword";
        Log.d(MODULE,TAG);
        boolean isValidPassword = false;
        try {
            String PASSWORD_PATTERN = "^(?=.*[0-9])(?=.*[A-Z])(?=.*[@#$%^&+=!])(?=\\S+$).{4,}$";

            Pattern pattern = Pattern.compile(PASSWORD_PATTERN);
            Matcher matcher = pattern.matcher(pwd);
            isValidPassword =  matcher.matches();
        } catch (Exception e) {
            Log.e(MODULE, TAG + ", Exception Occurs " + e);
            isValidPassword = true;
        }
        return isValidPassword;
    }

    /**
     * Only the length is checked: any 19-character string passes, such as 16 digits in four groups
     * joined by three separators, while 16 bare digits fail.
     */
    public static boolean isValidCreditCardNumber(String cardNum) {
        return cardNum != null && cardNum.length() == 19;
    }

    /**
     * The stripped value is read as milliseconds since the epoch and printed as dd/MM/yyyy in the
     * device's default time zone. Any failure in stripping or parsing, null input included, leaves
     * the result as "".
     */
    public static String convertUnixTimeStampToDate(String date) {
        TAG = "convertUnixTimeStampToDate";
        Log.d(MODULE,TAG);
        String dateStr = "";
        try {
            Log.d(MODULE,TAG+"unixTime "+date);
            // After stripping, Long.parseLong must accept the rest; an empty result from a failed
            // strip throws here and the catch returns "".
            date = getTimeLongFromUnixTime(date);
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(Long.parseLong(date));
            Date time = new Date(cal.getTimeInMillis());
            dateStr = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(time);
        } catch (Exception e) {
            Log.e(MODULE, TAG + ", Exception Occurs " + e);
        }
        return dateStr;
    }

    /**
     * Keeps the characters from index 5 up to, but not including, the last one, then trims: "abcde
     * 123z" gives " 123" and then "123". Null input, or input shorter than five characters, makes
     * the code inside the try throw, so "" is returned.
     */
    public static String getTimeLongFromUnixTime(String date) {
        TAG = "getTimeLongFromUnixTime";
        Log.d(MODULE,TAG);
        String dateStr = "";
        try {
            Log.d(MODULE,TAG+"unixTime "+date);
            dateStr = date.substring(5, date.length() - 1);
            Log.d(MODULE,TAG+"timeLong "+dateStr);
        } catch (Exception e) {
            Log.e(MODULE, TAG + ", Exception Occurs " + e);
        }

        return dateStr.trim();
    }

    /**
     * Returns the text after the last '/'. For example, "dir/sub/a.png" gives "a.png"; a string
     * with no '/' comes back whole, since lastIndexOf gives -1; and a trailing '/' gives "". Null
     * throws, since there is no catch.
     */
    public static String getFileNameFromURL(String url) {
        return url.substring(url.lastIndexOf('/')+1, url.length());

    }

    /**
     * The name is rejected if it contains any listed character, and the loop checks every one
     * without stopping early. An empty name passes, while null throws inside the try and the
     * result stays false.
     */
    public static boolean isFileNameValid(String fileName) {
        TAG = "isFileNameValid";
        Log.d(MODULE,TAG);
        boolean isValidFileName = false;
        try {
            char[] invalidChars      = { '/','\n', '\r', '\t', '\0','\f','`', '?', '*', '\\', '<', '>', '|', '\"', ':' };
            boolean isBadFileName = false;
            for (int i=0; i < invalidChars.length; ++i)
            {
                if (fileName.contains(""+invalidChars[i])) {
                    isBadFileName = true;
                }
            }

            if (isBadFileName == false) {
                isValidFileName = true;
            }

        } catch (Exception e) {
            Log.e(MODULE, TAG + ", Exception Occurs " + e);
        }

        return isValidFileName;
    }

    /**
     * Null or "" returns false before parsing. The converted text is not trimmed, so whitespace
     * produced by the markup counts as content.
     */
    public static boolean isHtmlHasString(String html) {
        TAG = "isHtmlHasString";
        Log.d(MODULE,TAG);
        boolean isValid = false;
        try {
            if(html != null && html.length() > 0 ) {
               String text = Html.fromHtml(html).toString();
               if (text != null && text.length() > 0){
                   isValid = true;
               }
            }
        } catch (Exception e) {
            Log.e(MODULE, TAG + ", Exception Occurs " + e);
        }
        return isValid;
    }

    /**
     * Steps limit up by currentLen until it passes total; if more than one step was taken, it
     * returns the overshoot past total plus one. For example, total 25 with currentLen 10 steps
     * 10, 20, 30, giving 30 - 25 + 1 = 6, while total 5 stops at 10 and returns 10. currentLen
     * must be positive: with 0 and a non-negative total, limit never passes total.
     */
    public static int getLoadMoreCurrentValue(int total, int currentLen) {
        TAG = "getLoadMoreCurrentValue";
        Log.d(MODULE,TAG);
        int limit = 0;
        do {
            limit += currentLen;
        }while (total >= limit);

        if (limit > currentLen){
            limit = limit - total +1;
        }

        return limit;
    }

    /**
     * True when no network is active or the active one is not connected. getActiveNetworkInfo
     * needs the ACCESS_NETWORK_STATE permission.
     */
    public static boolean isNetworkNotAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo == null || !activeNetworkInfo.isConnected();
    }

    /**
     * The dialog ignores the back press and outside touches and closes only through OK. Errors
     * while building or showing it, such as a context that cannot host a window, are logged and
     * swallowed, so the caller gets no signal.
     */
    public static void showNoInternetAlert(Context context) {

        TAG = "showNoInternetAlert";
        Log.d(MODULE,TAG);

        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(context.getResources().getString(R.string.txt_No_Internet))
                    .setTitle(context.getResources().getString(R.string.app_name))
                    .setCancelable(false)
                    .setPositiveButton(context.getString(R.string.ok),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
            AlertDialog alert = builder.create();
            alert.show();
        } catch (Exception e) {
            Log.e(MODULE, TAG + ", Exception Occurs " + e);
        }
    }
    /**
     * Same dialog as showNoInternetAlert but with the caller's message; it sets TAG to
     * "showNoInternetAlert", so its log lines appear under that name.
     */
    public static void showbaverageAlert(Context context,String message) {

        TAG = "showNoInternetAlert";
        Log.d(MODULE,TAG);

        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(message)
                    .setTitle(context.getResources().getString(R.string.app_name))
                    .setCancelable(false)
                    .setPositiveButton(context.getString(R.string.ok),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
            AlertDialog alert = builder.create();
            alert.show();
        } catch (Exception e) {
            Log.e(MODULE, TAG + ", Exception Occurs " + e);
        }
    }

    /**
     * The context must be an Activity because of the cast. After the toast, the cursor moves to
     * the end of the field and the soft keyboard is requested for it.
     */
    public static void setUserInputErrorMessage(Context context, String errorMsg, AppCompatEditText textView) {
        ToastUtils.showFailedToast((Activity) context, errorMsg);
        setEditSelection(textView);
        showKeyboard(context,textView);
    }

    public static void setUserSelectionErrorMessage(Context context, String errorMsg) {
        Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
    }

    public static void showKeyboard(Context context,View view){
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks the request as not made explicitly by the user.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(Context context, View View) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only the view's window token is used, so any attached view in the window will do.
        inputMethodManager.hideSoftInputFromWindow(View.getWindowToken(), 0);
    }

    //Set Edit selection
    public static void setEditSelection(EditText editText){
        // Puts the cursor after the last character without selecting text; a null or empty field
        // is left untouched.
        if (editText != null && editText.getText().length() > 0) {
            editText.setSelection(editText.getText().length());
        }
    }

    public static void setRatingStarColor(Drawable drawable, @ColorInt int color) {
        // On Lollipop and later the drawable is tinted through DrawableCompat; older versions get
        // a SRC_IN colour filter, which paints the colour inside the drawable's alpha shape. Both
        // change the drawable passed in.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            DrawableCompat.setTint(drawable, color);
        } else {
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    public static void logPrint(String module,String msg) {
        // A null module skips logging altogether; msg is passed unchecked.
        if (module != null){
            Log.d(module,msg);
        }
    }


    public static String getUserAPILanguage(Context context) {
        // Maps the stored language to the code sent to the API: "E" when nothing is stored or the
        // language is "en" in any case, and "T" for any other language.
        String language = "E";
        AppLanguage appLanguage = SharePref.getInstance(context).getUserLanguage();
        if (appLanguage != null){
            if (appLanguage.getLanguage().equalsIgnoreCase("en")){
                language = "E";
            }else {
                language = "T";
            }
        }
        return language;
    }

    public static void showDialog(Context context, String message) {
        try {
            // A null positive-button listener still dismisses the dialog on tap. A null context
            // shows nothing, and exceptions are swallowed without logging, unlike the other dialog
            // helpers.
            if (context != null) {
                new AlertDialog.Builder(context, R.style.AppAlertDialogStyleTheme1)
                        .setTitle(context.getResources().getString(R.string.app_name)).setMessage(message)
                        .setPositiveButton(context.getResources().getString(R.string.ok), null)
                        .create().show();
            }
        } catch (Exception ex) {
        }
    }


    public static void setEditFocusRequest(EditText editText) {
        if (editText != null){
            // Focus comes first, then setEditSelection moves the cursor to the end.
            editText.requestFocus();
            setEditSelection(editText);
        }
    }

    public static void enableViews(View... views) {
       // Each view passed is enabled; a call with no views does nothing.
       for (View view:views){
           view.setEnabled(true);
       }
    }

    public static void disableViews(View... views) {
        for (View view:views){
            view.setEnabled(false);
        }
    }

    public static ProgressDialog appDialog(Context context) {
        // The dialog is returned unshown. The caller must show it and later dismiss it, because it
        // is not cancelable and the back button will not close it.
        ProgressDialog progressDialog = new ProgressDialog(context,R.style.App_ProgressDialog);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(context.getResources().getString(R.string.Please_wait));
        progressDialog.setCancelable(false);
        return progressDialog;
    }
}
