/*
 * Builds a list of ReferenceValue from the "departments" array that server.atPath finds in the
 * given JSON object, with one entry per array element in the same order.
 */
package ru.gs.layerobjectslib.data.network

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import ru.gs.layerobjectslib.models.ReferenceValue

private class DepartmentReferenceParser(private val server: Server) :
    (JsonElement) -> List<ReferenceValue> {
    override fun invoke(jsonElement: JsonElement): List<ReferenceValue> {
        val jsonArray = server.atPath(jsonElement.jsonObject, "departments").jsonArray
        return jsonArray.map {
            val jsonObject = it.jsonObject
            val reference = ReferenceValue(
                value = jsonObject["id"]!!.jsonPrimitive.long.toString(),
                label = jsonObject["name"]!!.jsonPrimitive.content
            )
            reference
        }
    }
}
