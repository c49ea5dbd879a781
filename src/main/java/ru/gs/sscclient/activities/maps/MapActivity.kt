/*
 * Shows one point passed in by intent on a map, with its title, the straight-line distance from
 * the device's last known location, and buttons to recenter or share the point. getIntent packs
 * the point into extras, and onCreate copies them into the latitude and longitude fields that the
 * share, recenter and distance code all read. The same point goes to MarkerMapFragment, which
 * registers this activity as its camera-move listener once the marker is placed. Device positions
 * come asynchronously from the fused location client, and nothing happens when none is cached.
 */
package ru.gs.sscclient.activities.maps

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.floatingactionbutton.FloatingActionButton

import java.util.Locale

import kotlin.math.roundToInt

import ru.gs.sscclient.R

/**
 * The activity is the camera listener so that MarkerMapFragment.showMarker can cast it and
 * register it on the map.
 */
class MapActivity : AppCompatActivity(), GoogleMap.OnCameraMoveStartedListener {
    companion object {
        const val LATITUDE = "latitude"
        const val LONGITUDE = "longitude"
        const val TITLE = "title"

        /**
         * The extra keys here are the same ones onCreate reads back, so the two must change
         * together.
         */
        @JvmStatic
        fun getIntent(context: Context, latitude: Double, longitude: Double, title: String): Intent {
            val mapIntent = Intent(context, MapActivity::class.java)
            mapIntent.putExtra(LATITUDE, latitude)
            mapIntent.putExtra(LONGITUDE, longitude)
            mapIntent.putExtra(TITLE, title)
            return mapIntent
        }
    }

