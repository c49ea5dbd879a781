/*
 * Builds the REST path for one schedule from the constructor id and parses the response object
 * into a new JSchedule.
 */
package ru.gs.rest.models.multi.timetablesschedules.schedules

import org.json.JSONObject
import ru.gs.rest.json.ReceivableItemJson

class ReceiveSchedule(private val id: Long) : ReceivableItemJson() {
     var schedule: JSchedule? = null
    override fun getInnerTag(): String? = null

    override fun getRestPath(): String = "schedules/$id"

    override fun fillWithJsonData(j: JSONObject) {
        schedule = JSchedule().apply { fillWithJsonData(j) }
    }
}
