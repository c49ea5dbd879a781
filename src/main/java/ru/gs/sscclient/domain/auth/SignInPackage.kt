/*
 * Input for phone sign-in: either a ready credential, or a verification id plus an SMS code.
 */
package ru.gs.sscclient.domain.auth

import com.google.firebase.auth.PhoneAuthCredential

data class SignInPackage(
    val code: String?,
    val serverUrl: String,
    val phone: String,
    val phoneAuthCredential: PhoneAuthCredential?,
    val verificationId: String?
)
