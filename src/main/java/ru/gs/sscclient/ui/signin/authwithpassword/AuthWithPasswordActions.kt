/*
 * Declares the sign-in callbacks: password login, starting ESIA, and finishing ESIA with an invite
 * key.
 */
package ru.gs.sscclient.ui.signin.authwithpassword

interface AuthWithPasswordActions {
    fun onEnterBtnClicked(serverUrl: String, login: String, password: String)
    fun onEsiaButtonClicked()
    fun onEsiaAuthorised(serverUrl: String, inviteKey: String)

}
