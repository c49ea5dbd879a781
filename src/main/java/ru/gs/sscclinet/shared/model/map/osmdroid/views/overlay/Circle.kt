/*
 * An osmdroid Polygon that draws a circle as 360 points around a center. Setting center builds the
 * outline using the current radius, so set radius first. Reading center works it out again from
 * the bounding box of the current points.
 */
package ru.gs.sscclinet.shared.model.map.osmdroid.views.overlay

import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Polygon

class Circle(mapView: MapView) : Polygon(mapView) {

    /**
     * Distance in meters passed to destinationPoint; changing it moves nothing until center is set
     * again.
     */
    var radius: Double = 0.0


    var isClickable: Boolean = false
        set(value) {
            if (value) {
                setOnClickListener(null)
            } else {
                // A listener returning false reports taps as not consumed; true removes the
                // listener instead.
                setOnClickListener { _, _, _ -> false }
            }
            field = value
        }

    var center: GeoPoint
        get() {
            // centerWithDateLine keeps the middle correct when the outline crosses the 180°
            // meridian.
            val boundingBox = BoundingBox.fromGeoPoints(actualPoints)
            return boundingBox.centerWithDateLine
        }
        set(value) {
            // One point per degree around the center, at the current radius
            val circlePoints = mutableListOf<GeoPoint>()
            var degrees = 0f
            // Bearings 0 to 359, one point per degree.
            while (degrees < 360) {
                circlePoints.add(
                    GeoPoint(
                        value.latitude,
                        value.longitude
                    ).destinationPoint(radius, degrees.toDouble())
                )
                degrees++
            }
            // Replaces all existing points.
            super.setPoints(circlePoints)
        }

    init {
        // Assigning here runs the setter, so the non-consuming listener is installed from
        // construction.
        isClickable = false
    }
}
