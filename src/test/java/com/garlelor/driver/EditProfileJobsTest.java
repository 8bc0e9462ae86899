/*
 * Robolectric tests drive the driver's profile editing from start to finish. They cover the path
 * from the profile screen into the edit screen, taking a photo with the camera or picking one from
 * the gallery, checking the names, and changing the phone number through number entry, SMS-code
 * login and the country-code picker. Helpers from JobTestBase and ProfileJobsTest move between
 * screens, set network and session state, and read toasts and dialogs. Each test acts through view
 * clicks, then checks the fields logged by `server`, the visible text or the messages shown.
 * Network answers arrive asynchronously, so `Host.waitFor` and `click` poll for the expected
 * state, for up to 5000 ms where a limit is given.
 */
package com.garlelor.driver;

import static com.garlelor.driver.ProfileJobsTest.SESSION_MSG;
import static com.garlelor.driver.ProfileJobsTest.dialogMessage;
import static com.garlelor.driver.ProfileJobsTest.expireSession;
import static com.garlelor.driver.ProfileJobsTest.goOffline;
import static com.garlelor.driver.ProfileJobsTest.openProfile;
import static com.garlelor.driver.ProfileJobsTest.row;
import static com.garlelor.driver.ProfileJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.garlelor.driver.country_code.CountryCodeActivity;
import com.garlelor.driver.edit.EditProfileActivity;
import com.garlelor.driver.login.PhoneLoginActivity;
import com.garlelor.driver.login.PhoneNumberActivity;
import com.garlelor.driver.profile.ProfileActivity;
import com.garlelor.driver.rest.ApiClient;
import com.garlelor.driver.utils.ImagePickerUtil;
import com.garlelor.driver.utils.SharePref;
import com.google.firebase.auth.PhoneAuthProvider;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.util.Map;

import standin.host.Host;

/** Editing the name and photo, and changing the phone number (PhoneNumber, CountryCode, PhoneLogin). */
public class EditProfileJobsTest extends JobTestBase {

    /**
     * Clicks the toolbar's edit label and returns the EditProfileActivity that `screen` reports as
     * the current screen, so the caller can act on that instance.
     */
    static EditProfileActivity openEditProfile(ProfileActivity profile) {
        profile.getBinding().toolBar.textViewEdit.performClick();
        return screen(EditProfileActivity.class);
    }

