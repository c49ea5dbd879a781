/*
 * Holds a phone number and server URL as one value with equality.
 */
package ru.gs.sscclient.ui.signin.phoneconfirming

data class NoSmsFaqCredentials(
    val phoneNumber: String,
    val serverUrl: String
)
