package ru.gs.sscclient.activities.maps

import android.annotation.SuppressLint
import android.location.Address
import android.location.Geocoder
import android.os.Bundle

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import java.util.Locale

class MarkerMapFragment : SupportMapFragment(), OnMapReadyCallback {

    companion object {
        const val LATITUDE = "latitude"
        const val LONGITUDE = "longitude"

        fun getInstance(latitude: Double, longitude: Double): MarkerMapFragment {
            val markerMapFragment = MarkerMapFragment()
            val mapArgs = Bundle().apply {
                putDouble(LATITUDE, latitude)
                putDouble(LONGITUDE, longitude)
            }
            markerMapFragment.arguments = mapArgs
            return markerMapFragment
        }
    }

    private lateinit var map: GoogleMap
    private val defaultZoom = 15f
    private val defaultZoomPlus = 14f
    private lateinit var latLng: LatLng

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the marker falls at 0.0, 0.0.
        val args = arguments
        latLng =
            if (args != null) LatLng(
                args.getDouble(LATITUDE),
                args.getDouble(LONGITUDE)
            ) else LatLng(0.0, 0.0)

        getMapAsync(this)
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(map: GoogleMap) {
        this.map = map
        // The built-in button is hidden because the activity supplies its own; the location dot
        // still shows.
        map.uiSettings.isMyLocationButtonEnabled = false
        map.uiSettings.isMapToolbarEnabled = false
        map.isMyLocationEnabled = true
        val geocoder = Geocoder(
            requireContext(), Locale.getDefault()
        )
        // The marker, initial camera and gesture listener are set only once the geocoder answers,
        // with its first address, if any, as the marker title.
        geocoder.getFromLocation(
            latLng.latitude, latLng.longitude, 1,
            object : Geocoder.GeocodeListener {
                override fun onGeocode(addresses: MutableList<Address>) {
                    val address = addresses.firstOrNull()
                    showMarker(address?.getAddressLine(address.maxAddressLineIndex))
                }

                override fun onError(errorMessage: String?) {
                    showMarker(null)
                }
            }
        )
    }

    private fun showMarker(addressLine: String?) {
        activity?.runOnUiThread {
            val marker = MarkerOptions()
            marker.position(latLng)
            marker.title(addressLine)
            map.addMarker(marker)

            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, defaultZoom))
            // The hosting activity must implement this listener or the cast throws. Registering it
            // after moveCamera keeps that initial jump from reaching the activity.
            map.setOnCameraMoveStartedListener(activity as GoogleMap.OnCameraMoveStartedListener)
        }
    }

    /**
     * Does nothing until onMapReady has set map. Repeating a move when the camera is
     * already centered on the point at zoom 15 steps out to 14; every other case goes to 15.
     * Coordinates are compared as Float so tiny Double drift still counts as the same point.
     */
    fun moveToLocation(latitude: Double, longitude: Double) {
        if (!::map.isInitialized) return
        val zoom = map.cameraPosition.zoom
        val zoomto = if (map.cameraPosition.target.latitude.toFloat() == latitude.toFloat() &&
            map.cameraPosition.target.longitude.toFloat() == longitude.toFloat() &&
            zoom == defaultZoom
        ) defaultZoomPlus
        else defaultZoom
        map.animateCamera(
            CameraUpdateFactory
                .newLatLngZoom(LatLng(latitude, longitude), zoomto)
        )
    }

    /**
     * Returns to the argument point at zoom 15, whatever the current zoom; does nothing until
     * onMapReady has set map.
     */
    fun moveToMarkedLocation() {
        if (!::map.isInitialized) return
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, defaultZoom))
    }
}
