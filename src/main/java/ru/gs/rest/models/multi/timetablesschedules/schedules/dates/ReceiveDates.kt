/*
 * Requests the dates of one schedule between from and till, and keeps them as millisecond values
 * taken from the response's "items" array.
 */
package ru.gs.rest.models.multi.timetablesschedules.schedules.dates

import org.json.JSONObject

import ru.gs.rest.json.ReceivableItemJson

class ReceiveDates(private val id: Long, private val till: Long, private val from: Long): ReceivableItemJson() {

    lateinit var dates: List<Long>

    override fun fillWithJsonData(json: JSONObject) {
        val items = ArrayList<Long>()

        val itemsArray = json.getJSONArray("items")
        var i = 0
        while (i < itemsArray.length()) {
            // Only entries held as Int are kept. Multiplying by 1000L widens the value to Long
            // first, so 5 becomes 5000 without Int overflow.
            if (itemsArray.get(i) is Int) {
                items.add((itemsArray.get(i) as Int) * 1000L)
            }
            ++i
        }
        dates = items
    }

    override fun getRestPath(): String = "schedules/$id/dates?from=$from&till=$till"
    override fun getInnerTag(): String? = null
}
