/*
 * Shows the device's position on a map and lets the user submit it as a single tracked point once
 * the position passes accuracy and freshness checks. onCreate builds the layout and its overlay
 * buttons and configures a LocationKitchen. In onStart, once fine-location permission is granted,
 * setUpMap positions the camera and subscribes to the kitchen's location and status streams.
 * Location emissions redraw the two markers through updateMap, and status emissions drive the
 * message overlay and the mark-me button's visibility. Subclasses supply the map engine and both
 * marker handlers, and the markers exist only after the map reports that it has loaded.
 */
package ru.gs.sscclient.ui.markme

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.model.LatLng
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.draralor.accuratetime.time.AccurateTime

import io.reactivex.disposables.CompositeDisposable

import java.lang.ref.WeakReference
import java.util.Locale

import javax.inject.Inject

import ru.gs.cameralibrary.isOld
import ru.gs.cameralibrary.stockcamera.LocationKitchen
import ru.gs.cameralibrary.stockcamera.LocationKitchen.LocationStatus
import ru.gs.cameralibrary.stockcamera.views.RelativeLayoutWithExpandableMessage
import ru.gs.draralor.tracker.TrackerManager
import ru.gs.draralor.tracker.core.enums.LmProviderType
import ru.gs.sscclient.MyApp
import ru.gs.sscclient.R
import ru.gs.sscclient.activities.BaseActivity
import ru.gs.sscclient.fcm.FcmService
import ru.gs.sscclient.mngrs.dialogs.ErrorDialog
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.markme.google.GoogleMapMarkMeActivity
import ru.gs.sscclient.ui.markme.osmdroid.OsmDroidMarkMeActivity
import ru.gs.sscclient.ui.monitoring.MonitoringViewModelDelegate
import ru.gs.sscclient.utils.logs.FileLog
import ru.gs.sscclinet.shared.ui.mapengine.MapEngine
import ru.gs.sscclinet.shared.ui.markerhandler.MarkerHandler

import timber.log.Timber

/**
 * Abstract because the map engine and markers come from map-specific subclasses, and getIntent
 * chooses between those subclasses.
 */
abstract class MarkMeActivity : BaseActivity() {

    companion object {
        const val TAG = "MarkMeActivity"

        const val KEY_CAMERA_POSITION = "KEY_CAMERA_POSITION"
        const val KEY_CAMERA_ZOOM = "KEY_CAMERA_ZOOM"
        /**
         * Used both when asking for location permission and when matching the result in
         * onRequestPermissionsResult; other request codes go to super.
         */
        const val REQUEST_LOCATION_PERMISSION = 14
        /**
         * Kept as an Int and converted with toFloat at each moveCamera call.
         */
        const val ZOOM = 14

        /**
         * Chooses the subclass from the account's map preference, so callers get a launchable
         * intent without knowing which map implementation applies.
         */
        fun getIntent(context: Context, account: AppAccount): Intent =
            if (account.isUseGoogleMap(context)) {
                Intent(context, GoogleMapMarkMeActivity::class.java)
            } else {
                Intent(context, OsmDroidMarkMeActivity::class.java)
            }
    }

    protected lateinit var container: FrameLayout
    private lateinit var messageManager: RelativeLayoutWithExpandableMessage

    private lateinit var mapEngine: MapEngine

    private lateinit var markMeBtn: View
    private lateinit var locationKitchen: LocationKitchen

    /**
     * Null until the map's loaded callback assigns it, and updateMap returns early while either
     * marker is still null.
     */
    private var correctLocationMarker: MarkerHandler? = null
    private var lastLocationMarker: MarkerHandler? = null

    @Inject
    lateinit var monitoringViewModelDelegate: MonitoringViewModelDelegate

