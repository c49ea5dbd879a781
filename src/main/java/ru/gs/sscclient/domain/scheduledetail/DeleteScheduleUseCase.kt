/*
 * Deletes one schedule by its id through the repository and reports progress as a flow of results:
 * Loading first, then Success(true) or Error.
 */
package ru.gs.sscclient.domain.scheduledetail

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.gs.sscclient.arch.data.schedules.SchedulesRepository
import ru.gs.sscclient.domain.FlowUseCase
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.result.Result

class DeleteScheduleUseCase @Inject constructor(
    coroutineDispatcher: CoroutineDispatcher,
    private val repository: SchedulesRepository
) : FlowUseCase<Long, Boolean>(coroutineDispatcher) {

    override fun execute(parameters: Long): Flow<Result<Boolean>> = flow {
        try {
            emit(Result.Loading)
            repository.deleteSchedule(parameters)
            // Success only ever carries true; a failed delete never emits false but goes to the
            // catch below, which logs it and emits Error.
            emit(Result.Success(true))
        } catch (e: Exception) {
            FileLog.e("delete schedule is failed with:$e")
            emit(Result.Error(e))
        }
    }
}
