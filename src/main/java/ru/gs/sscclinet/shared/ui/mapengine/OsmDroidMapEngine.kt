/*
 * Implements the MapEngine operations on an osmdroid MapView. Every drawn item is kept in the
 * view's overlay list: polylines, markers, circles, the tap receiver and the location layer. That
 * list is the only record of what is on the map. Adders append to it, and getters and removers
 * filter it by class. Marker click and info-window behavior come from two fields that addMarker
 * reads while building each marker, so those setters must run before the markers they should
 * affect are added. Camera calls go through the view's controller.
 */
package ru.gs.sscclinet.shared.ui.mapengine

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.model.LatLng

import org.osmdroid.events.MapEventsReceiver
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.MapEventsOverlay
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polyline
import org.osmdroid.views.overlay.infowindow.InfoWindow
import org.osmdroid.views.overlay.mylocation.GpsMyLocationProvider
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay

import ru.gs.sscclinet.shared.model.map.CircleOptions
import ru.gs.sscclinet.shared.model.map.MarkerInfoWindowAdapter
import ru.gs.sscclinet.shared.model.map.MarkerOptions
import ru.gs.sscclinet.shared.model.map.createMarkerOptions
import ru.gs.sscclinet.shared.model.map.PolylineOptions
import ru.gs.sscclinet.shared.model.map.osmdroid.views.overlay.Circle
import ru.gs.sscclinet.shared.utils.removeExistingEventOverlay
import ru.gs.sscclinet.shared.utils.toGeoPoint
import ru.gs.sscclinet.shared.utils.toLatLng

