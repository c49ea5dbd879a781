/*
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth is not served by a registry).
 * Phone sign-in only, answered on this machine: a well-formed number (+ and 10-15 digits) gets a code
 * "sent" at once, and the code it takes is the last six digits of that number; the user id is derived
 * from the number. No SMS is sent and no outside service is called.
 */
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthException extends FirebaseException {
    private final String errorCode;

    public FirebaseAuthException(String errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
