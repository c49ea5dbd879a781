/*
 * Converts GeoJSON coordinate arrays to and from the geometry models. A position is a [longitude,
 * latitude] array. Lists of positions, lists of those lists, and one further level for
 * multipolygons are built by mapping the position helpers over each nesting level. The readers
 * return null when the outer array is too short for its geometry, but a malformed inner position
 * throws.
 */
package ru.gs.layerobjectslib.models

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.double
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

private fun JsonArray.toPosition(): Position {
    // Extra elements such as altitude are accepted but dropped. For example, [30.5, 59.9, 12]
    // gives longitude 30.5 and latitude 59.9.
    if (size < 2) {
        throw IllegalStateException("GeoJson Position json array mush have at least two elements - longitude and latitude")
    }
    // Each element must be a numeric primitive; a nested array or a non-numeric string throws.
    return Position(this[0].jsonPrimitive.double, this[1].jsonPrimitive.double)
}

private fun Position.toJsonArray(): JsonElement {
    // Writes longitude first, matching the read order in toPosition.
    return Json {}.encodeToJsonElement(arrayListOf(this.longitude, this.latitude))
}

internal fun JsonArray.toPoint(): Point? {
    // Fewer than two numbers gives null here instead of the exception toPosition would throw.
    return if (size < 2) null else Point(this.toPosition())
}

internal fun Point.toJsonArray(): JsonElement {
    return this.coordinates.toJsonArray()
}

private fun JsonArray.toPositionList(): List<Position> {
    return map { it.jsonArray.toPosition() }
}

internal fun JsonArray.toMultiPoint(): MultiPoint? {
    return if (size == 0) null else MultiPoint(coordinates = this.toPositionList())
}

internal fun MultiPoint.toJsonArray(): JsonArray {
    return buildJsonArray {
        this@toJsonArray.coordinates.forEach { add(it.toJsonArray()) }
    }
}

internal fun JsonArray.toLineString(): LineString? {
    // A line needs at least two positions, so [[0,0]] gives null. Any longer array is accepted as
    // it is.
    return if (size < 2) null else LineString(coordinates = this.toPositionList())
}

internal fun LineString.toJsonArray(): JsonArray {
    return buildJsonArray {
        this@toJsonArray.coordinates.forEach { add(it.toJsonArray()) }
    }
}

internal fun JsonArray.toMultiLineString(): MultiLineString? {
    // Only the outer array is checked. An empty inner line such as [[]] becomes an empty position
    // list.
    return if (size == 0) null else MultiLineString(coordinates = this.toListPositionList())
}

internal fun MultiLineString.toJsonArray(): JsonArray {
    return buildJsonArray {
        this@toJsonArray.coordinates.forEach { add(it.toJsonArray()) }
    }
}

/**
 * Shared by MultiLineString and Polygon, whose coordinates are both lists of position lists.
 */
private fun JsonArray.toListPositionList(): List<List<Position>> {
    return map { it.jsonArray.toPositionList() }
}

/**
 * Writes one position list; the MultiLineString and Polygon writers call it for each inner list.
 */
private fun List<Position>.toJsonArray(): JsonArray {
    return buildJsonArray {
        this@toJsonArray.forEach { add(it.toJsonArray()) }
    }
}

internal fun JsonArray.toPolygon(): Polygon? {
    return if (size == 0) null else Polygon(coordinates = this.toListPositionList())
}

internal fun Polygon.toJsonArray(): JsonArray {
    return buildJsonArray {
        this@toJsonArray.coordinates.forEach { add(it.toJsonArray()) }
    }
}

internal fun JsonArray.toMultiPolygon(): MultiPolygon? {
    // Each polygon is read with toListPositionList, giving three levels: polygons, then rings,
    // then positions.
    return if (size == 0) null else MultiPolygon(coordinates = map { it.jsonArray.toListPositionList() })
}

internal fun MultiPolygon.toJsonArray(): JsonArray {
    return buildJsonArray {
        this@toJsonArray.coordinates.forEach { polygon ->
            add(buildJsonArray { polygon.forEach { add(it.toJsonArray()) } })
        }
    }
}
