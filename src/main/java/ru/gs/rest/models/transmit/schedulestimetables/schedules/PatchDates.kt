/*
 * Adds dates to and removes dates from one schedule with a PATCH to schedules/{id}. The schedule
 * object found under the schedule key of the reply is parsed into result. The body is a dates
 * object holding optional add and remove arrays of second values.
 */
package ru.gs.rest.models.transmit.schedulestimetables.schedules

import java.io.IOException

import org.json.JSONException
import org.json.JSONObject
import org.json.JSONStringer

import ru.gs.rest.exceptions.RestException
import ru.gs.rest.json.SendableJson
import ru.gs.rest.models.multi.timetablesschedules.schedules.JSchedule
import ru.gs.rest.server.RestServer

class PatchDates(
    private val id: Long,
    private val addDates: List<Long>,
    private val removeDates: List<Long>
): SendableJson() {

    /**
     * Null until a response has been parsed; replaced only after JSchedule parsing succeeds.
     */
    var result: JSchedule? = null

    @Throws(JSONException::class, RestException::class)
    override fun fillWithJsonData(j: JSONObject) {
        val data = JSchedule()
        data.fillWithJsonData(j)
        result = data
    }

    @Throws(IOException::class, JSONException::class)
    override fun fillDataFromServer(restServer: RestServer): Boolean {
        val data = restServer
            .requestPatch(this)
            .getData(getInnerTag())
        fillWithJsonData(data)
        return true
    }

    @Throws(JSONException::class)
    override fun getJSONStringer(): JSONStringer = JSONStringer().`object`().run {
            key("dates").`object`().run {
                // An empty list leaves its key out entirely, so with both lists empty the body is
                // {"dates":{}}.
                if (addDates.isNotEmpty()) {
                    key("add").array()
                    for (date in addDates) {
                        // Inputs are milliseconds, and integer division truncates them to whole
                        // seconds, e.g. 1700000000999 becomes 1700000000.
                        value(date / 1000)
                    }
                    endArray()
                }
                if (removeDates.isNotEmpty()) {
                    key("remove").array()
                    for (date in removeDates) {
                        value(date / 1000)
                    }
                    endArray()
                }
                endObject()
            }
            endObject()
        }

    override fun getRestPath(): String = "schedules/$id"

    override fun getInnerTag(): String = "schedule"

}
