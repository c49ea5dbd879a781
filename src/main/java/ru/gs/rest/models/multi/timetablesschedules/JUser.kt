/*
 * Reads a user's id and fio from JSON; a missing key throws.
 */
package ru.gs.rest.models.multi.timetablesschedules

import org.json.JSONObject
import ru.gs.rest.json.ParsableJson

class JUser : ParsableJson {
     var id: Long = 0
     lateinit var fio: String
    override fun fillWithJsonData(j: JSONObject) {
        id = j.getLong("id")
        fio = j.getString("fio")
    }
}
