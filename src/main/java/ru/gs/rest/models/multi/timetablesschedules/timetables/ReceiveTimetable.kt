/*
 * Requests one timetable by id at timetables/<id> and parses the whole response object into a new
 * JTimetable, replacing any earlier one.
 */
package ru.gs.rest.models.multi.timetablesschedules.timetables

import org.json.JSONObject

import ru.gs.rest.json.ReceivableItemJson

class ReceiveTimetable(private val id: Long): ReceivableItemJson()  {
    var timeTable: JTimetable? = null

    override fun fillWithJsonData(json: JSONObject) {
        timeTable = JTimetable().apply { fillWithJsonData(json) }
    }

    override fun getRestPath(): String {
        return "timetables/${id}"
    }

    override fun getInnerTag(): String? = null
}
