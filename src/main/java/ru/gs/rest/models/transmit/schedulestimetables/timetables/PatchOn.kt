/*
 * Patch request that sets a timetable's on flag. getJSONStringer builds {"on":…} and
 * fillDataFromServer sends it through requestPatch to timetables/{id}. The returned object is then
 * parsed into a new JTimetable stored in result.
 */
package ru.gs.rest.models.transmit.schedulestimetables.timetables

import org.json.JSONObject
import org.json.JSONStringer
import ru.gs.rest.json.SendableJson
import ru.gs.rest.models.multi.timetablesschedules.timetables.JTimetable
import ru.gs.rest.server.RestServer

class PatchOn(private val id: Long, private val on: Boolean) : SendableJson() {
    /**
     * Stays null until fillWithJsonData runs, and each call replaces it with a freshly parsed
     * JTimetable.
     */
    var result: JTimetable? = null

    override fun fillWithJsonData(j: JSONObject) {
        val t = JTimetable()
        t.fillWithJsonData(j)
        result = t
    }

    override fun fillDataFromServer(restServer: RestServer): Boolean {
        val response = restServer.requestPatch(this)
        fillWithJsonData(response.getData(getInnerTag()))
        return true
    }

    override fun getJSONStringer(): JSONStringer {
        val stringer = JSONStringer()
                .`object`()
                .key("on").value(on)
        stringer.endObject()
        return stringer
    }

    override fun getRestPath(): String {
        return "timetables/$id"
    }

    override fun getInnerTag(): String? {
        return null
    }
}
