package ru.gs.sscclient.mymodels.geometry

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/**
 * Turns a [Geometry] into its GeoJSON string (with name, distance, points count and area
 * beside the coordinates) and back.
 */
object GeometryModifier {

    private val gson: Gson = GsonBuilder()
        .registerTypeHierarchyAdapter(Geometry::class.java, GeometrySerializer<Any>())
        .registerTypeHierarchyAdapter(Geometry::class.java, GeometryDeserializer())
        .create()

    @JvmStatic
    fun parseGeometry(json: String?): Geometry<Any>? {
        if (json == null || json == "null") return null
        return gson.fromJson(json, Geometry::class.java) as Geometry<Any>
    }

    @JvmStatic
    fun packGeometry(geometry: Geometry<*>?): String? {
        if (geometry == null) return null
        return gson.toJson(geometry, Geometry::class.java)
    }
}