    lateinit var mapFragment: MarkerMapFragment
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * If the extras are missing, getDoubleExtra returns 0.0 and the map centers on latitude 0,
     * longitude 0.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private lateinit var titleTv: TextView
    private lateinit var distanceTv: TextView
    private lateinit var navigation: FrameLayout
    private lateinit var icon: ImageButton
    private lateinit var myLocationBtn: FloatingActionButton
    private lateinit var shareBtn: FloatingActionButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_empty_map_acitvity)
        // A null title leaves whatever text the layout gives title_tv.
        val title = intent.getStringExtra(TITLE)

        latitude = intent.getDoubleExtra(LATITUDE, 0.0)
        longitude = intent.getDoubleExtra(LONGITUDE, 0.0)

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // The fragment keeps its own copy of the point in its arguments and draws the marker only
        // after the map is ready and the geocoder has answered.
        mapFragment = MarkerMapFragment.getInstance(latitude, longitude)

        supportFragmentManager.beginTransaction()
            .replace(R.id.map_container, mapFragment)
            .commit()

        shareBtn = findViewById(R.id.shareBtn)
        titleTv = findViewById(R.id.title_tv)
        distanceTv = findViewById(R.id.distance_tv)
        icon = findViewById(R.id.icon)
        myLocationBtn = findViewById(R.id.myLocationBtn)
        navigation = findViewById(R.id.navigation)

        shareBtn.setOnClickListener {
            val geocoder = Geocoder(this, Locale.getDefault())
            // Only the first address is asked for, and the result arrives through a callback. If
            // the list is empty the click does nothing, and the dialog is built on the UI thread.
            geocoder.getFromLocation(latitude, longitude, 1) {
                val address = it.firstOrNull() ?: return@getFromLocation
                // The line at maxAddressLineIndex is the last line of the address, and it is the
                // one that gets shared.
                val addressLine = address.getAddressLine(address.maxAddressLineIndex)
                runOnUiThread {
                MaterialAlertDialogBuilder(this)
                    .setTitle(getString(R.string.share))
                    .setItems(
                        arrayOf(
                            getString(R.string.addresses),
                            getString(R.string.then_coordinates)
                        )
                    ) { _, which ->
                        when (which) {
                            // Index 0 is the first dialog item. Spaces become "+" for the search
                            // query, and no other characters are encoded.
                            0 -> {
                                val gmmIntentUri =
                                    Uri.parse("https://www.google.com/maps/search/?api=1&query=" + addressLine!!.replace(" ", "+"))
                                val sendIntent: Intent = Intent().apply {
                                    action = Intent.ACTION_SEND
                                    putExtra(Intent.EXTRA_TEXT, "$addressLine\n$gmmIntentUri")
                                    type = "text/plain"
                                }
                                val shareIntent = Intent.createChooser(
                                    sendIntent,
                                    getString(R.string.share)
                                )
                                startActivity(shareIntent)
                            }
                            // The coordinates are converted to Float, so they keep only about
                            // seven significant digits.
                            1 -> {
                                val sendIntent: Intent = Intent().apply {
                                    action = Intent.ACTION_SEND

                                    putExtra(
                                        Intent.EXTRA_TEXT, "${getString(R.string.coordinates)}" +
                                                " \n${getString(R.string.latitude_in_rus)} ${latitude.toFloat()}\n" +
                                                "${getString(R.string.longitude_in_rus)} ${longitude.toFloat()}"
                                    )
                                    type = "text/plain"
                                }
                                val shareIntent = Intent.createChooser(
                                    sendIntent,
                                    getString(R.string.share)
                                )
                                startActivity(shareIntent)
                            }
                            else -> {
                                // The dialog has only two items, so this branch is reached only if
                                // the items array grows without a matching case.
                                throw IllegalStateException()
                            }
                        }
                    }.show()
                }
            }
            // This runs as soon as the geocoder request is made, before any dialog or chooser
            // appears.
            overridePendingTransition(0, 0)
        }

        // Recenters on the device and tints the button blue. A user drag (REASON_GESTURE in
        // onCameraMoveStarted) turns it white again.
        myLocationBtn.setOnClickListener {
            // The button is tinted right away, before the location arrives, so it turns blue even
            // when no location is cached.
            getCurrentLocation {
                updateDistanceView(it)
                mapFragment.moveToLocation(it.latitude, it.longitude)
            }
            myLocationBtn
                .setColorFilter(
                    ContextCompat.getColor(
                        applicationContext,
                        android.R.color.holo_blue_light
                    )
                )
        }

        if (title != null)
            titleTv.text = title
        // Passing REASON_GESTURE resets the location button tint just as a gesture would, before
        // the camera returns to the target.
        navigation.setOnClickListener {
            onCameraMoveStarted(GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE)
            mapFragment.moveToLocation(latitude, longitude)
        }
        icon.setOnClickListener {
            onCameraMoveStarted(GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE)
            mapFragment.moveToLocation(latitude, longitude)
        }
        // The first distance is filled in here. With no cached location, distance_tv keeps its
        // layout text until the location button finds one.
        getCurrentLocation { updateDistanceView(it) }
    }

    /**
     * Only a gesture (REASON_GESTURE) resets the tint. Programmatic and animated moves leave the
     * tint alone.
     */
    override fun onCameraMoveStarted(reason: Int) {
        when (reason) {
            GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE -> {
                myLocationBtn
                    .setColorFilter(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.white
                        )
                    )
            }
        }
    }

    /**
     * requestWindowFeature only works when it is called before setContentView.
     */
    private fun setFullScreen() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * Location permission is not checked here. When lastLocation yields null the callback never
     * runs, and a failed task has no listener.
     */
    @SuppressLint("MissingPermission")
    private fun getCurrentLocation(body: (Location) -> Unit) {
        fusedLocationClient.lastLocation
            .addOnSuccessListener { location: Location? ->
                if (location != null) {
                    body(location)
                }
            }
    }

    //в метрах
    internal fun updateDistanceView(location: Location) {
        // distanceBetween writes the distance into index 0 and the initial and final bearings into
        // 1 and 2. A size of 3 fits them all, but only index 0 is read.
        val distances = FloatArray(3)
        Location.distanceBetween(
            latitude,
            longitude,
            location.latitude,
            location.longitude,
            distances
        )
        // The distance is rounded to a whole number first, so for example 1234.6 is shown as
        // "1235" through the meter_extendable format string.
        distanceTv.text = getString(R.string.meter_extendable, distances[0].roundToInt().toString())
    }

}
