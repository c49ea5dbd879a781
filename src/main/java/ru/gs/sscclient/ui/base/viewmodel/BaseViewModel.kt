package ru.gs.sscclient.ui.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import ru.gs.sscclinet.shared.result.Event

/**
 * Subclasses post to the m-prefixed holders; views observe the read-only getters.
 */
abstract class BaseViewModel : ViewModel() {

    /**
     * Holds event for a snackbar message so it is observed only once.
     */
    protected val mSnackbarMessageEvent = MutableLiveData<Event<Int>>()
    val snackbarMessageEvent: LiveData<Event<Int>>
        get() = mSnackbarMessageEvent

    /**
     * Holds event for a general all purpose message so it is observed only once.
     */
    open val mToastMessage = MutableLiveData<Event<Int>>()
    val toastMessage: MutableLiveData<Event<Int>>
        get() = mToastMessage

    /**
     * Holds event for an error message so it is observed only once.
     */
    val mErrorMessage = MediatorLiveData<Event<Throwable>>()
    val errorMessage: LiveData<Event<Throwable>>
        get() = mErrorMessage
}
