/*
 * Creates a schedule from on and title, optionally tied to an organization, and parses the
 * schedule object from the reply into result. Unlike the other schedule classes here it does not
 * override fillDataFromServer, so sending relies on the inherited SendableJson behaviour.
 * getRestPath gives the collection path schedules, with no id.
 */
package ru.gs.rest.models.transmit.schedulestimetables.schedules

import org.json.JSONException
import org.json.JSONObject
import org.json.JSONStringer

import ru.gs.rest.exceptions.RestException
import ru.gs.rest.json.SendableJson
import ru.gs.rest.models.multi.timetablesschedules.schedules.JSchedule

class PostSchedule(
    private val on: Boolean,
    private val title: String,
    private val organizationId: Long?
) : SendableJson() {

    var result: JSchedule? = null

    @Throws(JSONException::class, RestException::class)
    override fun fillWithJsonData(j: JSONObject) {
        val data = JSchedule()
        data.fillWithJsonData(j)
        result = data
    }

    @Throws(JSONException::class)
    override fun getJSONStringer(): JSONStringer {
            return JSONStringer().`object`()
                .key("on").value(on)
                .key("title").value(title)
                .run {
                    // Without an organization id the key is left out; with one it is nested, e.g.
                    // {"organization":{"id":42}}.
                    if (organizationId != null) {
                        key("organization")
                            .`object`()
                            .key("id").value(organizationId)
                            .endObject()
                    } else this
                }
                .endObject()
        }

    override fun getRestPath(): String = "schedules"

    override fun getInnerTag(): String = "schedule"
}
