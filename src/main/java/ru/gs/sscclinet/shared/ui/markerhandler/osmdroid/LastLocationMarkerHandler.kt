/*
 * Adds last-location styles to the osmdroid handler. Each method first moves marker and circle
 * through the inherited setPosition, then sets the circle's fill and outline paint colors and the
 * marker icon: redraw, lively and livelyAndTransparent use the invalid icon with differing colors,
 * dead the waiting icon with invalid-time colors.
 */
package ru.gs.sscclinet.shared.ui.markerhandler.osmdroid

import android.content.Context
import android.graphics.drawable.Drawable
import android.location.Location

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import org.osmdroid.views.overlay.Marker

import ru.gs.SscClient.shared.R
import ru.gs.sscclinet.shared.model.map.osmdroid.views.overlay.Circle

class LastLocationMarkerHandler (
        private val context: Context,
        private val marker: Marker,
        private val circle: Circle
): CorrectLocationMarkerHandler(context, marker, circle) {

    /**
     * Nullable like the parent's icon; a drawable that cannot be loaded is assigned as null.
     */
    private val invalidTimeLocationIcon: Drawable? = ResourcesCompat.getDrawable(
        context.resources,
        R.drawable.my_location_marker_waiting,
        context.theme
    )

    private val invalidLocationIcon: Drawable? = ResourcesCompat.getDrawable(
        context.resources,
        R.drawable.my_location_marker_invalid,
        context.theme
    )

    override fun redraw(location: Location, isCorrect: Boolean) {
        setPosition(location)
        // Fill changes only when isCorrect is false; otherwise it keeps the color left by the
        // previous call.
        if (!isCorrect)
            circle.run {
                // Colors go to the Circle's paint objects rather than through fillColor and
                // strokeColor as the parent's init does.
                fillPaint.color =
                    ContextCompat.getColor(context, R.color.invalid_accuracy_circle_color_light)
            }
        circle.run {
            outlinePaint.color =
                ContextCompat.getColor(context, R.color.invalid_accuracy_stroke_color)
        }
        marker.icon = invalidLocationIcon
    }

    override fun livelyAndTransparent(location: Location) {
        setPosition(location)
        circle.run {
            fillPaint.color =
                ContextCompat.getColor(context, R.color.invalid_accuracy_circle_color_light)
            outlinePaint.color =
                ContextCompat.getColor(context, R.color.invalid_accuracy_circle_color)
        }
        marker.icon = invalidLocationIcon
    }

    override fun lively(location: Location) {
        setPosition(location)
        circle.run {
            fillPaint.color =
                ContextCompat.getColor(context, R.color.invalid_accuracy_circle_color)
            outlinePaint.color =
                ContextCompat.getColor(context, R.color.invalid_accuracy_stroke_color)
        }
        marker.icon = invalidLocationIcon
    }

    override fun dead(location: Location) {
        setPosition(location)
        circle.run {
            fillPaint.color =
                ContextCompat.getColor(context, R.color.invalid_time_circle_color)
            outlinePaint.color =
                ContextCompat.getColor(context, R.color.invalid_time_stroke_color)
        }
        // Only dead uses the waiting icon; any later state call puts the invalid icon back.
        marker.icon = invalidTimeLocationIcon
    }
}
