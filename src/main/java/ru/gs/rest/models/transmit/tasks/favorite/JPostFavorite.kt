/*
 * Counterpart of JDeleteFavorite on the same tasks/{newsId}/favorite path: it sends an empty JSON
 * object and ignores any reply data.
 */
package ru.gs.rest.models.transmit.tasks.favorite

import org.json.JSONObject
import org.json.JSONStringer
import ru.gs.rest.json.SendableJson

class JPostFavorite(val newsId: Int): SendableJson(){
    override fun fillWithJsonData(j: JSONObject) {
    }

    override fun getJSONStringer(): JSONStringer {
        return JSONStringer()
            .`object`()
            .endObject()
    }

    override fun getInnerTag(): String? {
        return null
    }

    override fun getRestPath(): String {
        return "tasks/" + newsId + "/favorite"
    }
}
