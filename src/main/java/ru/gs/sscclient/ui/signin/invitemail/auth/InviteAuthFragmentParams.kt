/*
 * Pairs a deep link with the openWizard flag as one value.
 */
package ru.gs.sscclient.ui.signin.invitemail.auth

import ru.gs.sscclient.ui.signin.invitemail.DataFromDeepLink

data class InviteAuthFragmentParams (
    val deepLink: DataFromDeepLink,
    val openWizard: Boolean
)
