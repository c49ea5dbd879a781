/*
 * Contract for server calls on schedules. Each edit returns the schedule as JSchedule after the
 * change, delete returns nothing, and loadDates returns plain Long values for one schedule.
 */
package ru.gs.sscclient.arch.data.schedules

import ru.gs.rest.models.multi.timetablesschedules.schedules.JSchedule
import ru.gs.rest.models.multi.timetablesschedules.schedules.list.JScheduleList
import ru.gs.rest.models.transmit.schedulestimetables.schedules.Time

interface SchedulesRemoteDataSource {

    fun getSchedulesList() : JScheduleList

    fun postSchedule(title: String, on: Boolean, organizationId: Long?) : JSchedule

    fun patchTitle(id: Long, title: String) : JSchedule

    /**
     * Both id lists go in one request, so a single call can add and remove templates.
     */
    fun patchTemplates(id: Long, addedIds: List<Long>, removeIds: List<Long>) : JSchedule

    fun patchWorkTime(id: Long, workTime: Long?) : JSchedule

    fun patchTimes(id: Long, times: List<Time>) : JSchedule

    fun patchDates(id: Long, addedDates: List<Long>, removeDates: List<Long>) : JSchedule

    fun editOn(id: Long, on: Boolean) : JSchedule

    fun delete(id: Long)

    fun getSchedule(id: Long): JSchedule

    /**
     * The upper bound comes before the lower one here, so callers must pass till first.
     */
    fun loadDates(id: Long, till: Long, from: Long): List<Long>
}