    static String text(Activity activity, int id) {
        // The cast to TextView also serves EditText fields, since EditText extends TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static byte[] smallPng() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A 4x4 ARGB bitmap encoded as PNG gives real image bytes that a decoder can read, for
        // both the camera file and the gallery stream; PNG is lossless, so the quality of 100 has
        // no effect.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** The host's part: the permission dialog answered "allow" for all, then the picker's row. */
    static void allowPermissionsAndPick(EditProfileActivity edit, int pickerRow) {
        // Tapping the photo makes the edit screen ask for runtime permissions, and the shadow
        // activity records that request.
        edit.findViewById(R.id.imageViewProfile).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(edit).getLastRequestedPermission();
        // The grant is applied at application level so that later permission checks pass;
        // Robolectric does not answer the request itself, so the callback is sent by hand below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // One PERMISSION_GRANTED entry per requested permission: a request for two permissions
        // gets {GRANTED, GRANTED}.
        int[] granted = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        edit.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        // Once the grant arrives, the edit screen shows a list dialog; the tests use row 0 for the
        // camera and row 1 for the gallery, as the intents they check show.
        ListView picker = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        picker.performItemClick(null, pickerRow, pickerRow);
    }

    @Test
    public void editNameAndCameraPhotoUpdatesServerAndProfile() throws Exception {
        ProfileActivity profile = openProfile();
        EditProfileActivity edit = openEditProfile(profile);
        assertEquals("Somchai", text(edit, R.id.firstEditText));
        assertEquals("Jaidee", text(edit, R.id.lastNameEditText));
        assertEquals("driver@example.com", text(edit, R.id.emailEditText));
        assertEquals("+66", text(edit, R.id.phoneCode));
        assertEquals("812345678", text(edit, R.id.phoneTextView));
        // A null key listener means the field cannot be typed into, so email and phone are shown
        // read only on this screen.
        assertNull(((EditText) edit.findViewById(R.id.emailEditText)).getKeyListener());
        assertNull(((EditText) edit.findViewById(R.id.phoneTextView)).getKeyListener());

        allowPermissionsAndPick(edit, 0);
        // The camera intent's EXTRA_OUTPUT URI names the file the app will read; the test writes
        // the PNG there to take the place of the camera.
        Intent camera = shadowOf(edit).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        File photo = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(smallPng());
        }
        // Data is null because the camera result reaches the app through the output file, not
        // through the intent.
        shadowOf(edit).callOnActivityResult(ImagePickerUtil.CAMERA_REQUEST, Activity.RESULT_OK, null);

        type(edit, R.id.firstEditText, "Somsak");
        edit.findViewById(R.id.linearUpdate).performClick();
        // The update returns to the same ProfileActivity instance, which shows that the edit
        // screen finishes instead of starting a new profile screen.
        assertEquals(profile, screen(ProfileActivity.class));
        // The saved phone is sent in two fields, country_code and contactno, and profileimage
        // carries the name of the captured file.
        Map<String, String> sent = server.lastRequest("driver_update_profile").fields();
        assertEquals("1", sent.get("driverid"));
        assertEquals("Somsak", sent.get("firstname"));
        assertEquals("Jaidee", sent.get("lastname"));
        assertEquals("812345678", sent.get("contactno"));
        assertEquals("+66", sent.get("country_code"));
        assertEquals(photo.getName(), sent.get("profileimage"));
        assertEquals("Somsak Jaidee", profile.getBinding().contentLayout.tvTitle.getText().toString());
        // The stored user JSON must now hold the new first name as a quoted string value.
        assertTrue(SharePref.getInstance(profile).getStringFromPreferences(profile, null, "PREF_USER_SAVE", "PREF_USER_SAVE_KEY").contains("\"Somsak\""));
        // The photo upload appears as its own request; its path starts with images/driver1_, which
        // carries the driver id "1" sent above.
        assertTrue(Host.waitFor(() -> server.requests().stream().anyMatch(r -> r.path().startsWith("images/driver1_")), 5000));
    }

    @Test
    public void galleryPhotoIsSentAsProfileImage() throws Exception {
        EditProfileActivity edit = openEditProfile(openProfile());
        allowPermissionsAndPick(edit, 1);
        Intent gallery = shadowOf(edit).getNextStartedActivity();
        // Row 1 opens a GET_CONTENT chooser instead of the camera.
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/42");
        // Registering the PNG under the content URI lets the content resolver hand those bytes to
        // the app when it opens the picked image.
        shadowOf(edit.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(smallPng()));
        shadowOf(edit).callOnActivityResult(ImagePickerUtil.GALLERY_REQUEST, Activity.RESULT_OK, new Intent().setData(picked));
        edit.findViewById(R.id.linearUpdate).performClick();
        assertTrue(Host.waitFor(() -> server.lastRequest("driver_update_profile") != null, 5000));
        // The name sent ends in .jpg even though the gallery source was a PNG.
        assertTrue(server.lastRequest("driver_update_profile").fields().get("profileimage").endsWith(".jpg"));
    }

