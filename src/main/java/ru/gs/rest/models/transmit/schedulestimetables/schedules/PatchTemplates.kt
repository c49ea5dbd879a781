/*
 * Links templates to one schedule, or unlinks them, through a PATCH to schedules/{id}, and parses
 * the returned schedule under the schedule key into result. The body is a templates object with
 * optional add and remove arrays, and each element is an object carrying only an id.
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

class PatchTemplates(
    private val id: Long,
    private val forAdd: List<Long>,
    private val forRemove: List<Long>
): SendableJson() {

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
            key("templates").`object`().run {
                // An empty list skips its key, so only non-empty changes are sent; for example,
                // forAdd = [5, 7] with forRemove empty gives
                // {"templates":{"add":[{"id":5},{"id":7}]}}.
                if (forAdd.isNotEmpty()) {
                    key("add").array()
                    for (itemId in forAdd) {
                        // Each id is wrapped in its own object rather than sent as a bare number,
                        // unlike the dates arrays in PatchDates.
                        `object`()
                        key("id").value(itemId)
                        endObject()
                    }
                    endArray()
                }
                // Both lists empty still sends {"templates":{}}.
                if (forRemove.isNotEmpty()) {
                    key("remove").array()
                    for (itemId in forRemove) {
                        `object`()
                        key("id").value(itemId)
                        endObject()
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
