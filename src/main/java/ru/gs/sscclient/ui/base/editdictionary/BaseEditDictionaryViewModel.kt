/*
 * Holds the shared state of a create-or-edit screen for one dictionary entry: the pending changes
 * object, whether details are shown, and one-shot events for leaving the screen. Subclasses report
 * whether anything changed and how to apply it. onBackPressed uses isDataWasChanged to emit either
 * the unsaved-changes dialog event or the plain close event. presentedDataForSave creates the
 * changes object on first use with newDataForSaveInstance and stores it in mChangesForSave, so
 * observers of changesForSave receive it.
 */
package ru.gs.sscclient.ui.base.editdictionary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import ru.gs.sscclient.ui.base.viewmodel.BaseViewModel
import ru.gs.sscclinet.shared.result.Event

abstract class BaseEditDictionaryViewModel<DataForSave>(val mode: Mode): BaseViewModel() {


    enum class Mode {
        CREATE, EDIT
    }

    protected val mChangesForSave: MutableLiveData<DataForSave> = MutableLiveData()
    val changesForSave: LiveData<DataForSave>
        get() = mChangesForSave

    /**
     * Details start visible in EDIT mode and hidden in CREATE mode; toggleShowDetails can change
     * this later.
     */
    private val mIsDetailsVisible = MutableLiveData<Boolean>(mode == Mode.EDIT)
    val isDetailsVisible: LiveData<Boolean>
        get() = mIsDetailsVisible

    private val mShowExistChangesDialogEvent = MediatorLiveData<Event<Unit>>()
    val showExistChangesDialogEvent: LiveData<Event<Unit>>
        get() = mShowExistChangesDialogEvent

    private val mCloseFragmentWithNothing = MediatorLiveData<Event<Unit>>()
    val closeFragmentWithNothing: LiveData<Event<Unit>>
        get() = mCloseFragmentWithNothing

    abstract fun isDataWasChanged(): Boolean


    abstract fun applyChanges()

    fun onBackPressed() {
        if (isDataWasChanged()) {
            mShowExistChangesDialogEvent.value = Event(Unit)
        } else {
            mCloseFragmentWithNothing.value = Event(Unit)
        }
    }

    fun toggleShowDetails(detailsVisible: Boolean) {
        mIsDetailsVisible.value = detailsVisible
    }

    /**
     * Assigns LiveData.value, so it must be read on the main thread. Later reads return the same
     * stored instance until something else replaces mChangesForSave.value.
     */
    protected val presentedDataForSave: DataForSave get() {
        if (mChangesForSave.value == null) {
            mChangesForSave.value = newDataForSaveInstance()
        }
        return mChangesForSave.value!!
    }

    abstract fun newDataForSaveInstance(): DataForSave


}
