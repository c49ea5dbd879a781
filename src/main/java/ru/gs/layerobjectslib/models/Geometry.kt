/*
 * Converts between GeoJSON geometry text and the six geometry model types. The string overload
 * reads "type" and "coordinates", then hands the coordinate array to the matching JsonArray
 * converter in GeometryKt. The Geometry overload writes the same two keys back, using each model's
 * toJsonArray. The type names in both directions match, so a supported geometry can be written and
 * read again.
 */
package ru.gs.layerobjectslib.models

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

sealed class Geometry {
    companion object {
        fun parse(geomString: String?): Geometry? {
            // Both a null reference and the literal text "null" yield null.
            return if (geomString == null || geomString == "null")
                null
            else {
                // Throws if the text is not valid JSON or not an object. A missing "type" or
                // "coordinates" key fails at the !! below.
                val jsonObject = Json.parseToJsonElement(geomString).jsonObject
                val geometryType = jsonObject["type"]!!.jsonPrimitive.content
                val coordinates = jsonObject["coordinates"]!!.jsonArray
                // The result can still be null for non-null input, because the converters return
                // null for arrays that are too short. For example, a Point with fewer than two
                // numbers or an empty MultiPoint gives null.
                return when (geometryType) {
                    "Point" -> coordinates.toPoint()
                    "MultiPoint" -> coordinates.toMultiPoint()
                    "LineString" -> coordinates.toLineString()
                    "MultiLineString" -> coordinates.toMultiLineString()
                    "Polygon" -> coordinates.toPolygon()
                    "MultiPolygon" -> coordinates.toMultiPolygon()
                    else -> throw Exception("Unsupported geometryType [$geometryType]")
                }
            }
        }

        /**
         * Does the reverse of the string parse, producing {"type": ..., "coordinates": ...} text
         * with the same type names.
         */
        fun parse(geometry: Geometry?): String? {
            return if (geometry == null)
                null
            else {
                val json = Json {}
                return buildJsonObject {
                    // Each branch leaves the coordinate nesting to the matching toJsonArray
                    // extension. Any other Geometry subtype reaches else and throws.
                    when (geometry) {
                        is Point -> {
                            put("type", "Point")
                            put("coordinates", geometry.toJsonArray())
                        }
                        is MultiPoint -> {
                            put("type", "MultiPoint")
                            put("coordinates", geometry.toJsonArray())
                        }
                        is LineString -> {
                            put("type", "LineString")
                            put("coordinates", geometry.toJsonArray())
                        }
                        is MultiLineString -> {
                            put("type", "MultiLineString")
                            put("coordinates", geometry.toJsonArray())
                        }
                        is Polygon -> {
                            put("type", "Polygon")
                            put("coordinates", geometry.toJsonArray())
                        }
                        is MultiPolygon -> {
                            put("type", "MultiPolygon")
                            put("coordinates", geometry.toJsonArray())
                        }
                        else -> throw Exception("Unsupported geometryType [$geometry]")
                    }
                }.toString()
            }
        }
    }
}
