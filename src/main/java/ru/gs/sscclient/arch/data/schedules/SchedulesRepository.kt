/*
 * Domain-level schedule operations that return the app's Schedule model rather than server JSON
 * types. Most reads and edits declare ParseException through @Throws, so Java callers must catch
 * it. Members marked Deprecated belong to the old schedule API. editWeekDays has no deprecation
 * mark, and the implementation shown sends it to the timetable source.
 */
package ru.gs.sscclient.arch.data.schedules

import java.text.ParseException

import ru.gs.rest.models.transmit.schedulestimetables.timetables.RandomPattern
import ru.gs.rest.models.transmit.schedulestimetables.timetables.WeekdayTime
import ru.gs.sscclient.model.schedule.Schedule
import ru.gs.sscclient.model.schedule.Time

interface SchedulesRepository {
    @Throws(ParseException::class)
    fun getSchedulesList() : List<Schedule>

    @Throws(ParseException::class)
    fun createSchedule(title: String, on: Boolean, organizationId: Long?, timeZone: String?) : Schedule

    @Throws(ParseException::class)
    fun editTitle(id: Long, title: String) : Schedule

    /**
     * Done in legacy api
     */
    @Deprecated("Legacy since cb 0.43.0")
    fun editTimes(id: Long, times: List<Time>) : Schedule

    /**
     * weekdayId, times and randomPatterns are all nullable, and they are passed on unchanged to
     * the timetable source.
     */
    @Throws(ParseException::class)
    fun editWeekDays(id: Long, weekdayId: Long?, times: List<WeekdayTime>?, randomPatterns: List<RandomPattern>?): Schedule

    @Throws(ParseException::class)
    fun editTemplates(id: Long, forAdd: List<Long>, forRemove: List<Long>) : Schedule

    @Throws(ParseException::class)
    fun editWorkTime(id: Long, workTime: Long?) : Schedule

    /**
     * Now obsolete
     */
    @Deprecated("Legacy since cb 0.43.0")
    fun editDates(id: Long, addedDates: List<Long>, removeDates: List<Long>) : Schedule

    @Throws(ParseException::class)
    fun getSchedule(id: Long) : Schedule

    @Throws(ParseException::class)
    fun editOn(id: Long, on: Boolean) : Schedule

    /**
     * This method declares no ParseException, because no Schedule is parsed from its result.
     */
    fun deleteSchedule(id: Long)
    /**
     * Here from comes before till, which is the reverse of SchedulesRemoteDataSource.loadDates.
     */
    @Deprecated("Legacy since cb 0.43.0")
    fun loadCurrentCalendarPage(id: Long, from: Long, till: Long): List<Long>
}
