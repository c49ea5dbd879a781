/*
 * Decodes a JSON array directly into a list of ReferenceValue with globalJson, and returns an
 * empty list for JSON null.
 */
package ru.gs.layerobjectslib.data.network

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonArray
import ru.gs.layerobjectslib.models.ReferenceValue

private val LayerReferenceParser = { jsonElement: JsonElement ->
    if (jsonElement !is JsonNull) {
        // Any element that is not null and not an array throws here.
        globalJson.decodeFromJsonElement<List<ReferenceValue>>(jsonElement.jsonArray)
    } else { // a null value yields no references
        listOf<ReferenceValue>()
    }
}
