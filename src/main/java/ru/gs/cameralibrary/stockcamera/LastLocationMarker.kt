/*
 * Extends the location marker with styles for a stale last known location. Each public method
 * moves and shows the pair through moveTo, then sets the circle colors and the marker icon for one
 * state. There are three looks: a light fill with the invalid icon, a full invalid fill, or the
 * waiting icon with time-invalid colors. reDraw chooses between keeping the current fill and
 * lightening it.
 */
package ru.gs.cameralibrary.stockcamera

import android.content.Context
import android.location.Location
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import java.util.Locale
import ru.gs.cameralibrary.R
import ru.gs.cameralibrary.getCompatColor

class LastLocationMarker(googleMap: com.google.android.gms.maps.GoogleMap, locale: Locale,
                         context: Context, locationStatus: LocationKitchen.LocationStatus)
    : CustomLocationMarker(googleMap, locale, context, locationStatus) {

    private val invalidLocationMarker: com.google.android.gms.maps.model.BitmapDescriptor
    private val invalidAccuracyCircleColor: Int
    private val invalidAccuracyCircleColorLight: Int
    private val invalidAccuracyStrokeColor: Int
    private val invalidTimeLocationMarker: com.google.android.gms.maps.model.BitmapDescriptor
    private val invalidTimeCircleColor: Int
    private val invalidTimeStrokeColor: Int

    /**
     * This block runs after the superclass init, so resources is already set.
     */
    init {

        val drawable = ResourcesCompat.getDrawable(resources, R.drawable.my_location_marker_invalid, context.theme)
        invalidLocationMarker = BitmapDescriptorFactory.fromBitmap(createBitmapFromDrawable(drawable!!))
        invalidAccuracyCircleColor = resources.getCompatColor( R.color.invalid_accuracy_circle_color)
        invalidAccuracyCircleColorLight = resources.getCompatColor( R.color.invalid_accuracy_circle_color_light)
        invalidAccuracyStrokeColor = resources.getCompatColor( R.color.invalid_accuracy_stroke_color)
        val waitingDrawable = ResourcesCompat.getDrawable(resources, R.drawable.my_location_marker_waiting, context.theme)
        invalidTimeLocationMarker = BitmapDescriptorFactory.fromBitmap(createBitmapFromDrawable(waitingDrawable!!))
        invalidTimeCircleColor = resources.getCompatColor( R.color.invalid_time_circle_color)
        invalidTimeStrokeColor = resources.getCompatColor( R.color.invalid_time_stroke_color)
    }

    override fun reDraw(location: Location, bold: Boolean) {
        super.reDraw(location, bold)
        // When bold is true the fill stays as last set: either the valid color from construction
        // or whatever a previous state applied, so only the stroke and icon change.
        if (!bold) {
            locationAccuracyCircle.fillColor = invalidAccuracyCircleColorLight
        }
        locationAccuracyCircle.strokeColor = invalidAccuracyStrokeColor
        locationMarker.setIcon(invalidLocationMarker)
    }

    /**
     * Gives the same look as reDraw with bold set to false.
     */
    fun livelyAndTransparent(location: Location) {
        moveTo(location)
        locationAccuracyCircle.fillColor = invalidAccuracyCircleColorLight
        locationAccuracyCircle.strokeColor = invalidAccuracyStrokeColor
        locationMarker.setIcon(invalidLocationMarker)
    }

    /**
     * Uses the full-strength invalid fill, unlike the light fill of livelyAndTransparent.
     */
    fun lively(location: Location) {
        moveTo(location)
        locationAccuracyCircle.fillColor = invalidAccuracyCircleColor
        locationAccuracyCircle.strokeColor = invalidAccuracyStrokeColor
        locationMarker.setIcon(invalidLocationMarker)
    }

    /**
     * This is the only state that swaps in the waiting icon and the time-invalid colors.
     */
    fun dead(location: Location) {
        moveTo(location)
        locationAccuracyCircle.fillColor = invalidTimeCircleColor
        locationAccuracyCircle.strokeColor = invalidTimeStrokeColor
        locationMarker.setIcon(invalidTimeLocationMarker)
    }
}
