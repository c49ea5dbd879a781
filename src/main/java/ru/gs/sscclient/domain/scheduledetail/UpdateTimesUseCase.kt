/*
 * Replaces the times of one schedule through the repository's editTimes call and reports the
 * outcome as a flow. The flow emits Loading, then either Success with the returned schedule or
 * Error with the caught Exception, which is first written to FileLog.
 */
package ru.gs.sscclient.domain.scheduledetail

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import ru.gs.sscclient.arch.data.schedules.SchedulesRepository
import ru.gs.sscclient.domain.FlowUseCase
import ru.gs.sscclient.model.schedule.Schedule
import ru.gs.sscclient.model.schedule.Time
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.result.Result

@Deprecated(message = "Since cb 0.43.0")
class UpdateTimesUseCase @Inject constructor(
    coroutineDispatcher: CoroutineDispatcher,
    private val repository: SchedulesRepository
) : FlowUseCase<UpdateTimesUseCase.Parameters, Schedule>(coroutineDispatcher) {

    override fun execute(parameters: UpdateTimesUseCase.Parameters): Flow<Result<Schedule>> {
        return flow {
            try {
                emit(Result.Loading)
                // Success is built only after editTimes returns, so a throwing call jumps to the
                // catch block and no Success is emitted.
                val success = Result.Success(
                    repository.editTimes(parameters.id, parameters.times)
                )
                emit(success)
            } catch (e: Exception) {
                FileLog.e("${this::class.java.simpleName} error happened: $e")
                emit(Result.Error(e))
            }
        }
    }

    data class Parameters(val id: Long, var times: List<Time>)
}
