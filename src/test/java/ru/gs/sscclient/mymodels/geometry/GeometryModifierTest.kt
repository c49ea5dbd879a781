/*
 * Checks that GeometryModifier packs a Geometry into GeoJSON and parses it back to an equal value.
 * Point holds latitude first, while the JSON keeps longitude first, so the tests check both
 * orders.
 */
package ru.gs.sscclient.mymodels.geometry

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GeometryModifierTest {

    @Test
    fun polygonRoundTripsThroughItsGeoJson() {
        // The ring closes on its first point, as a GeoJSON polygon ring must. Point(55.0, 37.0) is
        // latitude then longitude, so 37.0 is written first in the JSON.
        val ring = arrayListOf(Point(55.0, 37.0), Point(55.5, 37.0), Point(55.5, 37.5), Point(55.0, 37.0))
        val geometry = Geometry(Polygon().apply { add(ring) }, null, 4, "field", 1250.5)

        val json = GeometryModifier.packGeometry(geometry)!!
        // GeoJSON order: longitude first.
        val firstPosition = JSONObject(json).getJSONArray("coordinates").getJSONArray(0).getJSONArray(0)
        assertEquals(37.0, firstPosition.getDouble(0), 0.0)
        assertEquals("Polygon", JSONObject(json).getString("type"))

        val parsed = GeometryModifier.parseGeometry(json)!!
        assertEquals(geometry, parsed)
        assertEquals(55.5, (parsed.coordinates as Polygon)[0][1].latitude, 0.0)
    }

    @Test
    fun pointKeepsItsCoordinatesAndAMissingGeometryIsNull() {
        val parsed = GeometryModifier.parseGeometry("""{"type":"Point","coordinates":[37.6,55.7],"name":"a"}""")!!
        val point = parsed.coordinates as Point
        assertEquals(listOf(55.7, 37.6), listOf(point.latitude, point.longitude))
        // The JSON literal null parses to a null Geometry and does not throw.
        assertNull(GeometryModifier.parseGeometry("null"))
    }
}
