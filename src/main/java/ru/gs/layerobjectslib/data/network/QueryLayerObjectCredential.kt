/*
 * Presents a JSON item as a LayerObjectCredential, looking up each value through server.atPath
 * each time a getter is called.
 */
package ru.gs.layerobjectslib.data.network

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import ru.gs.layerobjectslib.models.LayerObjectCredential

class QueryLayerObjectCredential(
    private val server: Server,
    private val item:  JsonElement
) : LayerObjectCredential {
    override fun getTitle() = server.atPath(item, "label").jsonPrimitive.content

    /**
     * Only the subtitle is optional: JSON null or any exception during lookup yields null.
     */
    override fun getSubtitle(): String? {
        try {
            val element = server.atPath(item, "subTitle")
            return if (element !is JsonNull) {
                element.jsonPrimitive.content
            } else {
                null
            }
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * "pkid" must be a numeric primitive, otherwise this throws.
     */
    override fun getIdentifier() = server.atPath(item, "pkid").jsonPrimitive.long
}
