/*
 * Fetches the full schedule list from the repository as a flow. The flow emits Loading first, then
 * Success with the list or Error with the exception. The class is open, so subclasses inherit this
 * execute unchanged.
 */
package ru.gs.sscclient.domain.schedule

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

open class LoadSchedulesUseCase @Inject constructor(
    coroutineDispatcher: CoroutineDispatcher,
    private val repository: SchedulesRepository
    ) :
    FlowUseCase<Unit, List<Schedule>>(coroutineDispatcher) {
    /**
     * The parameter is Unit because getSchedulesList takes no input.
     */
    override fun execute(parameters: Unit): Flow<Result<List<Schedule>>> =
        flow {
        emit(Result.Loading)
        try {
            val res = repository.getSchedulesList()
            Timber.i("Schedules data refresh success")
            emit(Result.Success(res))
        } catch (e: Exception) {
            FileLog.e(e)
            Timber.d("Schedules data refresh failed with $e")
            emit(Result.Error(e))
        }
    }

}
