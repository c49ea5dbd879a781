/*
 * Creates a schedule through the repository and reports the outcome as a flow of results. The flow
 * emits Loading first, then either Success with the created schedule or Error with the exception.
 * FlowUseCase receives the injected dispatcher.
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

class CreateScheduleUseCase @Inject constructor(
    coroutineDispatcher: CoroutineDispatcher,
    private val repository: SchedulesRepository
) :
    FlowUseCase<CreateScheduleUseCase.Parameters, Schedule?>(coroutineDispatcher) {
    /**
     * The four fields go to repository.createSchedule in this order. The on field defaults to
     * true, and organization and timeZone may be null.
     */
    data class Parameters(var title:String, var on: Boolean=true, var organization: Long?, var timeZone: String?)
    override fun execute(parameters: Parameters) : Flow<Result<Schedule?>> = flow {
        emit(Result.Loading)
        try {
            val s = repository.createSchedule(parameters.title, parameters.on, parameters.organization, parameters.timeZone)
            Timber.d("sending data of schedules  to server is success")
            emit(Result.Success(s))
        }catch (e: Exception) {
            FileLog.e(e)
            Timber.e(e, "sending data of schedules  to server is failed")
            emit(Result.Error(e))
        }
    }
}
