package ru.gs.sscclient.ui.signin.phoneconfirming

/** Button actions of the code confirming screen, bound from its layout. */
interface PhoneConfirmingActions {
    fun onDiagnosticProblemSmsClicked()
    fun onNoCodeBtnClicked()
    fun onNextButtonClicked()
}
