/*
 * Copies one base-layer JSON object into mutable fields; required keys are read with throwing
 * getters, and the optional nested objects overwrite the defaults only when present.
 */
package ru.gs.rest.models.multi.basemap

import org.json.JSONObject
import ru.gs.rest.json.ParsableJson

open class JMapVariant : ParsableJson {
     var id: Int = 0
     lateinit var name: String
    var url: String? = null
     var minZoom: Int = 0
     var maxZoom: Int = 0
    var tileSize: Int = 512
     var isMain: Boolean = false
     var isNative: Boolean = false
     var isView: Boolean = false
     lateinit var type: String

    override fun fillWithJsonData(j: JSONObject) {
        id = j.getInt("id")
        name = j.getString("name")
        url = j.getString("url")
        type = j.getString("type")
        // If "options" exists, all three keys must be in it, because getInt throws otherwise;
        // tileSize stays 512 only when the whole object is missing.
        j.optJSONObject("options")?.let {
            tileSize = it.getInt("tileSize")
            minZoom = it.getInt("minZoom")
            maxZoom = it.getInt("maxZoom")
        }
        j.optJSONObject("devices")?.optJSONObject("android")?.let {
            isView = it.getBoolean("view")
            isMain = it.getBoolean("main")
            isNative = it.getBoolean("native")
        }
    }
}
