/*
 * Performs timetable operations against the server. Every method builds a request object from the
 * REST models, calls fillDataFromServer on it, and reads the filled-in field. The methods are
 * plain non-suspending functions, and the class holds no state, so calls need no particular order.
 * A null result field is turned into an IllegalStateException through error, so callers get either
 * a timetable or an exception.
 */
package ru.gs.sscclient.arch.data.schedules

import javax.inject.Inject

import ru.gs.rest.models.multi.timetablesschedules.timetables.JTimetable
import ru.gs.rest.models.multi.timetablesschedules.timetables.ReceiveTimetable
import ru.gs.rest.models.multi.timetablesschedules.timetables.list.JTimetablesList
import ru.gs.rest.models.transmit.schedulestimetables.timetables.DeleteTimetable
import ru.gs.rest.models.transmit.schedulestimetables.timetables.PatchOn
import ru.gs.rest.models.transmit.schedulestimetables.timetables.PatchTemplates
import ru.gs.rest.models.transmit.schedulestimetables.timetables.PatchTitle
import ru.gs.rest.models.transmit.schedulestimetables.timetables.PatchWeekdays
import ru.gs.rest.models.transmit.schedulestimetables.timetables.PatchWorkTime
import ru.gs.rest.models.transmit.schedulestimetables.timetables.PostTimetable
import ru.gs.rest.models.transmit.schedulestimetables.timetables.RandomPattern
import ru.gs.rest.models.transmit.schedulestimetables.timetables.WeekdayTime

class TimetablesRemoteDataSourceImpl @Inject constructor() : TimetablesRemoteDataSource {
    override fun patchTitle(id: Long, title: String): JTimetable =
        PatchTitle(id, title).apply { fillDataFromServer() }.result ?: error("timetable is null")

    override fun patchTemplates(id: Long, addedIds: List<Long>, removeIds: List<Long>): JTimetable =
        PatchTemplates(id, addedIds, removeIds).apply { fillDataFromServer() }.result ?: error("timetable is null")

    override fun editWorkTime(id: Long, workTime: Long?): JTimetable =
        PatchWorkTime(id, workTime).apply { fillDataFromServer() }.result ?: error("timetable is null")

    override fun editOn(id: Long, on: Boolean): JTimetable =
        PatchOn(id, on).apply { fillDataFromServer() }.result ?: error("timetable is null")

    /**
     * Always sends a one-element weekday list built from the arguments, with the second Weekday
     * argument fixed to true. The times and randomPatterns values pass through as given, null
     * included.
     */
    override fun patchWeekdays(
        id: Long,
        weekdayId: Long?,
        times: List<WeekdayTime>?,
        randomPatterns: List<RandomPattern>?
    ): JTimetable = PatchWeekdays(
        id, listOf(
            PatchWeekdays.Weekday(weekdayId, true, times, randomPatterns)
        )
    ).apply { fillDataFromServer() }.result ?: error("timetable is null")

    /**
     * Only issues the request; anything the request object holds afterwards is discarded.
     */
    override fun delete(id: Long) {
        DeleteTimetable(id).fillDataFromServer()
    }

    /**
     * Unlike the other getters, this returns the list object itself after the fill, with no null
     * check on any field.
     */
    override fun getTimetablesList(): JTimetablesList = JTimetablesList().apply { fillDataFromServer() }

    override fun getTimetable(id: Long): JTimetable = ReceiveTimetable(id).apply { fillDataFromServer() }.timeTable
        ?: error("timetable is null")

    /**
     * The arguments are passed to PostTimetable positionally in a different order from how they
     * arrive: on, title, timeZone, organizationId.
     */
    override fun postTimeTable(
        title: String,
        on: Boolean,
        organizationId: Long?,
        timeZone: String?
    ): JTimetable = PostTimetable(on, title, timeZone, organizationId)
        .apply { fillDataFromServer() }.result ?: error("created timetable is null")
}