    /**
     * Cleared in onStop so the subscriptions that setUpMap adds on the next onStart don't pile up;
     * disposed for good in onDestroy.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.mark_me_activity)
        container = findViewById(R.id.mark_me_container)
        // Must be assigned here because onSaveInstanceState and onRestoreInstanceState call
        // mapEngine without checking whether it is ready.
        mapEngine = resolveMapEngine()
        mapEngine.setOnMapLoadedCallback {
            correctLocationMarker = resolveCorrectLocationMarker()
            lastLocationMarker = resolveLastLocationMarker()
        }

        val notificationManager: NotificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Removes the notification posted under the mark-me id now that this screen is open.
        notificationManager.cancel(FcmService.MARK_ME_NOTIFICATION_ID)

        // Each setup call adds a child to container, so later views draw above earlier ones: the
        // full-size message overlay lies beneath the three buttons.
        setupMessageManager()
        setupLocationKitchen()
        initializeLocateToMeBtn()
        initializeMarkMeBtn()
        initBackBtn()

        // The alert can't be cancelled, and its only button closes the activity, so the screen
        // can't be used while tracking is off.
        if (!AppAccount.get().isTrackingEnabled) showAlert()
    }

    abstract fun resolveMapEngine(): MapEngine

    abstract fun resolveCorrectLocationMarker(): MarkerHandler

    abstract fun resolveLastLocationMarker(): MarkerHandler

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Each value is saved only when the engine returns it; on restore, a missing zoom reads
        // back as the -1f default.
        mapEngine.getCameraZoom()?.let { zoom -> outState.putFloat(KEY_CAMERA_ZOOM, zoom) }
        mapEngine.getCameraPosition()?.let { position -> outState.putParcelable(KEY_CAMERA_POSITION, position) }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        val position = savedInstanceState.getParcelable<LatLng?>(KEY_CAMERA_POSITION)
        val zoom = savedInstanceState.getFloat(KEY_CAMERA_ZOOM, -1f)

        // Example: a saved position with zoom 12.5 gives moveCamera(position, 12.5f); a position
        // without a zoom uses the engine's single-argument move; a zoom without a position is
        // ignored and the camera stays put.
        if (position != null && zoom != -1f) {
            mapEngine.moveCamera(position, zoom)
        } else if (position != null) {
            mapEngine.moveCamera(position)
        }
    }

    private fun showAlert() {
        val alert = MaterialAlertDialogBuilder(this)
            .setMessage(getString(R.string.monitoring_not_available))
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
                finish()
            }
            .create()

        alert.show()
    }

    private fun setupMessageManager() {
        val manager = RelativeLayoutWithExpandableMessage(this)
        manager.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        container.addView(manager)
        messageManager = manager
    }

    /**
     * The inflated view is added first and then found through the activity by id, so
     * R.id.mark_me_btn must be unique in this layout.
     */
    private fun initializeMarkMeBtn() {
        container.addView(
            layoutInflater.inflate(R.layout.mark_me_image_button, container, false))

        val markMeBtn = findViewById<View>(R.id.mark_me_btn)
        markMeBtn.setOnClickListener {
            // Reads the latest value of correctLocationObservable; null means no fix has passed
            // the kitchen's checks yet.
            val correctLocation = locationKitchen.correctLocationObservable.value
            if (correctLocation != null) {
                // The delegate decides using whether the fix is mocked; when it refuses, this
                // listener returns without showing anything itself.
                if (!monitoringViewModelDelegate.isAllowedToUseTrackerService(TrackerManager.isMockLocationsEnable(correctLocation))) {
                    return@setOnClickListener
                }
                if (isOnline(markMeBtn.context)) {
                    // Replaces the fix's own timestamp with AccurateTime before saving, so the
                    // stored point carries that clock's time.
                    correctLocation.time = AccurateTime.now().time
                    TrackerManager.saveLocation(correctLocation, AppAccount.get().senderId)
                    // The callback gets null on success, and then the activity finishes with a
                    // success toast; any error opens ErrorDialog and leaves the screen open.
                    TrackerManager.startPointsSendingWithCallback({ error ->
                        FileLog.i("MarkMeActivity Точки отправлены")
                        if (error == null) {
                            finish()
                            Toast.makeText(markMeBtn.context, getString(R.string.sending_points_success), Toast.LENGTH_SHORT).show()
                        } else {
                            ErrorDialog.show(markMeBtn.context, error)
                        }
                    }, AppAccount.get().senderId)
                } else {
                    Toast.makeText(markMeBtn.context, getString(R.string.connect_to_internet_and_try_again), Toast.LENGTH_SHORT).show()
                }
            } else {
                Toast.makeText(markMeBtn.context, getString(R.string.location_doesnot_determined), Toast.LENGTH_SHORT).show()
            }
        }

        this.markMeBtn = markMeBtn
    }

    /**
     * Returns false when there is no active network or the active one isn't connected.
     */
    private fun isOnline(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = cm.activeNetworkInfo
        return netInfo != null && netInfo.isConnected
    }


