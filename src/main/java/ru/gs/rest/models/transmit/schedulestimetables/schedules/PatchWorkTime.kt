/*
 * Sets the work time of one schedule with a PATCH to schedules/{id} whose body is {"worktime":
 * workTime}. The reply's schedule object is then parsed into result. Parsing happens before the
 * assignment, so a failure keeps the old result.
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

class PatchWorkTime(
    private val id: Long,
    private val workTime: Long?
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

    /**
     * Unlike the organization request, a null workTime does not drop the key: the worktime key is
     * written whatever the value.
     */
    @Throws(JSONException::class)
    override fun getJSONStringer(): JSONStringer = JSONStringer().`object`()
            .key("worktime").value(workTime)
            .endObject()

    override fun getRestPath(): String = "schedules/$id"

    override fun getInnerTag(): String = "schedule"

}
