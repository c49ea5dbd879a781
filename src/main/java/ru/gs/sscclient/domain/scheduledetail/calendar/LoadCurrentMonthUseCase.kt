/*
 * Loads, as a flow of Result values, the list of Long values that the repository returns for one
 * id between a from bound and a till bound. It emits Loading first, then either Success with that
 * list or Error.
 */
package ru.gs.sscclient.domain.scheduledetail.calendar

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.gs.sscclient.arch.data.schedules.SchedulesRepository
import ru.gs.sscclient.domain.FlowUseCase
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.result.Result
import timber.log.Timber

class LoadCurrentMonthUseCase @Inject constructor(
    coroutineDispatcher: CoroutineDispatcher,
    private val repository: SchedulesRepository
) : FlowUseCase<LoadCurrentMonthUseCase.Parameters, List<Long>>(coroutineDispatcher) {

    data class Parameters(val id: Long, val till: Long, val from: Long)

    override fun execute(parameters: Parameters): Flow<Result<List<Long>>> = flow {
        /**
         * Loading is emitted before the try block, so an exception thrown by this emit is not
         * turned into Error.
         */
        emit(Result.Loading)
        try {
            // The repository receives from before till, the reverse of the order declared in
            // Parameters.
            val list =
                repository.loadCurrentCalendarPage(parameters.id, parameters.from, parameters.till)
            Timber.d("LoadCurrentMonthUseCase is success")
            emit(Result.Success(list))
        } catch (e: Exception) {
            // Failures are written to FileLog as well as Timber and are emitted as Error instead
            // of being rethrown.
            FileLog.e(e)
            Timber.d("LoadCurrentMonthUseCase is failed with:$e")
            emit(Result.Error(e))

        }

    }

}
