/*
 * Carries the optional deep-link data and server URL to the phone-entering screen.
 */
package ru.gs.sscclient.ui.signin

import ru.gs.sscclient.ui.signin.invitemail.DataFromDeepLink

data class PhoneEnteringData(
    val dataFromDeepLink: DataFromDeepLink?,
    val serverUrl: String
)
