/*
 * Serves SchedulesRepository over two remote sources and chooses between them by the server
 * version. At construction it reads the current AppAccount and decides once whether the server is
 * legacy. After that, each method that has both forms calls either the schedule source, which
 * returns JSchedule, or the timetable source, which returns JTimetable. The result is then
 * converted to the Schedule model with asSchedule. editTimes, editDates and
 * loadCurrentCalendarPage always use the schedule source, and editWeekDays always uses the
 * timetable source. These four ignore the version flag.
 */
package ru.gs.sscclient.arch.data.schedules

import java.text.ParseException
import javax.inject.Inject

import ru.gs.rest.models.multi.timetablesschedules.schedules.JSchedule
import ru.gs.rest.models.multi.timetablesschedules.timetables.JTimetable
import ru.gs.rest.models.transmit.schedulestimetables.timetables.RandomPattern
import ru.gs.rest.models.transmit.schedulestimetables.timetables.WeekdayTime
import ru.gs.rest.server.SscRestServer
import ru.gs.sscclient.model.schedule.Schedule
import ru.gs.sscclient.model.schedule.Time
import ru.gs.sscclient.model.schedule.asSchedule
import ru.gs.sscclient.mymodels.AppAccount

class SchedulesRepositoryImpl @Inject constructor(
    private val schedulesDataSource: SchedulesRemoteDataSource,
    private val timetableDataSource: TimetablesRemoteDataSource
) : SchedulesRepository{

    /**
     * The account is read while the object is being built, so AppAccount must already be set up
     * before injection.
     */
    private val account = AppAccount.get()
    /**
     * isLegacy is true when versionAbove returns false for cerebellumServerVersion against 0.43.0.
     * It is fixed for the life of this object, so a version change needs a new instance.
     */
    private val isLegacy = !SscRestServer.versionAbove(account.cerebellumServerVersion, "0.43.0")

    @Throws(ParseException::class)
    override fun getSchedulesList(): List<Schedule> {
        return if (isLegacy) {
            // The list items are cast to JSchedule, and an item of another type would throw
            // ClassCastException; the timetable branch below casts to JTimetable in the same way.
            schedulesDataSource.getSchedulesList().items.map { (it as JSchedule).asSchedule() }
        } else {
            timetableDataSource.getTimetablesList().items.map { (it as JTimetable).asSchedule() }
        }
    }

    @Throws(ParseException::class)
    override fun createSchedule(title: String, on: Boolean, organizationId: Long?, timeZone: String?): Schedule {
        return if (isLegacy) {
            schedulesDataSource.postSchedule(title, on, organizationId).asSchedule()
        } else {
            // Only the timetable call takes timeZone; the legacy branch drops it.
            timetableDataSource.postTimeTable(title, on, organizationId, timeZone).asSchedule()
        }
    }

    @Throws(ParseException::class)
    override fun editTitle(id: Long, title: String): Schedule {
        return if (isLegacy) {
            schedulesDataSource.patchTitle(id, title).asSchedule()
        } else {
            timetableDataSource.patchTitle(id, title).asSchedule()
        }
    }

    @Deprecated("Legacy since cb 0.43.0")
    override fun editTimes(id: Long, times: List<Time>): Schedule {
        // Each model Time is copied field by field, id, time and on, into the transmit Time that
        // the schedule source expects; the fully qualified name avoids a clash with the imported
        // model Time.
        return schedulesDataSource.patchTimes(id, times.map {
            ru.gs.rest.models.transmit.schedulestimetables.schedules.Time(
                it.id, it.time, it.on
            )
        }).asSchedule()
    }

    @Throws(ParseException::class)
    override fun editWeekDays(
        id: Long,
        weekdayId: Long?,
        times: List<WeekdayTime>?,
        randomPatterns: List<RandomPattern>?
    ): Schedule {
        // No version check is made here, so this call reaches the timetable source even on a
        // legacy server.
        return timetableDataSource.patchWeekdays(id, weekdayId, times, randomPatterns).asSchedule()
    }

    @Throws(ParseException::class)
    override fun editTemplates(id: Long, forAdd: List<Long>, forRemove: List<Long>): Schedule {
        return if (isLegacy) {
            schedulesDataSource.patchTemplates(id, forAdd, forRemove).asSchedule()
        } else {
            timetableDataSource.patchTemplates(id, forAdd, forRemove).asSchedule()
        }
    }

    @Throws(ParseException::class)
    override fun editWorkTime(id: Long, workTime: Long?): Schedule {
        return if (isLegacy) {
            schedulesDataSource.patchWorkTime(id, workTime).asSchedule()
        } else {
            // The timetable source names this call editWorkTime, not patchWorkTime, but it gets
            // the same id and workTime.
            timetableDataSource.editWorkTime(id, workTime).asSchedule()
        }
    }

    @Throws(ParseException::class)
    override fun editOn(id: Long, on: Boolean): Schedule {
        return if (isLegacy) {
            schedulesDataSource.editOn(id, on).asSchedule()
        } else {
            timetableDataSource.editOn(id, on).asSchedule()
        }
    }

    override fun deleteSchedule(id: Long) {
        if (isLegacy) {
            schedulesDataSource.delete(id)
        } else {
            timetableDataSource.delete(id)
        }
    }

    /**
     * The arguments are reordered to till, from, because loadDates takes the upper bound first.
     */
    override fun loadCurrentCalendarPage(id: Long, from: Long, till: Long): List<Long> {
        // Used for old api
        return schedulesDataSource.loadDates(id, till, from)
    }

    @Deprecated("Legacy since cb 0.43.0")
    override fun editDates(id: Long, addedDates: List<Long>, removeDates: List<Long>): Schedule {
        // Used for old api
        return schedulesDataSource.patchDates(id, addedDates, removeDates).asSchedule()
    }

    @Throws(ParseException::class)
    override fun getSchedule(id: Long): Schedule {
        return if (isLegacy) {
            schedulesDataSource.getSchedule(id).asSchedule()
        } else {
            timetableDataSource.getTimetable(id).asSchedule()
        }
    }
}
