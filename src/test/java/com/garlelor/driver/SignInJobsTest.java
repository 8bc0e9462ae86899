/*
 * Drives the sign-in, forgot-password, logout, expired-session and push-registration flows end to
 * end under Robolectric. It uses the helpers inherited from JobTestBase (screen, click,
 * launchHome, saveSignedInDriver, server) and the Host launcher. Each test launches or opens an
 * activity, types into fields and clicks views or dialog buttons. It then advances time with
 * Host.run or polls with Host.waitFor, because dialogs, toasts and requests only appear after
 * that. Finally it checks the current screen, the dialog or toast text, the fields of the last
 * request the server recorded for a path, and what SharePref holds.
 */
package com.garlelor.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AlertDialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.garlelor.driver.dashboard.HomeActivity;
import com.garlelor.driver.forgot.ForgotPasswordActivity;
import com.garlelor.driver.info.WebInfoActivity;
import com.garlelor.driver.login.SignInActivity;
import com.garlelor.driver.profile.ProfileActivity;
import com.garlelor.driver.rest.ApiClient;
import com.garlelor.driver.restModel.Result;
import com.garlelor.driver.utils.SharePref;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import standin.host.Host;

/** Sign in, forgot password, log out, forced logout, push registration. */
public class SignInJobsTest extends JobTestBase {

    /**
     * Reads a string through the app's SharePref singleton from the named preference file and key,
     * with null as the default. A missing or cleared value therefore comes back null, which the
     * logout and refusal tests rely on.
     */
    private static String pref(String name, String key) {
        return SharePref.getInstance(RuntimeEnvironment.getApplication())
                .getStringFromPreferences(RuntimeEnvironment.getApplication(), null, name, key);
    }

