/*
 * Keeps the list of task fields a user can tick before copying a task, and turns a copy request
 * into a stream of use-case results. Selection lives in two private collections, the full field
 * set and the chosen subset, and release rebuilds the sorted UI list from them after every change.
 * createCopyBy sends parameters into a channel that feeds the use case. Its results drive the
 * loading flag, the error message and the value emitted for opening the new task.
 */
package ru.gs.sscclient.ui.dialogs.taskslist.copytask

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import ru.gs.sscclient.MyApp
import ru.gs.sscclient.domain.task.CreateCopyTaskUseCase
import ru.gs.sscclient.domain.task.CreateTaskCopyUseCaseParameters
import ru.gs.sscclient.ui.base.viewmodel.BaseViewModel
import ru.gs.sscclient.utils.tryOffer
import ru.gs.sscclient.utils.whileViewSubscribed
import ru.gs.sscclinet.shared.result.Event
import ru.gs.sscclinet.shared.result.Result
import ru.gs.sscclinet.shared.result.data

class ChooseFieldToCopyViewModel @Inject constructor(val createTaskCopyUseCase: CreateCopyTaskUseCase) : BaseViewModel() {
    private val mFields = MutableStateFlow(listOf<UiField>())
    private val mAllFields = mutableListOf<Field>()
    /**
     * Subset of mAllFields that createCopyBy sends to the use case; it starts with the same
     * entries as the full list, so every field is ticked by default.
     */
    private val selectedFields = mutableSetOf<Field>()
    private val createTaskCopyEvent = Channel<CreateTaskCopyUseCaseParameters>()

    @OptIn(ExperimentalCoroutinesApi::class)
    private val createTaskCopyUseCaseResult =
        createTaskCopyEvent
            .receiveAsFlow()
            .transformLatest {
                emitAll(createTaskCopyUseCase(it))
            }
            .stateIn(viewModelScope, whileViewSubscribed, null)

    val launchTaskActivityEvent: StateFlow<Long?> = createTaskCopyUseCaseResult
        .map { result -> result?.data }
        .stateIn(viewModelScope, whileViewSubscribed, null)

    /**
     * True only while the latest result equals Result.Loading; false before any request is made.
     */
    val isLoading: LiveData<Boolean> = createTaskCopyUseCaseResult
        .map { result -> result == Result.Loading }
        .stateIn(viewModelScope, whileViewSubscribed, false)
        .asLiveData()

    init {
        mErrorMessage.addSource(
            createTaskCopyUseCaseResult.stateIn(viewModelScope, whileViewSubscribed, false).asLiveData()
        ) {
            (it as? Result.Error)?.run {
                mErrorMessage.value = Event(this.exception)
            }
        }
    }

    init {
        mAllFields.addAll(values)
        selectedFields.addAll(values)
        release()
    }

    val fields get() = mFields as Flow<List<UiField>>

    fun release() {
        val list = mutableListOf<UiField>()
        mAllFields.forEach {
            // A field counts as ticked when any selected entry has the same titleRes, not only
            // when it is the same object.
            val field = selectedFields.firstOrNull { sField ->
                sField.titleRes == it.titleRes
            }
            list.add(UiField(it, field != null))
        }
        // Sorting by order keeps row positions stable, because toggling rebuilds the whole list.
        mFields.value = list.sortedBy {
            it.field.order
        }
    }

    fun toggleField(field: UiField, enabled: Boolean) {
        if (enabled) {
            selectedFields.add(field.field)
        } else {
            selectedFields.remove(field.field)
        }
        release()
    }

    fun createCopyBy(taskId: Int) {
        createTaskCopyEvent.tryOffer(
            CreateTaskCopyUseCaseParameters(
                selectedFields.toList(),
                taskId,
                MyApp.getLastKnownLocation(),
                MyApp.context.packageManager.getApplicationLabel(MyApp.context.applicationInfo).toString(),
                "21.4"
            )
        )
    }
}
