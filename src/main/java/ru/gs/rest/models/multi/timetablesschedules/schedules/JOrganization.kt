/*
 * Reads an organization's id and name from JSON; both keys are required, and a missing one throws.
 */
package ru.gs.rest.models.multi.timetablesschedules.schedules

import org.json.JSONObject
import ru.gs.rest.json.ParsableJson

class JOrganization : ParsableJson {
     var id: Long = 0
     lateinit var name: String
    override fun fillWithJsonData(j: JSONObject) {
        id = j.getLong("id")
        name = j.getString("name")
    }
}
