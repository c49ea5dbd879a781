/*
 * Hosts a Google MapView in a fragment, passes the fragment's lifecycle calls on to it, and shows
 * either a custom tile overlay or a built-in map type from a loaded map variant. The view is built
 * in onCreate, so onCreateView only returns it. Zoom and camera centre are tracked while the
 * camera moves and written to the saved state. They are read back in onViewCreated before the map
 * is requested, so onMapReady can restore the last viewport.
 */
package ru.gs.sscclient.ui.base.mapview.google

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.TileOverlay
import com.google.android.gms.maps.model.TileOverlayOptions
import ru.gs.sscclient.domain.map.LoadMapVariantResult
import ru.gs.sscclient.oldcode.map.SscClientUrlTileProvider
import ru.gs.sscclient.ui.base.mapview.MapViewFragment

class GoogleMapViewFragment : MapViewFragment(), OnMapReadyCallback {

    /**
     * Created in onCreate and used as the fragment's whole view, so any access before onCreate
     * throws.
     */
    lateinit var mapView: MapView

    private var tileOverlay: TileOverlay? = null
    /**
     * The default of 10 matches the restore fallback, so a bundle without "zoom" behaves like a
     * fresh start.
     */
    private var zoom: Float = 10f
    private var cameraCentre: LatLng? = null

    companion object {
        private const val MAPVIEW_BUNDLE_KEY = "MAPVIEW_BUNDLE_KEY"

        fun newInstance(): GoogleMapViewFragment {
            val args = Bundle()
            val fragment = GoogleMapViewFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The base map is set to MAP_TYPE_NONE and the old overlay removed first, so old tiles never
     * remain under new ones. A non-null mapVariant wins, because also returns it and the elvis
     * branch is skipped. If both values are null, the map stays blank.
     */
    override fun onMapVariantLoaded(loadMapVariantResult: LoadMapVariantResult) {
        mapView.getMapAsync { googleMap ->
            googleMap.mapType = GoogleMap.MAP_TYPE_NONE
            tileOverlay?.remove()
            loadMapVariantResult.mapVariant?.also{
                tileOverlay = googleMap.addTileOverlay(
                    TileOverlayOptions().tileProvider(SscClientUrlTileProvider(it))
                )
            } ?: loadMapVariantResult.mapType?.also {
                googleMap.mapType = it
                tileOverlay = null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mapView = MapView(requireContext())
        mapView.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return mapView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstanceState?.apply {
            zoom = getFloat("zoom", 10f)
            cameraCentre = getParcelable("cameraCentre")
        }
        // This must follow the restore above, because onMapReady reads zoom and cameraCentre.
        mapView.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // The camera moves only after the map has loaded. The listener keeps the fields current,
        // so a later save stores where the user left the map.
        googleMap.setOnMapLoadedCallback {
            googleMap.setOnCameraMoveListener {
                zoom = googleMap.cameraPosition.zoom
                cameraCentre = googleMap.cameraPosition.target
            }
            // Without a saved centre, the default camera stays and the zoom is not applied.
            cameraCentre?.apply {
                googleMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        this,
                        zoom,
                    ))
            }
        }
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putFloat("zoom", zoom)
        outState.putParcelable("cameraCentre", cameraCentre)
        mapView.onSaveInstanceState(outState)
    }
    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView.onLowMemory()
    }
}
