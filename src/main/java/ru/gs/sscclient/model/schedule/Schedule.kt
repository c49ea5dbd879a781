/*
 * Client schedule model where only on and organization can change; JSchedule mappings leave the
 * weekday, pattern and zone fields null.
 */
package ru.gs.sscclient.model.schedule

data class Schedule(
    val id: Long?,
    var on: Boolean,
    val times: List<Time>,
    var organization: Organization?,
    val title: String?,
    val totalTemplateCount: Int,
    val user: User?,
    val dates: List<Long>,
    val workTime: Long?,
    val weekdayId: Long?,
    val randomPatternId: Long?,
    val timeZone: String?
)
