/*
 * Hosts an osmdroid-based SscClientMapView in the camera map fragment and builds a map engine and
 * two location marker handlers over it. The view is created in onCreate before super.onCreate.
 * resolveMapEngine stores the OsmDroidMapEngine that both marker resolvers read, so it must be
 * resolved first. Each marker resolver adds a marker and circle at (0, 0), then fetches them back
 * by comparing each item's id with the string passed to tag(). Only resume and pause are forwarded
 * to the view, and no map state is saved.
 */
package ru.gs.cameralibrary.stockcamera.map

import android.os.Bundle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import org.osmdroid.views.MapView
import ru.gs.sscclinet.shared.model.map.CircleOptions
import ru.gs.sscclinet.shared.model.map.MarkerOptions
import ru.gs.sscclinet.shared.ui.mapengine.MapEngine
import ru.gs.sscclinet.shared.ui.mapengine.OsmDroidMapEngine
import ru.gs.sscclinet.shared.ui.markerhandler.MarkerHandler
import ru.gs.sscclinet.shared.ui.markerhandler.osmdroid.CorrectLocationMarkerHandler
import ru.gs.sscclinet.shared.ui.markerhandler.osmdroid.LastLocationMarkerHandler
import ru.gs.sscclinet.shared.widget.osmdroid.SscClientMapView

class CameraOsmDroidMapFragment : CameraMapFragment() {

    private lateinit var mapView: SscClientMapView

    /**
     * Assigned only in resolveMapEngine. The marker resolvers throw
     * UninitializedPropertyAccessException if they run before it.
     */
    private lateinit var osmDroidMapEngine: OsmDroidMapEngine

    override fun onCreate(savedInstanceState: Bundle?) {

        mapView = SscClientMapView(requireContext())

        // The view exists before the superclass onCreate runs, so any resolve call made during it
        // can use the view.
        super.onCreate(savedInstanceState)
    }

    override fun resolveOrientableMapView(): OrientableMapView =
        OrientableOsmDroidMapView(
            mapView
        )

    override fun resolveMapEngine(): MapEngine {

        // The explicit type upcasts SscClientMapView, so it is passed on as a plain osmdroid
        // MapView.
        val osmView: MapView = mapView

        osmDroidMapEngine = OsmDroidMapEngine(osmView)

        return osmDroidMapEngine

    }

    override fun resolveCorrectLocationMarker(): MarkerHandler {
        osmDroidMapEngine.addMarker(
            MarkerOptions.Builder()
                .position(LatLng(0.0, 0.0))
                .tag("CORRECT_LOCATION_MARKER")
                .build()
        )

        osmDroidMapEngine.addCircle(
            CircleOptions.Builder()
                .center(LatLng(0.0, 0.0))
                .tag("CORRECT_LOCATION_CIRCLE")
                .build()
        )

        return CorrectLocationMarkerHandler(
            requireContext(),
            osmDroidMapEngine.getMarkers().first {
                it.id == "CORRECT_LOCATION_MARKER"
            },
            osmDroidMapEngine.getCircles().first {
                it.id == "CORRECT_LOCATION_CIRCLE"
            }
        )
    }

    override fun resolveLastLocationMarker(): MarkerHandler {
        // Same pattern as the correct-location pair, with distinct strings so the two lookups stay
        // apart.
        osmDroidMapEngine.addMarker(
            MarkerOptions.Builder()
                .position(LatLng(0.0, 0.0))
                .tag("LAST_LOCATION_MARKER")
                .build()
        )

        osmDroidMapEngine.addCircle(
            CircleOptions.Builder()
                .center(LatLng(0.0, 0.0))
                .tag("LAST_LOCATION_CIRCLE")
                .build()
        )

        return LastLocationMarkerHandler(
            requireContext(),
            osmDroidMapEngine.getMarkers().first {
                it.id == "LAST_LOCATION_MARKER"
            },
            osmDroidMapEngine.getCircles().first {
                it.id == "LAST_LOCATION_CIRCLE"
            }
        )

    }

    override fun onResume() {
        super.onResume()
        // Each override calls super first, then the view.
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    companion object {

        /**
         * Builds the same argument keys as CameraGoogleMapFragment.newInstance and omits
         * TASK_LAT_LNG when taskLatLng is null.
         */
        fun newInstance(
            taskLatLng: LatLng?,
            defaultLatLng: LatLngBounds,
            taskMaximumDistance: Double,
            taskAddress: String = "..."
        ): CameraOsmDroidMapFragment {
            val cameraOsmDroidMapFragment = CameraOsmDroidMapFragment()

            val args = Bundle()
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

            cameraOsmDroidMapFragment.arguments = args

            return cameraOsmDroidMapFragment

        }

    }

}
