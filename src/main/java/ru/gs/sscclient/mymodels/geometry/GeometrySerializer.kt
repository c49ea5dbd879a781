/*
 * Writes a Geometry back as a flat JSON object. The coordinates are converted into a JSON tree,
 * and type, area, description, distance, name and pointsCount are added as properties, with nulls
 * stored as JSON null.
 */
package ru.gs.sscclient.mymodels.geometry

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class GeometrySerializer<T>: JsonSerializer<Geometry<T>> {
    override fun serialize(src: Geometry<T>, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        val jsonObj = JsonObject()
        // A fresh Gson is used rather than the context. Because of this, any adapters registered
        // on the caller's Gson do not apply to the coordinates.
        val list = Gson().toJsonTree(src.coordinates, ArrayList::class.java)
        jsonObj.add("coordinates", list)
        jsonObj.addProperty("area", src.area)
        jsonObj.addProperty("type", src.type)
        jsonObj.addProperty("description", src.description)
        jsonObj.addProperty("distance", src.distance)
        jsonObj.addProperty("name", src.name)
        jsonObj.addProperty("pointsCount", src.pointsCount)
        return jsonObj
    }
}
