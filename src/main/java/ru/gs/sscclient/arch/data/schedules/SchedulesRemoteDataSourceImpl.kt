/*
 * Calls the server for schedules, one request object per operation. Each method builds a request
 * model from its arguments, calls fillDataFromServer on it, then reads the model's result or its
 * schedule, list or dates field. A null result from any edit, create or read call throws
 * IllegalStateException through error(), with the message given there. Callers never see a null
 * JSchedule, but they must handle that exception and whatever fillDataFromServer itself throws.
 * The object keeps no state between calls, so the methods can be called in any order.
 */
package ru.gs.sscclient.arch.data.schedules

import javax.inject.Inject

import ru.gs.rest.models.multi.timetablesschedules.schedules.JSchedule
import ru.gs.rest.models.multi.timetablesschedules.schedules.ReceiveSchedule
import ru.gs.rest.models.multi.timetablesschedules.schedules.dates.ReceiveDates
import ru.gs.rest.models.multi.timetablesschedules.schedules.list.JScheduleList
import ru.gs.rest.models.transmit.schedulestimetables.schedules.DeleteSchedule
import ru.gs.rest.models.transmit.schedulestimetables.schedules.PatchDates
import ru.gs.rest.models.transmit.schedulestimetables.schedules.PatchOn
import ru.gs.rest.models.transmit.schedulestimetables.schedules.PatchTemplates
import ru.gs.rest.models.transmit.schedulestimetables.schedules.PatchTimes
import ru.gs.rest.models.transmit.schedulestimetables.schedules.PatchTitle
import ru.gs.rest.models.transmit.schedulestimetables.schedules.PatchWorkTime
import ru.gs.rest.models.transmit.schedulestimetables.schedules.PostSchedule
import ru.gs.rest.models.transmit.schedulestimetables.schedules.Time

/**
 * The constructor takes no arguments, so the injector can build it with nothing else supplied.
 */
class SchedulesRemoteDataSourceImpl @Inject constructor(): SchedulesRemoteDataSource {
    override fun getSchedulesList(): JScheduleList {
        // The list object fills itself from the server and is returned whole, not copied into
        // another type.
        val list = JScheduleList()
        list.fillDataFromServer()
        return list
    }

    override fun postSchedule(title: String, on: Boolean, organizationId: Long?): JSchedule {
        // PostSchedule takes the on flag before the title, which is the reverse of this method's
        // parameter order; organizationId may be null and is passed on unchanged.
        val patchTitle = PostSchedule(on, title, organizationId)
        patchTitle.fillDataFromServer()
        return patchTitle.result ?: error("created schedule is null")
    }

    override fun patchTitle(id: Long, title: String): JSchedule {
        val patchTitle = PatchTitle(id, title)
        patchTitle.fillDataFromServer()
        return patchTitle.result ?: error("schedule is null")
    }

    override fun patchTemplates(id: Long, addedIds: List<Long>, removeIds: List<Long>): JSchedule {
        val patchTemplates = PatchTemplates(id, addedIds, removeIds)
        patchTemplates.fillDataFromServer()
        return patchTemplates.result ?: error("schedule is null")
    }

    /**
     * A null workTime is passed on as it is to the request.
     */
    override fun patchWorkTime(id: Long, workTime: Long?): JSchedule {
        val patchWorkTime = PatchWorkTime(id, workTime)
        patchWorkTime.fillDataFromServer()
        return patchWorkTime.result ?: error("schedule is null")
    }

    override fun patchTimes(id: Long, times: List<Time>): JSchedule {
        val patchTimes = PatchTimes(id, times)
        patchTimes.fillDataFromServer()
        return patchTimes.result ?: error("schedule is null")
    }

    override fun patchDates(id: Long, addedDates: List<Long>, removeDates: List<Long>): JSchedule {
        val patchDates = PatchDates(id, addedDates, removeDates)
        patchDates.fillDataFromServer()
        return patchDates.result ?: error("schedule is null")
    }

    override fun editOn(id: Long, on: Boolean): JSchedule {
        val patchOn = PatchOn(id, on)
        patchOn.fillDataFromServer()
        return patchOn.result ?: error("schedule is null")
    }

    override fun delete(id: Long) {
        val deleteSchedule = DeleteSchedule(id)
        // Nothing is read back after the call, so only an exception from fillDataFromServer shows
        // that the delete failed.
        deleteSchedule.fillDataFromServer()
    }

    override fun getSchedule(id: Long): JSchedule {
        val getSchedule = ReceiveSchedule(id)
        getSchedule.fillDataFromServer()
        // Unlike the patch calls, this one reads the schedule field rather than result.
        return getSchedule.schedule ?: error("Schedule is null")
    }

    /**
     * Get schedule days
     * The millisecond bounds are sent to the server in seconds
     */
    override fun loadDates(id: Long, till: Long, from: Long): List<Long> {
        // Integer division truncates, so 90_999 ms becomes 90 s; ReceiveDates takes till before
        // from, in the same order as this method's parameters.
        val receiveDates = ReceiveDates(id, till / 1000, from / 1000)
        receiveDates.fillDataFromServer()
        return receiveDates.dates
    }
}