    /**
     * Routes the overlay back button through onBackPressed, so it behaves like the system back
     * action.
     */
    private fun initBackBtn() {
        container.addView(
            layoutInflater.inflate(R.layout.back_image_btn, container, false)
        )

        val back = findViewById<View>(R.id.map_back)
        back.setOnClickListener { onBackPressed() }
    }

    /**
     * Returning false means the options menu is never shown for this screen.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return false
    }

    private fun setupLocationKitchen() {
        // GPS-only mode applies when the tracker is set to GPS_PROVIDER; identity comparison works
        // because enum constants are singletons.
        val mapsMustUseGpsOnly: Boolean = TrackerManager.getLmProvider() === LmProviderType.GPS_PROVIDER
        val maxAccuracyError: Int = TrackerManager.getMaxAccuracyError()
        FileLog.i("MarkMe params maxerror $maxAccuracyError useGpsOnly $mapsMustUseGpsOnly")
        // The kitchen holds only a weak reference to the activity; maxAccuracyError and the
        // GPS-only flag come from the tracker settings read above.
        locationKitchen = LocationKitchen(
            WeakReference(this),
            true,
            maxAccuracyError,
            10000L,
            null,
            false,
            0,
            mapsMustUseGpsOnly
        )
        locationKitchen.isAvailable = true
    }

    /**
     * On a grant, the map and kitchen start without asking again. On a denial, a rationale dialog
     * offers another request for fine and coarse location, and cancelling leaves the map without
     * live location.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                enableMyLocation()
            } else {
                MaterialAlertDialogBuilder(this,
                    R.style.Theme_MaterialComponents_Light_Dialog_Alert
                )
                    .setMessage(R.string.my_location_rationale)
                    .setPositiveButton(android.R.string.ok) { _, _ -> requestPermissions(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ),
                        REQUEST_LOCATION_PERMISSION);
                    }
                    .setNegativeButton(android.R.string.cancel, null)
                    .create()
                    .show()
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Defaults to not asking; onStart passes true so every start can prompt when permission is
     * missing.
     */
    private fun enableMyLocation(requestPermission : Boolean = false) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED) {
            // Permission granted: set up the map and start receiving locations.
            setUpMap()
            // setUpMap subscribes to the kitchen's streams before the kitchen is started.
            locationKitchen.onStart()
        } else if (requestPermission) {
            // Permission not granted yet: ask the user for it.
            requestLocationPermission()
        }
    }

    /**
     * The when checks in order: already granted returns at once, then a rationale dialog if the
     * system asks for one, otherwise a direct request.
     */
    private fun requestLocationPermission() {
        val context = this
        // Nothing to request when fine location is already granted.
        when {
            ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED -> {
                return
            }
            shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) ->
                MaterialAlertDialogBuilder(context,
                    R.style.Theme_MaterialComponents_Light_Dialog_Alert)
                    .setMessage(R.string.my_location_rationale)
                    .setPositiveButton(android.R.string.ok) { _, _ -> requestPermissions(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ),
                        REQUEST_LOCATION_PERMISSION);
                    }
                    .setNegativeButton(android.R.string.cancel, null)
                    .create()
                    .show()
            else -> {
                // This branch requests fine location only, while both rationale dialogs request
                // fine and coarse.
                requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    REQUEST_LOCATION_PERMISSION)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so after each stop setUpMap clears the markers, moves the camera
        // again and re-subscribes.
        enableMyLocation(true)
    }

    override fun onStop() {
        super.onStop()
        // Stops location updates and drops the subscriptions added by setUpMap; a redraw already
        // posted to ui is removed only in onDestroy.
        locationKitchen.onStop()
        disposables.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes any pending delayed redraw so updateMap doesn't run after the activity is
        // destroyed.
        ui.removeCallbacks(mapUpdaterRunnable)
        disposables.dispose()
    }

    private fun initializeLocateToMeBtn() {
        container.addView(
            layoutInflater.inflate(R.layout.locate_to_me_image_btn, container, false)
        )

        val locateToMe = findViewById<View>(R.id.locate_to_me)
        locateToMe.setOnClickListener {
            // Uses locationObservable, meaning any fix and not only one that passed the checks, so
            // the camera can move to a fix the mark-me button would refuse.
            if (locationKitchen.locationObservable.value == null) {
                Toast.makeText(this, getString(R.string.coordinate_are_unknown), Toast.LENGTH_SHORT).show()
            } else {
                mapEngine.moveCamera(
                    LatLng(locationKitchen.locationObservable.value!!.latitude, locationKitchen.locationObservable.value!!.longitude),
                    ZOOM.toFloat()
                )
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun setUpMap() {
        // Clears the map on each start before the camera is repositioned.
        mapEngine.removeAllMarkers()

        val service: LocationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val lastNetworkLoc: Location? = service.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        val lastGpsLoc: Location? = service.getLastKnownLocation(LocationManager.GPS_PROVIDER)

        // Prefers the newer last-known fix: with network time 1000 and GPS time 2000 the GPS fix
        // wins; if GPS is missing or not newer, the network fix is used. If there is no network
        // fix, any GPS fix is ignored and the saved camera is used, falling back to 0,0.
        if (lastNetworkLoc != null) {
            if (lastGpsLoc != null && lastGpsLoc.time > lastNetworkLoc.time) {
                mapEngine.moveCamera(LatLng(lastGpsLoc.latitude, lastGpsLoc.longitude), ZOOM.toFloat())
            } else {
                mapEngine.moveCamera(LatLng(lastNetworkLoc.latitude, lastNetworkLoc.longitude), ZOOM.toFloat())
            }
        } else {
            val position = MyApp.getMapCameraPositionFromPreferences() ?: LatLng(0.0, 0.0)
            val zoom = MyApp.getMapCameraZoom()
            mapEngine.moveCamera(position, zoom)
        }

        // Each emission redraws at once and replaces the single pending delayed redraw. If no
        // newer fix arrives, updateMap runs again maxDelayMills later, when the age check can now
        // mark the fix stale.
        disposables.add(locationKitchen.locationObservable.subscribe {
            updateMap()
            ui.removeCallbacks(mapUpdaterRunnable)
            ui.postDelayed(mapUpdaterRunnable, locationKitchen.maxDelayMills)
        })
        disposables.add(locationKitchen.locationStatusObservable.subscribe { locationStatus ->
            onLocationStatusChanged(locationStatus)
        })
    }

    /**
     * Picks which marker to show and whether the mark-me button is visible, from the last received
     * fix, the last correct fix and their age against maxDelayMills.
     */
    private fun updateMap() {
        val correctLocationMarker = correctLocationMarker ?: return
        val lastLocationMarker = lastLocationMarker ?: return

        val maxDelayMills = locationKitchen.maxDelayMills
        val lastGotLocation = locationKitchen.lastGotLocation
        val lastCorrectLocation = locationKitchen.lastCorrectLocation

        val isLastLocationOld = lastGotLocation?.isOld(maxDelayMills)
        val isLastCorrectLocationOld = lastCorrectLocation?.isOld(maxDelayMills)
        FileLog.i(
            "MarkMeActivity lastLocation=${lastGotLocation}(${isLastLocationOld}); "
            + "\"lastCorrectLocation=${lastCorrectLocation}(${isLastCorrectLocationOld})"
        )

        // Same fix for both (or both null): a stale fix shows the dead last-location marker and
        // hides the button; a fresh one shows the correct marker and the button. Both null changes
        // nothing.
        if (lastGotLocation == lastCorrectLocation) {
            if (lastGotLocation != null) {
                if (lastGotLocation.isOld(maxDelayMills)) {
                    lastLocationMarker.dead(lastGotLocation)

                    correctLocationMarker.hide()
                    lastLocationMarker.show()
                    markMeBtn.visibility = View.GONE
                } else {
                    markMeBtn.visibility = View.VISIBLE

                    lastLocationMarker.hide()
                    correctLocationMarker.redraw(lastGotLocation, true)

                    correctLocationMarker.show()
                }
            }
        } else {
            // A fix has arrived but none has passed the checks yet: only the last-location marker
            // is shown, lively or dead by its age, and the button is hidden.
            if (lastGotLocation != null && lastCorrectLocation == null) {
                if (lastGotLocation.isOld(maxDelayMills)) {
                    lastLocationMarker.dead(lastGotLocation)
                } else {
                    lastLocationMarker.lively(lastGotLocation)
                }

                correctLocationMarker.hide()
                lastLocationMarker.show()
                markMeBtn.visibility = View.GONE
            } else {
                // Both present but different: a stale correct fix falls back to the last-location
                // marker with the button hidden; a fresh one shows the correct marker and button
                // and leaves lastLocationMarker as it was. A correct fix with no received fix
                // changes nothing.
                if (lastGotLocation != null && lastCorrectLocation != null) {
                    if (lastCorrectLocation.isOld(maxDelayMills)) {
                        if (lastGotLocation.isOld(maxDelayMills)) {
                            lastLocationMarker.dead(lastGotLocation)
                        } else {
                            lastLocationMarker.lively(lastGotLocation)
                        }
                        correctLocationMarker.hide()
                        lastLocationMarker.show()
                        markMeBtn.visibility = View.GONE
                    } else {
                        correctLocationMarker.redraw(lastCorrectLocation, true)
                        correctLocationMarker.show()
                        markMeBtn.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * A Correct status dismisses the message and shows the button, and each waiting or failure
     * status shows its own message and hides the button. Incorrect changes nothing here; any other
     * status only dismisses the message.
     */
    private fun onLocationStatusChanged(locationStatus: LocationStatus) {
        Timber.tag(TAG).d(locationStatus.toString())
        if (locationStatus is LocationStatus.Correct) {
            messageManager.dismissMessage()
            markMeBtn.visibility = View.VISIBLE
        } else if (locationStatus == LocationStatus.WaitingForLocationServices) {
            messageManager.getBuilder()
                .setTitle(R.string.camera_location_providers_waiting_title)
                .addMessage(R.string.camera_location_providers_waiting_text)
                .show()
            markMeBtn.visibility = View.GONE
        } else if (locationStatus == LocationStatus.WaitingForGps) {
            messageManager.getBuilder()
                .setTitle(R.string.camera_gps_waiting_title)
                .addMessage(R.string.camera_gps_waiting_text)
                .show()
            markMeBtn.visibility = View.GONE
        } else if (locationStatus is LocationStatus.LowAccuracy) {
            // Example: accuracy 23.456 is formatted as 23.46 using the configuration locale's
            // decimal separator, and the title's second line states the required maximum from the
            // tracker settings.
            messageManager.getBuilder()
                .setTitle(getString(R.string.camera_low_accuracy_title,
                    String.format(configurationLocale, "%.2f", locationStatus.accuracy)) + "\n" + getString(R.string.accuracy_must_be, String.format(configurationLocale, "%s", TrackerManager.getMaxAccuracyError())))
                .addMessage(R.string.camera_low_accuracy_text)
                .show()
            markMeBtn.visibility = View.GONE
        } else if (locationStatus == LocationStatus.LocationMocked) {
            messageManager.getBuilder()
                .setTitle(R.string.camera_mock_location_title)
                .addMessage(R.string.camera_mock_location_text)
                .addActionButton(R.string.camera_open_settings) { view: View? -> startActivity(Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS)) }
                .show()
            markMeBtn.visibility = View.GONE
        } else if (locationStatus == LocationStatus.GpsDisabled) {
            messageManager.getBuilder()
                .setTitle(R.string.camera_gps_stopped_title)
                .addMessage(R.string.gps_stopped_text)
                .addActionButton(R.string.camera_open_settings) { view: View? -> startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }
                .show()
            markMeBtn.visibility = View.GONE
        } else if (locationStatus == LocationStatus.LocationServicesDisabled) {
            messageManager.getBuilder()
                .setTitle(R.string.camera_location_providers_stopped_title)
                .addMessage(R.string.gps_stopped_text)
                .addActionButton(R.string.camera_open_settings) { view: View? -> startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }
                .show()
            markMeBtn.visibility = View.GONE
        } else if (locationStatus == LocationStatus.WithoutNetworkConnection) {
            messageManager.getBuilder()
                .setTitle(R.string.internet_doesnot_exist)
                .addMessage(R.string.try_to_connect_rationale)
                .show()
            markMeBtn.visibility = View.GONE
        } else if (locationStatus != LocationStatus.Incorrect) {
            messageManager.dismissMessage()
        }
    }

    /**
     * Created without a Looper argument, so it posts to the looper of the thread that constructs
     * the activity. The same runnable instance is reused so removeCallbacks can cancel the pending
     * redraw.
     */
    private val ui = Handler()
    private val mapUpdaterRunnable = Runnable { updateMap() }

    /**
     * Takes the first configured locale on API 24 and later, and the single deprecated locale
     * field on older versions.
     */
    private val configurationLocale: Locale
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            resources.configuration.locales[0]
        } else {
            @Suppress("DEPRECATION")
            resources.configuration.locale
        }
}
