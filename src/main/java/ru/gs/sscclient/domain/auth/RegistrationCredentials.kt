/*
 * Bundles a signed-in Firebase user with the chosen server URL and an optional department id.
 */
package ru.gs.sscclient.domain.auth

import com.google.firebase.auth.FirebaseUser

data class RegistrationCredentials(val firebaseUser: FirebaseUser, val serverUrl: String, val depId: Int?)
