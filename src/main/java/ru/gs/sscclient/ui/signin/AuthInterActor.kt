package ru.gs.sscclient.ui.signin

import ru.gs.sscclient.ui.signin.invitemail.DataFromDeepLink

/** What the sign-in screens ask of the activity that hosts them (AuthActivity). */
interface AuthInterActor {

    fun onPhoneNumberWasReceived(
        phoneNumber: String,
        serverUrl: String,
        verificationId: String?,
        dataFromDeepLink: DataFromDeepLink?
    )

    fun onServerWasChanged(serverUrl: String)

    fun onAuthIsDone()
}
