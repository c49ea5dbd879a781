/*
 * Parses one weekday of a timetable: its id and on flag, the JTime entries under "times", and date
 * strings taken from the first random pattern, whose id is stored as well. Both lists are always
 * assigned, and each is empty when its array is missing or empty.
 */
package ru.gs.rest.models.multi.timetablesschedules.timetables

import org.json.JSONObject

import ru.gs.rest.json.ParsableJson

class JWeekday: ParsableJson {

    var id: Long = 0
    var on: Boolean = false
    lateinit var times: List<JTime>
    var randomPatternId: Long? = null
    lateinit var dates: List<String>


    override fun fillWithJsonData(json: JSONObject) {
        id = json.getLong("id")
        on = json.getBoolean("on")

        // Elements of times that are not objects are dropped rather than failing the parse.
        times = if (!json.has("times") || json.getJSONArray("times").length() == 0) listOf()
        else {
            val timesJson = json.getJSONArray("times")
            val data = mutableListOf<JTime>()
            for (i in 0 until timesJson.length()) {
                if (timesJson[i] is JSONObject) {
                    val jsonObject = timesJson[i] as JSONObject
                    val jObject = JTime().apply { fillWithJsonData(jsonObject) }
                    data.add(jObject)
                }
            }
            data
        }

        // Only the first random pattern is used; its "value" entries become the dates
        dates = if (!json.has("random_patterns") || json.getJSONArray("random_patterns").length() == 0) listOf()
        else {
            val randomPatternsJson = json.getJSONArray("random_patterns")
            val patternJSon = randomPatternsJson.getJSONObject(0)
            // randomPatternId is set whenever the pattern array has an entry, even if its value
            // list turns out empty. When random_patterns is absent or empty, it keeps its previous
            // value.
            randomPatternId = patternJSon.getLong("id")

            if (!patternJSon.has("value") || patternJSon.getJSONArray("value").length() == 0) listOf()
            else {
                val dates = patternJSon.getJSONArray("value")
                val data = mutableListOf<String>()
                for (i in 0 until dates.length()) {
                    // Only string entries are kept; a number in value is skipped, not converted.
                    if (dates[i] is String) {
                        data.add(dates[i] as String)
                    }
                }
                data
            }
        }
    }

}
