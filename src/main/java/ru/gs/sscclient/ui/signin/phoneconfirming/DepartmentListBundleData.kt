/*
 * Bundles a Firebase user with a server URL as one immutable value.
 */
package ru.gs.sscclient.ui.signin.phoneconfirming

import com.google.firebase.auth.FirebaseUser

data class DepartmentListBundleData(
    val firebaseUser: FirebaseUser,
    val serverUrl: String
)
