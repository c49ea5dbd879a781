/*
 * Maps one role object from JSON onto id, name and code.
 */
package ru.gs.rest.models.multi.users.roles

import org.json.JSONException
import org.json.JSONObject
import ru.gs.rest.json.ParsableJson

open class JRole : ParsableJson {
    var id: Int = 0
    var name: String = ""
    var code: String = ""

    @Throws(JSONException::class) override fun fillWithJsonData(j: JSONObject) {
        id = j.getInt("id")
        // The name comes from the "title" key. optString leaves code empty when that key is
        // missing.
        name = j.getString("title")
        code = j.optString("code")
    }

}
