/*
 * Server URL and phone number plus an optional verification id and deep-link data, both nullable.
 */
package ru.gs.sscclient.ui.signin.phoneentering

import ru.gs.sscclient.ui.signin.invitemail.DataFromDeepLink

data class FirebasePhoneAuthCredential(
    val serverUrl: String,
    val phoneNumber: String,
    val verificationId: String?,
    val dataFromDeepLink: DataFromDeepLink?
)
