/*
 * Reads a work group's id and title from JSON into its fields; both keys are required.
 */
package ru.gs.rest.models.multi.timetablesschedules.schedules

import org.json.JSONObject
import ru.gs.rest.json.ParsableJson

class JWorkGroup : ParsableJson {
    protected var id: Long? = null
    protected var title: String? = null
    override fun fillWithJsonData(j: JSONObject) {
        id = j.getLong("id")
        title = j.getString("title")
    }
}
