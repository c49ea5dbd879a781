/*
 * Does the same work as the Google variant for an osmdroid map, with an engine built from the
 * fragment with id osmdroid_map. The shown marker is found among the map view's overlays by id.
 * Positions are converted to GeoPoint before they are assigned. The info window opens at once. Map
 * taps are caught by a MapEventsOverlay, which replaces any existing one each time
 * onMapEngineCreated runs.
 */
package ru.gs.sscclient.ui.trackmap

import org.osmdroid.events.MapEventsReceiver
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.MapEventsOverlay
import org.osmdroid.views.overlay.Marker
import ru.gs.sscclient.R
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.base.map.OsmDroidMapFragment
import ru.gs.sscclient.utils.DateFormatter
import ru.gs.sscclinet.shared.ui.mapengine.MapEngine
import ru.gs.sscclinet.shared.ui.mapengine.OsmDroidMapEngine
import ru.gs.sscclinet.shared.utils.toGeoPoint

class OsmDroidUserTrackManager(
    private val mapListFragmentForTrack: MapListFragmentForTrack,
    account: AppAccount,
) : UserTrackManager(mapListFragmentForTrack, account) {

    /**
     * Filters the overlay list down to Marker instances and matches on id, not tag; null when none
     * matches.
     */
    private fun findMarkerShowedInCurrentTime(): Marker? =
        getOsmDroidMapEngine().mapView.overlays.filterIsInstance<Marker>().firstOrNull { it.id == SHOWED_MARKER_ID }

    private fun findOsmDroidMapFragment() =
        mapListFragmentForTrack.childFragmentManager.findFragmentById(R.id.osmdroid_map) as? OsmDroidMapFragment

    /**
     * Throws ClassCastException if mMapEngine holds any other engine type.
     */
    private fun getOsmDroidMapEngine(): OsmDroidMapEngine = mMapEngine as OsmDroidMapEngine

    override fun resolveMapEngine(): MapEngine {
        // Fails unless the osmdroid child fragment is attached and its mapView is non-null.
        return findOsmDroidMapFragment()?.mapView?.run { OsmDroidMapEngine(this) }
            ?: throw IllegalStateException("OsmDroidMapFragment is null")
    }

    override fun updateShowedMarkerBy(position: Int) {
        findMarkerShowedInCurrentTime()?.also { marker ->
            marker.position = mManagerInteraction.getLatLngByPosition(position).toGeoPoint()
            marker.title = mManagerInteraction.getAddressByPosition(position)
            val time = DateFormatter.getFormattedTime(mManagerInteraction.getTimeByPosition(position))
            val batteryPercentage = mManagerInteraction.getBatteryPercentageByPosition(position)
            val accuracy = mManagerInteraction.getLocationAccuracyByPosition(position)
            val wasOnline = mManagerInteraction.wasOnlineByPosition(position)
            // Joins the four values with hyphens into one string, such as
            // "<time>-<battery>-<accuracy>-<online>".
            marker.snippet = "$time-$batteryPercentage-$accuracy-$wasOnline"
            marker.showInfoWindow()
        }
    }

    override fun openShowedMarkerInfoWindow() {
        findMarkerShowedInCurrentTime()?.also { marker ->
            marker.showInfoWindow()
        }
    }

    override fun hasShowedMarker(): Boolean = findMarkerShowedInCurrentTime() != null

    override fun onMapEngineCreated() {
        getOsmDroidMapEngine().setOnMarkerClickListener { clickedMapMarker ->
            val shouldConsumeClick = clickedMapMarker.tag != FINISH_MARKER_ID
            if (shouldConsumeClick) {
                mMapEngine.moveCamera(clickedMapMarker.position)
                findMarkerShowedInCurrentTime()?.also { marker ->
                    marker.position = clickedMapMarker.position.toGeoPoint()
                    marker.title = clickedMapMarker.title
                    marker.snippet = clickedMapMarker.snippet
                    mManagerInteraction.setValueForObservable(clickedMapMarker.position)
                    marker.showInfoWindow()
                }
            }
            shouldConsumeClick
        }

        // Snippet to close selection on track map list by click on map. MapEventsOverlay is used for Osmdroid library.
        val mapView = getOsmDroidMapEngine().mapView
        // Removes the first events overlay found, so that calling this again does not add another
        // receiver on top of it.
        mapView.overlays.firstOrNull { it is MapEventsOverlay }?.also { mapView.overlays.remove(it) }
        // Confirmed single taps clear the list selection and return true to consume the event;
        // long presses are also consumed but do nothing.
        val mapEventsOverlay = MapEventsOverlay(object : MapEventsReceiver {
            override fun singleTapConfirmedHelper(p: GeoPoint): Boolean {
                mManagerInteraction.removeAdapterSelection()
                return true
            }

            override fun longPressHelper(p: GeoPoint): Boolean {
                return true
            }
        })
        // Appended to the end of the overlay list, after any markers already present.
        mapView.overlays.add(mapEventsOverlay)
    }

}
