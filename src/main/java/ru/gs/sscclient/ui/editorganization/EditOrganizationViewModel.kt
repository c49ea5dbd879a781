/*
 * Backs a screen that creates or edits a Department, depending on mode. Each field setter folds
 * its value into one DataForSave held in mChangesForSave. onApplyBtnClicked validates that object
 * and posts params to mSendChangesEvent; the switchMap on it runs the send use case. Its results
 * feed the created/edited events, the loading flag and the inherited error message. onBackPressed
 * uses the same change check to choose between a confirm dialog and closing.
 */
package ru.gs.sscclient.ui.editorganization

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import ru.gs.sscclient.R
import ru.gs.sscclient.db.DB
import ru.gs.sscclient.domain.editorganization.SendOrganizationChangesParams
import ru.gs.sscclient.domain.editorganization.SendOrganizationChangesUseCase
import ru.gs.sscclient.jext.multi.Department
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.base.viewmodel.BaseViewModel
import ru.gs.sscclinet.shared.result.Event
import ru.gs.sscclinet.shared.result.Result

class EditOrganizationViewModel(
    val mode: Mode,
    organizationId: Long,
    val sendOrganizationChangesUseCase: SendOrganizationChangesUseCase
) : BaseViewModel() {
    enum class Mode {
        CREATE,
        EDIT
    }

    private val mChangesForSave = MutableLiveData<DataForSave>()
    private val mSendChangesEvent = MediatorLiveData<SendOrganizationChangesParams>()
    /**
     * switchMap starts a new use-case stream for each posted params value and drops the previous
     * one, so only the latest send reaches observers.
     */
    private val mSendChangesResult: LiveData<Result<Department>> = mSendChangesEvent.switchMap {
        sendOrganizationChangesUseCase(it).asLiveData()
    }

    /**
     * The details section starts expanded when editing and collapsed when creating.
     */
    private val mIsDetailsVisible = MutableLiveData<Boolean>(mode == Mode.EDIT)

    private val mShowExistChangesDialogEvent = MediatorLiveData<Event<Unit>>()
    private val mCloseFragmentWithNothing = MediatorLiveData<Event<Unit>>()

    /**
     * This and onOrganizationEdited watch the same result; mode decides which emits. Loading and
     * Error give an empty liveData that never emits.
     */
    val onOrganizationCreated: LiveData<Event<Department>> = mSendChangesResult.switchMap {
        liveData {
            if (it is Result.Success && mode == Mode.CREATE) {
                emit(Event(it.data))
            }
        }
    }

    val onOrganizationEdited: LiveData<Event<Department>> = mSendChangesResult.switchMap {
        liveData {
            if (it is Result.Success && mode == Mode.EDIT) {
                emit(Event(it.data))
            }
        }
    }
    /**
     * True only while the result equals Result.Loading, and false once it turns to Success or
     * Error.
     */
    val isLoading: LiveData<Boolean> = mSendChangesResult.map<Result<Department>, Boolean> { it == Result.Loading }

    var presentedOrganization: Department? = null

    init {
        if (mode == Mode.EDIT) {
            // Loaded only in EDIT mode. In CREATE it stays null, so the params carry a null id.
            presentedOrganization =
                DB.DEPARTMENTS.getDepartmentById(AppAccount.get().get_Id(), organizationId.toInt())
        }
        // Only Error results are forwarded to the inherited error-message source; other results
        // are ignored here.
        mErrorMessage.addSource(mSendChangesResult) {
            if (it is Result.Error)
            {
                mErrorMessage.value = Event(it.exception)
            }
        }
    }

    fun getChangesForSave(): LiveData<DataForSave> = mChangesForSave

    fun isDetailsVisible(): LiveData<Boolean> = mIsDetailsVisible

    fun getShowExistChangesDialogEvent(): LiveData<Event<Unit>> = mShowExistChangesDialogEvent

    fun getCloseFragmentWithNothing(): LiveData<Event<Unit>> = mCloseFragmentWithNothing

    fun setName(name: String) {
        val presentedDataForSave = getPresentedDataForSave()
        // copy keeps fields already set, so edits to different fields add up in one object.
        mChangesForSave.value = presentedDataForSave.copy(name = name)
    }

    fun setPhone(phone: String) {
        val presentedDataForSave = getPresentedDataForSave()
        mChangesForSave.value = presentedDataForSave.copy(phone = phone)
    }

    fun setEmail(email: String) {
        val presentedDataForSave = getPresentedDataForSave()
        mChangesForSave.value = presentedDataForSave.copy(email = email)
    }

    fun setMaxUsersCount(count: String) {
        val presentedDataForSave = getPresentedDataForSave()
        mChangesForSave.value = presentedDataForSave.copy(maxUsersCount = count)
    }

    fun setAddress(address: String) {
        val presentedDataForSave = getPresentedDataForSave()
        mChangesForSave.value = presentedDataForSave.copy(address = address)
    }

    /**
     * Creates and stores an empty DataForSave on first use, which also notifies observers of
     * mChangesForSave.
     */
    private fun getPresentedDataForSave(): DataForSave {
        return if (mChangesForSave.value == null) {
            mChangesForSave.value = DataForSave()
            mChangesForSave.value!!
        } else {
            mChangesForSave.value!!
        }
    }

    fun onBackPressed() {
        if (isDataWasChanged()) {
            mShowExistChangesDialogEvent.value = Event(Unit)
        } else {
            mCloseFragmentWithNothing.value = Event(Unit)
        }
    }

    private fun isDataWasChanged(): Boolean {
        // Any non-null field counts as a change, even an empty one. For example, after setName("")
        // the back press shows the dialog.
        val dataForSave = mChangesForSave.value ?: return false
        return dataForSave.name != null ||
                dataForSave.email != null ||
                dataForSave.phone != null ||
                dataForSave.maxUsersCount != null ||
                dataForSave.address != null
    }

    fun toggleShowDetails(detailsVisible: Boolean) {
        mIsDetailsVisible.value = detailsVisible
    }

    fun onApplyBtnClicked() {
        val presentedDataForSave = getPresentedDataForSave()
        // Checks run in order: no changes shows a snackbar, then a blank name blocks CREATE.
        // Setting only a phone while creating leaves name null and shows name_cannot_be_empty.
        // EDIT may leave name null.
        if (!isDataWasChanged()) {
            mSnackbarMessageEvent.value =
                Event(R.string.no_changes_to_send)
            return
        }
        if (mode == Mode.CREATE) {
            if (presentedDataForSave.name.isNullOrBlank()) {
                mSnackbarMessageEvent.value =
                    Event(R.string.name_cannot_be_empty)
                return
            }
        }

        val params = SendOrganizationChangesParams(
            AppAccount.get().get_Id(),
            presentedOrganization?.depId?.toLong(), // A null if creating organization
            mode,
            presentedDataForSave
        )
        // Posting here fires the switchMap above and starts the send.
        mSendChangesEvent.value = params
    }
}