    @Test
    public void updateChecksNamesThenNetworkThenSession() throws Exception {
        EditProfileActivity edit = openEditProfile(openProfile());
        type(edit, R.id.firstEditText, "");
        edit.findViewById(R.id.linearUpdate).performClick();
        assertEquals(edit.getString(R.string.txt_first_name_required), ShadowToast.getTextOfLatestToast());
        type(edit, R.id.firstEditText, "Somsak");
        // A single space is rejected as a missing last name, just as an empty field is.
        type(edit, R.id.lastNameEditText, " ");
        edit.findViewById(R.id.linearUpdate).performClick();
        assertEquals(edit.getString(R.string.txt_last_name_required), ShadowToast.getTextOfLatestToast());
        type(edit, R.id.lastNameEditText, "Jaidee");
        // goOffline returns a Runnable that restores connectivity; it runs before expireSession so
        // that the session case reaches the server.
        Runnable backOnline = goOffline();
        edit.findViewById(R.id.linearUpdate).performClick();
        assertEquals(edit.getString(R.string.txt_No_Internet), dialogMessage());
        // No update request was logged, so the network check happens before anything is sent.
        assertNull(server.lastRequest("driver_update_profile"));

        backOnline.run();
        expireSession();
        // Session expiry is known only from the server's answer, so `click` polls until the
        // session dialog appears.
        assertTrue(click(edit.findViewById(R.id.linearUpdate), () -> SESSION_MSG.equals(dialogMessage())));
    }

    @Test
    public void updateAnsweredWithEmptyBodyShowsError() throws Exception {
        EditProfileActivity edit = openEditProfile(openProfile());
        // A back end that answers the update with HTTP 200 and an empty (null) body.
        HttpServer blank = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Port 0 above gives a free local port, and the handler answers with status 200 and the
        // four-byte body "null", whose length matches the declared 4.
        blank.createContext("/driver_update_profile", exchange -> {
            exchange.sendResponseHeaders(200, 4);
            exchange.getResponseBody().write("null".getBytes());
            exchange.close();
        });
        blank.start();
        // Pointing the static BASE_URL at this server sends the next update to it instead of the
        // usual test back end.
        ApiClient.BASE_URL = "http://127.0.0.1:" + blank.getAddress().getPort() + "/";
        try {
            // A JSON null body leaves the app with no response object, and it shows the generic
            // error dialog.
            assertTrue(click(edit.findViewById(R.id.linearUpdate),
                    () -> edit.getString(R.string.Something_went_wrong_Try_again_later).equals(dialogMessage())));
        } finally {
            // Stopping the server in finally frees the port even when the assertion fails.
            blank.stop(0);
        }
        // After the error the driver stays on the edit screen.
        assertEquals(edit, Host.current());
    }

