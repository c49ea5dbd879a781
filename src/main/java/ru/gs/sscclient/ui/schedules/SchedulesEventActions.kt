package ru.gs.sscclient.ui.schedules

import ru.gs.sscclient.mngrs.schedules.SchedulesCard

/**
 * Events of the schedules list: its cards and its "create" button.
 */
interface SchedulesEventActions {
    fun openScheduleDetail(schedulesCard: SchedulesCard)
    fun onScheduleCardClicked(scheduleId: Long)
    fun onCreateNewSchedule()
}
