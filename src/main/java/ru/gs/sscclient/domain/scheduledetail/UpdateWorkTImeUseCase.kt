/*
 * Wraps a repository call that sets the work time of one schedule as a cold Flow. Collecting it
 * emits Loading, then Success with the returned Schedule, or, if an Exception is thrown, logs it
 * to FileLog and emits Error. Parameters holds the schedule id and a nullable work time passed
 * through unchanged.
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

class UpdateWorkTImeUseCase @Inject constructor(
    dispatcher: CoroutineDispatcher,
    private val repository: SchedulesRepository
) : FlowUseCase<UpdateWorkTImeUseCase.Parameters, Schedule>(dispatcher) {
    override fun execute(parameters:Parameters): Flow<Result<Schedule>> = flow {

        try {
            emit(Result.Loading)
            // This line is logged before the repository call runs, so it appears even when the
            // edit then fails.
            Timber.i("${javaClass.simpleName}" + " do it with success")
            emit(Result.Success(repository.editWorkTime(
                parameters.id, parameters.workTime
            )))
        } catch (e: Exception) {
            FileLog.e("${javaClass.simpleName} error happened: $e")
            emit(Result.Error(e))
        }
    }

    data class Parameters (
        val id: Long,
        val workTime: Long?,
    )

}
