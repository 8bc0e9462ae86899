// Stand-in for Firebase Auth's PhoneAuthProvider: Firebase Auth is not served here and no SMS is
// sent. verifyPhoneNumber makes a random 6-digit code, writes it to the log as the SMS would carry
// it, and calls onCodeSent on the main thread. Tests read the code with lastCodeSentTo.
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class PhoneAuthProvider {

    private static final String TAG = "PhoneAuthStandIn";

    private static final SecureRandom RANDOM = new SecureRandom();
    // verification id -> code sent, and phone number -> last code sent
    private static final Map<String, String> sCodes = Collections.synchronizedMap(new HashMap<String, String>());
    private static final Map<String, String> sLastCodeByPhone = Collections.synchronizedMap(new HashMap<String, String>());

    private static PhoneAuthProvider sInstance;

    private PhoneAuthProvider() {
    }

    public static synchronized PhoneAuthProvider getInstance() {
        if (sInstance == null) {
            sInstance = new PhoneAuthProvider();
        }
        return sInstance;
    }

    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks) {
        verifyPhoneNumber(phoneNumber, timeout, unit, activity, callbacks, null);
    }

    /**
     * Every call sends a new code with a new verification id, with or without a resend token.
     */
    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  final OnVerificationStateChangedCallbacks callbacks,
                                  ForceResendingToken token) {
        final String verificationId = UUID.randomUUID().toString();
        String code = String.format(Locale.US, "%06d", RANDOM.nextInt(1000000));
        sCodes.put(verificationId, code);
        sLastCodeByPhone.put(phoneNumber, code);
        Log.i(TAG, "verification code for " + phoneNumber + ": " + code);

        final ForceResendingToken resendToken = new ForceResendingToken();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callbacks.onCodeSent(verificationId, resendToken);
            }
        });
    }

    public static PhoneAuthCredential getCredential(String verificationId, String code) {
        return new PhoneAuthCredential(verificationId, code);
    }

    /**
     * For tests, which play the SMS reader: the last code sent to this phone number (as passed to
     * verifyPhoneNumber), or null. The app never calls it.
     */
    public static String lastCodeSentTo(String phoneNumber) {
        return sLastCodeByPhone.get(phoneNumber);
    }

    static String codeSentFor(String verificationId) {
        return sCodes.get(verificationId);
    }

    public static class ForceResendingToken {

        ForceResendingToken() {
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public abstract void onCodeSent(String verificationId, ForceResendingToken token);
    }
}
