/*
 * Describes the schedule list request, which asks for up to 1000 entries. It supplies JSchedule as
 * the item type and "items" as the array tag, and records the paging counters from the same
 * response.
 */
package ru.gs.rest.models.multi.timetablesschedules.schedules.list

import ru.gs.rest.json.ParsableJson
import ru.gs.rest.json.ReceivableArrayJson
import ru.gs.rest.models.multi.timetablesschedules.schedules.JSchedule
import ru.gs.rest.server.RestJson

@Suppress("PropertyName")
class JScheduleList : ReceivableArrayJson() {
    protected var total: Int = 0
    protected var limit: Int = 0
    protected var page: Int = 0


    override fun createNewItem(): ParsableJson = JSchedule()

    override fun fillWithJsonData(json: RestJson) {
        // The base parse runs first. Then total, limit and page are read from the top-level
        // object, and getInt throws if any of them is missing.
        super.fillWithJsonData(json)
        total = json.jsonObject.getInt("total")
        limit = json.jsonObject.getInt("limit")
        page = json.jsonObject.getInt("page")
    }

    override fun getRestPath(): String = "schedules/list?limit=1000"
    override fun getInnerTag(): String = "items"
}
