/*
 * Sends the times of one schedule in a PATCH to schedules/{id} and parses the returned schedule
 * under the schedule key into result. The body is {"times":[...]} with one object per Time, in
 * list order; an empty list sends an empty array.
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

class PatchTimes(
    private val id: Long,
    private val times: List<Time>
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
    override fun getJSONStringer(): JSONStringer = JSONStringer().`object`()
            .key("times").array()
            .run {
                // Each element gets either id or time, never both, and on in every case; e.g. a
                // Time with id 3 and on false yields {"id":3,"on":false}.
                for (t in times) {
                    `object`()
                    // Existing times are referenced by id, new ones are sent with their time value
                    if (t.id != null) key("id").value(t.id)
                        .key("on").value(t.on)
                    else key("time").value(t.time)
                        .key("on").value(t.on)
                    endObject()
                }
                // The run block must yield the stringer so that the chain can go on to close the
                // array and the outer object.
                return@run this
            }
            .endArray()
            .endObject()

    override fun getRestPath(): String = "schedules/$id"

    override fun getInnerTag(): String = "schedule"

}
