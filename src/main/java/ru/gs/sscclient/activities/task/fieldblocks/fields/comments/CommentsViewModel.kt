/*
 * Loads the comments of a task on request and exposes them with a loading flag. Each task passed
 * to loadComment is emitted into a shared flow, flatMapLatest switches to that task's use-case
 * flow, and a collector started in init turns each result into the comment list or an error event.
 */
package ru.gs.sscclient.activities.task.fieldblocks.fields.comments

import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.gs.sscclient.activities.task.data.EditableTask
import ru.gs.sscclient.domain.task.LoadCommentsUseCase
import ru.gs.sscclient.jext.mono.MonoComment
import ru.gs.sscclient.ui.base.viewmodel.BaseViewModel
import ru.gs.sscclient.utils.whileViewSubscribed
import ru.gs.sscclinet.shared.result.Event
import ru.gs.sscclinet.shared.result.Result

internal class CommentsViewModel @Inject constructor(val loadCommentsUseCase: LoadCommentsUseCase) :
    BaseViewModel() {
    /**
     * It has no replay, so a task emitted while nothing collects it is dropped.
     */
    private val mLoadCommentsSignal = MutableSharedFlow<EditableTask>()
    /**
     * When a new task arrives, flatMapLatest cancels the load still running for the previous one.
     */
    private val loadCommentsResult: StateFlow<Result<List<MonoComment>>> =
        mLoadCommentsSignal.flatMapLatest { task: EditableTask ->
            loadCommentsUseCase(task)
        }.stateIn(viewModelScope, whileViewSubscribed, Result.Loading)
    /**
     * This is null until the first success; an error leaves the last list unchanged.
     */
    private val mComments: MutableStateFlow<List<MonoComment>?> = MutableStateFlow(null)
    val comments: StateFlow<List<MonoComment>?> = mComments.asStateFlow()
    /**
     * It starts as true because no result has been seen yet.
     */
    val isLoading = loadCommentsResult.map { it is Result.Loading }
        .stateIn(viewModelScope, whileViewSubscribed, true)
    init {
        viewModelScope.launch {
            loadCommentsResult.collect { result: Result<List<MonoComment>> ->
                when (result) {
                    is Result.Success -> mComments.emit(result.data)
                    is Result.Error -> mErrorMessage.postValue(Event(result.exception))
                    else -> Unit
                }
            }
        }
    }

    fun loadComment(task: EditableTask) {
        viewModelScope.launch {
            mLoadCommentsSignal.emit(task)
        }
    }

}
