/*
 * Holds the schedule card list for the UI; it is null until a list is set.
 */
package ru.gs.sscclient.ui.schedules

import ru.gs.sscclient.mngrs.schedules.SchedulesCard

data class ScheduleUiData(
    val list: List<SchedulesCard>? = null
)
