/*
 * Pairs the signed-in Firebase user with the server address for a login check.
 */
package ru.gs.sscclient.domain.auth

import com.google.firebase.auth.FirebaseUser

data class CheckLoginForRegistrationCredentials(
    val firebaseUser: FirebaseUser,
    val serverUrl: String
)
