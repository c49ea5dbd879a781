/*
 * Renames one schedule and reports the outcome as a flow. The flow emits Loading, logs through
 * Timber and calls the repository's editTitle with the id and new title, then emits Success with
 * the returned schedule. Any Exception is logged to FileLog and emitted as Error instead.
 */
package ru.gs.sscclient.domain.scheduledetail

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.gs.sscclient.arch.data.schedules.SchedulesRepository
import ru.gs.sscclient.domain.FlowUseCase
import ru.gs.sscclient.model.schedule.Schedule
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.result.Result

import timber.log.Timber

class UpdateTitleUseCase @Inject constructor(
    coroutineDispatcher: CoroutineDispatcher,
    private val repository: SchedulesRepository
) : FlowUseCase<UpdateTitleUseCase.Parameters, Schedule>(coroutineDispatcher) {

    override fun execute(parameters: Parameters): Flow<Result<Schedule>> {
        return flow {
            try {
                emit(Result.Loading)
                // This info line is written before editTitle runs, so it appears even when the
                // edit then fails.
                Timber.i("${this::class.java.simpleName} do it with success")
                val success = Result.Success(
                    repository.editTitle(parameters.id, parameters.title )
                )
                emit(success)
            } catch (e: Exception) {
                FileLog.e("${this::class.java.simpleName} error happened: $e")
                emit(Result.Error(e))
            }
        }
    }

    /**
     * Both properties are val, unlike the list properties in the sibling use cases' Parameters, so
     * an instance cannot be changed after it is built.
     */
    data class Parameters(val id:Long, val title:String)
}
