/*
 * Adapts the shared track manager to a Google map by building a GoogleMapEngine from the child map
 * fragment and keeping one marker, tagged SHOWED_MARKER_ID, in step with the list or with map
 * clicks. A list position fills that marker from mManagerInteraction, while a marker click copies
 * the clicked marker onto it and publishes the position back through mManagerInteraction. The
 * helpers cast mMapEngine to GoogleMapEngine, so they assume the engine was built by
 * resolveMapEngine.
 */
package ru.gs.sscclient.ui.trackmap

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import ru.gs.sscclient.R
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.base.map.BaseGoogleMapFragment
import ru.gs.sscclient.utils.DateFormatter
import ru.gs.sscclient.utils.ThreadUtilities
import ru.gs.sscclinet.shared.ui.mapengine.GoogleMapEngine
import ru.gs.sscclinet.shared.ui.mapengine.MapEngine

class GoogleUserTrackManager(
    private val mapListFragmentForTrack: MapListFragmentForTrack,
    account: AppAccount,
) : UserTrackManager(mapListFragmentForTrack, account), GoogleMap.OnMapClickListener {

    /**
     * Scans every marker on each call; a null result turns the update, open and click paths into
     * no-ops.
     */
    private fun findMarkerShowedInCurrentTime(): Marker? =
        getGoogleMapEngine().getMarkers().firstOrNull { it.tag == SHOWED_MARKER_ID }

    private fun findGoogleMapFragment() =
        mapListFragmentForTrack.childFragmentManager.findFragmentById(R.id.google_map) as? BaseGoogleMapFragment

    /**
     * Throws ClassCastException if mMapEngine holds any other engine type.
     */
    private fun getGoogleMapEngine(): GoogleMapEngine = mMapEngine as GoogleMapEngine

    override fun resolveMapEngine(): MapEngine {
        // Fails unless the child fragment with id google_map is attached and its mapView is
        // non-null.
        return findGoogleMapFragment()?.mapView?.run { GoogleMapEngine(this) }
            ?: throw IllegalStateException("GoogleMapFragment is null")
    }

    override fun updateShowedMarkerBy(position: Int) {
        findMarkerShowedInCurrentTime()?.also { marker ->
            marker.position = mManagerInteraction.getLatLngByPosition(position)
            marker.title = mManagerInteraction.getAddressByPosition(position)
            val time = DateFormatter.getFormattedTime(mManagerInteraction.getTimeByPosition(position))
            val batteryPercentage = mManagerInteraction.getBatteryPercentageByPosition(position)
            val accuracy = mManagerInteraction.getLocationAccuracyByPosition(position)
            val wasOnline = mManagerInteraction.wasOnlineByPosition(position)
            // Joins the four values with hyphens into one string, such as
            // "<time>-<battery>-<accuracy>-<online>".
            marker.snippet = "$time-$batteryPercentage-$accuracy-$wasOnline"
            // The info window opens one second later on the UI handler, for the marker captured
            // here.
            ThreadUtilities.uiHandler.postDelayed({ marker.showInfoWindow() }, 1000)
        }
    }

    override fun openShowedMarkerInfoWindow() {
        findMarkerShowedInCurrentTime()?.also { marker ->
            marker.showInfoWindow()
        }
    }

    override fun hasShowedMarker(): Boolean = findMarkerShowedInCurrentTime() != null

    override fun onMapEngineCreated() {
        getGoogleMapEngine().setOnMarkerClickListener { clickedMapMarker ->
            val shouldConsumeClick = clickedMapMarker.tag != FINISH_MARKER_ID
            if (shouldConsumeClick) {
                mMapEngine.moveCamera(clickedMapMarker.position)
                // Reuses the single shown marker by copying the clicked marker's position, title
                // and snippet onto it, then opens its info window.
                findMarkerShowedInCurrentTime()?.also { marker ->
                    marker.position = clickedMapMarker.position
                    marker.title = clickedMapMarker.title
                    marker.snippet = clickedMapMarker.snippet
                    mManagerInteraction.setValueForObservable(clickedMapMarker.position)
                    marker.showInfoWindow()
                }
            }
            shouldConsumeClick
        }
        // The GoogleMap object arrives asynchronously, so the map click listener is set only when
        // getMapAsync delivers it.
        getGoogleMapEngine().mapView.getMapAsync { googleMap ->
            googleMap.setOnMapClickListener(this)  // Snippet to close selection on track map list by click on map.
        }
    }

    /**
     * Any tap on the map clears the list's selection.
     */
    override fun onMapClick(latLng: LatLng) {
        mManagerInteraction.removeAdapterSelection()
    }

}
