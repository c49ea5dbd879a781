/*
 * Runs the mark-me screen on an osmdroid-based SscClientMapView. onCreate creates the view before
 * super.onCreate, and resolveMapEngine adds it to the container, wraps it in an OsmDroidMapEngine
 * and stores that engine for both marker methods. It also registers a map click listener that
 * closes the info window of every marker. Each marker method adds a marker and a circle at
 * latitude 0, longitude 0, finds them again by matching the tag string against their id, and
 * builds the osmdroid handler. Only resume and pause are forwarded to the map view.
 */
package ru.gs.sscclient.ui.markme.osmdroid

import android.os.Bundle

import com.google.android.gms.maps.model.LatLng

import ru.gs.sscclient.ui.markme.MarkMeActivity
import ru.gs.sscclinet.shared.model.map.CircleOptions
import ru.gs.sscclinet.shared.model.map.MarkerOptions
import ru.gs.sscclinet.shared.ui.mapengine.MapEngine
import ru.gs.sscclinet.shared.ui.mapengine.OsmDroidMapEngine
import ru.gs.sscclinet.shared.ui.markerhandler.MarkerHandler
import ru.gs.sscclinet.shared.ui.markerhandler.osmdroid.CorrectLocationMarkerHandler
import ru.gs.sscclinet.shared.ui.markerhandler.osmdroid.LastLocationMarkerHandler
import ru.gs.sscclinet.shared.widget.osmdroid.SscClientMapView

class OsmDroidMarkMeActivity : MarkMeActivity() {
    private lateinit var mapEngine: OsmDroidMapEngine

    private lateinit var mapView: SscClientMapView

    override fun resolveMapEngine(): MapEngine {
        container.addView(mapView)

        val osmdroidMapEngine = OsmDroidMapEngine(mapView)
        // The first lambda closes the info window of every marker the engine holds and returns
        // true. The second lambda returns false.
        osmdroidMapEngine.setOnMapClickedListener(
                {
                    for (marker in osmdroidMapEngine.getMarkers()) {
                        marker.closeInfoWindow()
                    }
                    true
                },
                {
                    false
                }
        )
        mapEngine = osmdroidMapEngine
        return osmdroidMapEngine
    }

    override fun resolveCorrectLocationMarker(): MarkerHandler {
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

        // Unlike the Google variant, this compares id, not tag, with the tag string. first throws
        // NoSuchElementException when nothing matches.
        val correctLocationMarker = mapEngine.getMarkers().first { it.id == "CORRECT_LOCATION_MARKER" }
        val correctLocationCircle = mapEngine.getCircles().first { it.id == "CORRECT_LOCATION_CIRCLE" }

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

        // Same lookup as the correct-location pair, using the last-location strings.
        val lastLocationMarker = mapEngine.getMarkers().first { it.id == "LAST_LOCATION_MARKER" }
        val lastLocationCircle = mapEngine.getCircles().first { it.id == "LAST_LOCATION_CIRCLE" }

        return LastLocationMarkerHandler(
                this,
                lastLocationMarker,
                lastLocationCircle
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must exist before super.onCreate, since resolveMapEngine adds it to container.
        mapView = SscClientMapView(this)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Forwarded after super so the map view resumes along with the activity; onPause mirrors
        // this.
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }
}
