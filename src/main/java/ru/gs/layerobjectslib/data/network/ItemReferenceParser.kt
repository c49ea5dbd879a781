/*
 * Builds a list of ReferenceValue from the "items" array that server.atPath finds, with one entry
 * per element, in array order.
 */
package ru.gs.layerobjectslib.data.network

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import ru.gs.layerobjectslib.models.ReferenceValue

private class ItemReferenceParser(private val server: Server) : (JsonElement) -> List<ReferenceValue> {

    override fun invoke(jsonElement: JsonElement): List<ReferenceValue> {

        val jsonArray = server.atPath(jsonElement.jsonObject, "items").jsonArray

        return jsonArray.map {
            val jsonObject = it.jsonObject
            val reference = ReferenceValue(
                value = jsonObject["id"]!!.jsonPrimitive.long.toString(),
                label = jsonObject["title"]!!.jsonPrimitive.content
            )
            reference
        }
    }
}
