/*
 * Contract for the timetable calls that SchedulesRepositoryImpl uses when the server is not
 * legacy. Each edit returns the changed JTimetable, and delete returns nothing. Unlike the
 * schedule source, it has a weekday edit and a time zone on create, but no time, date or calendar
 * calls.
 */
package ru.gs.sscclient.arch.data.schedules

import ru.gs.rest.models.multi.timetablesschedules.timetables.JTimetable
import ru.gs.rest.models.multi.timetablesschedules.timetables.list.JTimetablesList
import ru.gs.rest.models.transmit.schedulestimetables.timetables.RandomPattern
import ru.gs.rest.models.transmit.schedulestimetables.timetables.WeekdayTime

interface TimetablesRemoteDataSource {

    fun getTimetablesList() : JTimetablesList
    /**
     * timeZone is nullable here.
     */
    fun postTimeTable(title: String, on: Boolean, organizationId: Long?, timeZone: String?) : JTimetable
    fun patchTitle(id: Long, title: String) : JTimetable
    fun patchTemplates(id: Long, addedIds: List<Long>, removeIds: List<Long>): JTimetable
    /**
     * Every argument except id is nullable, so a call can send only some of the weekday data.
     */
    fun patchWeekdays(id: Long, weekdayId: Long?, times: List<WeekdayTime>?, randomPatterns: List<RandomPattern>?): JTimetable
    fun editWorkTime(id: Long, workTime: Long?) : JTimetable
    fun editOn(id: Long, on: Boolean) : JTimetable
    fun delete(id: Long)
    fun getTimetable(id: Long): JTimetable
}
