/*
 * Wraps a repository call that edits one weekday of a schedule as a cold Flow of results.
 * Collecting it emits Loading, then either Success with the Schedule the repository returns, or,
 * if an Exception is thrown, logs it to FileLog and emits Error with it. Parameters carries the
 * schedule id and the optional weekday id, times and random patterns, which are passed to the
 * repository as-is.
 */
package ru.gs.sscclient.domain.scheduledetail

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.gs.rest.models.transmit.schedulestimetables.timetables.RandomPattern
import ru.gs.rest.models.transmit.schedulestimetables.timetables.WeekdayTime
import ru.gs.sscclient.arch.data.schedules.SchedulesRepository
import ru.gs.sscclient.domain.FlowUseCase
import ru.gs.sscclient.model.schedule.Schedule
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.result.Result

class UpdateWeekdaysUseCase @Inject constructor(
    dispatcher: CoroutineDispatcher,
    private val repository: SchedulesRepository
) :FlowUseCase<UpdateWeekdaysUseCase.Parameters, Schedule>(dispatcher) {
    override fun execute(parameters: Parameters): Flow<Result<Schedule>> = flow {

        try {
            emit(Result.Loading)

            // The repository call suspends before Success is built, so collectors see Loading
            // first and then one terminal result.
            emit(
                Result.Success(
                    repository.editWeekDays(
                        parameters.id, parameters.weekdayId
                    ,parameters.times,parameters.randomPatterns)
                )
            )
        } catch (e: Exception) {
            FileLog.e("${javaClass.simpleName} error happened: $e")
            emit(Result.Error(e))
        }
    }

    data class Parameters (
        val id: Long,
        val weekdayId:Long?,
        val times: List<WeekdayTime>?,
        val randomPatterns: List<RandomPattern>?
    )

}
