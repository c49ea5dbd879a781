/*
 * Fetches the timetable list from "timetables/list" with a limit of 1000. The overrides give
 * ReceivableArrayJson the path, the "items" tag and a JTimetable factory. The same response object
 * also supplies the total, limit and page counters.
 */
package ru.gs.rest.models.multi.timetablesschedules.timetables.list

import ru.gs.rest.json.ParsableJson
import ru.gs.rest.json.ReceivableArrayJson
import ru.gs.rest.models.multi.timetablesschedules.timetables.JTimetable
import ru.gs.rest.server.RestJson

class JTimetablesList : ReceivableArrayJson() {
    protected var total: Int = 0
    protected var limit: Int = 0
    protected var page: Int = 0

    override fun getRestPath(): String {
        return "timetables/list?limit=1000"
    }

    override fun getInnerTag(): String? {
        return "items"
    }

    override fun createNewItem(): ParsableJson {
        return JTimetable()
    }

    /**
     * Super runs first so the items are parsed before the counters are read from the response.
     */
    @Throws(Exception::class) override fun fillWithJsonData(json: RestJson) {
        super.fillWithJsonData(json)
        total = json.jsonObject.getInt("total")
        limit = json.jsonObject.getInt("limit")
        page = json.jsonObject.getInt("page")
    }
}
