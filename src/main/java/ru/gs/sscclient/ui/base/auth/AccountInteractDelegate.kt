/*
 * Contract for signing an account in or out. auth and logout start the work, and results,
 * completion events and errors are observed through the LiveData properties.
 */
package ru.gs.sscclient.ui.base.auth

import androidx.lifecycle.LiveData

import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclinet.shared.result.Event
import ru.gs.sscclinet.shared.result.Result

interface AccountInteractDelegate {

	/**
	 * inviteKey defaults to null, so callers may omit it.
	 */
	fun auth(serverUrl: String, login: String?, password: String?, inviteKey: String? = null)
	fun logout(appAccount: AppAccount)

	val authResult: LiveData<Result<AppAccount>>
	val authDone: LiveData<Event<AppAccount>>
	val logOutDone: LiveData<Event<AppAccount>>
	val accountInteractError: LiveData<Event<Throwable>>
	val logoutResult: LiveData<Result<AppAccount>>
}
