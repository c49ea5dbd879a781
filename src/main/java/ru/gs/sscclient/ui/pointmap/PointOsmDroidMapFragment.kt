/*
 * Shows an osmdroid map centred on a start point and lets the user set one marker by long press,
 * by dragging it, or by typing coordinates in LocationEditDialog. newInstance packs the arguments,
 * onCreate unpacks them, and onActivityCreated moves and zooms the map to them. Long presses,
 * drags and edit results all go through changeMarkerPoint, and each point from viewModel.point is
 * shown rounded as the action bar subtitle. On Done the first Marker overlay, or the device
 * location if the user confirms it, is handed to acceptPoint, which sets the activity result and
 * finishes.
 */
package ru.gs.sscclient.ui.pointmap

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer

import com.google.android.gms.maps.model.LatLng
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import kotlin.math.roundToInt

import org.osmdroid.events.MapEventsReceiver
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.Marker

import ru.gs.sscclient.R
import ru.gs.sscclient.oldcode.location.LocationEditDialog
import ru.gs.sscclient.ui.base.map.OsmDroidMapFragment
import ru.gs.sscclinet.shared.utils.toGeoPoint

/**
 * Lets the user pick one point on the map and returns it to the host activity as the "POINT" and
 * PointMapActivity.ZOOM result extras.
 */
class PointOsmDroidMapFragment : OsmDroidMapFragment() {
    /**
     * Null means the map opens with no marker, and the subtitle then prompts the user to tap the
     * map.
     */
    private var markerPoint: LatLng? = null
    /**
     * Set only in onCreate from the MOVE_POINT argument and read in onActivityCreated, so a
     * fragment made without that argument fails at the !! in onCreate.
     */
    private lateinit var movePoint: LatLng
    /**
     * The same 14 is the fallback in getFloat, so the default holds whether or not the ZOOM
     * argument is present.
     */
    private var zoom: Float = 14.0f

