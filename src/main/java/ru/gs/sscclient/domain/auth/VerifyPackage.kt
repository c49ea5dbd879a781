/*
 * Phone verification result: CREDENTIAL_WAS_RECEIVED fills phoneAuthCredential, and
 * VERIFICATION_ID_WAS_RECEIVED fills verificationId.
 */
package ru.gs.sscclient.domain.auth

import com.google.firebase.auth.PhoneAuthCredential

data class VerifyPackage(
    val verifyPhoneCode: VerifyPhoneCode,
    val phoneAuthCredential: PhoneAuthCredential? = null,
    val verificationId: String? = null,
    val phoneNumber: String
)
