/*
 * Turns each tour button click into a new Event on LiveData that the fragment observes, and
 * exposes a registration-available flag that is set true once and never changed here.
 */
package ru.gs.sscclient.ui.tour

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.gs.sscclinet.shared.result.Event

class TourViewModel @Inject constructor() : ViewModel(), TourActions {

    private val mIsRegisterAvailable = MutableLiveData<Boolean>()
    val isRegisterAvailable: LiveData<Boolean> = mIsRegisterAvailable

    /**
     * Must stay below the declaration: initializers and init blocks run in source order, and
     * Kotlin rejects use of the property before it is initialized.
     */
    init {
        mIsRegisterAvailable.value = true
    }

    private val _continueButtonClickAction = MutableLiveData<Event<Unit>>()
    val continueButtonClickAction: LiveData<Event<Unit>> = _continueButtonClickAction

    override fun continueBtnClicked() {
        // setValue must be called on the main thread, where click handlers run.
        _continueButtonClickAction.value = Event(Unit)
    }

    private val mRegistrationButtonClickAction = MutableLiveData<Event<Unit>>()
    val registrationButtonClickAction: LiveData<Event<Unit>> = mRegistrationButtonClickAction

    override fun registrationBtnClicked() {
        mRegistrationButtonClickAction.value = Event(Unit)
    }

}
