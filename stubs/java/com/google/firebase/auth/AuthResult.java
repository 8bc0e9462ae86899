// Stand-in for Firebase Auth's AuthResult: Firebase Auth is not served here. The app only uses it
// as the result type of the sign-in Task, so it carries nothing.
package com.google.firebase.auth;

public class AuthResult {

    AuthResult() {
    }
}
