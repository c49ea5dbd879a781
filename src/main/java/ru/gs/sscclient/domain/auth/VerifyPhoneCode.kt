/*
 * Tells which optional field of VerifyPackage a verification result has filled.
 */
package ru.gs.sscclient.domain.auth

enum class VerifyPhoneCode {
    VERIFICATION_ID_WAS_RECEIVED,
    CREDENTIAL_WAS_RECEIVED
}