    @Test
    public void changeNumberVerifiedBySmsCodeIsSavedOnUpdate() throws Exception {
        ProfileActivity profile = openProfile();
        EditProfileActivity edit = openEditProfile(profile);
        edit.findViewById(R.id.textChangeNumber).performClick();
        PhoneNumberActivity number = screen(PhoneNumberActivity.class);
        // The number screen opens already filled with the current code and number.
        assertEquals("+66", text(number, R.id.phoneCode));
        assertEquals("812345678", text(number, R.id.phoneEditText));
        type(number, R.id.phoneEditText, "891234567");
        number.findViewById(R.id.linearContinue).performClick();
        PhoneLoginActivity login = screen(PhoneLoginActivity.class);
        // Continuing sends only the local part in contactno, without the country code.
        assertEquals("891234567", server.lastRequest("check_driver_number").fields().get("contactno"));
        // The SMS code goes to the full number, code followed by number, so +66 and 891234567 give
        // +66891234567.
        assertTrue(Host.waitFor(() -> PhoneAuthProvider.lastCodeSentTo("+66891234567") != null, 5000));
        // By the time the code has been sent, exactly two check_driver_number requests are logged.
        assertEquals(2, server.requests().stream().filter(r -> r.path().equals("check_driver_number")).count());

        String code = PhoneAuthProvider.lastCodeSentTo("+66891234567");
        // This picks a six-digit code that differs from the one sent: "111111" if the sent code is
        // "000000", otherwise "000000".
        type(login, R.id.editTextPAICode, code.equals("000000") ? "111111" : "000000");
        assertTrue(click(login.findViewById(R.id.textViewPAIAuthInNumber),
                () -> login.getString(R.string.Invalid_code).equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        type(login, R.id.editTextPAICode, code);
        login.findViewById(R.id.textViewPAIAuthInNumber).performClick();
        // A correct code returns to the same edit screen, which now shows the new number; the
        // server has not been updated yet.
        assertEquals(edit, screen(EditProfileActivity.class));
        assertEquals("+66", text(edit, R.id.phoneCode));
        assertEquals("891234567", text(edit, R.id.phoneTextView));

        edit.findViewById(R.id.linearUpdate).performClick();
        assertEquals(profile, screen(ProfileActivity.class));
        // The new number reaches the server only when Update is pressed, and the profile subtitle
        // then shows it.
        assertEquals("891234567", server.lastRequest("driver_update_profile").fields().get("contactno"));
        assertEquals("891234567", profile.getBinding().contentLayout.tvSubTitle.getText().toString());
    }

    @Test
    public void phoneNumberChecksInputNetworkTakenNumberAndSession() throws Exception {
        EditProfileActivity edit = openEditProfile(openProfile());
        edit.findViewById(R.id.textChangeNumber).performClick();
        PhoneNumberActivity number = screen(PhoneNumberActivity.class);
        type(number, R.id.phoneEditText, "");
        number.findViewById(R.id.linearContinue).performClick();
        assertEquals(number.getString(R.string.please_enter_phone), ShadowToast.getTextOfLatestToast());
        // A seven-digit number is rejected as invalid, while the nine-digit numbers in these tests
        // pass.
        type(number, R.id.phoneEditText, "1234567");
        number.findViewById(R.id.linearContinue).performClick();
        assertEquals(number.getString(R.string.please_enter_valid_phone), ShadowToast.getTextOfLatestToast());
        type(number, R.id.phoneEditText, "898765432");
        Runnable backOnline = goOffline();
        number.findViewById(R.id.linearContinue).performClick();
        // Unlike the edit screen, which shows a dialog, the number screen reports no network with
        // a toast, and nothing is sent.
        assertEquals(number.getString(R.string.txt_No_Internet), ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("check_driver_number"));

        backOnline.run();
        number.findViewById(R.id.linearContinue).performClick();
        PhoneLoginActivity login = screen(PhoneLoginActivity.class);
        // 898765432 is already registered, so the login screen shows a dialog instead of moving
        // on.
        assertTrue(Host.waitFor(() -> login.getString(R.string.Number_already_registered).equals(dialogMessage()), 5000));
        // Pressing the dialog's positive button goes back to the edit screen with the old number
        // unchanged.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        assertEquals(edit, screen(EditProfileActivity.class));
        assertEquals("812345678", text(edit, R.id.phoneTextView));

        expireSession();
        edit.findViewById(R.id.textChangeNumber).performClick();
        screen(PhoneNumberActivity.class).findViewById(R.id.linearContinue).performClick();
        screen(PhoneLoginActivity.class);
        // With the session expired, the session dialog appears on the login screen after
        // continuing with the prefilled number.
        assertTrue(Host.waitFor(() -> SESSION_MSG.equals(dialogMessage()), 5000));
    }

    /** Opens the phone number screen for the saved driver, as Edit profile (edit) or another mode does. */
    static PhoneNumberActivity openPhoneNumber(String code, String number, boolean edit, boolean forgot) throws Exception {
        // A signed-in driver must already be saved before the screen opens; -1 is the request code
        // given to `Host.open`.
        saveSignedInDriver("driver@example.com", "secret123");
        return (PhoneNumberActivity) Host.open(new Intent(RuntimeEnvironment.getApplication(), PhoneNumberActivity.class)
                .putExtra("EditVerification", edit).putExtra("ForgotVerification", forgot)
                .putExtra("code", code).putExtra("number", number), -1);
    }

    /** Continues, types the SMS code sent to fullPhone, and returns what the phone number screen hands back. */
    static Intent verify(PhoneNumberActivity number, String fullPhone) {
        // verify assumes the number in the field is one the server accepts for the chosen mode,
        // and that the SMS code arrives within 5000 ms.
        number.findViewById(R.id.linearContinue).performClick();
        PhoneLoginActivity login = screen(PhoneLoginActivity.class);
        assertTrue(Host.waitFor(() -> PhoneAuthProvider.lastCodeSentTo(fullPhone) != null, 5000));
        type(login, R.id.editTextPAICode, PhoneAuthProvider.lastCodeSentTo(fullPhone));
        login.findViewById(R.id.textViewPAIAuthInNumber).performClick();
        // After a correct code the number screen finishes, so its destruction marks the end of the
        // flow before its result is read.
        assertTrue(Host.waitFor(number::isDestroyed, 5000));
        assertEquals(Activity.RESULT_OK, shadowOf(number).getResultCode());
        return shadowOf(number).getResultIntent();
    }

    @Test
    public void codeInNoCountryRowOpensPickerAndVerifies() throws Exception {
        // "+999" matches no country row; opening the picker and cancelling leaves that code in
        // place.
        PhoneNumberActivity number = openPhoneNumber("+999", "812345678", true, false);
        number.findViewById(R.id.phoneCode).performClick();
        screen(CountryCodeActivity.class).findViewById(R.id.cancelBtn).performClick();
        assertEquals(number, screen(PhoneNumberActivity.class));
        // The full phone is the unchanged code joined to the number.
        Intent result = verify(number, "+999812345678");
        assertEquals("+999", result.getStringExtra("code"));
        assertEquals("812345678", result.getStringExtra("number"));
    }

    @Test
    public void forgotAndRegistrationModesReturnVerifiedNumber() throws Exception {
        // Forgot password needs a registered number (Malee's); registration a free one.
        assertEquals("898765432", verify(openPhoneNumber("+66", "898765432", false, true), "+66898765432").getStringExtra("number"));
        // With both flags false (registration), a free number comes back as well, the same way the
        // forgot-password case above does.
        assertEquals("890123456", verify(openPhoneNumber("+66", "890123456", false, false), "+66890123456").getStringExtra("number"));
    }

    @Test
    public void countryCodeSearchPickAndCancel() throws Exception {
        EditProfileActivity edit = openEditProfile(openProfile());
        edit.findViewById(R.id.textChangeNumber).performClick();
        PhoneNumberActivity number = screen(PhoneNumberActivity.class);
        number.findViewById(R.id.phoneCode).performClick();
        CountryCodeActivity codes = screen(CountryCodeActivity.class);
        // Cancelling the country picker returns to the same number screen instance.
        codes.findViewById(R.id.cancelBtn).performClick();
        assertEquals(number, screen(PhoneNumberActivity.class));

        number.findViewById(R.id.phoneCode).performClick();
        CountryCodeActivity search = screen(CountryCodeActivity.class);
        ((EditText) search.findViewById(R.id.editTextSearch)).setText("laos");
        // Filtering may update the list later, so the test polls until only one row remains.
        android.support.v7.widget.RecyclerView list = search.findViewById(R.id.recyclerViewCode);
        assertTrue(Host.waitFor(() -> list.getAdapter().getItemCount() == 1, 5000));
        TextView only = row(list, 0).findViewById(R.id.textViewCountryCode);
        // Each row shows the country's two-letter code in brackets followed by its dialling code.
        assertEquals("(LA) +856", only.getText().toString());
        only.performClick();
        assertEquals(number, screen(PhoneNumberActivity.class));
        // Choosing a row closes the picker and puts its dialling code into the phone code field.
        assertEquals("+856", text(number, R.id.phoneCode));
    }
}
