// Stand-in for Firebase Auth's FirebaseAuth (phone sign-in): Firebase Auth is not served here and
// no sign-in service is reached. A sign-in succeeds only when the credential's code is the one
// PhoneAuthProvider "sent" (logged) for that verification id.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {

    private static FirebaseAuth sInstance;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseAuth();
        }
        return sInstance;
    }

    /**
     * The language of the SMS text. The stand-in's logged line is always the same, so it is unused.
     */
    public void setLanguageCode(String languageCode) {
    }

    /**
     * Returns a completed Task: successful when the code matches the one sent for the
     * verification id, otherwise failed with FirebaseAuthInvalidCredentialsException.
     */
    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        String sent = PhoneAuthProvider.codeSentFor(credential.verificationId);
        if (sent != null && sent.equals(credential.code)) {
            return Tasks.forResult(new AuthResult());
        }
        return Tasks.forException(
                new FirebaseAuthInvalidCredentialsException("The verification code is invalid."));
    }

    /**
     * Nothing is kept signed in by the stand-in, so there is nothing to clear.
     */
    public void signOut() {
    }
}
