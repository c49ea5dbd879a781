/*
 * Holds an organization parsed from JSON: a required id and name, plus an optional cluster object
 * parsed into the inner JCluster.
 */
package ru.gs.rest.models.multi.timetablesschedules.timetables

import org.json.JSONObject

import ru.gs.rest.json.ParsableJson

class JOrganization: ParsableJson {

    var id: Long = 0
    lateinit var name: String

    var cluster: JCluster? = null

    inner class JCluster : ParsableJson {
        protected var id: Long? = null
        protected var title: String? = null

        override fun fillWithJsonData(json: JSONObject) {
            id = json.getLong("id")
            title = json.getString("title")
        }
    }

    override fun fillWithJsonData(json: JSONObject) {
        id = json.getLong("id")
        name = json.getString("name")
        // A missing or explicit-null cluster is skipped instead of reaching getJSONObject, which
        // would throw. In that case cluster stays at its current value.
        if (json.has("cluster") && !json.isNull("cluster")) {
            cluster = JCluster().apply { fillWithJsonData(json.getJSONObject("cluster")) }
        }
    }


}