    /** The message of the dialog shown last, or null. */
    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A missing dialog and a dialog without a message view both yield null instead of
        // throwing, so callers can compare against expected text directly.
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** A framework alert on screen with the given message, or null (others may show after it). */
    private static android.app.AlertDialog showingAlert(String message) {
        // Every dialog shown so far is scanned, not just the latest, because another dialog can
        // open on top of the alert. The first framework alert that is still showing and has an
        // exactly equal message wins.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof android.app.AlertDialog && dialog.isShowing()
                    && message.equals(String.valueOf(shadowOf((android.app.AlertDialog) dialog).getMessage()))) {
                return (android.app.AlertDialog) dialog;
            }
        }
        return null;
    }

    /**
     * Shared prelude for the sign-in tests: launch, fill both fields, press sign in. With valid
     * input this leaves the terms dialog open. With an empty field it leaves a toast and no
     * dialog.
     */
    private static SignInActivity signIn(String email, String password) {
        Host.launch();
        SignInActivity signIn = screen(SignInActivity.class);
        ((EditText) signIn.findViewById(R.id.emailId)).setText(email);
        ((EditText) signIn.findViewById(R.id.password)).setText(password);
        signIn.findViewById(R.id.signIn).performClick();
        // Advances Host by 200 so the dialog or toast produced by the click exists before the
        // caller inspects it.
        Host.run(200);
        return signIn;
    }

    @Test
    public void signInAgreesToTermsAndOpensHome() {
        SignInActivity signIn = signIn("driver@example.com", "secret123");
        // After a valid sign-in click, the latest dialog is the support-library terms dialog. The
        // cast fails if any other kind of dialog is shown.
        AlertDialog terms = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView message = terms.findViewById(android.R.id.message);
        Spanned text = (Spanned) message.getText();
        // Takes the first clickable span in the message and checks that the text it covers is
        // exactly the R.string.terms label.
        ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        assertEquals(signIn.getString(R.string.terms), text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
        // Clicking the span opens WebInfoActivity, whose WebView must have loaded BASE_URL
        // followed by "terms".
        link.onClick(message);
        WebInfoActivity page = screen(WebInfoActivity.class);
        assertEquals(ApiClient.BASE_URL + "terms", shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl());
        // Finishing the page returns to sign-in with the terms dialog still attached, so its
        // positive button can be pressed next.
        page.finish();
        screen(SignInActivity.class);

        terms.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        HomeActivity home = screen(HomeActivity.class);
        assertNotNull(home);
        // Only accepting the terms sends driver_signin. The body carries devicetype "A", the field
        // is_langauge (spelled as the server expects) set to "E", the Firebase token, and the same
        // unique_id that was stored as the device id.
        Map<String, String> sent = server.lastRequest("driver_signin").fields();
        assertEquals("driver@example.com", sent.get("email"));
        assertEquals("A", sent.get("devicetype"));
        assertEquals("E", sent.get("is_langauge"));
        assertEquals(FirebaseInstanceId.getInstance().getToken(), sent.get("devicetoken"));
        assertEquals(pref("PREF_DEVICE_ID", "PREF_DEVICE_ID_KEY"), sent.get("unique_id"));
        // The toolbar title shows the driver name from the sign-in reply.
        assertEquals("Somchai Jaidee", home.getBinding().toolBarDriver.tvTitle.getText().toString());
        // The saved driver JSON must contain driverid "1", proving the reply was stored before
        // home opened.
        assertTrue(pref("PREF_USER_SAVE", "PREF_USER_SAVE_KEY").contains("\"driverid\":\"1\""));
        assertEquals("en", SharePref.getInstance(home).getUserLanguage().getLanguage());
    }

    @Test
    public void forgotPasswordSendsResetAndCloses() {
        Host.launch();
        screen(SignInActivity.class).findViewById(R.id.textForgotPassword).performClick();
        ForgotPasswordActivity forgot = screen(ForgotPasswordActivity.class);
        ((EditText) forgot.findViewById(R.id.emailEditText)).setText("driver@example.com");
        // click presses the button and returns true once the predicate holds, here as soon as any
        // toast appears. The toast carries the server's reply, which includes the email.
        assertTrue(click(forgot.findViewById(R.id.linearForgot), () -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("A reset link was sent to driver@example.com", ShadowToast.getTextOfLatestToast());
        Map<String, String> sent = server.lastRequest("driver_forgot_password").fields();
        assertEquals("driver@example.com", sent.get("email"));
        assertEquals("E", sent.get("is_langauge"));
        // vendor_id "3" is sent alongside the email and language.
        assertEquals("3", sent.get("vendor_id"));
        Host.run(300);
        assertEquals(forgot, Host.current());
        assertNotNull(screen(SignInActivity.class));
    }

    @Test
    public void forgotPasswordChecksEmailAndShowsRefusal() {
        // Opens the forgot screen directly through Host.open with an Intent, skipping the
        // launcher, so no sign-in screen sits beneath it.
        ForgotPasswordActivity forgot = (ForgotPasswordActivity) Host.open(new Intent(RuntimeEnvironment.getApplication(), ForgotPasswordActivity.class), -1);
        EditText email = forgot.findViewById(R.id.emailEditText);
        // Checks run in a fixed order: empty email gives the required toast first, and an address
        // with no dot after the @ gives the format toast.
        forgot.findViewById(R.id.linearForgot).performClick();
        assertEquals(forgot.getString(R.string.txt_Email_address_required), ShadowToast.getTextOfLatestToast());
        email.setText("driver@example");
        forgot.findViewById(R.id.linearForgot).performClick();
        assertEquals(forgot.getString(R.string.txt_Check_email_address_format), ShadowToast.getTextOfLatestToast());
        email.setText("nobody@example.com");
        // The connected NetworkInfo is kept so it can be restored after the offline step.
        ConnectivityManager network = forgot.getSystemService(ConnectivityManager.class);
        NetworkInfo connected = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        forgot.findViewById(R.id.linearForgot).performClick();
        // Offline here shows a dialog, not a toast as on sign-in, and no request is recorded, so
        // the network check comes before the call.
        assertEquals(forgot.getString(R.string.txt_No_Internet), dialogText());
        assertNull(server.lastRequest("driver_forgot_password"));
        shadowOf(network).setActiveNetworkInfo(connected);
        // With the network back, an unregistered email gets the server's refusal as a dialog.
        // After 1500 more, the forgot screen is still current, so a refusal does not close it.
        assertTrue(click(forgot.findViewById(R.id.linearForgot), () -> "This email is not registered".equals(dialogText())));
        assertEquals("nobody@example.com", server.lastRequest("driver_forgot_password").fields().get("email"));
        Host.run(1500);
        assertEquals(forgot, Host.current());
    }

    @Test
    public void signInChecksFieldsAndShowsServerRefusal() {
        // Empty fields stop at the username check. A value without an @ then fails the format
        // check, and a valid email with no password fails the password check.
        SignInActivity signIn = signIn("", "");
        assertEquals(signIn.getString(R.string.txt_Username_required), ShadowToast.getTextOfLatestToast());
        ((EditText) signIn.findViewById(R.id.emailId)).setText("driver.example.com");
        signIn.findViewById(R.id.signIn).performClick();
        assertEquals(signIn.getString(R.string.txt_valid_Username_required), ShadowToast.getTextOfLatestToast());
        ((EditText) signIn.findViewById(R.id.emailId)).setText("driver@example.com");
        signIn.findViewById(R.id.signIn).performClick();
        assertEquals(signIn.getString(R.string.txt_Password_required), ShadowToast.getTextOfLatestToast());
        // No dialog has been shown at all, because the terms dialog only appears once every local
        // check passes.
        assertNull(ShadowDialog.getLatestDialog());
        ((EditText) signIn.findViewById(R.id.password)).setText("wrong");
        // A wrong password passes the local checks and shows the terms dialog. Accepting it sends
        // the request, and the server's refusal arrives as a toast, polled for up to 10000.
        signIn.findViewById(R.id.signIn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(Host.waitFor(() -> "Invalid email or password".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(signIn, Host.current());
        // A refused sign-in stores no driver.
        assertNull(pref("PREF_USER_SAVE", "PREF_USER_SAVE_KEY"));
    }

    @Test
    public void signInOfflineSendsNothing() {
        SignInActivity signIn = signIn("driver@example.com", "secret123");
        // The network is cut while the terms dialog is up, so the check happens when the terms are
        // accepted: a No Internet toast appears, no request is sent, and the screen stays.
        shadowOf(signIn.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.run(500);
        assertEquals(signIn.getString(R.string.txt_No_Internet), ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("driver_signin"));
        assertEquals(signIn, Host.current());
    }

    @Test
    public void logOutFromProfileOpensSignIn() throws Exception {
        // launchHome from the base class signs in and returns the home screen. The profile tab
        // opens ProfileActivity.
        launchHome("driver@example.com", "secret123").findViewById(R.id.linearTabProfile).performClick();
        ProfileActivity profile = screen(ProfileActivity.class);
        profile.findViewById(R.id.sign_out).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(profile.getString(R.string.logout), ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        SignInActivity signIn = screen(SignInActivity.class);
        assertNotNull(signIn);
        // The logout request carries the driver id, device id and Firebase token. Afterwards both
        // the saved driver and the device id are cleared.
        Map<String, String> sent = server.lastRequest("driver_logout").fields();
        assertEquals("1", sent.get("driverid"));
        assertEquals("device-1", sent.get("unique_id"));
        assertEquals(FirebaseInstanceId.getInstance().getToken(), sent.get("devicetoken"));
        assertNull(pref("PREF_USER_SAVE", "PREF_USER_SAVE_KEY"));
        assertNull(pref("PREF_DEVICE_ID", "PREF_DEVICE_ID_KEY"));
        // Pressing back on the new sign-in screen leaves no current screen, so home was not kept
        // in the back stack.
        signIn.onBackPressed();
        Host.run(200);
        assertNull(Host.current());
    }

    @Test
    public void expiredSessionShowsMessageAndLogsOut() throws Exception {
        // A driver is saved, then logged out directly through the API with its own token. When the
        // app starts, the saved session is therefore no longer accepted.
        saveSignedInDriver("driver@example.com", "secret123");
        Result me = new Gson().fromJson(pref("PREF_USER_SAVE", "PREF_USER_SAVE_KEY"), Result.class);
        ApiClient.getInstance().getApiService().logOut(me.getAccesstoken(), "", "A", "1", "device-1", "E", "3").execute();
        Host.launch();
        String expired = "Your session has expired, please sign in again";
        assertTrue(Host.waitFor(() -> showingAlert(expired) != null, 10000));
        // The request count is taken before OK is pressed, so only requests made after the click
        // are searched for the app's own driver_logout.
        int before = server.requests().size();
        showingAlert(expired).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        assertNotNull(screen(SignInActivity.class));
        assertTrue(server.requests().subList(before, server.requests().size()).stream()
                .anyMatch(r -> r.path().equals("driver_logout") && "1".equals(r.fields().get("driverid"))));
        assertNull(pref("PREF_USER_SAVE", "PREF_USER_SAVE_KEY"));
        assertNull(pref("PREF_DEVICE_ID", "PREF_DEVICE_ID_KEY"));
    }

    @Test
    public void homeRegistersDeviceForPush() throws Exception {
        assertNotNull(launchHome("driver@example.com", "secret123"));
        // Push registration is sent asynchronously after home opens, so it is polled for up to
        // 10000. Its field names differ from sign-in: user_id, device_type, device_tocken and type
        // "driver".
        assertTrue(Host.waitFor(() -> server.lastRequest("add_devicetoken") != null, 10000));
        Map<String, String> sent = server.lastRequest("add_devicetoken").fields();
        assertEquals("1", sent.get("user_id"));
        assertEquals("device-1", sent.get("unique_id"));
        assertEquals("A", sent.get("device_type"));
        assertEquals("driver", sent.get("type"));
        assertEquals(FirebaseInstanceId.getInstance().getToken(), sent.get("device_tocken"));
        assertEquals("E", sent.get("is_langauge"));
    }
}
