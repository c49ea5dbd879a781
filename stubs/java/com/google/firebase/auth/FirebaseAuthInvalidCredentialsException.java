/*
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth is not served by a registry).
 * Phone sign-in only, answered on this machine: a well-formed number (+ and 10-15 digits) gets a code
 * "sent" at once, and the code it takes is the last six digits of that number; the user id is derived
 * from the number. No SMS is sent and no outside service is called.
 */
package com.google.firebase.auth;

public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {
    public FirebaseAuthInvalidCredentialsException(String errorCode, String message) {
        super(errorCode, message);
    }
}
