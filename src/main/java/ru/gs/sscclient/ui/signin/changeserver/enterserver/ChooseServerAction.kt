/*
 * Click callbacks the server-entry screen forwards to its view model.
 */
package ru.gs.sscclient.ui.signin.changeserver.enterserver

public interface ChooseServerAction {
    fun onContinueButtonClicked()
    fun onPublicServersTextViewClicked()
}
