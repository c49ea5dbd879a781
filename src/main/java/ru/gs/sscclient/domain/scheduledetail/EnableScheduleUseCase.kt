/*
 * Turns a schedule's on flag on or off through the repository and returns the schedule the
 * repository gives back, wrapped in a flow of results. Collectors see Loading first, then Success
 * with that schedule or Error.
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

class EnableScheduleUseCase @Inject constructor(
    coroutineDispatcher: CoroutineDispatcher,
    private val repository: SchedulesRepository
) : FlowUseCase<EnableScheduleUseCase.Parameters, Schedule>(coroutineDispatcher) {

    override fun execute(parameters: Parameters): Flow<Result<Schedule>> = flow {
        try {
            emit(Result.Loading)
            Timber.i("${javaClass.simpleName} do it with success")
            emit(
                Result.Success (repository.editOn(parameters.id, parameters.on))
            )
        } catch (e: Exception) {
            FileLog.e("${javaClass.simpleName} error happened: $e")
            // Any exception from editOn is logged and ends the flow with Error, so no Success
            // follows.
            emit(Result.Error(e))
        }
    }

    /**
     * Holds the two values passed to editOn: the schedule id and the wanted on flag.
     */
    data class Parameters(val id: Long, val on: Boolean)
}
