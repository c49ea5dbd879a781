/*
 * Signs the user in with either a login and password or an ESIA invite key, passing every attempt
 * through one `auth` call on `accountInteractDelegate`, which this view model also implements by
 * delegation. `isLoading` is derived from the delegate's `authResult`, and the delegate's errors
 * are copied into `mErrorMessage`. The ESIA button does not sign in itself: it fires a one-shot
 * event on `openAuthWithEsia` so the view can open the ESIA screen.
 */
package ru.gs.sscclient.ui.signin.authwithpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import ru.gs.sscclient.ui.base.auth.AccountInteractDelegate
import ru.gs.sscclient.ui.base.viewmodel.BaseViewModel
import ru.gs.sscclinet.shared.result.Result

class AuthWithPasswordViewModel @Inject constructor(
    private val accountInteractDelegate: AccountInteractDelegate
) : BaseViewModel(), AuthWithPasswordActions, AccountInteractDelegate by accountInteractDelegate {

    /**
     * True only while `authResult` holds `Result.Loading`; success, error or any other value maps
     * to false. Like any mapped LiveData, it updates only while someone observes it.
     */
    val isLoading: LiveData<Boolean> = authResult.map {
        it == Result.Loading
    }

    /**
     * Ошибки делегата пересылаем в mErrorMessage
     */
    init {
        mErrorMessage.addSource(accountInteractError){
            mErrorMessage.value = it
        }
    }

    /**
     * Created with no replay or buffer, so `emit` drops the event when no collector is subscribed,
     * and otherwise suspends until every collector has received it.
     */
    private val mOpenAuthWithEsia = MutableSharedFlow<Unit>()
    val openAuthWithEsia: SharedFlow<Unit>
        get() = mOpenAuthWithEsia

    override fun onEnterBtnClicked(serverUrl: String, login: String, password: String) {
        // With only three arguments, `inviteKey` takes the default declared on the interface's
        // `auth`.
        auth(serverUrl, login, password)
    }

    override fun onEsiaAuthorised(serverUrl: String, inviteKey: String) {
        // The ESIA path passes no login or password, only the invite key that the ESIA screen
        // returned.
        auth(serverUrl, null, null, inviteKey)
    }

    override fun onEsiaButtonClicked() {
        viewModelScope.launch {
            mOpenAuthWithEsia.emit(Unit)
        }
    }

    override fun auth(serverUrl: String, login: String?, password: String?, inviteKey: String?){
        accountInteractDelegate.auth(serverUrl, login, password, inviteKey)
    }
}
