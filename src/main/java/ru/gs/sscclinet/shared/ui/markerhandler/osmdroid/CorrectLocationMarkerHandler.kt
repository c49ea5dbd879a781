/*
 * Drives an osmdroid Marker and the project's Circle overlay as a pair, mirroring the Google Maps
 * handler. Construction hides both, parks them at 0,0 and applies the valid icon and colors, and
 * show and hide toggle both through isVisible. redraw goes to setPosition, which moves both, fills
 * title and snippet from the fix, and makes both visible. The three state hooks do nothing here.
 */
package ru.gs.sscclinet.shared.ui.markerhandler.osmdroid

import android.content.Context
import android.graphics.drawable.Drawable
import android.location.Location

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import java.text.SimpleDateFormat
import java.util.Locale

import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.Marker

import ru.gs.SscClient.shared.R
import ru.gs.sscclinet.shared.model.map.osmdroid.views.overlay.Circle
import ru.gs.sscclinet.shared.ui.markerhandler.MarkerHandler

open class CorrectLocationMarkerHandler (
    private val context: Context,
    private val marker: Marker,
    private val circle: Circle
) : MarkerHandler {

    /**
     * Kept nullable: if the drawable cannot be loaded, null is assigned as the icon instead of
     * construction failing.
     */
    private val validLocationIcon: Drawable? = ResourcesCompat.getDrawable(
        context.resources,
        R.drawable.my_location_marker_valid,
        context.theme
    )

    /**
     * Marker visibility is read from isEnabled and written with setVisible; the setter updates
     * both objects together.
     */
    var isVisible = marker.isEnabled && circle.isVisible
        set(value) {
            field = value
            marker.setVisible(value)
            circle.isVisible = value
        }

    init {
        isVisible = false
        marker.position = GeoPoint(0.0, 0.0)
        marker.setAnchor(0.5f, 0.5f)
        marker.icon = validLocationIcon
        circle.center = GeoPoint(0.0, 0.0)
        circle.fillColor = ContextCompat.getColor(
            context,
            R.color.valid_accuracy_circle_color
        )
        circle.strokeColor = ContextCompat.getColor(
            context,
            R.color.valid_accuracy_stroke_color
        )
        circle.strokeWidth = 1f
    }

    override fun show() {
        isVisible = true
    }

    override fun hide() {
        isVisible = false
    }

    override fun redraw(location: Location, isCorrect: Boolean) {
        setPosition(location)
    }

    override fun livelyAndTransparent(location: Location) {}
    override fun lively(location: Location) {}
    override fun dead(location: Location) {}

    protected fun setPosition(location: Location){
        GeoPoint(location.latitude, location.longitude).let { geoPoint ->
            if (marker.isInfoWindowShown) {
                // An open info window is closed and reopened around the move so it is drawn at the
                // new position.
                marker.closeInfoWindow()
                marker.position = geoPoint
                marker.showInfoWindow()
            } else
                marker.position = geoPoint
            marker.title =
                SimpleDateFormat(
                    "dd.MM.yy HH:mm:ss",
                    Locale.getDefault()
                ).format(location.time)
            // Accuracy is formatted with two decimals in the default locale, e.g. 7.5 becomes
            // 7.50.
            marker.snippet = context.getString(
                R.string.accuracy,
                String
                    .format(
                        Locale.getDefault(),
                        "%.2f",
                        location.accuracy
                    )
            )
            // Set directly, so the isVisible field keeps its previous value after a redraw.
            marker.setVisible(true)
            circle.apply {
                radius =
                    if (location.accuracy < 0f) 0.0 else location.accuracy.toDouble()
                center = geoPoint
                isVisible = true
            }
        }
    }
}
