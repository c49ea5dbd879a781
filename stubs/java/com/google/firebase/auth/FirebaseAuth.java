/*
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth is not served by a registry).
 * Phone sign-in only, answered on this machine: a well-formed number (+ and 10-15 digits) gets a code
 * "sent" at once, and the code it takes is the last six digits of that number; the user id is derived
 * from the number. No SMS is sent and no outside service is called.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** A phone credential signs in when its code is the last six digits of its number. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (!(credential instanceof PhoneAuthCredential)) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_CREDENTIAL", "Only phone credentials are supported"));
        }
        PhoneAuthCredential phone = (PhoneAuthCredential) credential;
        if (phone.phoneNumber == null || !PhoneAuthProvider.codeFor(phone.phoneNumber).equals(phone.getSmsCode())) {
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_VERIFICATION_CODE", "The sms verification code is invalid"));
        }
        final FirebaseUser user = new FirebaseUser(uidFor(phone.phoneNumber), phone.phoneNumber);
        currentUser = user;
        return Tasks.<AuthResult>forResult(() -> user);
    }

    public void signOut() {
        currentUser = null;
    }

    private static String uidFor(String phoneNumber) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(phoneNumber.getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, digest)).substring(0, 28);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
