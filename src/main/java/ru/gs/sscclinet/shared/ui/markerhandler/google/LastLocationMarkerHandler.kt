/*
 * Adds styles for a doubtful last-known fix to the valid-location handler. Each method first moves
 * the marker and circle through the inherited setPosition, then recolors the circle and swaps the
 * icon: redraw, lively and livelyAndTransparent use the invalid icon with different fill and
 * stroke colors, while dead uses the waiting icon with the invalid-time colors. The styles stay on
 * the shared map objects, so the last call decides the look until another replaces it.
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
import com.google.android.gms.maps.model.Marker

import ru.gs.SscClient.shared.R

class LastLocationMarkerHandler (
    private val context: Context,
    private val marker: Marker,
    private val circle: Circle
): CorrectLocationMarkerHandler(context, marker, circle) {

    /**
     * Both extra icons are built once at construction; a missing drawable throws
     * IllegalStateException.
     */
    private val invalidTimeLocationBitmap: BitmapDescriptor =
        ResourcesCompat.getDrawable(
            context.resources,
            R.drawable.my_location_marker_waiting,
            context.theme
        )
            ?.toBitmap()
            ?.let { bitmap ->
                BitmapDescriptorFactory.fromBitmap(bitmap)
            } ?: throw IllegalStateException("Bitmap is null")

    private val invalidLocationBitmap: BitmapDescriptor =
        ResourcesCompat.getDrawable(
            context.resources,
            R.drawable.my_location_marker_invalid,
            context.theme
        )?.toBitmap()
            ?.let { bitmap ->
                BitmapDescriptorFactory.fromBitmap(bitmap)
            } ?: throw IllegalStateException("Bitmap is null")

    override fun redraw(location: Location, isCorrect: Boolean) {
        setPosition(location)
        // Only the fill depends on isCorrect; when it is true, the fill keeps whatever color the
        // previous call left, while stroke and icon are set either way.
        if (!isCorrect)
            circle.fillColor = ContextCompat.getColor(context, R.color.invalid_accuracy_circle_color_light)
        circle.strokeColor = ContextCompat.getColor(context, R.color.invalid_accuracy_stroke_color)
        marker.setIcon(invalidLocationBitmap)
    }

    override fun livelyAndTransparent(location: Location) {
        setPosition(location)
        // Fill and stroke here are the light circle color and the circle color; lively moves the
        // circle color to the fill.
        circle.fillColor = ContextCompat.getColor(context, R.color.invalid_accuracy_circle_color_light)
        circle.strokeColor = ContextCompat.getColor(context, R.color.invalid_accuracy_circle_color)
        marker.setIcon(invalidLocationBitmap)
    }

    override fun lively(location: Location) {
        setPosition(location)
        circle.fillColor = ContextCompat.getColor(context, R.color.invalid_accuracy_circle_color)
        circle.strokeColor = ContextCompat.getColor(context, R.color.invalid_accuracy_stroke_color)
        marker.setIcon(invalidLocationBitmap)
    }

    override fun dead(location: Location) {
        setPosition(location)
        circle.fillColor = ContextCompat.getColor(context, R.color.invalid_time_circle_color)
        circle.strokeColor = ContextCompat.getColor(context, R.color.invalid_time_stroke_color)
        marker.setIcon(invalidTimeLocationBitmap)
    }
}
