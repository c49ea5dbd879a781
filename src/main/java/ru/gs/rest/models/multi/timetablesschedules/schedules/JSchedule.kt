/*
 * Parses one schedule JSON object. Scalar fields are read directly. The workgroup, user and
 * organization objects are parsed into their own models only when the key exists and is not JSON
 * null. times is always assigned, and it is empty when the array is missing or has no entries.
 */
package ru.gs.rest.models.multi.timetablesschedules.schedules

import org.json.JSONObject
import ru.gs.rest.json.ParsableJson
import ru.gs.rest.models.multi.timetablesschedules.JUser
import ru.gs.rest.models.multi.timetablesschedules.timetables.JTime
import ru.gs.rest.tools.getLongOrNull

open class JSchedule : ParsableJson {
     var id: Long? = null
     var schedule_id: Long? = null
     var title: String? = null
     lateinit var times: List<JTime>
     var archive: Boolean = false
     var on: Boolean = false
     var organization: JOrganization? = null
     var workGroup: JWorkGroup? = null
     var user: JUser? = null
     var workTime: Long? = null
     var totalTemplateCount = 0
    override fun fillWithJsonData(j: JSONObject) {
        id = j.getLong("id")
        schedule_id = j.getLongOrNull("schedule_id")
        workTime = j.getLongOrNull("worktime")
        totalTemplateCount = j.getInt("total_template_count")
        title = j.getString("title")
        archive = j.getBoolean("archive")
        on = j.getBoolean("on")
        // A nested object absent from this JSON keeps any value from an earlier parse, since no
        // branch clears it.
        if (j.has("workgroup") &&
            !j.isNull("workgroup")
        ) workGroup =
            JWorkGroup().apply { fillWithJsonData(j.getJSONObject("workgroup")) }
        if (j.has("user") &&
            !j.isNull("user")
        ) user =
            JUser().apply { fillWithJsonData(j.getJSONObject("user")) }
        if (j.has("organization") &&
            !j.isNull("organization")) organization =
            JOrganization().apply { fillWithJsonData(j.getJSONObject("organization")) }
        // optJSONArray yields null when the key is missing or not an array, which the condition
        // below checks.
        val jArray = j.optJSONArray("times")
        // Non-object entries are skipped
        times = if (j.has("times") && jArray != null && jArray.length() != 0) {
            (0 until jArray.length())
                .filter { jArray.get(it) is JSONObject }
                .map { jArray.get(it) as JSONObject }
                .map { JTime().apply { fillWithJsonData(it) } }
        } else emptyList()
    }
}
