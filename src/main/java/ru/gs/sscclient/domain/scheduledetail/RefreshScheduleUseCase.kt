/*
 * Fetches one schedule by id from the repository and exposes it as a flow of results: Loading
 * first, then Success with the fetched schedule or Error.
 */
package ru.gs.sscclient.domain.scheduledetail

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.gs.sscclient.arch.data.schedules.SchedulesRepository
import ru.gs.sscclient.domain.FlowUseCase
import ru.gs.sscclient.model.schedule.Schedule
import ru.gs.sscclinet.shared.result.Result
import timber.log.Timber

class RefreshScheduleUseCase @Inject constructor(
    coroutineDispatcher: CoroutineDispatcher,
    private val repository: SchedulesRepository
) : FlowUseCase<Long, Schedule>(coroutineDispatcher) {

    /**
     * parameters is the schedule id, passed straight to getSchedule.
     */
    override fun execute(parameters: Long): Flow<Result<Schedule>> = flow {
        try {
            emit(Result.Loading)
            Timber.i("receiving data of schedules from server is success")
            emit(
                Result.Success(
                    repository
                        .getSchedule(parameters)
                )
            )
        } catch (e: Exception) {
            // Unlike the other two use cases, this failure goes only to Timber at debug level, not
            // to FileLog. The collector still receives Error as the last result.
            Timber.d("receiving data of schedules from server is failed with:$e")
            emit(Result.Error(e))
        }
    }
}
