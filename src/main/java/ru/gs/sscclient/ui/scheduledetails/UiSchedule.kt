/*
 * Holds a schedule in the form the details screen uses: a required id and the other fields of
 * Schedule. Serializable, so it can be put into a Bundle.
 */
package ru.gs.sscclient.ui.scheduledetails

import java.io.Serializable

import ru.gs.sscclient.model.schedule.Organization
import ru.gs.sscclient.model.schedule.Time
import ru.gs.sscclient.model.schedule.User

data class UiSchedule(
    val id: Long,
    var on: Boolean,
    var organization: Organization?,
    var times: List<Time>,
    val title: String?,
    val totalTemplateCount: Int,
    val user : User?,
    val workTime: Long?,
    val dates: List<Long>,
    val weekdayId: Long?,
    val randomPatternId: Long?,
    val timeZone: String?
) : Serializable {
}
