/*
 * Turns one repository call that edits the calendar dates of the item with the given id into a
 * flow of Result values, passing one list of dates to add and one to remove.
 */
package ru.gs.sscclient.domain.scheduledetail.calendar

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.gs.sscclient.arch.data.schedules.SchedulesRepository
import ru.gs.sscclient.domain.FlowUseCase
import ru.gs.sscclinet.shared.result.Result
import timber.log.Timber

class AddNewDayToCalendarUseCase @Inject constructor(
    coroutineDispatcher: CoroutineDispatcher,
    private val repository: SchedulesRepository
) : FlowUseCase<AddNewDayToCalendarUseCase.Parameters, Unit>(coroutineDispatcher) {

    data class Parameters(val id: Long, val addDates: List<Long>, val removedDates: List<Long>)


    override fun execute(parameters: Parameters): Flow<Result<Unit>> = flow {
        /**
         * Loading is emitted first. Success follows only if editDates returns without throwing.
         * Any Exception becomes an Error emission plus a Timber debug line and is not rethrown.
         */
        try {
            emit(Result.Loading)
            repository.editDates(parameters.id, parameters.addDates, parameters.removedDates)
            Timber.d("AddNewDayToCalendar is success")
            emit(Result.Success(Unit))
        } catch (e: Exception) {
            emit(Result.Error(e))
            Timber.d("AddNewDayToCalendar is failed with:$e")
        }
    }

}
