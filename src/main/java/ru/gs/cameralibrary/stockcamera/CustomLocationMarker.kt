/*
 * Places one marker and one accuracy circle on a Google map for a device location; both are
 * created at 0,0 and stay hidden until a location arrives. moveTo repositions the pair, fills the
 * marker's title with the fix time and its snippet with the accuracy, sizes the circle to the
 * accuracy and shows both. show, hide and setVisible keep the marker, the circle and isVisible in
 * step. reDraw is the hook that subclasses override to restyle the pair after moving it.
 */
package ru.gs.cameralibrary.stockcamera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.location.Location
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import java.text.SimpleDateFormat
import java.util.Locale
import ru.gs.cameralibrary.R
import ru.gs.cameralibrary.getCompatColor

/**
 * marker to track the location of the user.
 */
open class CustomLocationMarker(googleMap: com.google.android.gms.maps.GoogleMap,
                                locale: Locale,
                                context: Context,
                                locationStatus: LocationKitchen.LocationStatus) {

    protected val locale: Locale
    protected val context: Context
    protected var locationStatus: LocationKitchen.LocationStatus
        protected set
    protected val resources: android.content.res.Resources

    private val validLocationMarker: com.google.android.gms.maps.model.BitmapDescriptor
    private val validAccuracyCircleColor: Int
    private val validAccuracyStrokeColor: Int

    protected val locationMarker: Marker
    protected val locationAccuracyCircle: com.google.android.gms.maps.model.Circle

    var isVisible = false
        private set

    init {
        this.locale = locale
        this.context = context
        this.locationStatus = locationStatus
        resources = context.resources
        val drawable = ResourcesCompat.getDrawable(resources, R.drawable.my_location_marker_valid, context.theme)
        validLocationMarker = BitmapDescriptorFactory.fromBitmap(createBitmapFromDrawable(drawable!!))
        validAccuracyCircleColor = resources.getCompatColor( R.color.valid_accuracy_circle_color)
        validAccuracyStrokeColor = resources.getCompatColor( R.color.valid_accuracy_stroke_color)
        // addMarker can return null, and the non-null assertion then throws during construction.
        locationMarker = googleMap.addMarker(MarkerOptions()
                .position(LatLng(0.0, 0.0))
                .anchor(0.5f, 0.5f)
        )?.apply { setIcon(validLocationMarker) }!!
        locationAccuracyCircle = googleMap.addCircle(CircleOptions()
                .center(LatLng(0.0, 0.0))
                .fillColor(validAccuracyCircleColor)
                .strokeColor(validAccuracyStrokeColor)
                .strokeWidth(1f)
        )
        isVisible = locationMarker.isVisible && locationAccuracyCircle.isVisible
        // Every instance starts hidden, whatever visibility the map gave the new objects.
        setVisible(false)
    }

    fun setVisible(value: Boolean) {
        isVisible = value
        locationMarker.isVisible = value
        locationAccuracyCircle.isVisible = value
    }

    open fun hide() {
        setVisible(false)
    }

    open fun show() {
        setVisible(true)
    }

    /**
     * Here bold has no effect; the method only moves the pair.
     */
    open fun reDraw(location: Location, bold: Boolean) {
        moveTo(location)
    }

    protected fun moveTo(location: Location) {
        val lng = LatLng(location.latitude, location.longitude)
        val locationMarker = this.locationMarker
        // An open info window is closed before the move and reopened after it, so it stays open at
        // the new position.
        if (locationMarker.isInfoWindowShown) {
            locationMarker.hideInfoWindow()
            locationMarker.position = lng
            locationMarker.showInfoWindow()
        } else {
            locationMarker.position = lng
        }
        locationMarker.title = SimpleDateFormat("dd.MM.yy HH:mm:ss", java.util.Locale.getDefault()).format(location.time)
        // The accuracy uses the given locale, so 3.456 becomes "3.46", or "3,46" under a
        // comma-decimal locale, while the title uses the device default locale.
        locationMarker.snippet = resources.getString(R.string.accuracy, String.format(locale, "%.2f", location.accuracy))
        val locationAccuracyCircle = this.locationAccuracyCircle
        locationAccuracyCircle.center = lng
        // A negative accuracy gives a zero radius; otherwise the radius equals the accuracy, in
        // the meters both APIs use.
        locationAccuracyCircle.radius = (if (location.accuracy < 0) 0f else location.accuracy).toDouble()
        setVisible(true)
    }

    /**
     * Renders the drawable at its intrinsic size into a new ARGB_8888 bitmap; Bitmap.createBitmap
     * throws if that size is not positive, as with drawables that report -1.
     */
    protected fun createBitmapFromDrawable(drawable: Drawable): Bitmap {
        val canvas = Canvas()
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        canvas.setBitmap(bitmap)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(canvas)
        return bitmap
    }
}
