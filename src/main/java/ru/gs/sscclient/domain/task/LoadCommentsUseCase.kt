/*
 * Wraps loading of a task's comments in a flow of results: Loading first, then Success with the
 * comment items, or Error if any step throws.
 */
package ru.gs.sscclient.domain.task

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.gs.layerobjectslib.domain.NetworkUtils
import ru.gs.sscclient.activities.task.data.EditableTask
import ru.gs.sscclient.domain.FlowUseCase
import ru.gs.sscclient.jext.mono.MonoComment
import ru.gs.sscclinet.shared.result.Result

import timber.log.Timber

internal class LoadCommentsUseCase @Inject constructor(
    dispatcher: CoroutineDispatcher,
    val networkUtils: NetworkUtils
): FlowUseCase<EditableTask, List<MonoComment>>(dispatcher){
    override fun execute(parameters: EditableTask): Flow<Result<List<MonoComment>>> = flow {
        try {
            Timber.tag("LoadCommentsUseCase").d("loading started")
            emit(Result.Loading)

            // When comments are already loaded, the current items are emitted without calling
            // loadCommentsData, and the finished log line is skipped.
            if (parameters.comments.isLoaded) {
                emit(Result.Success(parameters.comments?.items ?: emptyList()))
                return@flow
            }

            // The connection state is passed in so the task decides how to load; a missing holder
            // or item list is emitted as an empty list.
            parameters.loadCommentsData(networkUtils.hasNetworkConnection())
            emit(Result.Success(parameters.comments?.items ?: emptyList()))

            Timber.tag("LoadCommentsUseCase").d("loading finished")
        } catch (e: Throwable) {
            emit(Result.Error(e))
        }
    }
}
