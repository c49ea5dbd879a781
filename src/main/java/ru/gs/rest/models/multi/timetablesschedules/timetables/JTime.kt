/*
 * Holds one time entry of a weekday: its id, time text and on flag. All three are required,
 * because each getter throws when its key is missing.
 */
package ru.gs.rest.models.multi.timetablesschedules.timetables

import java.io.Serializable

import org.json.JSONObject

import ru.gs.rest.json.ParsableJson

class JTime: ParsableJson, Serializable {

    var id: Long? = null
    lateinit var time: String
    var on: Boolean = false

    override fun fillWithJsonData(json: JSONObject) {
        id = json.getLong("id")
        time = json.getString("time")
        on = json.getBoolean("on")
    }
}
