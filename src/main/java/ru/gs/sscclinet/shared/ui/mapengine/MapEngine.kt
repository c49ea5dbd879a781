/*
 * Declares the map operations that screens call so they need no SDK types beyond LatLng. It covers
 * drawing and clearing shapes, moving the camera and registering listeners.
 */
package ru.gs.sscclinet.shared.ui.mapengine

import com.google.android.gms.maps.model.LatLng

import ru.gs.sscclinet.shared.model.map.CircleOptions
import ru.gs.sscclinet.shared.model.map.MarkerInfoWindowAdapter
import ru.gs.sscclinet.shared.model.map.MarkerOptions
import ru.gs.sscclinet.shared.model.map.PolylineOptions

interface MapEngine {
    fun addPolyline(polylineOptions: PolylineOptions)
    fun removeAllPolyline()
    fun addMarker(markerOptions: MarkerOptions)
    /**
     * Returns List<Any> so each implementation can give back its own SDK objects, and
     * GoogleMapEngine returns Marker.
     */
    fun getMarkers(): List<Any>
    fun addCircle(circleOptions: CircleOptions)
    fun getCircles(): List<Any>
    fun removeAllMarkers()
    fun moveCamera(latLng: LatLng, zoom: Float)
    /**
     * Moves the camera while keeping the current zoom, unlike the two-argument overload.
     */
    fun moveCamera(latLng: LatLng)
    /**
     * Moves the camera to fit all given points, with padding in pixels around them.
     */
    fun moveCameraFromPoints(latLng: List<LatLng>, padding: Int)
    fun moveCameraFromPoints(latLng: List<LatLng>, width: Int, height: Int, padding: Int)
    fun getCameraPosition(): LatLng?
    fun getCameraZoom(): Float?
    fun setOnMapLoadedCallback(onMapLoaded: () -> Unit)
    fun setOnMapClickedListener(
        onMapClicked: (LatLng) -> Boolean,
        onMapLongClickListener: (LatLng) -> Boolean
    )
    fun setOnMarkerClickListener(onMarkerClickListener: (MarkerOptions) -> Boolean)
    fun setMarkerInfoWindowAdapter(markerInfoWindowAdapter: MarkerInfoWindowAdapter)
    fun setMyLocationEnabled(isMyLocationEnabled: Boolean)
}
