// Stand-in for Firebase Auth's PhoneAuthCredential: Firebase Auth is not served here. It pairs a
// verification id with the code the user typed; FirebaseAuth checks the pair.
package com.google.firebase.auth;

public class PhoneAuthCredential {

    final String verificationId;
    final String code;

    PhoneAuthCredential(String verificationId, String code) {
        this.verificationId = verificationId;
        this.code = code;
    }
}
