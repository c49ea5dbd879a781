package ru.gs.sscclient.ui.signin.phoneentering

/** Button actions of the phone entering screen, bound from its layout. */
interface PhoneEnteringActions {
    fun onNextButtonClicked()
    fun onAuthWithPasswordClicked()
}
