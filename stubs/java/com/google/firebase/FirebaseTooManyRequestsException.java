// Stand-in for Firebase's FirebaseTooManyRequestsException: the Firebase common library is not
// served here in a form this app can use (FirebaseException itself comes from the served
// play-services-basement jar). The phone-auth stand-in never throws it; the app only tests for it.
package com.google.firebase;

public class FirebaseTooManyRequestsException extends FirebaseException {

    public FirebaseTooManyRequestsException(String message) {
        super(message);
    }
}
