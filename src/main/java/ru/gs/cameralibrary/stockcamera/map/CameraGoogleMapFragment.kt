/*
 * Hosts a Google Maps MapView inside the camera map fragment and builds a map engine and two
 * location marker handlers on top of it. The MapView is created in onCreate before super.onCreate.
 * resolveMapEngine stores the GoogleMapEngine that both marker resolvers then read, so it must run
 * before either of them. Each marker resolver adds a tagged marker and circle at (0, 0), then
 * finds them again by tag to pass to its handler. Lifecycle events and saved state are forwarded
 * to the MapView, which keeps its state in its own nested Bundle.
 */
package ru.gs.cameralibrary.stockcamera.map

import android.os.Bundle
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import ru.gs.sscclinet.shared.model.map.CircleOptions
import ru.gs.sscclinet.shared.model.map.MarkerOptions
import ru.gs.sscclinet.shared.ui.mapengine.GoogleMapEngine
import ru.gs.sscclinet.shared.ui.mapengine.MapEngine
import ru.gs.sscclinet.shared.ui.markerhandler.MarkerHandler
import ru.gs.sscclinet.shared.ui.markerhandler.google.CorrectLocationMarkerHandler
import ru.gs.sscclinet.shared.ui.markerhandler.google.LastLocationMarkerHandler

class CameraGoogleMapFragment : CameraMapFragment() {

    private lateinit var mapView: MapView

    /**
     * Set only by resolveMapEngine. A marker resolver that reads it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var googleMapEngine: GoogleMapEngine

    override fun onCreate(savedInstanceState: Bundle?) {

        mapView = MapView(requireContext())

        var mapViewBundle: Bundle? = null
        // On first creation there is no saved state, so the MapView gets null. On recreation it
        // gets the nested bundle that onSaveInstanceState wrote.
        if (savedInstanceState != null) mapViewBundle = savedInstanceState.getBundle(MAPVIEW_BUNDLE_KEY)

        mapView.onCreate(mapViewBundle)

        // The MapView is built and created before the superclass runs, so it is ready for any
        // resolve call made during super.onCreate.
        super.onCreate(savedInstanceState)
    }

    override fun resolveOrientableMapView(): OrientableMapView = OrientableGoogleMapView(
        mapView
    )

    override fun resolveMapEngine(): MapEngine {
        googleMapEngine = GoogleMapEngine(mapView)
        return googleMapEngine
    }

    override fun resolveCorrectLocationMarker(): MarkerHandler {
        // The marker and circle start at (0, 0). The tag is what lets the lookup below find them
        // again.
        googleMapEngine.addMarker(
            MarkerOptions.Builder()
                .position(LatLng(0.0, 0.0))
                .tag("CORRECT_LOCATION_MARKER")
                .build()
        )

        googleMapEngine.addCircle(
            CircleOptions.Builder()
                .center(LatLng(0.0, 0.0))
                .tag("CORRECT_LOCATION_CIRCLE")
                .build()
        )

        return CorrectLocationMarkerHandler(
            requireContext(),
            googleMapEngine.getMarkers().first {
                it.tag == "CORRECT_LOCATION_MARKER"
            },
            googleMapEngine.getCircles().first {
                it.tag == "CORRECT_LOCATION_CIRCLE"
            }
        )

    }

    override fun resolveLastLocationMarker(): MarkerHandler {
        // Same pattern as the correct-location pair, with distinct tags so neither lookup matches
        // the other pair.
        googleMapEngine.addMarker(
            MarkerOptions.Builder()
                .position(LatLng(0.0, 0.0))
                .tag("LAST_LOCATION_MARKER")
                .build()
        )

        googleMapEngine.addCircle(
            CircleOptions.Builder()
                .center(LatLng(0.0, 0.0))
                .tag("LAST_LOCATION_CIRCLE")
                .build()
        )

        return LastLocationMarkerHandler(
            requireContext(),
            googleMapEngine.getMarkers().first {
                it.tag == "LAST_LOCATION_MARKER"
            },
            googleMapEngine.getCircles().first {
                it.tag == "LAST_LOCATION_CIRCLE"
            }
        )

    }

    override fun onStart() {
        super.onStart()
        // The MapView needs each host lifecycle event forwarded to it. Every override calls super
        // first, then the MapView.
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
        // Reuses a nested bundle already under the key, or else creates and attaches one, so the
        // MapView writes into the bundle that onCreate reads back.
        var mapViewBundle = outState.getBundle(MAPVIEW_BUNDLE_KEY)
        if (mapViewBundle == null) {
            mapViewBundle = Bundle()
            outState.putBundle(MAPVIEW_BUNDLE_KEY, mapViewBundle)
        }

        mapView.onSaveInstanceState(mapViewBundle)
    }

    companion object {

        private const val MAPVIEW_BUNDLE_KEY = "MAPVIEW_BUNDLE_KEY"

        /**
         * Packs the arguments under fixed string keys. The same keys are repeated in
         * CameraOsmDroidMapFragment.newInstance.
         */
        fun newInstance(
            taskLatLng: LatLng?,
            defaultLatLng: LatLngBounds,
            taskMaximumDistance: Double,
            taskAddress: String = "..."
        ): CameraGoogleMapFragment {
            val cameraGoogleMapFragment = CameraGoogleMapFragment()

            val args = Bundle()
            // A null taskLatLng leaves TASK_LAT_LNG absent instead of storing null.
            if (taskLatLng != null) {
                args.putParcelable(
                    "TASK_LAT_LNG",
                    taskLatLng
                )
            }
            args.putParcelable(
                "DEFAULT_LAT_LNG",
                defaultLatLng
            )
            args.putDouble(
                "TASK_MAX_DISTANCE",
                taskMaximumDistance
            )
            args.putString(
                "TASK_ADDRESS",
                taskAddress
            )

            cameraGoogleMapFragment.arguments = args

            return cameraGoogleMapFragment
        }

    }



}
