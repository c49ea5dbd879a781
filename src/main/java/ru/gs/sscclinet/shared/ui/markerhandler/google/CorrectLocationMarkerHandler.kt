/*
 * Drives a Google Maps marker and its accuracy circle as a pair. Construction hides both, parks
 * them at 0,0 and applies the valid icon and colors, and show and hide toggle both through
 * isVisible. redraw goes to setPosition, which moves both, fills the title with the fix time and
 * the snippet with the accuracy, and makes both visible. The three state hooks do nothing here.
 */
package ru.gs.sscclinet.shared.ui.markerhandler.google

import android.content.Context
import android.location.Location

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

import java.text.SimpleDateFormat
import java.util.Locale

import ru.gs.SscClient.shared.R
import ru.gs.sscclinet.shared.ui.markerhandler.MarkerHandler

open class CorrectLocationMarkerHandler(
    private val context: Context,
    private val marker: Marker,
    private val circle: Circle
) : MarkerHandler {

    /**
     * Built once per instance; if the drawable cannot be loaded, construction throws
     * IllegalStateException.
     */
    private val validLocationBitmap: BitmapDescriptor =
        ResourcesCompat.getDrawable(
            context.resources,
            R.drawable.my_location_marker_valid,
            context.theme
        )?.toBitmap()
            ?.let { bitmap ->
                BitmapDescriptorFactory.fromBitmap(bitmap)
            } ?: throw IllegalStateException("Bitmap is null")

    /**
     * The setter writes each assignment to both marker and circle, so they show and hide together.
     */
    var isVisible = marker.isVisible && circle.isVisible
        set(value) {
            field = value
            marker.isVisible = value
            circle.isVisible = value
        }

    init {
        isVisible = false
        marker.position = LatLng(0.0, 0.0)
        marker.setAnchor(0.5f, 0.5f)
        marker.setIcon(validLocationBitmap)
        circle.apply {
            center = LatLng(0.0, 0.0)
            fillColor = ContextCompat.getColor(context, R.color.valid_accuracy_circle_color)
            strokeColor = ContextCompat.getColor(context, R.color.valid_accuracy_stroke_color)
            strokeWidth = 1f
        }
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
        LatLng(location.latitude, location.longitude).let { latLng ->
            if (marker.isInfoWindowShown) {
                marker.hideInfoWindow()
                marker.position = latLng
                marker.showInfoWindow()
            } else
                marker.position = latLng
            // location.time is epoch milliseconds, shown as day.month.year hours:minutes:seconds
            // in the default locale and time zone.
            marker.title =
                SimpleDateFormat(
                    "dd.MM.yy HH:mm:ss",
                    Locale.getDefault()
                ).format(location.time)
            marker.snippet = context.getString(
                R.string.accuracy,
                String
                    .format(
                        Locale.getDefault(),
                        "%.2f",
                        location.accuracy
                    )
            )
            // Visibility is set directly here, so a redraw shows the pair without updating the
            // isVisible field.
            marker.isVisible = true
            circle.apply {
                center = latLng
                // Negative accuracy is clamped so the radius never goes below zero, e.g. -1 gives
                // 0.0.
                radius =
                    if (location.accuracy < 0f) 0.0 else location.accuracy.toDouble()
                isVisible = true
            }
        }
    }
}
