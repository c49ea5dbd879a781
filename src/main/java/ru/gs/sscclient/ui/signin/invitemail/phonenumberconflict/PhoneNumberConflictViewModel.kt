/*
 * Gets logout and logOutDone from the injected AccountInteractDelegate by delegation.
 */
package ru.gs.sscclient.ui.signin.invitemail.phonenumberconflict

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import javax.inject.Inject

import ru.gs.sscclient.ui.base.auth.AccountInteractDelegate
import ru.gs.sscclient.ui.base.viewmodel.BaseViewModel
import ru.gs.sscclinet.shared.result.Event

class PhoneNumberConflictViewModel @Inject constructor(
    accountInteractDelegate: AccountInteractDelegate): BaseViewModel(), AccountInteractDelegate by accountInteractDelegate {

    /**
     * switchMap starts a fresh liveData block for each logOutDone value, so every completed logout
     * emits one new Event, whatever the value.
     */
    val popBackStackEvent: LiveData<Event<Unit>> = logOutDone.switchMap { liveData { emit(Event(Unit)) } }
}
