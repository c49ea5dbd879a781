/*
 * Removes a task's favorite mark: fillDataFromServer calls requestDelete for
 * tasks/{newsId}/favorite, with getJSONStringer giving an empty JSON object, and reads the reply
 * data at the null inner tag.
 */
package ru.gs.rest.models.transmit.tasks.favorite

import org.json.JSONObject
import org.json.JSONStringer
import ru.gs.rest.json.SendableJson
import ru.gs.rest.server.RestServer

class JDeleteFavorite(val newsId: Int): SendableJson(){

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

    override fun fillDataFromServer(restServer: RestServer): Boolean {
        val json = restServer.requestDelete(this)
        // The reply data is passed on but dropped, because fillWithJsonData does nothing, so true
        // comes back whenever requestDelete returns rather than throws.
        fillWithJsonData(json.getData(getInnerTag()))
        return true
    }

}
