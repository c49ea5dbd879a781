/*
 * Turns a GeoJSON-style object into a Geometry for Gson. It reads the coordinates array and the
 * optional name, distance, pointsCount and area fields, then picks the shape from the "type"
 * string. It fills the matching container with Point objects, and finally attaches the optional
 * description. Each coordinate pair is read in reverse, so the second array element becomes
 * Point's first argument.
 */
package ru.gs.sscclient.mymodels.geometry

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class GeometryDeserializer: JsonDeserializer<Geometry<Any>> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Geometry<Any> {
        val jsonObject = json.asJsonObject
        // A missing "coordinates" key makes get return null, so this line throws for every type,
        // including ones with no shape data.
        val coordinates: JsonArray = jsonObject.get("coordinates").asJsonArray
        val name = jsonObject.getJsonStringOrNull("name")
        val distance = jsonObject.getJsonDoubleOrNull("distance")
        val pointsCount = jsonObject.getJsonIntOrNull("pointsCount")
        val area = jsonObject.getJsonDoubleOrNull("area")
        // A missing "type" key throws here. A type name that is not listed below falls to the else
        // branch and throws a plain Exception.
        return when (jsonObject.get("type").asString){
            "Point" ->
                Geometry(Point(coordinates[1].asDouble,coordinates[0].asDouble), distance, pointsCount, name, area)
            "LineString" -> {
                val line = LineString()
                for (coor in coordinates) {
                    val p = Point(coor.asJsonArray[1].asDouble, coor.asJsonArray[0].asDouble)
                    line.add(p)
                }
                Geometry(line, distance, pointsCount, name)
            }
            "MultiLineString" -> {
                val multiLineString = MultiLineString()
                // Each element of coordinates is one line, given as an array of [a, b] pairs.
                // Lines are added in input order.
                coordinates.forEach { lineString ->
                    val line = arrayListOf<Point>()
                    lineString.asJsonArray.forEach { point ->
                        line.add(Point(point.asJsonArray[1].asDouble, point.asJsonArray[0].asDouble))
                    }
                    multiLineString.add(line)
                }
                Geometry(multiLineString, distance, pointsCount, name, area)
            }
            "Polygon" -> {
                val polygon = Polygon()
                // Each element is one ring of the polygon, and the rings keep their input order.
                coordinates.forEach { lineString ->
                    val polygonLine = arrayListOf<Point>()
                    lineString.asJsonArray.forEach {point ->
                        polygonLine.add(Point(point.asJsonArray[1].asDouble, point.asJsonArray[0].asDouble))
                    }
                    polygon.add(polygonLine)
                }
                Geometry(polygon, distance,pointsCount, name, area)
            }
            "MultiPolygon" -> {
                val multiPolygon = MultiPolygon()
                // Each element of coordinates is read directly as a list of pairs, not as a list
                // of rings. It is wrapped in a one-ring list before being added, so every polygon
                // built here has exactly one ring.
                coordinates.forEach {lineString ->
                    val polygonCoordsList= arrayListOf<ArrayList<Point>>()
                    val polygonCoords= arrayListOf<Point>()
                    lineString.asJsonArray.forEach {
                        polygonCoords.add(Point(it.asJsonArray[1].asDouble,it.asJsonArray[0].asDouble))
                    }
                    polygonCoordsList.add(polygonCoords)
                    multiPolygon.add(polygonCoordsList)
                }
                Geometry(multiPolygon, distance, pointsCount, name, area)
            }
            "MultiPoint" -> {
                val multiPoint = MultiPoint()
                coordinates.forEach {point ->
                    multiPoint.add(Point(point.asJsonArray[1].asDouble, point.asJsonArray[0].asDouble))
                }
                Geometry(multiPoint, distance, pointsCount, name)
            }
            else -> throw Exception()
        }.apply { description = jsonObject.getJsonStringOrNull("description") }
    }

    /**
     * Each of these helpers returns null when the key is absent or holds JSON null. A present
     * value that cannot be converted makes Gson's asDouble, asInt or asString throw.
     */
    private fun JsonObject.getJsonDoubleOrNull(name: String): Double? {
        return if (this.get(name) != null && !this.get(name).isJsonNull) this.get(name).asDouble else null
    }

    private fun JsonObject.getJsonIntOrNull(name: String): Int? {
        return if (this.get(name) != null && !this.get(name).isJsonNull) this.get(name).asInt else null
    }

    private fun JsonObject.getJsonStringOrNull(name: String): String? {
        return if (this.get(name) != null && !this.get(name).isJsonNull) this.get(name).asString else null
    }
}
