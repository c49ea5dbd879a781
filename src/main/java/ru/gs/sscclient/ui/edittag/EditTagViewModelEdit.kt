/*
 * Holds the state for creating or editing a tag. The setters record pending name and color
 * changes, and applyChanges validates them and posts a SendTagChangesParams. The use case's result
 * stream then drives the loading flag, error messages and a success event for each mode. In EDIT
 * mode the existing tag is loaded from the database during construction.
 */
package ru.gs.sscclient.ui.edittag

import android.graphics.Color

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import ru.gs.sscclient.R
import ru.gs.sscclient.db.DB
import ru.gs.sscclient.domain.edittag.SendTagChangesParams
import ru.gs.sscclient.domain.edittag.SendTagChangesUseCase
import ru.gs.sscclient.jext.multi.Tag
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.base.editdictionary.BaseEditDictionaryViewModel
import ru.gs.sscclient.ui.base.editdictionary.BaseEditDictionaryViewModel.Mode
import ru.gs.sscclinet.shared.result.Event
import ru.gs.sscclinet.shared.result.Result

class EditTagViewModelEdit(
        mode: Mode,
        val id: Long,
        private val sendTagChangesUseCase: SendTagChangesUseCase
) : BaseEditDictionaryViewModel<EditTagViewModelEdit.DataForSave>(
        mode
) {
    var presentedTag: Tag? = null

    override fun newDataForSaveInstance(): DataForSave = DataForSave()

    override fun isDataWasChanged(): Boolean {
        // With no pending data at all, the data counts as unchanged; otherwise a set name or color
        // counts as a change.
        val dataForSave = mChangesForSave.value ?: return false
        return dataForSave.name != null || dataForSave.color != null
    }

    data class DataForSave(
            val name: String? = null,
            val color: Color? = null
    )

    private val mSendChangesEvent = MediatorLiveData<SendTagChangesParams>()
    /**
     * switchMap starts a new use-case stream for each posted params value and drops the previous
     * one, so only the latest send reports results.
     */
    private val mSendChangesResult: LiveData<Result<Tag>> =
            mSendChangesEvent.switchMap { params -> sendTagChangesUseCase(params).asLiveData() }

    val isLoading: LiveData<Boolean> = mSendChangesResult.map { it == Result.Loading }

    /**
     * Both success events come from the same result, and the mode check lets only one of them
     * emit. Loading and Error results emit nothing here; for example, a Success in CREATE mode
     * fires onTagCreated only.
     */
    val onTagCreated: LiveData<Event<Tag>> = mSendChangesResult.switchMap { result ->
        liveData {
            if (result is Result.Success && mode == Mode.CREATE) {
                emit(Event(result.data))
            }
        }
    }
    val onTagEdited: LiveData<Event<Tag>> = mSendChangesResult.switchMap { result ->
        liveData {
            if (result is Result.Success && mode == Mode.EDIT) {
                emit(Event(result.data))
            }
        }
    }

    init {
        if (mode == Mode.EDIT) {
            presentedTag = DB.TAGS.getTagById(
                    AppAccount.get().get_Id(), id
            )
        }

        // Send failures are turned into one-shot error events on the base class's error message.
        mErrorMessage.addSource(mSendChangesResult) {
            if (it is Result.Error) {
                mErrorMessage.value = Event(it.exception)
            }
        }
    }

    override fun applyChanges() {
        val dataForSave = presentedDataForSave

        if (!isDataWasChanged()) {
            mSnackbarMessageEvent.value = Event(R.string.no_changes_to_send)
            return
        }

        // The name is required only on create. For example, a CREATE with only a color set passes
        // the change check above, then stops here with name_cannot_be_empty.
        if (mode == Mode.CREATE && dataForSave.name.isNullOrBlank()) {
            mSnackbarMessageEvent.value = Event(R.string.name_cannot_be_empty)
            return
        }

        mSendChangesEvent.value = SendTagChangesParams(
            accId = AppAccount.get().get_Id(),
            id = id,
            mode = mode,
            dataForSave = dataForSave
        )
    }

    fun setName(name: String) {
        val dataForSave = presentedDataForSave
        // copy keeps the other field, so setting the name after the color keeps both pending.
        mChangesForSave.value = dataForSave.copy(
                name = name
        )
    }

    fun setColor(color: Color) {
        val dataForSave = presentedDataForSave
        mChangesForSave.value = dataForSave.copy(
                color = color
        )
    }
}
