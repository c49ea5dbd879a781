/*
 * Turns launch data and server changes into navigation events for AuthActivity. Each event is
 * exposed as read-only LiveData backed by a private mutable field that only this class writes.
 * submitData chooses the first screen, and onServerWasChanged requests the password screen with a
 * formatted URL.
 */
package ru.gs.sscclient.ui.signin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.gs.sscclient.arch.remote.RestFactory
import ru.gs.sscclient.ui.base.viewmodel.BaseViewModel
import ru.gs.sscclient.ui.signin.invitemail.DataFromDeepLink
import ru.gs.sscclient.utils.setValueIfNew
import ru.gs.sscclient.utils.setValueIfNull
import ru.gs.sscclinet.shared.result.Event

class AuthViewModel @Inject constructor() : BaseViewModel() {

    private val mNavigateToPhoneEnteringFragmentAction =
        MutableLiveData<Event<PhoneEnteringData>>()
    val navigateToPhoneEnteringFragmentAction: LiveData<Event<PhoneEnteringData>>
        get() = mNavigateToPhoneEnteringFragmentAction


    private val mNavigateToAuthWithPasswordFragmentAction = MutableLiveData<Event<String>>()
    val navigateToAuthWithPasswordFragmentAction: LiveData<Event<String>>
        get() = mNavigateToAuthWithPasswordFragmentAction


    private val mNavigateToChooseServerFragmentAction = MutableLiveData<Event<Unit>>()
    val navigateToChooseServerFragmentAction: LiveData<Event<Unit>>
        get() = mNavigateToChooseServerFragmentAction


    private val mOnPublicServersPressedAction = MutableLiveData<Event<Unit>>()
    val onPublicServersPressedAction: LiveData<Event<Unit>>
        get() = mOnPublicServersPressedAction


    /**
     * For example, a null deepLinkData emits the choose-server event and ignores serverUrl. A
     * non-null one emits the phone-entering event carrying both values.
     */
    fun submitData(deepLinkData: DataFromDeepLink?, serverUrl: String) {
        if (deepLinkData == null) {
            setValueIfNull(mNavigateToChooseServerFragmentAction, Event(Unit))
        } else {
            val phoneEnteringData = PhoneEnteringData(deepLinkData, serverUrl)
            setValueIfNull(
                mNavigateToPhoneEnteringFragmentAction,
                Event(phoneEnteringData)
            )
        }
    }

    fun onServerWasChanged(serverUrl: String) {
        // The URL is normalized through RestFactory here, and AuthActivity passes the result
        // unchanged to AuthWithPasswordFragment.
        val formattedServerUrl = RestFactory.getFormattedServerUrl(serverUrl)
        setValueIfNew(
            mNavigateToAuthWithPasswordFragmentAction,
            Event(formattedServerUrl)
        )
    }
}
