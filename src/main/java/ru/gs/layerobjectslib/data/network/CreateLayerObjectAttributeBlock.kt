/*
 * Turns an Attribute into a JSON object by writing its name, type and value into a
 * JsonObjectBuilder whenever the block is invoked.
 */
package ru.gs.layerobjectslib.data.network

import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put
import ru.gs.layerobjectslib.models.Attribute

private class CreateLayerObjectAttributeBlock(private val attribute: Attribute) :
    (JsonObjectBuilder) -> Unit {
    override fun invoke(objectBuilder: JsonObjectBuilder) {
        objectBuilder.put("name", attribute.name)
        objectBuilder.put("type", attribute.type)
        objectBuilder.put("value", attribute.value)
    }

}
