/*
 * Bundles a phone number with a Firebase phone-auth options builder as one verification input.
 */
package ru.gs.sscclient.domain.auth

import com.google.firebase.auth.PhoneAuthOptions

data class VerifyPhoneNumberUseCaseParameters(val phoneNumber: String,
                                              val phoneAuthOptionsBuilder: PhoneAuthOptions.Builder
)
