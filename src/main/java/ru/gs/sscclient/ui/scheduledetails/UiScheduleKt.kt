/*
 * Converts a Schedule into a UiSchedule field by field, in constructor order, and rejects any
 * schedule without an id.
 */
@file:JvmName("UiScheduleKt")

package ru.gs.sscclient.ui.scheduledetails

import ru.gs.sscclient.model.schedule.Schedule

fun Schedule.asUiSchedule() : UiSchedule {
    // Copied to a local so the null check smart-casts it to Long.
    val id = this.id
    if (id == null) {
        throw IllegalStateException("id is required to UiSchedule")
    }
    return UiSchedule(id,
        on,
        organization,
        times,
        title,
        totalTemplateCount,
       user,
        workTime,
        dates,
        weekdayId,
        randomPatternId,
        timeZone
    )
}
