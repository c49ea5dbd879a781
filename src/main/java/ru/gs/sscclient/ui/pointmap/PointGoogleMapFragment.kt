/*
 * Lets the user pick one point on a Google map and sends it back to the hosting activity as a
 * result. newInstance packs the marker point, move point and zoom into the arguments, which
 * onCreate reads into the three fields that the later callbacks use. Dragging the marker,
 * long-clicking the map or confirming coordinates in LocationEditDialog all go through
 * changeMarkerPoint. The done action returns the marker position, or the device location after the
 * user confirms, through acceptPoint. acceptPoint sets RESULT_OK and finishes the activity.
 */
package ru.gs.sscclient.ui.pointmap

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import kotlin.math.roundToInt

import ru.gs.sscclient.R
import ru.gs.sscclient.oldcode.location.LocationEditDialog
import ru.gs.sscclient.ui.base.map.BaseGoogleMapFragment

class PointGoogleMapFragment : BaseGoogleMapFragment() {
  private var markerPoint: LatLng? = null
  private var movePoint: LatLng? = null
  private var zoom: Float = 0f

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setHasOptionsMenu(true)
    // Throws IllegalArgumentException if the fragment was built without arguments, so it must be
    // created through newInstance.
    val arguments = requireNotNull(arguments)
    // A retained instance is not recreated on configuration changes, so onCreate does not run
    // again and the fields keep their values.
    retainInstance = true
    markerPoint = arguments.getParcelable(MARKER_POINT) as LatLng?
    movePoint = arguments.getParcelable(MOVE_POINT) as LatLng?
    zoom = arguments.getFloat(ZOOM, 14f)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    setLayersButtonVisible(false)
    // The body runs only once the map is ready, which can be after the rest of onViewCreated has
    // finished.
    mapView.getMapAsync { googleMap ->
      if (markerPoint == null) {
        val string = getString(R.string.tap_on_map)
        setSubTitle(string)
      }
      googleMap.setOnMarkerDragListener(object : GoogleMap.OnMarkerDragListener {
        override fun onMarkerDragStart(m: Marker) {}
        override fun onMarkerDrag(m: Marker) {}
        override fun onMarkerDragEnd(m: Marker) {
          val position = m.position
          changeMarkerPoint(position)
        }
      })
      googleMap.setOnMapLongClickListener {
        changeMarkerPoint(it)
      }
    }
    // Draws the initial marker from the arguments, outside the map-ready callback.
    if (markerPoint != null) {
      drawMarkerPoint(markerPoint!!)
    }
    // Each point emitted by the view model is shown as the subtitle, rounded to 7 decimals.
    viewModel.point.observe(viewLifecycleOwner, Observer {
      setSubTitle(it!!)
    })
    super.onViewCreated(view, savedInstanceState)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    mapView.getMapAsync { googleMap ->
      if (movePoint != null) {
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(movePoint!!, zoom))
      }
    }
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.point_map_menu, menu)
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      R.id.action_done -> {
        mapView.getMapAsync { googleMap ->
          if (marker == null) {
            var location: Location? = null
            // A NullPointerException from myLocation is swallowed and treated the same as having
            // no location.
            try {
              location = googleMap.myLocation
            } catch (e: NullPointerException) {
            }
            // With neither a marker nor a location, the user is only prompted to tap the map and
            // nothing is returned.
            if (location == null) {
              Toast.makeText(requireContext(), getString(R.string.tap_on_map), Toast.LENGTH_SHORT).show()
              return@getMapAsync
            }
            // Use returns the device location with the current camera zoom; No only repeats the
            // tap prompt.
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(getString(R.string.use_my_location_coordinates))
                .setTitle(getString(R.string.confirm))
                .setPositiveButton(getString(R.string.use), DialogInterface.OnClickListener { dialog, id ->
                  acceptPoint(LatLng(location.latitude, location.longitude), googleMap.cameraPosition.zoom)
                })
                .setNegativeButton(getString(R.string.no), DialogInterface.OnClickListener { dialog, id ->
                  Toast.makeText(requireContext(), getString(R.string.tap_on_map), Toast.LENGTH_SHORT).show()
                })
                .create().show()
          } else {
            val position = marker!!.position
            acceptPoint(position, googleMap.cameraPosition.zoom)
          }
        }
        return true
      }
      R.id.action_edit_point -> {
        val intent = Intent(requireContext(), LocationEditDialog::class.java)
        // Coordinates are passed to the editor only when a marker exists, together with
        // extra_location set to true.
        if (marker != null) {
          intent.putExtra("extra_location", true)
          val marker = marker!!
          intent.putExtra("extra_latitude", marker.position.latitude)
          intent.putExtra("extra_longitude", marker.position.longitude)
        }
        // The editor's answer comes back in onActivityResult under this request code.
        startActivityForResult(intent, PointMapActivity.CHANGE_COORDINATES_REQUEST_CODE)
        return true
      }
      else -> return super.onOptionsItemSelected(item)
    }
  }

  private fun setSubTitle(point: LatLng) {
    val lng = roundPoint(point)
    // For example, (55.755826123, 37.6173) is shown as "55.7558261 , 37.6173".
    val s = String.format("%s , %s", lng.latitude, lng.longitude)
    setSubTitle(s)
  }

  private fun acceptPoint(point: LatLng, zoom: Float) {
    val intent = Intent()
    // The point is rounded to 7 decimals; the zoom is truncated to the Int PointMapActivity.ZOOM.
    intent.putExtra(PointMapActivity.POINT, roundPoint(point))
    intent.putExtra(PointMapActivity.ZOOM, zoom.toInt())
    val activity = requireActivity()
    activity.setResult(Activity.RESULT_OK, intent)
    activity.finish()
  }

  // Rounds coordinates to 7 decimal places
  private fun roundPoint(point: LatLng): LatLng {
    // For example, 55.755826123 × 1E7 = 557558261.23 rounds to 557558261, giving 55.7558261. Even
    // ±180 × 1E7 = ±1.8e9 stays within the Int range.
    val latitude = (point.latitude * 1E7).roundToInt() / 1E7
    val longitude = (point.longitude * 1E7).roundToInt() / 1E7
    return LatLng(latitude, longitude)
  }

  /**
   * Casts the host to PointMapActivity, so this throws ClassCastException if the fragment is
   * hosted by any other activity.
   */
  private fun setSubTitle(title: String) {
    (requireActivity() as PointMapActivity).supportActionBar?.subtitle = title
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    when (requestCode) {
      PointMapActivity.CHANGE_COORDINATES_REQUEST_CODE -> {
        when (resultCode) {
          Activity.RESULT_OK -> {
            // requireNotNull throws if the editor returned RESULT_OK with no data. Missing extras
            // fall back to 200.
            mapView.getMapAsync { googleMap ->
              val latitude = requireNotNull(data)
                  .getDoubleExtra("extra_latitude", 200.toDouble())
              val longitude = requireNotNull(data)
                  .getDoubleExtra("extra_longitude", 200.toDouble())
              val lng = LatLng(latitude, longitude)
              changeMarkerPoint(lng)
              googleMap.moveCamera(CameraUpdateFactory.newLatLng(lng))
            }
          }
          else -> return
        }
        super.onActivityResult(requestCode, resultCode, data)
      }
      else -> super.onActivityResult(requestCode, resultCode, data)
    }
  }

  companion object {
    const val MARKER_POINT = "MARKER_POINT"
    const val MOVE_POINT = "MOVE_POINT"
    const val ZOOM = "zoom"

    /**
     * Null points are stored as null and read back as null in onCreate. zoom is widened to a float
     * here.
     */
    fun newInstance(movePoint: LatLng?, markerPoint: LatLng?, zoom: Int): PointGoogleMapFragment {
      val fragment = PointGoogleMapFragment()
      val bundle = Bundle()
      bundle.putParcelable(MARKER_POINT, markerPoint)
      bundle.putParcelable(MOVE_POINT, movePoint)
      bundle.putFloat(ZOOM, zoom.toFloat())
      fragment.arguments = bundle
      return fragment
    }
  }
}
