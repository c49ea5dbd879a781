/*
 * Runs a photo-capture screen from a launching intent. onCreate reads capture, location, editor,
 * time and beacon options into fields, then asks for camera permission, then location permission,
 * and on Android 12 and newer Bluetooth permission when beacons are enabled, before openCamera
 * puts the subclass's camera fragment into the container. The camera fragment passes a snapshot to
 * previewSnapshot, which writes a JPEG to the EXTRA_OUTPUT Uri on a worker thread. It then records
 * time and location on the main thread and shows the preview fragment. When the editor calls
 * onSuccess, EXIF date, GPS and a JSON user comment are written into that same file, and the
 * result intent returns the Uri with label, caption, matching score and ranged beacons. A LiveData
 * observer registered in onCreate keeps beaconsList filled while the screen runs.
 */
package ru.gs.cameralibrary.stockcamera

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.KeyEvent
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatDelegate
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.transition.Fade

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.draralor.accuratetime.time.AccurateTime
import com.draralor.accuratetime.time.model.Time
import com.draralor.photoeditorviewlibrary.common.PhotoEditorFinishingCallback
import com.draralor.photoeditorviewlibrary.models.Label
import com.draralor.photoeditorviewlibrary.models.Sticker
import com.draralor.photoeditorviewlibrary.photoeditor.OnBackClickListener
import com.draralor.photoeditorviewlibrary.photoeditor.PhotoEditorFragment
import com.otaliastudios.cameraview.CameraUtils

import java.io.FileOutputStream
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors

import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.BeaconParser
import org.altbeacon.beacon.Region
import org.altbeacon.beacon.service.RunningAverageRssiFilter
import org.json.JSONStringer

import ru.gs.cameralibrary.R
import ru.gs.cameralibrary.isBleAvailable
import ru.gs.cameralibrary.stockcamera.runtimepermissions.ApplicationPermission
import ru.gs.cameralibrary.stockcamera.runtimepermissions.BaseActivity
import ru.gs.cameralibrary.stockcamera.runtimepermissions.BluetoothPermission
import ru.gs.cameralibrary.stockcamera.runtimepermissions.CameraPermission
import ru.gs.cameralibrary.stockcamera.runtimepermissions.GpsLocationPermission
import ru.gs.cameralibrary.stockcamera.runtimepermissions.LocationPermission

/**
 * Acts as the photo editor's finishing callback (onSuccess, onFailure) and back listener, so the
 * editor's outcome decides the activity result. Subclasses choose the camera, map and preview
 * fragments.
 */
