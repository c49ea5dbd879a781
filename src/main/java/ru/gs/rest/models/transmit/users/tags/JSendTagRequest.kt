/*
 * Creates or updates a user's tag, depending on whether id is -1. fillDataFromServer sends a POST
 * to users/tags for a new tag, or a PATCH to users/tags/{id} for an existing one. The body holds
 * only the title and color that were given, trimmed. The reply is parsed into a JTag that
 * getResponse returns.
 */
package ru.gs.rest.models.transmit.users.tags

import org.json.JSONObject
import org.json.JSONStringer

import ru.gs.rest.json.SendableJson
import ru.gs.rest.models.multi.JTag
import ru.gs.rest.server.RestServer

class JSendTagRequest(
        private val id: Long,
        private val title: String?,
        private val color: String?
) : SendableJson() {
    /**
     * Stays null until fillDataFromServer succeeds.
     */
    private var response: JTag? = null

    fun getResponse(): JTag? = response

    override fun getInnerTag(): String? = null

    // An id of -1 means a new tag is created; otherwise the existing one is updated
    override fun getRestPath(): String = if (id != -1L) "users/tags/$id" else "users/tags"

    override fun fillWithJsonData(j: JSONObject) {
        val tag = JTag()
        tag.fillWithJsonData(j)
        response = tag
    }

    @Throws(Exception::class)
    override fun fillDataFromServer(restServer: RestServer): Boolean {
        // The HTTP method follows the same id check as getRestPath, so a new tag is always POSTed
        // to the collection path.
        val response = if (id != -1L) {
            restServer.requestPatch(this)
        } else {
            restServer.requestPost(this)
        }
        fillWithJsonData(response.getData(getInnerTag()))
        return true
    }

    override fun getJSONStringer(): JSONStringer {
            val jsonStringer = JSONStringer()
            jsonStringer.`object`()
            // Surrounding whitespace is trimmed, and a null title or color is omitted so the
            // server does not change it.
            if (title != null) jsonStringer.key("title").value(title.trim())
            if (color != null) jsonStringer.key("color").value(color.trim())
            jsonStringer.endObject()
            return jsonStringer
        }
}
