/*
 * Wraps a Google Maps MapView behind the MapEngine interface by turning shared polyline, marker
 * and circle options into SDK objects. The constructor asks for the map asynchronously, and once
 * it arrives it creates one collection each for polylines, markers and circles. Drawing, reading,
 * clearing and marker-click calls act only after those collections exist, and calls made earlier
 * are dropped. Camera moves and the loaded callback instead go through whenMapLoaded, which holds
 * them until the map has finished loading. The getters return null or an empty list until then.
 */
package ru.gs.sscclinet.shared.ui.mapengine

import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.collections.CircleManager
import com.google.maps.android.collections.MarkerManager
import com.google.maps.android.collections.PolylineManager

import ru.gs.sscclinet.shared.model.map.CircleOptions
import ru.gs.sscclinet.shared.model.map.MarkerInfoWindowAdapter
import ru.gs.sscclinet.shared.model.map.MarkerOptions
import ru.gs.sscclinet.shared.model.map.PolylineOptions
import ru.gs.sscclinet.shared.model.map.createMarkerOptions

class GoogleMapEngine constructor(
    val mapView: MapView
) : MapEngine {
    /**
     * Stays null until the getMapAsync callback runs, so the camera getters return null before
     * that point.
     */
    private var googleMap: GoogleMap? = null
    private var markerInfoWindowAdapter: MarkerInfoWindowAdapter? = null

    /**
     * These lateinit fields are first set inside the getMapAsync callback, so every method that
     * touches them checks isInitialized first.
     */
    private lateinit var polylineManager: PolylineManager
    private lateinit var markerManager: MarkerManager
    private lateinit var circleManager: CircleManager

    private lateinit var polylineCollection: PolylineManager.Collection
    private lateinit var markerCollection: MarkerManager.Collection
    private lateinit var circleCollection: CircleManager.Collection

    /**
     * isMapLoaded and mapLoadedActions are shared by every whenMapLoaded call and are read and
     * written only from map callbacks.
     */
    private var isMapLoaded = false
    private val mapLoadedActions = mutableListOf<() -> Unit>()

    init {
        // Only one collection per kind is made, so each clear call removes everything of that kind
        // that this engine has added.
        mapView.getMapAsync { map ->
            googleMap = map

            polylineManager = PolylineManager(map)
            polylineCollection = polylineManager.newCollection()

            markerManager = MarkerManager(map)
            circleManager = CircleManager(map)

            markerCollection = markerManager.newCollection()
            circleCollection = circleManager.newCollection()

            // The adapter is only applied if it was set before the map became ready
            markerInfoWindowAdapter?.let { adapter ->
                markerCollection.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
                    override fun getInfoWindow(marker: Marker): View? {
                        // Each time a window is shown, the live marker is turned into shared
                        // MarkerOptions for the adapter.
                        return adapter.getInfoWindow(mapView.context, marker.createMarkerOptions())
                    }

                    override fun getInfoContents(marker: Marker): View? {
                        // The map uses its default window only when getInfoWindow also returns
                        // null, so here the adapter's result decides the window.
                        return null
                    }

                })
            }
        }
    }

    override fun removeAllPolyline() {
        if (::polylineCollection.isInitialized) {
            polylineCollection.clear()
        }
    }

    override fun addPolyline(polylineOptions: PolylineOptions) {
        if (::polylineCollection.isInitialized) {
            // Maps the shared options onto the SDK builder, with index becoming the polyline's
            // z-index.
            val options = com.google.android.gms.maps.model.PolylineOptions()
                .zIndex(polylineOptions.index)
                .width(polylineOptions.width)
                .color(polylineOptions.color)
                .addAll(polylineOptions.points)

            polylineCollection.addPolyline(options)
        }
    }

    override fun addMarker(markerOptions: MarkerOptions) {
        if (::markerCollection.isInitialized) {
            // A null iconResourceId leaves the drawable null, so icon(null) is passed and the map
            // shows its default marker.
            val drawable = markerOptions.iconResourceId?.let { id ->
                ContextCompat.getDrawable(mapView.context, id)
            }

            markerCollection.addMarker(
                com.google.android.gms.maps.model.MarkerOptions()
                    .position(markerOptions.position)
                    .title(markerOptions.title)
                    .snippet(markerOptions.snippet)
                    .anchor(markerOptions.anchorU, markerOptions.anchorV)
                    .icon(drawable?.toBitmap()?.let {
                        // The drawable is drawn into a bitmap at its intrinsic size, so the
                        // resource's own dimensions set the icon size.
                        BitmapDescriptorFactory.fromBitmap(it)
                    })
                    .draggable(markerOptions.draggable)
                    .visible(markerOptions.visible)
            ).apply {
                // The tag is copied onto the created marker so callers can match markers from
                // getMarkers back to their data.
                tag = markerOptions.tag
            }
        }
    }

    override fun getMarkers(): List<Marker> {
        if (!::markerCollection.isInitialized) return emptyList()
        // toList returns a new list, so markers added or cleared later do not change a list the
        // caller already holds.
        return markerCollection.markers.toList()
    }

    override fun addCircle(circleOptions: CircleOptions) {
        if (::markerCollection.isInitialized) {
            val options = com.google.android.gms.maps.model.CircleOptions()

            circleCollection.addCircle(
                options
                    .center(circleOptions.center!!)
                    .fillColor(circleOptions.fillColor)
                    .strokeColor(circleOptions.strokeColor)
                    .visible(circleOptions.isVisible)
                    .zIndex(circleOptions.index)
                    .radius(circleOptions.radius)
                    .strokeWidth(circleOptions.strokeWidth)
            ).apply {
                // The tag is copied so that circles read back through getCircles can be matched to
                // their source data.
                tag = circleOptions.tag
            }
        }
    }

    override fun getCircles(): List<Circle> {
        if (!::circleCollection.isInitialized) return emptyList()
        return circleCollection.circles.toList()
    }

    override fun removeAllMarkers() {
        if (::markerCollection.isInitialized) {
            markerCollection.clear()
        }
    }

    override fun moveCamera(latLng: LatLng, zoom: Float) {
        mapView.getMapAsync { map ->
            whenMapLoaded(map) {
                map.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        latLng,
                        zoom
                    )
                )
            }
        }
    }

    override fun moveCamera(latLng: LatLng) {
        mapView.getMapAsync { map ->
            whenMapLoaded(map) {
                // The zoom is read when the action runs after loading, not when moveCamera is
                // called, so the current zoom is kept.
                map.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        latLng,
                        map.cameraPosition.zoom
                    )
                )
            }
        }
    }

    override fun moveCameraFromPoints(latLng: List<LatLng>, padding: Int) {
        mapView.getMapAsync { map ->
            whenMapLoaded(map) {
                val builder = LatLngBounds.builder()
                // An empty list leaves the builder with no points, and build then throws when the
                // queued action runs.
                latLng.forEach(builder::include)
                // This overload needs the map to have been laid out, which waiting for the loaded
                // callback ensures.
                map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding))
            }
        }
    }

    override fun moveCameraFromPoints(latLng: List<LatLng>, width: Int, height: Int, padding: Int) {
        mapView.getMapAsync { map ->
            whenMapLoaded(map) {
                val builder = LatLngBounds.builder()
                latLng.forEach(builder::include)
                // Passing explicit width and height lets the bounds be fitted without relying on
                // the map view's measured size.
                map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), width, height, padding))
            }
        }
    }

    override fun getCameraPosition(): LatLng? {
        return googleMap?.cameraPosition?.target
    }

    override fun getCameraZoom(): Float? {
        return googleMap?.cameraPosition?.zoom
    }

    override fun setOnMapLoadedCallback(onMapLoaded: () -> Unit) {
        mapView.getMapAsync { map ->
            whenMapLoaded(map) {
                onMapLoaded.invoke()
            }
        }
    }

    override fun setOnMapClickedListener(
        onMapClicked: (LatLng) -> Boolean,
        onMapLongClickListener: (LatLng) -> Boolean
    ) {
        mapView.getMapAsync { map ->
            map.setOnMapClickListener { latLng ->
                onMapClicked(latLng)
            }

            map.setOnMapLongClickListener { latLng ->
                onMapLongClickListener(latLng)
            }
        }
    }

    /**
     * The map keeps a single loaded callback, so the actions wait here and all run when it fires,
     * in the order they came; once the map has loaded, an action runs at once.
     */
    private fun whenMapLoaded(map: GoogleMap, action: () -> Unit) {
        // Returning action() returns Unit, so once loaded the action runs straight away and
        // nothing is queued.
        if (isMapLoaded) return action()
        mapLoadedActions += action
        // Every queued call registers the callback again, and the map keeps only the last one, but
        // that one runs the whole shared list.
        map.setOnMapLoadedCallback {
            isMapLoaded = true
            mapLoadedActions.forEach { it() }
            mapLoadedActions.clear()
        }
    }

    override fun setOnMarkerClickListener(onMarkerClickListener: (MarkerOptions) -> Boolean) {
        if (::markerCollection.isInitialized) {
            // Returning true from the callback consumes the click, so the map does not centre on
            // the marker or open its window.
            markerCollection.setOnMarkerClickListener { marker ->
                onMarkerClickListener(
                    MarkerOptions.Builder()
                        .position(marker.position)
                        .snippet(marker.snippet)
                        .title(marker.title)
                        .build()
                )
            }
        }
    }

    override fun setMarkerInfoWindowAdapter(markerInfoWindowAdapter: MarkerInfoWindowAdapter) {
        // Only stored here, so the adapter takes effect only if this runs before the map becomes
        // ready.
        this.markerInfoWindowAdapter = markerInfoWindowAdapter
    }

    override fun setMyLocationEnabled(isMyLocationEnabled: Boolean) {
        // The SDK throws a SecurityException here if location permission has not been granted.
        mapView.getMapAsync { map ->
            map.isMyLocationEnabled = isMyLocationEnabled
        }
    }

}
