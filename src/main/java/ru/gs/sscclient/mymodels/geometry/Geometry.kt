package ru.gs.sscclient.mymodels.geometry

/**
 * A drawn geometry with what was measured on it: [coordinates] is one of [Point],
 * [MultiPoint], [LineString], [MultiLineString], [Polygon] and [MultiPolygon]; [distance] is in
 * kilometres and [area] in square metres.
 */
data class Geometry<out T>(
    val coordinates: T,
    val distance: Double?,
    val pointsCount: Int?,
    val name: String?,
    val area: Double? = null
) {
    var description: String? = null

    /**
     * The GeoJSON type of [coordinates].
     */
    val type: String
        get() = when (coordinates) {
            is Point -> "Point"
            is MultiPoint -> "MultiPoint"
            is LineString -> "LineString"
            is MultiLineString -> "MultiLineString"
            is Polygon -> "Polygon"
            is MultiPolygon -> "MultiPolygon"
            else -> throw IllegalStateException("Unsupported coordinates ${coordinates?.javaClass}")
        }
}

/**
 * A GeoJSON position: longitude first, then latitude.
 */
class Point(latitude: Double, longitude: Double) : ArrayList<Double>(2) {
    init {
        add(longitude)
        add(latitude)
    }

    val latitude: Double get() = this[1]
    val longitude: Double get() = this[0]
}

/** Points that stand alone. */
class MultiPoint : ArrayList<Point>()

/** Points joined into one line. */
class LineString : ArrayList<Point>()

/** Lines, each a list of points. */
class MultiLineString : ArrayList<ArrayList<Point>>()

/** The rings of one polygon, each a closed list of points. */
class Polygon : ArrayList<ArrayList<Point>>()

/** Polygons, each a list of rings. */
class MultiPolygon : ArrayList<ArrayList<ArrayList<Point>>>()