    companion object {
        const val MARKER_POINT = "MARKER_POINT"
        const val MOVE_POINT = "MOVE_POINT"
        const val ZOOM = "zoom"

        /**
         * movePoint may be passed as null here, but onCreate requires it to be non-null. The zoom
         * is taken as an Int and stored as a Float.
         */
        fun newInstance(movePoint: LatLng?, markerPoint: LatLng?, zoom: Int): PointOsmDroidMapFragment {
            val fragment = PointOsmDroidMapFragment()
            val args = Bundle()
            args.putParcelable(MARKER_POINT, markerPoint)
            args.putParcelable(MOVE_POINT, movePoint)
            args.putFloat(ZOOM, zoom.toFloat())
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // The arguments bundle is required; a fragment with none throws IllegalArgumentException
        // before any view is built.
        arguments?.run {
            // retainInstance keeps this fragment instance across configuration changes instead of
            // rebuilding it from the arguments.
            retainInstance = true
            markerPoint = getParcelable(MARKER_POINT)
            movePoint = getParcelable(MOVE_POINT)!!
            zoom = getFloat(ZOOM, 14.0f)
        } ?: run {
            throw IllegalArgumentException("Required value was null.")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLayersButtonVisible(false)

        if (markerPoint == null) {
            val title = getString(R.string.tap_on_map)
            setSubTitle(title)
        }

        setOnMarkerDragListener(object : Marker.OnMarkerDragListener {
            override fun onMarkerDrag(marker: Marker?) {
                // A drag event with a null marker is ignored, so changeMarkerPoint only ever gets
                // a real position.
                marker ?: return
                changeMarkerPoint(LatLng(marker.position.latitude, marker.position.longitude))
            }

            override fun onMarkerDragEnd(marker: Marker?) {

            }

            override fun onMarkerDragStart(marker: Marker?) {

            }

        })

        // The marker from the arguments is drawn once here. Any later position comes from
        // changeMarkerPoint.
        markerPoint?.run { drawMarkerPoint(this) }

        setMapEventsOverlay(object : MapEventsReceiver {
            override fun longPressHelper(p: GeoPoint?): Boolean {
                // Returning true consumes the long press. Single taps return false and are left to
                // other handlers.
                p ?: return false
                changeMarkerPoint(LatLng(p.latitude, p.longitude))
                return true
            }

            override fun singleTapConfirmedHelper(p: GeoPoint?): Boolean {
                return false
            }
        })

        viewModel.point.observe(viewLifecycleOwner, Observer { point ->
            setSubTitle(point!!)
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view exists by this point, so the controller can move to movePoint and apply the
        // zoom from the arguments.
        mapView.controller.animateTo(movePoint.toGeoPoint())
        mapView.controller.zoomTo(zoom.toDouble())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.point_map_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_done -> {
                // Only the first Marker overlay is read, so the point returned is the one on that
                // marker.
                val marker = mapView.overlays.firstOrNull { it is Marker } as? Marker
                if (marker == null) {
                    // With no marker, the user is offered the current location if getMyLocation
                    // returns one; otherwise a toast asks them to tap the map.
                    getMyLocation()?.run {
                        val builder: AlertDialog.Builder = MaterialAlertDialogBuilder(requireContext())
                        builder.setMessage(getString(R.string.use_my_location_coordinates))
                                .setTitle(getString(R.string.confirm))
                                .setPositiveButton(getString(R.string.use)) { dialog, id ->
                                    acceptPoint(LatLng(this.latitude, this.longitude), mapView.zoomLevelDouble.toFloat())
                                }
                                .setNegativeButton(getString(R.string.no)) { dialog, id ->
                                    Toast.makeText(requireContext(), getString(R.string.tap_on_map), Toast.LENGTH_SHORT).show()

                                }

                        val dialog: AlertDialog = builder.create()
                        dialog.show()
                    } ?: run {
                        Toast.makeText(requireContext(), getString(R.string.tap_on_map), Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // A placed marker is accepted at once, together with the map's current zoom
                    // level.
                    acceptPoint(LatLng(marker.position.latitude, marker.position.longitude), mapView.zoomLevelDouble.toFloat())
                }


                true
            }
            R.id.action_edit_point -> {
                val intent = Intent(requireContext(), LocationEditDialog::class.java)
                // With no marker, the edit screen opens without any location extras.
                val marker = mapView.overlays.firstOrNull { it is Marker } as? Marker
                if (marker != null) {
                    intent.putExtra("extra_location", true)
                    intent.putExtra("extra_latitude", marker.position.latitude)
                    intent.putExtra("extra_longitude", marker.position.longitude)
                }
                // The request code is matched in onActivityResult.
                startActivityForResult(intent, PointMapActivity.CHANGE_COORDINATES_REQUEST_CODE)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setSubTitle(point: LatLng) {
        // The subtitle has the form "55.1234568 , 37.6173", showing both coordinates after
        // roundPoint.
        setSubTitle(String.format("%s , %s", point.roundPoint().latitude, point.roundPoint().longitude))
    }

    private fun acceptPoint(newPoint: LatLng, zoom: Float) {
        val intent = Intent()
        // The returned point is rounded; the zoom is the map's current level, truncated to an Int.
        intent.putExtra("POINT", newPoint.roundPoint())
        intent.putExtra(PointMapActivity.ZOOM, zoom.toInt())
        requireActivity().run {
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun LatLng.roundPoint(): LatLng {
        // Each coordinate is rounded to seven decimals; for example 55.12345678 × 1e7 =
        // 551234567.8, rounded to 551234568, then divided back to 55.1234568. Values up to ±180 ×
        // 1e7 still fit in an Int.
        return LatLng(this.latitude.times(1e7).roundToInt().div(1e7), this.longitude.times(1e7).roundToInt().div(1e7))
    }

    /**
     * The cast requires PointMapActivity as host; any other activity throws ClassCastException.
     */
    private fun setSubTitle(title: String) {
        (requireActivity() as PointMapActivity).supportActionBar?.subtitle = title
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            PointMapActivity.CHANGE_COORDINATES_REQUEST_CODE -> {
                // A cancelled edit leaves the marker and the map unchanged.
                if (resultCode != Activity.RESULT_OK) return
                data ?: throw IllegalArgumentException("Required value was null.")

                // When an extra is absent, 200.0 is used. Google's LatLng clamps latitude 200 to
                // 90 and wraps longitude 200 to -160.
                val latitude = data.getDoubleExtra("extra_latitude", 200.0)
                val longitude = data.getDoubleExtra("extra_longitude", 200.0)
                val newPoint = LatLng(latitude, longitude)
                changeMarkerPoint(newPoint)
                // The map is re-centred so the edited marker is in view.
                mapView.controller.setCenter(newPoint.toGeoPoint())
                super.onActivityResult(requestCode, resultCode, data)
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
