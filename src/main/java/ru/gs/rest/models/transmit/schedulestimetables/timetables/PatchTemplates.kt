/*
 * Patch request that links and unlinks templates on a timetable. It sends the added and removed
 * ids together in one body to timetables/{id}, and the server's reply is parsed into a JTimetable
 * kept in result.
 */
package ru.gs.rest.models.transmit.schedulestimetables.timetables

import org.json.JSONObject
import org.json.JSONStringer
import ru.gs.rest.json.SendableJson
import ru.gs.rest.models.multi.timetablesschedules.timetables.JTimetable
import ru.gs.rest.server.RestServer

class PatchTemplates(
        private val id: Long,
        private val addedIds: List<Long>,
        private val removedIds: List<Long>
) : SendableJson() {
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

    /**
     * For addedIds [1, 2] and no removedIds the body is {"templates":{"add":[{"id":1},{"id":2}]}}.
     * An empty list drops its key entirely, so two empty lists give {"templates":{}}.
     */
    override fun getJSONStringer(): JSONStringer {
        val stringer = JSONStringer()
                .`object`()
                .key("templates")
                .`object`()
        if (addedIds.isNotEmpty()) {
            stringer.key("add")
                    .array()
            addedIds.forEach { item ->
                stringer.`object`()
                        .key("id").value(item)
                        .endObject()
            }
            stringer.endArray()
        }
        if (removedIds.isNotEmpty()) {
            stringer.key("remove")
                    .array()
            removedIds.forEach { item ->
                stringer.`object`()
                        .key("id").value(item)
                        .endObject()
            }
            stringer.endArray()
        }
        // The first endObject closes the inner templates object and the second closes the outer
        // body; both are needed for a complete document.
        stringer.endObject()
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
