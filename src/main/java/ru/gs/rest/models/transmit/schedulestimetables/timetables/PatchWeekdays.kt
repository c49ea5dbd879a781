/*
 * Patch request that replaces a timetable's per-weekday settings. A list of Weekday values is
 * serialized into one nested weekdays array and sent to timetables/{id}, and the reply is parsed
 * into a JTimetable held in result. Each weekday may carry times and random patterns, and null
 * lists are left out rather than sent empty.
 */
package ru.gs.rest.models.transmit.schedulestimetables.timetables

import java.io.Serializable
import org.json.JSONObject
import org.json.JSONStringer
import ru.gs.rest.json.SendableJson
import ru.gs.rest.models.multi.timetablesschedules.timetables.JTimetable
import ru.gs.rest.server.RestServer

class PatchWeekdays(
        private val id: Long,
        private val weekdays: List<Weekday>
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

    override fun getJSONStringer(): JSONStringer {
        val stringer = JSONStringer()
                .`object`()
                .key("weekdays")
                .array()
        weekdays.forEach { weekday ->
            stringer.`object`()
            // A weekday without an id is sent with no id key, while on is always written.
            weekday.id?.let {
                stringer.key("id").value(it)
            }
            stringer.key("on").value(weekday.on)
            // A null times list omits the key, while an empty list sends "times":[].
            weekday.times?.let { times ->
                stringer.key("times")
                        .array()
                times.forEach { time ->
                    stringer.`object`()
                    // Existing times are referenced by id, new ones are sent with their formatted time
                    if (time.id != null) {
                        stringer.key("id").value(time.id)
                                .key("on").value(time.on)
                    } else {
                        // The Long is passed to SimpleDateFormat.format, which reads it as epoch
                        // milliseconds and prints hours and minutes in the JVM default time zone.
                        stringer.key("time")
                                .value(timeFormatter.format(time.time))
                                .key("on").value(time.on)
                    }
                    stringer.endObject()
                }
                stringer.endArray()
            }
            // Random patterns follow the same rule: a null list omits random_patterns, and each
            // pattern sends its id only when present.
            weekday.randomPatterns?.let { patterns ->
                stringer.key("random_patterns")
                        .array()
                patterns.forEach { pattern ->
                    stringer.`object`()
                    pattern.id?.let {
                        stringer.key("id").value(it)
                    }
                    // Each date becomes one dd.MM.yyyy string in the value array, and a null dates
                    // list leaves value out.
                    pattern.dates?.let { dates ->
                        stringer.key("value")
                                .array()
                        dates.forEach { date ->
                            stringer.value(dateFormatter.format(date))
                        }
                        stringer.endArray()
                    }
                    stringer.key("on").value(pattern.on)
                    stringer.endObject()
                }
                stringer.endArray()
            }

            stringer.endObject()
        }
        stringer.endArray()
        stringer.endObject()
        return stringer
    }

    override fun getRestPath(): String {
        return "timetables/$id"
    }

    override fun getInnerTag(): String? {
        return null
    }

    /**
     * Serializable input for one entry of the weekdays array; the order of the list is the order
     * sent.
     */
    data class Weekday(
            val id: Long?,
            val on: Boolean,
            val times: List<WeekdayTime>?,
            val randomPatterns: List<RandomPattern>?
    ) : Serializable
}
