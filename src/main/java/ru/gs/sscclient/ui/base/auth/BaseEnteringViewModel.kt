/*
 * Base view model for entry screens. It exposes keyboard, error-text and loading state as
 * read-only LiveData, while subclasses write the protected mediators.
 */
package ru.gs.sscclient.ui.base.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ru.gs.sscclient.ui.base.viewmodel.BaseViewModel
import ru.gs.sscclinet.shared.result.Event

abstract class BaseEnteringViewModel : BaseViewModel() {

    protected val mShowKeyboardEvent = MediatorLiveData<Event<Unit>>()
    val showKeyboardEvent: LiveData<Event<Unit>>
        get() = mShowKeyboardEvent

    protected val mErrorText = MediatorLiveData<Event<Int>>()
    val errorText: LiveData<Event<Int>>
        get() = mErrorText

    protected val mIsLoading = MediatorLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = mIsLoading

    /**
     * Each time loading is set to false, a one-shot keyboard event is raised. True values are
     * ignored, and nothing fires until a value is first set.
     */
    init {
        mShowKeyboardEvent.addSource(mIsLoading) {
            if (!it) mShowKeyboardEvent.value = Event(Unit)
        }
    }

}
