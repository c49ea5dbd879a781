/*
 * Request object for the delete call on timetables/{id}: it sends an empty JSON object, ignores
 * whatever comes back and reports success.
 */
package ru.gs.rest.models.transmit.schedulestimetables.timetables

import org.json.JSONObject
import org.json.JSONStringer
import ru.gs.rest.json.SendableJson
import ru.gs.rest.server.RestServer

class DeleteTimetable(private val id: Long) : SendableJson() {

    override fun fillWithJsonData(j: JSONObject?) {
    }

    override fun fillDataFromServer(restServer: RestServer): Boolean {
        // The response data is fetched and passed on, but fillWithJsonData discards it, so true is
        // returned regardless of the reply.
        fillWithJsonData(restServer.requestDelete(this).getData(getInnerTag()))
        return true
    }

    override fun getJSONStringer(): JSONStringer {
        return JSONStringer().`object`().endObject()
    }

    override fun getRestPath(): String {
        return "timetables/$id"
    }

    override fun getInnerTag(): String? {
        return null
    }
}
