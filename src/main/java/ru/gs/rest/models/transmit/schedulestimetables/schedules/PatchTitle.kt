/*
 * Renames one schedule by sending {"title": title} in a PATCH to schedules/{id}. The title goes
 * out as given, without the trimming the organization request applies. The schedule object from
 * the reply is parsed into a new JSchedule assigned to result, so result stays null or keeps its
 * old value if the request or the parsing throws.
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

class PatchTitle(
    private val id: Long,
    private val title: String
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
            .key("title").value(title)
            .endObject()

    override fun getRestPath(): String = "schedules/$id"

    override fun getInnerTag(): String = "schedule"

}
