/*
 * Creation request for a timetable, posted to the collection path timetables. The body always
 * carries on and title, and carries time_zone and organization only when they are given.
 */
package ru.gs.rest.models.transmit.schedulestimetables.timetables

import org.json.JSONObject
import org.json.JSONStringer
import ru.gs.rest.json.SendableJson
import ru.gs.rest.models.multi.timetablesschedules.timetables.JTimetable

class PostTimetable(
        private val on: Boolean,
        private val title: String,
        private val timeZone: String?,
        private val organizationId: Long?
) : SendableJson() {
    var result: JTimetable? = null

    override fun fillWithJsonData(j: JSONObject) {
        val t = JTimetable()
        t.fillWithJsonData(j)
        result = t
    }

    /**
     * For on=true, title "A", no time zone and organizationId 5 this yields
     * {"on":true,"title":"A","organization":{"id":5}}. The organization is nested as an object
     * holding only its id.
     */
    override fun getJSONStringer(): JSONStringer {
        val stringer = JSONStringer()
                .`object`()
                .key("on").value(on)
                .key("title").value(title)
        timeZone?.let {
            stringer.key("time_zone").value(it)
        }
        organizationId?.let {
            stringer.key("organization")
                    .`object`()
                    .key("id").value(it)
                    .endObject()
        }
        stringer.endObject()
        return stringer
    }

    override fun getRestPath(): String {
        return "timetables"
    }

    override fun getInnerTag(): String? {
        return null
    }
}