abstract class BaseCameraActivity : BaseActivity(), PhotoEditorFinishingCallback,
    OnBackClickListener {

    /**
     * Optional task coordinates from TASK_LAT_LNG. When present they are reverse geocoded into
     * taskAddress and passed to LocationKitchen for the distance check.
     */
    protected var taskPoint: LatLng? = null
    /**
     * Built in onCreate before super.onCreate. onStart and onStop rely on it already existing, and
     * a granted location permission sets its isAvailable flag.
     */
    lateinit var locationKitchen: LocationKitchen
    /**
     * Required MediaStore.EXTRA_OUTPUT Uri; a missing extra throws at the !! in onCreate.
     * previewSnapshot writes the JPEG to its path, onSuccess edits that file's EXIF and returns
     * the Uri as the result data.
     */
    protected lateinit var outputFilePath: Uri
    protected var maximumCaptureWidth = 10000
    protected var maximumCaptureHeight = 10000
    /**
     * Required bounds; when DEFAULT_LAT_LNG is absent, onCreate throws IllegalStateException.
     */
    protected lateinit var defaultPoint: LatLngBounds
    protected var isCaptionRequired: Boolean = false
    protected var needStamp: Boolean = false
    protected var needLocationStamp = false
    /**
     * JPEG quality handed to Bitmap.compress, which accepts 0 to 100.
     */
    protected var bitmapQuality = 100
    protected var stickers: List<Label>? = null
    protected var defaultSticker: Label? = null
    protected var isCaptionModeNeeded = false
    protected var hasEditingFeature = true
    protected var chooseStickerModeAtStart = false
    /**
     * Readable from outside, but only onCreate assigns it, from IS_ACCURATE_TIME_REQUIRED.
     */
    var isAccurateTimeRequired = false
        private set
    protected var isRequiredToBeNearTheTask: Boolean = false
    /**
     * photoLocation, photoLocationCorrect and photoTime are set together on the main thread in
     * previewSnapshot. Until a preview happens they stay null or false, so onSuccess and
     * fillExifJson skip time and location.
     */
    private var photoLocation: Location? = null
    private var photoLocationCorrect: Boolean = false
    /**
     * Keeps the "..." placeholder when no task point is given; otherwise it holds the geocoded
     * address or the address_not_found string.
     */
    protected var taskAddress: String = "..."
    private var photoTime: Time? = null
    protected var prohibitPhotographing: Boolean = false
    /**
     * Stays -1 when ACC_ID is absent.
     */
    protected var accId: Long = -1
    protected var comparePatternUrlAvailable: Boolean = false
    protected var hasBeaconFeature: Boolean = false
    /**
     * Caps how many beacons go into the result. 0 means no cap.
     */
    private var maxBeaconsPerFile: Int = 0
    protected var isUseGoogleMap = true

    /**
     * Beacon major ids parsed from MAJOR_IDS_RANGE. When empty, ranged beacons are not filtered by
     * major id.
     */
    private val majorIdsRange: MutableList<Int> = mutableListOf()

    /**
     * Order matters here. Window features are requested before setContentView, as Android
     * requires, and all intent options are read before the permission chain starts, because its
     * callbacks read useLocations, useOnlyGps and hasBeaconFeature.
     */
    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        //Remove title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        //Remove notification bar
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_camera)

        supportActionBar?.hide()//hide capture app name
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true) //vector foto

        taskPoint = intent.getParcelableExtra(TASK_LAT_LNG)
        defaultPoint =
            intent.getParcelableExtra(DEFAULT_LAT_LNG) ?: throw java.lang.IllegalStateException(
                "You didn't put default LatLng bounds!!! "
            )
        // Geocoding runs synchronously on the main thread, so onCreate waits for the geocoder's
        // answer.
        taskPoint?.run { taskAddress = decodeGeoAddress(this) }
        accId = intent.getLongExtra(ACC_ID, -1)
        isRequiredToBeNearTheTask = intent.getBooleanExtra(IS_REQUIRED_TO_BE_NEAR_THE_TASK, false)
        // Needing to be near the task forces location use on, even when USE_LOCATIONS is false.
        val useLocations = isRequiredToBeNearTheTask || intent.getBooleanExtra(USE_LOCATIONS, false)
        val useOnlyGps = intent.getBooleanExtra(GPS_ONLY, false)
        // The activity is passed as a WeakReference, so LocationKitchen does not keep the activity
        // alive.
        locationKitchen = LocationKitchen(
            WeakReference(this),
            useLocations,
            intent.getIntExtra(MAXIMUM_LOCATION_ERROR_METERS, DEFAULT_MAXIMUM_LOCATION_ERROR_METERS),
            intent.getLongExtra(
                MAXIMUM_LOCATION_DELAY_MILLIS,
                DEFAULT_MAXIMUM_LOCATION_DELAY_MILLIS
            ),
            taskPoint,
            isRequiredToBeNearTheTask,
            intent.getIntExtra(
                MAXIMUM_DISTANCE_TO_TASK_METERS,
                DEFAULT_MAXIMUM_DISTANCE_TO_TASK_METERS
            ),
            useOnlyGps
        )
        maximumCaptureWidth = intent.getIntExtra(
            MAXIMUM_CAPTURE_WIDTH, DEFAULT_MAXIMUM_CAPTURE_WIDTH
        )
        maximumCaptureHeight = intent.getIntExtra(
            MAXIMUM_CAPTURE_HEIGHT, DEFAULT_MAXIMUM_CAPTURE_HEIGHT
        )
        // Throws NullPointerException when the caller did not supply EXTRA_OUTPUT.
        outputFilePath = intent.getParcelableExtra<Uri?>(MediaStore.EXTRA_OUTPUT)!!

        bitmapQuality = intent.getIntExtra(BITMAP_QUALITY, DEFAULT_BITMAP_QUALITY)
        isUseGoogleMap = intent.getBooleanExtra(IS_USE_GOOGLE_MAP, DEFAULT_IS_USE_GOOGLE_MAP)

        stickers = intent.getParcelableArrayListExtra<Label>(STICKERS)
        defaultSticker = intent.getParcelableExtra(DEFAULT_STICKER)
        isCaptionRequired = intent.getBooleanExtra(IS_CAPTION_REQUIRED, DEFAULT_IS_CAPTION_REQUIRED)
        needStamp = intent.getBooleanExtra(NEED_STAMP, DEFAULT_NEED_STAMP)
        needLocationStamp = intent.getBooleanExtra(NEED_LOCATION_STAMP, DEFAULT_NEED_LOCATION_STAMP)
        isCaptionModeNeeded = intent.getBooleanExtra(IS_CAPTION_MODE_NEEDED, DEFAULT_IS_CAPTION_MODE_NEEDED)
        hasEditingFeature = intent.getBooleanExtra(HAS_EDITING_FEATURE, DEFAULT_HAS_EDITING_FEATURE)
        chooseStickerModeAtStart = intent.getBooleanExtra(CHOOSE_STICKER_MODE_AT_START, DEFAULT_CHOOSE_STICKER_MODE_AT_START)
        isAccurateTimeRequired = intent.getBooleanExtra(IS_ACCURATE_TIME_REQUIRED, DEFAULT_IS_ACCURATE_TIME_REQUIRED)
        prohibitPhotographing = intent.getBooleanExtra(PROHIBIT_PHOTOGRAPHING, DEFAULT_PROHIBIT_PHOTOGRAPHING)
        comparePatternUrlAvailable = intent.getBooleanExtra(COMPARE_PATTERN_URL_AVAILABLE, DEFAULT_COMPARE_PATTERN_URL_AVAILABLE)
        hasBeaconFeature = intent.getBooleanExtra(HAS_BEACON_FEATURE, DEFAULT_HAS_BEACON_FEATURE)
        maxBeaconsPerFile = intent.getIntExtra(MAXIMUM_BEACONS_PER_FILE, DEFAULT_MAXIMUM_BEACONS_PER_FILE)

        // All beacon setup, including the observer below, happens only when the feature is
        // requested and BLE is available.
        if (hasBeaconFeature && isBleAvailable()) {
            // Each comma-separated part must parse exactly, because toInt does not trim. For
            // example, "12, 7,x" gives [12], since " 7" and "x" fail and map to -1. An absent or
            // empty extra splits into a single empty part and yields an empty list. An explicit -1
            // in the string is dropped too.
            majorIdsRange.addAll(
                (intent.getStringExtra(MAJOR_IDS_RANGE) ?: "").split(",").map {
                    try {
                        it.toInt()
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                        -1
                    }
                }.filter { it != -1 }
            )
            // Layouts are added to the application-wide BeaconManager instance, so the ranged
            // results below include frames matching any registered layout.
            BeaconManager.getInstanceForApplication(this)
                //УИД
                .beaconParsers.add(
                    BeaconParser().setBeaconLayout("s:0-1=feaa,m:2-2=00,p:3-3:-41,i:4-13,i:14-19")
                )
            //Телеметрия
            BeaconManager.getInstanceForApplication(this)
                .beaconParsers.apply {
                    add(
                        BeaconParser().setBeaconLayout("x,s:0-1=feaa,m:2-2=20,d:3-3,d:4-5,d:6-7,d:8-11,d:12-15")
                    )
                    //URL
                    add(
                        BeaconParser().setBeaconLayout("s:0-1=feaa,m:2-2=10,p:3-3:-41,i:4-21v")
                    )
                    //AltBeacon
                    add(
                        BeaconParser().setBeaconLayout("m:2-3=beac,i:4-19,i:20-21,i:22-23,p:24-24,d:25-25")
                    )
                    //URI Beacon
                    add(
                        BeaconParser().setBeaconLayout("s:0-1=fed8,m:2-2=00,p:3-3:-41,i:4-21v")
                    )
                    //iBeacon
                    add(
                        BeaconParser().setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24")
                    )
                }

            // In the foreground each scan lasts 1100 ms with 2100 ms between scans. The next call
            // keeps RSSI samples for the running average for 10 s.
            BeaconManager.getInstanceForApplication(this)
                .setForegroundScanPeriod(1100)
            BeaconManager.getInstanceForApplication(this)
                .setForegroundBetweenScanPeriod(2100)
            //The RunningAverageRssiFilter is used to calculate the distance between the phone and a detected Beacon.
            RunningAverageRssiFilter.setSampleExpirationMilliseconds(10000)

            // The observer is bound to this activity's lifecycle. A non-empty result replaces
            // beaconsList; an empty result leaves the previous list in place. With a cap, the
            // strongest running-average RSSI values are kept: for a cap of 3 and RSSIs -50, -70,
            // -60, -80, -55, the sorted list is -50, -55, -60, -70, -80 and slice(0..2) keeps -50,
            // -55, -60.
            getCameraRagedBeacons(this).observe(this) { rangedBeacons ->
                if (rangedBeacons.isNotEmpty()) {
                    beaconsList.clear()
                    val counted =
                        if (maxBeaconsPerFile != 0) rangedBeacons
                            .sortedByDescending { it.runningAverageRssi }.run {
                                if (this.size > maxBeaconsPerFile)
                                    slice(0..maxBeaconsPerFile - 1)
                                else this
                            } else rangedBeacons
                    beaconsList.addAll(
                        counted
                    )
                }
            }
        }

        // Runs only after every field above is set, so BaseActivity's onCreate already sees the
        // configured activity.
        super.onCreate(savedInstanceState)

        // Camera permission comes first. If it is denied, the activity shows a toast and finishes
        // with RESULT_CANCELED, and nothing further is requested.
        invokeWithPermissions(object : BaseActivity.PermissionCallbackObject {
            override val needingPermission: ApplicationPermission get() {
                return CameraPermission(this@BaseCameraActivity)
            }

            @SuppressLint("MissingPermission")
            override fun permissionSuccessCallback() {
                val activity = this@BaseCameraActivity

                // GPS-only mode on a device with no GPS hardware shows a non-cancelable dialog
                // whose OK button finishes the activity. No location permission is requested and
                // the camera never opens.
                if (useLocations && useOnlyGps && !packageManager.hasSystemFeature(
                        PackageManager.FEATURE_LOCATION_GPS
                    )
                ) {
                    MaterialAlertDialogBuilder(activity)
                        .setTitle(R.string.no_gps_available_title)
                        .setMessage(R.string.no_gps_available_text)
                        .setCancelable(false)
                        .setPositiveButton(R.string.ok) { _, _ -> activity.finish() }
                        .show()
                } else {
                    // The location permission requested depends on GPS-only mode. The camera opens
                    // whether it is granted or not; only a grant marks locationKitchen as
                    // available.
                    activity.invokeWithPermissions(
                        object : BaseActivity.PermissionCallbackObject {
                            override val needingPermission: ApplicationPermission get() {
                                return if (useOnlyGps) {
                                    GpsLocationPermission(activity)
                                } else {
                                    LocationPermission(activity)
                                }
                            }

                            override fun permissionSuccessCallback() {
                                activity.locationKitchen.isAvailable = true
                                // Skipped when the activity is recreated from saved state, so the
                                // fragment the FragmentManager restored is not replaced by a fresh
                                // camera fragment.
                                if (savedInstanceState == null) {
                                    if (hasBeaconFeature && activity.isBleAvailable()) {
                                        // On Android 12 (S) and newer, Bluetooth scanning needs a
                                        // runtime permission, so it is asked before the camera
                                        // opens. Older versions open the camera directly.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                            activity.invokeBluetoothPermission()
                                        } else {
                                            activity.openCamera()
                                        }
                                    } else {
                                        activity.openCamera()
                                    }
                                }
                            }

                            // Without location permission the camera still opens, and
                            // locationKitchen.isAvailable keeps its current value.
                            override fun permissionFailedCallback() {
                                if (savedInstanceState == null) {
                                    if (hasBeaconFeature) {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                            activity.invokeBluetoothPermission()
                                        } else {
                                            activity.openCamera()
                                        }
                                    } else {
                                        activity.openCamera()
                                    }
                                }
                            }
                        },
                        RationaleType.NoRationale
                    )
                }
            }

            override fun permissionFailedCallback() {
                Toast.makeText(
                    this@BaseCameraActivity,
                    getString(R.string.no_required_permissions),
                    Toast.LENGTH_LONG
                )
                    .show()
                this@BaseCameraActivity.finishWithFail()
            }
        }, RationaleType.NoRationale)
    }

    /**
     * A region with all identifiers null matches every beacon, so ranging reports every beacon the
     * parsers recognise.
     */
    val region = Region("all-beacons-region", null, null, null)
    /**
     * Written only by the ranging observer in onCreate and read in onSuccess to build the
     * INTENT_BEACONS_DATA array.
     */
    private val beaconsList: MutableList<Beacon> = mutableListOf()

    /**
     * Maps the region view model's ranged-beacon LiveData through two filters. When majorIdsRange
     * is set, a beacon must have at least three identifiers and an id2 in that list. Every beacon
     * must also have an estimated distance below 100. For example, with range [12], a beacon with
     * id2 12 at distance 3.5 is kept, while one with id2 7, or id2 12 at distance 150, is dropped.
     */
    fun getCameraRagedBeacons(context: Context): LiveData<List<Beacon>> {
        return Transformations.map(
            BeaconManager
                .getInstanceForApplication(context)
                .getRegionViewModel(region)
                .rangedBeacons
        ) {
            val beacons = if (majorIdsRange.isNotEmpty())
                it.filter {
                    it.identifiers.size >= 3 && majorIdsRange.contains(
                        it.id2.toInt()
                    )
                }.also {
                    Log.d(
                        "BaseCameraFragment",
                        "Ranged by majorIds: $majorIdsRange - ${it.size} beacons"
                    )
                } else
                it.also { Log.d("BaseCameraFragment", "Ranged: ${it.size} beacons") }
            // Applies to both branches, so the distance limit holds even without major-id
            // filtering.
            beacons.filter { beacon ->
                beacon.distance < 100
            }
        }
    }

    /**
     * Asks with AlwaysRationale. The camera opens in both the success and failure callbacks, so a
     * refusal only leaves beacon scanning without permission.
     */
    fun invokeBluetoothPermission() {
        invokeWithPermissions(object : BaseActivity.PermissionCallbackObject {
            override val needingPermission: ApplicationPermission get() {
                return BluetoothPermission(this@BaseCameraActivity)
            }

            override fun permissionSuccessCallback() {
                this@BaseCameraActivity.openCamera()
            }

            override fun permissionFailedCallback() {
                this@BaseCameraActivity.openCamera()
            }
        }, RationaleType.AlwaysRationale)
    }

    /**
     * Uses only the first geocoder result and joins its parts with ", ". subAdminArea is skipped
     * when it equals adminArea, and locality is skipped when adminArea contains it. For example,
     * country "C", admin "Region R", sub-admin "Region R", locality "R", street "S", number "7"
     * gives "C, Region R, S, 7". No result, or any exception, is logged and yields the
     * address_not_found string.
     */
    private fun decodeGeoAddress(latLng: LatLng): String {
        val geocoder = Geocoder(this)
        val addressBuilder = StringBuilder()
        try {
            val decodedAddressList = geocoder.getFromLocation(
                latLng.latitude,
                latLng.longitude, 1
            )
            if (decodedAddressList != null) {
                val decodedAddress: Address? = decodedAddressList.firstOrNull()
                if (decodedAddress != null) {
                    addressBuilder.append(decodedAddress.countryName)
                    decodedAddress.adminArea?.let { addressBuilder.append(", $it") }//Название администартивной еденицы (Область)
                    decodedAddress.subAdminArea?.let {
                        if (it != decodedAddress.adminArea)
                            addressBuilder.append(", $it")
                    }//Название субадмин единицы (Район)
                    decodedAddress.locality?.let {
                        if (!decodedAddress.adminArea
                                .contains(it)
                        )
                            addressBuilder.append(
                                ", $it"
                            )
                    }//Локалити можно назвать городом
                    decodedAddress.subLocality?.let {
                        addressBuilder.append(", $it")
                    }//Тоже Локалити но по проще
                    decodedAddress.thoroughfare?.let {
                        addressBuilder.append(", $it")
                    }//Улица
                    decodedAddress.subThoroughfare?.let {
                        addressBuilder.append(", $it")
                    }//Доп. инфа по улице
                    return addressBuilder.toString()
                }
            }
            Log.w(
                "Geocoding",
                "Ошибка обратного геокодирования (Не найден адрес)"
            )
        } catch (e: Exception) {
            Log.w(
                "Geocoding",
                "Ошибка обратного геокодирования ($e)"
            )
        }
        return getString(R.string.address_not_found)
    }

    /**
     * Sets RESULT_CANCELED before finish so the caller receives the cancel result.
     */
    fun finishWithFail() {
        setResult(RESULT_CANCELED)
        finish()
    }

    /**
     * The tag "BaseCameraFragment" is what onKeyDown looks up. commitAllowingStateLoss lets this
     * run from permission callbacks that may arrive after the state is saved.
     */
    fun openCamera() {
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.container,
                getCameraFragment(),
                "BaseCameraFragment"
            )
            .commitAllowingStateLoss()
    }

    abstract fun getCameraFragment(): BaseCameraFragment

    abstract fun getMapFragment(): Fragment

    abstract fun getPreviewFragment(photoTime: Long, location: Location?): Fragment

    /**
     * Both volume keys are consumed and trigger takePicture on the tagged camera fragment. When no
     * such fragment is found, the key is still consumed and nothing happens.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_DOWN -> {
                (supportFragmentManager.findFragmentByTag("BaseCameraFragment") as? BaseCameraFragment)?.takePicture()
                true
            }
            else -> {
                super.onKeyDown(keyCode, event)
            }
        }
    }

    /**
     * The camera fades out over 200 ms and the map fades in after a 200 ms delay, so the two do
     * not overlap. The back stack entry lets Back return to the camera.
     */
    fun showMap() {
        val oldCameraFragment = supportFragmentManager.findFragmentById(R.id.container)
        val googleMapFragment = getMapFragment()
        val fadeOut = Fade().apply { duration = 200 }
        val fadeIn = Fade().apply { startDelay = 200; duration = 200 }
        oldCameraFragment?.exitTransition = fadeOut
        googleMapFragment.enterTransition = fadeIn
        supportFragmentManager
            .beginTransaction().replace(R.id.container, googleMapFragment)
            .addToBackStack("CameraMapFragment")
            .commit()
    }

    /**
     * A null decoded bitmap ends the call silently, with no file and no preview. The JPEG is
     * written through the Uri's path, so it goes to a file-system path, not through a content
     * resolver.
     */
    fun previewSnapshot(snapshot: ByteArray, location: Location?, isPhotoLocationCorrect: Boolean) {
        CameraUtils.decodeBitmap(snapshot) { bitmap ->
            if (bitmap != null) {//create file in asynchronous manner
                Executors.newFixedThreadPool(1).execute {
                    val fos = FileOutputStream(outputFilePath.path)
                    bitmap.compress(
                        Bitmap.CompressFormat.JPEG, bitmapQuality, fos
                    )
                    fos.close()
                    // Fields and the fragment transaction are handled on the main thread after the
                    // file is closed. photoTime is therefore taken once writing finishes, not when
                    // the shutter fired.
                    Handler(Looper.getMainLooper()).post {
                        photoLocationCorrect = isPhotoLocationCorrect
                        photoLocation = location
                        photoTime = AccurateTime.now()
                        val photoPreviewFragment = getPreviewFragment(
                            photoTime?.time!!, location
                        )
                        supportFragmentManager.beginTransaction()
                            .replace(R.id.container, photoPreviewFragment)
                            .addToBackStack(photoPreviewFragment.tag)
                            .commitAllowingStateLoss()
                    }
                }
            }
        }
    }

    /**
     * LocationKitchen follows the activity's start and stop lifecycle.
     */
    override fun onStart() {
        super.onStart()
        locationKitchen.onStart()
    }

    override fun onStop() {
        super.onStop()
        locationKitchen.onStop()
    }

    /**
     * Hook for subclasses to add extras to the result. It runs first, so data and any extras
     * onSuccess puts later under the same keys overwrite what it set.
     */
    open fun onSuccessIntent(intent: Intent) {
    }

    /**
     * Writes EXIF into the already saved JPEG, then builds the result. Time and GPS are written
     * only if previewSnapshot set them. The date uses EXIF's "yyyy:MM:dd HH:mm:ss" layout in the
     * device's default time zone.
     */
    @SuppressLint("SimpleDateFormat")
    override fun onSuccess(
        tempLabel: Sticker?,
        caption: String?,
        sampleMatching: Double?
    ) {
        //Пишем в файл дату создания
        val ei = ExifInterface(outputFilePath.path!!)
        photoTime?.let {
            val sdf = SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.ENGLISH)
            ei.setAttribute(ExifInterface.TAG_DATETIME, sdf.format(Date(it.time)))

        }
        photoLocation?.let { ei.setGpsInfo(it) }
        // The user comment holds the JSON from getCustomAttributes, so a subclass's fillExifJson
        // override also ends up in the file.
        ei.setAttribute(ExifInterface.TAG_USER_COMMENT, getCustomAttributes().toString())
        // Saving must come before finish so the caller reads a file that already contains the new
        // attributes.
        ei.saveAttributes()
        val result = Intent().also {
            onSuccessIntent(it)
        }
        result.data = outputFilePath
        tempLabel?.run {
            result.putExtra(PhotoEditorFragment.INTENT_TAG_CHOSEN_LABEL, this)
        }
        // Only beacons with at least three identifiers and a 16-byte id1 are serialised, so id1
        // can be turned into a UUID and id2 and id3 into integers. The result looks like
        // [{"uuid":…,"major":12,"minor":3,"rssi":-60,"distance":1.2}]. If every beacon is filtered
        // out, the extra is "[]".
        if (beaconsList.isNotEmpty())
            result.putExtra(
                INTENT_BEACONS_DATA,
                JSONStringer()
                    .array()
                    .apply {
                        beaconsList.filter {
                            it.identifiers.size >= 3 && it.id1.toByteArray().size == 16
                        }.forEach {
                            `object`().key("uuid").value(it.id1.toUuid())
                                .key("major").value(it.id2.toInt())
                                .key("minor").value(it.id3.toInt())
                                .key("rssi").value(it.rssi)
                                .key("distance").value(it.distance)
                            endObject()
                        }
                    }
                    .endArray()
                    .toString()
            )
        caption?.let {
            result.putExtra(PhotoEditorFragment.INTENT_TAG_CAPTION, it)
        }
        sampleMatching?.let {
            result.putExtra(PhotoEditorFragment.INTENT_SAMPLE_MATCHING, it)
        }
        // RESULT_OK is set only here; the other exits set RESULT_CANCELED.
        setResult(RESULT_OK, result)
        finish()
    }

    override fun onFailure(throwable: Throwable) {

    }

    /**
     * Marks the result as cancelled first, so if Back empties the back stack and closes the
     * activity, the caller gets RESULT_CANCELED.
     */
    override fun onBackClick() {
        setResult(RESULT_CANCELED)
        onBackPressed()
    }


    /**
     * Opens one JSON object, lets fillExifJson add keys, and closes it. For example:
     * {"time":{"timestamp":…,"provider":…},"location":{…},"correct_point":true}.
     */
    protected fun getCustomAttributes(): JSONStringer {
        return JSONStringer().apply {
            `object`()
            fillExifJson(this)
            endObject()
        }
    }

    /**
     * Overrides may only add key and value pairs into the already open object, and must call super
     * to keep time and location. correct_point is written only when a location exists.
     */
    protected open fun fillExifJson(json: JSONStringer) {
        photoTime?.let {
            json.key(EXIF_TAG_TIME).`object`()
                .key(EXIF_TAG_TIMESTAMP).value(it.time)
                .key(EXIF_TAG_PROVIDER).value(it.from.toString())
                .endObject()
        }
        photoLocation?.let {
            json.key(EXIF_TAG_LOCATION).`object`().apply {
                key(EXIF_TAG_LATITUDE).value(it.latitude)
                key(EXIF_TAG_LONGITUDE).value(it.longitude)
                key(EXIF_TAG_ACCURACY).value(it.accuracy)
                key(EXIF_TAG_PROVIDER).value(it.provider)
            }.endObject()
            json.key(EXIF_TAG_CORRECT_POINT).value(photoLocationCorrect)
        }
    }

    /**
     * Intent extra keys paired with the defaults onCreate uses when an extra is missing.
     */
    companion object {
        /**
         * Result extra key for the JSON array of beacons built in onSuccess.
         */
        const val INTENT_BEACONS_DATA = "INTENT_BEACONS_DATA"

        const val TASK_LAT_LNG = "TASK_LAT_LNG"
        const val DEFAULT_LAT_LNG = "DEFAULT_LAT_LNG"
        const val ACC_ID = "ACC_ID"
        const val IS_REQUIRED_TO_BE_NEAR_THE_TASK = "IS_REQUIRED_TO_BE_NEAR_THE_TASK"
        const val DEFAULT_IS_REQUIRED_TO_BE_NEAR_THE_TASK = false

        /**
         * Use location module
         */
        const val USE_LOCATIONS = "USE_LOCATIONS"
        const val DEFAULT_USE_LOCATIONS = false
        const val GPS_ONLY = "GPS_ONLY"
        const val DEFAULT_GPS_ONLY = false
        const val MAXIMUM_LOCATION_ERROR_METERS = "MAXIMUM_LOCATION_ERROR_METERS"
        /**
         * LocationKitchen defaults: 50 m location error, 10000 ms delay, and 50 m maximum distance
         * to the task.
         */
        const val DEFAULT_MAXIMUM_LOCATION_ERROR_METERS = 50
        const val MAXIMUM_LOCATION_DELAY_MILLIS = "MAXIMUM_LOCATION_DELAY_MILLIS"
        const val DEFAULT_MAXIMUM_LOCATION_DELAY_MILLIS = 10000L
        const val MAXIMUM_DISTANCE_TO_TASK_METERS = "MAXIMUM_DISTANCE_TO_TASK_METERS"
        const val DEFAULT_MAXIMUM_DISTANCE_TO_TASK_METERS = 50

        /**
         * These are JSON keys inside the EXIF user comment, not EXIF tag names.
         */
        const val EXIF_TAG_TIME = "time"
        const val EXIF_TAG_TIMESTAMP = "timestamp"
        const val EXIF_TAG_PROVIDER = "provider"
        const val EXIF_TAG_LOCATION = "location"
        const val EXIF_TAG_LATITUDE = "latitude"
        const val EXIF_TAG_LONGITUDE = "longitude"
        const val EXIF_TAG_ACCURACY = "accuracy"
        const val EXIF_TAG_CORRECT_POINT = "correct_point"

        /**
         * Camera params
         */
        const val MAXIMUM_CAPTURE_WIDTH = "MAXIMUM_CAPTURE_WIDTH"
        const val DEFAULT_MAXIMUM_CAPTURE_WIDTH = 10000
        const val MAXIMUM_CAPTURE_HEIGHT = "MAXIMUM_CAPTURE_HEIGHT"
        const val DEFAULT_MAXIMUM_CAPTURE_HEIGHT = 10000
        const val BITMAP_QUALITY = "BITMAP_QUALITY"
        const val DEFAULT_BITMAP_QUALITY = 100

        /**
         * Editor fragment params
         */
        const val STICKERS = "STICKERS"
        const val DEFAULT_STICKER = "DEFAULT_STICKER"

        const val IS_CAPTION_REQUIRED = "IS_CAPTION_REQUIRED"
        const val DEFAULT_IS_CAPTION_REQUIRED = false

        const val NEED_STAMP = "NEED_STAMP"
        const val DEFAULT_NEED_STAMP = false

        const val NEED_LOCATION_STAMP = "NEED_LOCATION_STAMP"
        const val DEFAULT_NEED_LOCATION_STAMP = false

        const val IS_CAPTION_MODE_NEEDED = "IS_CAPTION_MODE_NEEDED"
        const val DEFAULT_IS_CAPTION_MODE_NEEDED = false

        const val HAS_EDITING_FEATURE = "HAS_EDITING_FEATURE"
        const val DEFAULT_HAS_EDITING_FEATURE = true

        const val CHOOSE_STICKER_MODE_AT_START = "CHOOSE_STICKER_MODE_AT_START"
        const val DEFAULT_CHOOSE_STICKER_MODE_AT_START = false

        /**
         * Time
         */
        const val IS_ACCURATE_TIME_REQUIRED = "IS_ACCURATE_TIME_REQUIRED"
        const val DEFAULT_IS_ACCURATE_TIME_REQUIRED = false

        const val PROHIBIT_PHOTOGRAPHING = "PROHIBIT_PHOTOGRAPHING"
        const val DEFAULT_PROHIBIT_PHOTOGRAPHING = false

        const val COMPARE_PATTERN_URL_AVAILABLE = "COMPARE_PATTERN_URL_AVAILABLE"
        const val DEFAULT_COMPARE_PATTERN_URL_AVAILABLE = false

        const val IS_USE_GOOGLE_MAP = "IS_USE_GOOGLE_MAP"
        const val DEFAULT_IS_USE_GOOGLE_MAP = true

        const val HAS_BEACON_FEATURE = "HAS_BEACON_FEATURE"
        const val DEFAULT_HAS_BEACON_FEATURE = false
        const val MAJOR_IDS_RANGE = "MAJOR_IDS_RANGE"
        const val DEFAULT_MAJOR_IDS_RANGE = ""
        const val MAXIMUM_BEACONS_PER_FILE = "MAXIMUM_BEACONS_PER_FILE"
        /**
         * 0 leaves the number of ranged beacons in the result uncapped.
         */
        const val DEFAULT_MAXIMUM_BEACONS_PER_FILE = 0
    }

}
