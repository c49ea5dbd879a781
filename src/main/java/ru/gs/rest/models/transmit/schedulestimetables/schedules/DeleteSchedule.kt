/*
 * Deletes the schedule with the given id through a DELETE to schedules/{id} and sends an empty
 * JSON object as the body. The response data is passed to fillWithJsonData, which ignores it, so
 * the call yields no result. The method returns true unless the request throws.
 */
package ru.gs.rest.models.transmit.schedulestimetables.schedules

import java.io.IOException

import org.json.JSONException
import org.json.JSONObject
import org.json.JSONStringer

import ru.gs.rest.json.SendableJson
import ru.gs.rest.server.RestServer

class DeleteSchedule(
    private val id: Long
) : SendableJson() {


    override fun fillWithJsonData(j: JSONObject?) {

    }

    @Throws(IOException::class, JSONException::class)
    override fun fillDataFromServer(restServer: RestServer): Boolean {
        fillWithJsonData(
            restServer.requestDelete(this)
                .getData(getInnerTag())
        )
        return true
    }

    @Throws(JSONException::class)
    override fun getJSONStringer(): JSONStringer {
            return JSONStringer().`object`()
                .endObject()
        }

    override fun getRestPath(): String = "schedules/$id"

    override fun getInnerTag(): String? = null

}
