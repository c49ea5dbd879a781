/*
 * Runs the mark-me screen on a Google Maps MapView. onCreate builds the MapView before calling
 * super.onCreate, because resolveMapEngine adds that view to the container and wraps it in a
 * GoogleMapEngine. Both marker methods then read the mapEngine field, so resolveMapEngine must run
 * before them. Each marker method adds a marker and a circle at latitude 0, longitude 0 under
 * fixed tags, finds them again by tag and hands them to a handler. The remaining overrides forward
 * each lifecycle call to the MapView and keep its state in a nested bundle.
 */
package ru.gs.sscclient.ui.markme.google

import android.os.Bundle

import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng

import ru.gs.sscclient.ui.markme.MarkMeActivity
import ru.gs.sscclinet.shared.model.map.CircleOptions
import ru.gs.sscclinet.shared.model.map.MarkerOptions
import ru.gs.sscclinet.shared.ui.mapengine.GoogleMapEngine
import ru.gs.sscclinet.shared.ui.mapengine.MapEngine
import ru.gs.sscclinet.shared.ui.markerhandler.MarkerHandler
import ru.gs.sscclinet.shared.ui.markerhandler.google.CorrectLocationMarkerHandler
import ru.gs.sscclinet.shared.ui.markerhandler.google.LastLocationMarkerHandler

class GoogleMapMarkMeActivity : MarkMeActivity() {
    /**
     * Set only by resolveMapEngine; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mapEngine: GoogleMapEngine

    /**
     * Stays null on a fresh start, and mapView.onCreate accepts that null.
     */
    private var mapViewBundle: Bundle? = null

    private lateinit var mapView: MapView

    override fun resolveMapEngine(): MapEngine {
        container.addView(mapView)
        val googleMapEngine = ru.gs.sscclinet.shared.ui.mapengine.GoogleMapEngine(mapView)
        mapEngine = googleMapEngine
        return googleMapEngine
    }

    override fun resolveCorrectLocationMarker(): MarkerHandler {
        // The return value of addMarker is not used, so the marker is found again further down by
        // its tag.
        mapEngine.addMarker(
                MarkerOptions.Builder()
                        .position(LatLng(0.0, 0.0))
                        .tag("CORRECT_LOCATION_MARKER")
                        .build()
        )

        mapEngine.addCircle(
                CircleOptions.Builder()
                        .center(LatLng(0.0, 0.0))
                        .tag("CORRECT_LOCATION_CIRCLE")
                        .build()
        )

        // first throws NoSuchElementException if nothing carries the tag. Adding a second marker
        // with the same tag would make this pick whichever one the list returns first.
        val correctLocationMarker = mapEngine.getMarkers().first { it.tag == "CORRECT_LOCATION_MARKER" }
        val correctLocationCircle = mapEngine.getCircles().first { it.tag == "CORRECT_LOCATION_CIRCLE" }

        return CorrectLocationMarkerHandler(
                this,
                correctLocationMarker,
                correctLocationCircle
        )
    }

    override fun resolveLastLocationMarker(): MarkerHandler {
        mapEngine.addMarker(
                MarkerOptions.Builder()
                        .position(LatLng(0.0, 0.0))
                        .tag("LAST_LOCATION_MARKER")
                        .build()
        )

        mapEngine.addCircle(
                CircleOptions.Builder()
                        .center(LatLng(0.0, 0.0))
                        .tag("LAST_LOCATION_CIRCLE")
                        .build()
        )

        val lastLocationMarker = mapEngine.getMarkers().first { it.tag == "LAST_LOCATION_MARKER" }
        val lastLocationCircle = mapEngine.getCircles().first { it.tag == "LAST_LOCATION_CIRCLE" }

        return LastLocationMarkerHandler(
                this,
                lastLocationMarker,
                lastLocationCircle
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Created before super.onCreate so that the view already exists when resolveMapEngine adds
        // it to container.
        mapView = MapView(this)
        super.onCreate(savedInstanceState)

        if (savedInstanceState != null) {
            // Reads the nested bundle that onSaveInstanceState stored under MAPVIEW_BUNDLE_KEY.
            mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY)
        }

        mapView.onCreate(mapViewBundle)
    }

    override fun onStart() {
        super.onStart()
        mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        mapView.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Reuses a bundle already stored under the key and creates one only when it is missing.
        var mapViewBundle: Bundle? = outState.getBundle(MAPVIEW_BUNDLE_KEY)

        if (mapViewBundle == null) {
            mapViewBundle = Bundle()
            outState.putBundle(MAPVIEW_BUNDLE_KEY, mapViewBundle)
        }

        // putBundle stores the bundle object itself, so state written into it here still ends up
        // in outState.
        mapView.onSaveInstanceState(mapViewBundle)
    }

    companion object {
        const val MAPVIEW_BUNDLE_KEY = "MAPVIEW_BUNDLE_KEY"
    }
}