class OsmDroidMapEngine constructor(
    val mapView: MapView
) : MapEngine {

    /**
     * addMarker checks this field: a marker built while it is null gets no click handler, even if
     * a listener is set afterwards.
     */
    private var onMarkerClickListener: ((MarkerOptions) -> Boolean)? = null

    /**
     * Captured into each marker's info window when the marker is built, so replacing it affects
     * only markers added later.
     */
    private var markerInfoWindowAdapter: MarkerInfoWindowAdapter? = null

    override fun removeAllPolyline() {
        val overlays = mapView.overlays
        val polylines = overlays.filterIsInstance<Polyline>()
        if (polylines.isNotEmpty()) {
            polylines.forEach {
                // Each index is looked up after the earlier removals, so positions that shifted
                // still point at the right polyline.
                mapView.overlays.removeAt(overlays.indexOf(it))
            }
            // Redraws only when something was removed; an empty result leaves the view untouched.
            mapView.invalidate()
        }
    }

    /**
     * Points are added in list order, and the view is not invalidated here, so the line appears on
     * the next redraw.
     */
    override fun addPolyline(polylineOptions: PolylineOptions) {
        val polyline = Polyline(mapView)
        polyline.outlinePaint.strokeWidth = polylineOptions.width
        polyline.outlinePaint.color = polylineOptions.color
        polylineOptions.points
            .map { it.toGeoPoint() }
            .forEach { polyline.addPoint(it) }
        // Returning false reports the tap as unhandled, so the line does not consume it.
        polyline.setOnClickListener { _, _, _ ->
            false
        }
        mapView.overlays.add(polyline)
    }

    override fun addMarker(markerOptions: MarkerOptions) {
        val overlays = mapView.overlays

        val markerOverlay = Marker(mapView).apply {
            position = markerOptions.position.toGeoPoint()
            title = markerOptions.title
            // The marker's id carries the tag, so the same tag can be read back from the overlay.
            id = markerOptions.tag
            snippet = markerOptions.snippet
            isDraggable = markerOptions.draggable
            // Visibility from the options is mapped onto isEnabled.
            isEnabled = markerOptions.visible
            // A null resource id leaves the icon null.
            icon = markerOptions.iconResourceId?.let {
                ContextCompat.getDrawable(
                    mapView.context,
                    it
                )
            }
            setAnchor(markerOptions.anchorU, markerOptions.anchorV)
            if (onMarkerClickListener != null) {
                // The listener is read at click time, so later changes are picked up
                setOnMarkerClickListener { marker, _ ->
                    onMarkerClickListener?.invoke(marker.createMarkerOptions()) ?: false
                }
            }
            val infoWindowAdapter = markerInfoWindowAdapter
            if (infoWindowAdapter != null) {
                // The window is built from the adapter's layout resource. Its view is filled in
                // each time it opens, not when the marker is created.
                infoWindow = object : InfoWindow(infoWindowAdapter.windowResource, mapView) {
                    override fun onOpen(item: Any?) {
                        item?.let {
                            // The opened item is cast to Marker and turned back into
                            // MarkerOptions, so the adapter works with the same type that the
                            // click listener receives.
                            infoWindowAdapter.bindViewData(view, (it as Marker).createMarkerOptions())
                        }
                    }

                    // Left empty: closing has nothing to release.
                    override fun onClose() {
                    }
                }
            }
        }
        overlays.add(markerOverlay)
    }

    override fun getMarkers(): List<Marker> {
        return mapView.overlays.filterIsInstance<Marker>()
    }

    override fun addCircle(circleOptions: CircleOptions) {
        val circle = Circle(mapView)
        circle.id = circleOptions.tag
        circle.radius = circleOptions.radius
        // The center must be set: a null center throws a NullPointerException here.
        circle.center = circleOptions.center!!.toGeoPoint()
        circle.isVisible = circleOptions.isVisible
        circle.fillPaint.color = circleOptions.fillColor
        circle.outlinePaint.strokeWidth = circleOptions.strokeWidth
        circle.outlinePaint.color = circleOptions.strokeColor
        mapView.overlays.add(circle)
    }

    override fun getCircles(): List<Circle> {
        return mapView.overlays.filterIsInstance<Circle>()
    }

    override fun removeAllMarkers() {
        val overlays = mapView.overlays
        val markers = overlays.filterIsInstance<Marker>()

        if (markers.isNotEmpty()) {
            markers.forEach {
                mapView.overlays.removeAt(overlays.indexOf(it))
            }
            mapView.invalidate()
        }
    }

    override fun moveCamera(latLng: LatLng, zoom: Float) {
        mapView.controller.animateTo(latLng.toGeoPoint(), zoom.toDouble(), 0L)
    }

    override fun moveCamera(latLng: LatLng) {
        // This overload keeps the current zoom and uses the controller's default animation.
        mapView.controller.animateTo(latLng.toGeoPoint())
    }

    override fun moveCameraFromPoints(latLng: List<LatLng>, padding: Int) {
        // The box's zoom is worked out from the map's size, so before its first layout it waits.
        if (!mapView.isLayoutOccurred) {
            mapView.addOnFirstLayoutListener { _, _, _, _, _ -> moveCameraFromPoints(latLng, padding) }
            return
        }
        // true animates the move, and padding is the border in pixels that is kept around the
        // points.
        mapView.zoomToBoundingBox(
            BoundingBox.fromGeoPointsSafe(latLng.map { it.toGeoPoint() }),
            true,
            padding
        )
    }

    override fun moveCameraFromPoints(latLng: List<LatLng>, width: Int, height: Int, padding: Int) {
        val boundingBox = BoundingBox.fromGeoPointsSafe(latLng.map { it.toGeoPoint() })
        // A box of one point has no zoom of its own; like zoomToBoundingBox, it gets the maximum.
        val zoom = MapView.getTileSystem().getBoundingBoxZoom(
            boundingBox,
            width - 2 * padding,
            height - 2 * padding
        ).takeIf { it != Double.MIN_VALUE } ?: mapView.maxZoomLevel
        // Centering on centerWithDateLine keeps boxes that cross the antimeridian centered
        // correctly.
        mapView.controller.animateTo(boundingBox.centerWithDateLine, zoom, null)
    }

    override fun getCameraPosition(): LatLng {
        val mapCenter = mapView.mapCenter
        return LatLng(mapCenter.latitude, mapCenter.longitude)
    }

    override fun getCameraZoom(): Float? {
        // Never returns null, even though the type allows it.
        return mapView.zoomLevelDouble.toFloat()
    }

    override fun setOnMapLoadedCallback(onMapLoaded: () -> Unit) {
        // This fires once, on the view's first layout, or at once if that has already happened.
        if (mapView.isLayoutOccurred) {
            onMapLoaded.invoke()
            return
        }
        mapView.addOnFirstLayoutListener { _, _, _, _, _ ->
            onMapLoaded.invoke()
        }
    }

    override fun setOnMapClickedListener(
        onMapClicked: (LatLng) -> Boolean,
        onMapLongClickListener: (LatLng) -> Boolean
    ) {

        // Clears any earlier events overlay, so repeated calls replace the callbacks instead of
        // stacking receivers.
        mapView.removeExistingEventOverlay(MapEventsOverlay::class.java)

        mapView.overlays.add(MapEventsOverlay(object : MapEventsReceiver {
            // Each callback's Boolean tells osmdroid whether the gesture was consumed.
            override fun singleTapConfirmedHelper(p: GeoPoint): Boolean =
                onMapClicked(p.toLatLng())

            override fun longPressHelper(p: GeoPoint): Boolean =
                onMapLongClickListener(p.toLatLng())
        }))
    }

    override fun setOnMarkerClickListener(onMarkerClickListener: (MarkerOptions) -> Boolean) {
        this.onMarkerClickListener = onMarkerClickListener
    }

    override fun setMarkerInfoWindowAdapter(markerInfoWindowAdapter: MarkerInfoWindowAdapter) {
        this.markerInfoWindowAdapter = markerInfoWindowAdapter
    }

    override fun setMyLocationEnabled(isMyLocationEnabled: Boolean) {
        // Any previous location layer is dropped first, so enabling twice does not add a second
        // one and disabling removes it.
        mapView.removeExistingEventOverlay(MyLocationNewOverlay::class.java)

        if (isMyLocationEnabled) {
            val locationOn = MyLocationNewOverlay(GpsMyLocationProvider(mapView.context), mapView)
            // Starts location updates from the GPS provider, which needs the app's location
            // permission at run time.
            locationOn.enableMyLocation()
            mapView.overlays.add(locationOn)
        }
        // Redraws in both branches so that removing the layer also shows on screen.
        mapView.invalidate()
    }
}
