/*
 * Patch request that sets a timetable's worktime value. It sends {"worktime":…} to timetables/{id}
 * and stores the parsed reply as a JTimetable in result.
 */
package ru.gs.rest.models.transmit.schedulestimetables.timetables

import org.json.JSONObject
import org.json.JSONStringer
import ru.gs.rest.json.SendableJson
import ru.gs.rest.models.multi.timetablesschedules.timetables.JTimetable
import ru.gs.rest.server.RestServer

class PatchWorkTime(private val id: Long, private val workTime: Long?) : SendableJson() {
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
                .key("worktime").value(workTime)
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
