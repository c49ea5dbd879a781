/*
 * Parses a timetable object into scalar settings, optional user and organization sub-objects, and
 * a list of JWeekday entries that carry their own times and dates. Optional values come from
 * helpers that return nullable results. Required keys go through plain getters, which throw when
 * the key is absent. ReceiveTimetable creates and fills one of these from its response.
 */
package ru.gs.rest.models.multi.timetablesschedules.timetables

import org.json.JSONObject

import ru.gs.rest.json.ParsableJson
import ru.gs.rest.models.multi.timetablesschedules.JUser
import ru.gs.rest.tools.getLongOrNull
import ru.gs.rest.tools.getStringOrNull

open class JTimetable: ParsableJson {
    var id: Long? = null
    var workTime: Long? = null
    var startDateTime: Long? = null
    var finishDateTime: Long? = null
    var totalTemplateCount: Int = 0
    var title: String? = null
    var timeZone: String? = null
    var archive: Boolean = false
    var on: Boolean = false
    var user: JUser? = null
    var organization: JOrganization? = null
    lateinit var weekdays: List<JWeekday>


    override fun fillWithJsonData(json: JSONObject) {

        id = json.getLong("id")
        workTime = json.getLongOrNull("worktime")
        // Timestamps arrive in seconds and are kept in milliseconds
        json.getLongOrNull("start_date_time")?.let { startDateTime = it * 1000 }
        // As with the start time, a null result skips the assignment, so a reused instance keeps
        // its earlier timestamp. For example, 1700000000 seconds becomes 1700000000000
        // milliseconds.
        json.getLongOrNull("finish_date_time")?.let { finishDateTime = it * 1000 }
        // total_template_count, title, archive and on are required, and each getter throws on a
        // missing key.
        totalTemplateCount = json.getInt("total_template_count")
        title = json.getString("title")
        timeZone = json.getStringOrNull("time_zone")
        archive = json.getBoolean("archive")
        on = json.getBoolean("on")
        // user and organization are built only when the key exists with a non-null value.
        // Otherwise the field keeps its current value, which is null on a fresh instance.
        if (json.has("user") && !json.isNull("user")) user = JUser().apply { fillWithJsonData(json.getJSONObject("user")) }
        if (json.has("organization") && !json.isNull("organization")) organization = JOrganization().apply { fillWithJsonData(
            json.getJSONObject("organization")
        ) }


        // A missing or empty weekdays array yields an empty list. Elements that are not objects
        // are skipped, so the list may be shorter than the array.
        weekdays = if (!json.has("weekdays") || json.getJSONArray("weekdays").length() == 0) listOf()
        else {
            val weklyDaysJson = json.getJSONArray("weekdays")
            val data = mutableListOf<JWeekday>()
            for (i in 0 until weklyDaysJson.length()) {
                if (weklyDaysJson[i] is JSONObject) {
                    val jsonObject = weklyDaysJson[i] as JSONObject
                    val jObject = JWeekday().apply { fillWithJsonData(jsonObject) }
                    data.add(jObject)
                }
            }
            data
        }
    }

}
