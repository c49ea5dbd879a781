/*
 * Runs a camera screen whose subclasses supply the camera view, the radio groups, the photo button
 * and the location source, while this class wires them to preferences, location status and beacon
 * ranging. onCreate loads the default preferences and the beacon flag. onViewCreated fills the
 * flash and facing groups, subscribes to locationKitchen.locationStatusObservable for the
 * indicator and for onLocaionStatusChanged, and limits the picture size. onStart restores the
 * saved flash and facing choices and onStop writes them back. onResume and onPause start and stop
 * beacon ranging and the camera, and onDestroy disposes every subscription gathered in
 * disposables.
 */
package ru.gs.cameralibrary.stockcamera

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Toast
import android.widget.ViewFlipper
import androidx.core.content.ContextCompat
import com.draralor.accuratetime.time.AccurateTime
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.size.SizeSelectors
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Collections
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.Region
import ru.gs.cameralibrary.LocationAnimatableDrawable
import ru.gs.cameralibrary.R
import ru.gs.cameralibrary.dp
import ru.gs.cameralibrary.isBleAvailable
import ru.gs.cameralibrary.stockcamera.views.ExpandableRadioGroup
import ru.gs.cameralibrary.stockcamera.views.FlipableRadioGroup
import ru.gs.cameralibrary.stockcamera.views.OrientableView
import ru.gs.cameralibrary.stockcamera.views.PulsatingBleCountView
import ru.gs.cameralibrary.stockcamera.views.RadioGroupBuildable

@Suppress("UnnecessaryAbstractClass")
abstract class BaseCameraFragment : LocationOrientedFragment() {

    /**
     * Each constant supplies its radio button icon and applies its own mode to the CameraView when
     * its button is checked.
     */
    enum class FlashMode : RadioGroupBuildable.Iconable {

        FLASH_AUTO {
            override fun getIcon(context: Context) = ContextCompat.getDrawable(context, R.drawable.ic_flash_auto_36px)

            override fun setFlashMode(camera: CameraView) {
                // Whenever the torch is lit, it is set to OFF before AUTO, so leaving torch mode
                // always passes through OFF; FLASH_ON below does the same.
                if (camera.flash == Flash.TORCH) camera.flash = Flash.OFF
                camera.flash = Flash.AUTO
            }
        },

        FLASH_ON {
            override fun getIcon(context: Context) = ContextCompat.getDrawable(context, R.drawable.ic_flash_on_36px)

            override fun setFlashMode(camera: CameraView) {
                if (camera.flash == Flash.TORCH) camera.flash = Flash.OFF
                camera.flash = Flash.ON
            }
        },

        FLASH_OFF {
            override fun getIcon(context: Context) = ContextCompat.getDrawable(context, R.drawable.ic_flash_off_36px)

            override fun setFlashMode(camera: CameraView) {
                camera.flash = Flash.OFF
            }
        },

        FLASH_TORCH {
            override fun getIcon(context: Context) = ContextCompat.getDrawable(context, R.drawable.ic_flashlight_on)

            override fun setFlashMode(camera: CameraView) {
                camera.flash = Flash.TORCH
            }
        };

        abstract fun setFlashMode(camera: CameraView)
    }

    /**
     * Each constant maps a radio button to Facing.FRONT or Facing.BACK on the CameraView.
     */
    enum class FacingMode : RadioGroupBuildable.Iconable {
        FRONT_CAMERA {
            override fun getIcon(context: Context) = ContextCompat.getDrawable(context, R.drawable.ic_camera_front_36px)

            override fun setFacingMode(camera: CameraView) {
                camera.facing = Facing.FRONT
            }
        },

        REAR_CAMERA {
            override fun getIcon(context: Context) = ContextCompat.getDrawable(context, R.drawable.ic_camera_rear_36px)

            override fun setFacingMode(camera: CameraView) {
                camera.facing = Facing.BACK
            }
        };

        abstract fun setFacingMode(camera: CameraView)
    }

    abstract var facingModesRadioGroup: FlipableRadioGroup

    abstract fun isPossibleToMakePhoto(): Boolean

    abstract var camera: CameraView

    abstract var flashModesRadioGroup: ExpandableRadioGroup

    abstract var makePhotoButton: ImageButton

    abstract var locationKitchen: LocationKitchen

    /**
     * Both image views are looked up in onViewCreated and stay null until then.
     */
    var correctLocationPlaceableIV: ImageView? = null
    var correctLocationIV: ImageView? = null

    // Blocks touch input on the window while a picture is being taken
    protected var isCapturing: Boolean = false
        set(value) {
            field = value
            // When the fragment has no activity, the window flag is neither set nor cleared, but
            // the field still changes.
            if (value) activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) else activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }

    abstract fun takePicture()

    protected lateinit var preferences: SharedPreferences

    /**
     * Starts from orientation.angle, or 0 when that is null, and rotateUi then adds each rotation
     * delta to it.
     */
    var uiAngle: Int = orientation.angle ?: 0

    /**
     * Read in onViewCreated, so a subclass must set it before that runs; when true, a settings
     * message is shown and onLocaionStatusChanged waits for AccurateTime sync.
     */
    protected var isAccurateTimeRequired: Boolean = false

    /**
     * Upper bounds in pixels for the picture size chosen in setCameraOutputResolution, which runs
     * at the end of onViewCreated.
     */
    protected var maximumCaptureWidth: Int = 10000
    protected var maximumCaptureHeight: Int = 10000
    protected var prohibitPhotographing: Boolean = false

    abstract var locationViewSwitcher: ViewFlipper

    private var pulsatingBleCountView: PulsatingBleCountView? = null
    protected var hasBeaconFeature = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preferences = PreferenceManager.getDefaultSharedPreferences(context)
        // A missing key reads as false, so the beacon view stays hidden and ranging never starts.
        hasBeaconFeature = requireArguments().getBoolean("HAS_BEACON_FEATURE")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i(TAG, "---------------------Camera has been launched")
        // With the beacon feature, tapping the view only shows a toast when BLE is unavailable; in
        // every case, the count it shows follows the size of the beacon list observed from the
        // host, which must be a BaseCameraActivity.
        pulsatingBleCountView = view.findViewById<PulsatingBleCountView>(R.id.pulsating_ble_view).apply {
            if (hasBeaconFeature) {
                setOnClickListener {
                    if (!isBleAvailable(requireContext())) Toast.makeText(
                        this@BaseCameraFragment.context,
                        getString(R.string.your_device_does_not_support_scanning_ble_tags),
                        Toast.LENGTH_LONG
                    ).show()
                }
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
        (requireActivity() as BaseCameraActivity).getCameraRagedBeacons(requireContext()).observe(
            viewLifecycleOwner,
            { beacons -> pulsatingBleCountView?.setBleCount(beacons.size) }
        )

        with(flashModesRadioGroup) {
            // Without flash hardware the group is hidden and left unfilled; otherwise the checked
            // button id is mapped back to its FlashMode, and an id with no item is ignored.
            if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                fill(*FlashMode.values())
                setOnCheckedChangeListener { _, checkedRadioButtonId ->
                    (flashModesRadioGroup.getItemById(checkedRadioButtonId) as FlashMode?)?.setFlashMode(camera)
                }
            } else {
                visibility = View.GONE
            }
        }

        with(facingModesRadioGroup) {
            // Only devices with a front camera get the facing choice.
            if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)) {
                fill(*FacingMode.values())
                setOnCheckedChangeListener { _, checkedRadioButtonId ->
                    (facingModesRadioGroup.getItemById(checkedRadioButtonId) as FacingMode?)?.setFacingMode(camera)
                }
            } else {
                visibility = View.GONE
            }
        }

        // The warning about time is shown each time the view is created while accurate time is
        // required.
        if (isAccurateTimeRequired) {
            messageManager.getBuilder()
                .setTitle(R.string.camera_no_information_about_time_title)
                .addMessage(R.string.camera_no_information_about_time_text)
                .addActionButton(R.string.camera_open_settings) { startActivity(Intent(android.provider.Settings.ACTION_SETTINGS)) }
                .show()
        }

        // All subscriptions go into disposables, which is disposed only in onDestroy.
        val triggerOn = disposables
        // The abstract property is overwritten here with the view from the layout, so the subclass
        // value is replaced.
        locationViewSwitcher = view.findViewById(R.id.camera_location_view_switcher)
        correctLocationIV = view.findViewById(R.id.correctLocation)
        correctLocationPlaceableIV = view.findViewById(R.id.correctLocationPlaceable)

        // Starts the animation only when the drawable is a LocationAnimatableDrawable that is not
        // already running.
        fun updateUi(imageView: ImageView?) {
            imageView?.drawable?.let { (it as? LocationAnimatableDrawable)?.run { if (isRunning.not()) start() } }
        }
        // Switches the location indicator: 0 - no correct location, 1 - correct location, 2 - correct location near the task
        triggerOn.add(locationKitchen
            .locationStatusObservable
            .subscribe { status ->
                Log.d(TAG, status.toString())
                // Example: a Correct status with isRequiredToBeNearTheTask true puts a
                // withPlace=true drawable on the placeable view and shows child 2; any other
                // status shows child 0.
                if (status is LocationKitchen.LocationStatus.Correct) {
                    val child = if (locationKitchen.isRequiredToBeNearTheTask) {
                        // Both branches receive the same cached drawable from getLocationDrawable,
                        // so it moves between the two image views.
                        correctLocationPlaceableIV?.setImageDrawable(getLocationDrawable(status.location, true))
                        updateUi(correctLocationPlaceableIV)
                        2
                    } else {
                        correctLocationIV?.setImageDrawable(getLocationDrawable(status.location, false))
                        updateUi(correctLocationIV)
                        1
                    }
                    locationViewSwitcher.displayedChild = child
                } else {
                    locationViewSwitcher.displayedChild = 0
                }
            })
        if (isAccurateTimeRequired) {

            // AccurateTime.isSyncComplete is observed on the main thread; every true emission adds
            // its own subscription to the location stream, and a false emission adds none.
            triggerOn.add(
                AccurateTime
                    .isSyncComplete()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { isSync ->
                        if (isSync) {
                            triggerOn.add(locationKitchen
                                .locationStatusObservable
                                .subscribe {
                                    onLocaionStatusChanged(it, locationKitchen)
                                })
                        }
                    }
            )
        } else {
            // Without the accurate time requirement, status changes reach onLocaionStatusChanged
            // at once.
            triggerOn.add(locationKitchen
                .locationStatusObservable
                .subscribe {
                    onLocaionStatusChanged(it, locationKitchen)
                })
        }
        // The safe cast means a tap does nothing under a host that is not a BaseCameraActivity.
        locationViewSwitcher.setOnClickListener {
            (activity as? BaseCameraActivity)?.showMap()
        }

        // Runs last, after subclass setup has had the chance to set the maximum width and height.
        setCameraOutputResolution()
    }

    /**
     * Keeps sizes within both maximums, then takes the largest non-square one by area; if every
     * kept size is square, it takes the smallest of all offered sizes. Example: with maximums 3500
     * by 3500 and sizes 4000x3000, 3000x3000 and 1920x1080, it picks 1920x1080. With maximums 2000
     * by 2000 and sizes 4000x3000 and 1600x1600, only the square survives, so the smallest offered
     * size, 1600x1600, is used.
     */
    private fun setCameraOutputResolution() {
        val inRangeOfWidth = SizeSelectors.maxWidth(maximumCaptureWidth)
        val inRangeOfHeight = SizeSelectors.maxHeight(maximumCaptureHeight)
        val selector = SizeSelectors.and(inRangeOfWidth, inRangeOfHeight)
        camera.setPictureSize { source ->
            val filteredSources = selector.select(source)
            val wrongSizes = filteredSources.filter { it.height != it.width }
            val result = if (wrongSizes.isEmpty()) Collections.min(source) else Collections.max(wrongSizes)
            listOf(result)
        }
    }

    override fun onStart() {
        super.onStart()

        // Stored strings are enum names written by onStop; FlashMode.valueOf throws
        // IllegalArgumentException for any other string.
        preferences.getString(
            FLASH_MODE_KEY,
            defaultFlashMode.toString()
        )?.let { flashModesRadioGroup.check(FlashMode.valueOf(it)) }

        preferences.getString(
            FACING_KEY,
            defaultCameraFacing.toString()
        )?.let { facingModesRadioGroup.check(FacingMode.valueOf(it)) }
    }

    override fun onResume() {
        super.onResume()
        // Ranging starts only with the beacon feature and, from Android 12, all three Bluetooth
        // permissions granted.
        if (hasBeaconFeature && (Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.BLUETOOTH_CONNECT
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.BLUETOOTH_SCAN
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.BLUETOOTH_ADVERTISE
            ) == PackageManager.PERMISSION_GRANTED)
        ) {
            // The region is read from the host activity on each call.
            BeaconManager.getInstanceForApplication(requireActivity()).startRangingBeacons(region)
        }
        // The camera opens after ranging is started, whatever the permission result.
        camera.open()
    }

    /**
     * requireActivity throws when the fragment is detached, and the cast needs a
     * BaseCameraActivity host.
     */
    private val region: Region
        get() {
            return (requireActivity() as BaseCameraActivity).region
        }

    override fun onPause() {
        super.onPause()
        // Stopping depends only on the feature flag, so it also runs when missing permissions kept
        // onResume from starting ranging.
        if (hasBeaconFeature) {
            BeaconManager.getInstanceForApplication(requireActivity()).stopRangingBeacons(region)
        }
        camera.close()
    }

    override fun onStop() {
        super.onStop()
        // Saves the name of the checked item; when no item is checked, as in a hidden unfilled
        // group, the default is saved, for example FLASH_AUTO.
        preferences.edit()
            .putString(
                FLASH_MODE_KEY,
                (flashModesRadioGroup.getItemById(flashModesRadioGroup.checkedRadioButtonId) as? FlashMode)?.toString()
                    ?: defaultFlashMode.toString()
            )
            .putString(
                FACING_KEY,
                (facingModesRadioGroup.getItemById(facingModesRadioGroup.checkedRadioButtonId) as? FacingMode)?.toString()
                    ?: defaultCameraFacing.toString()
            )
            .apply()
        // Stops the shared drawable's animation; updateUi restarts it on the next Correct status.
        locationDrawable?.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this, RxJava disposes right away anything later added to the CompositeDisposable.
        disposables.dispose()
    }

    /**
     * Initialized in the constructor, so it already exists when onViewCreated uses it above.
     */
    protected val disposables = CompositeDisposable()

    override fun rotateUi(orientation: OrientableView.Orientation, duration: Long) {
        // The delta is taken from this.orientation before super.rotateUi runs, and uiAngle keeps
        // the running total used to rotate the switcher.
        uiAngle += OrientableView.Orientation.getAngleToRotateBetweenOrientations(this.orientation, orientation)
        super.rotateUi(orientation, duration)
        locationViewSwitcher.animate().rotation(uiAngle.toFloat())
    }

    protected var locationDrawable: LocationAnimatableDrawable? = null
    /**
     * Creates one drawable on first use and then reuses it, updating its location and withPlace on
     * every call.
     */
    protected fun getLocationDrawable(currentLocation: Location, withPlace: Boolean): LocationAnimatableDrawable {
        if (locationDrawable == null) {
            locationDrawable = LocationAnimatableDrawable(locationKitchen.maxDelayMills, currentLocation, LocationDrawableTime())
                .apply {
                    strokeWidth = 1.dp
                    fillColor = Color.WHITE
                    strokeColor = Color.WHITE
                }
        }
        locationDrawable?.location = currentLocation
        locationDrawable?.withPlace = withPlace
        return locationDrawable ?: throw IllegalStateException("LocationDrawable is null")
    }

    companion object {
        const val TAG = "BaseCameraFragment"
        /**
         * Preference keys under which onStop saves and onStart restores the flash and facing
         * choices.
         */
        const val FLASH_MODE_KEY = "FLASH_MODE_KEY"
        const val FACING_KEY = "FACING_KEY"
        const val MAX_CAPTURE_WIDTH: String = "MAX_CAPTURE_WIDTH"
        const val MAX_CAPTURE_HEIGHT: String = "MAX_CAPTURE_HEIGHT"
        const val IS_ACCURATE_TIME_REQUIRED = "IS_ACCURATE_TIME_REQUIRED"
        const val PROHIBIT_PHOTOGRAPHING = "PROHIBIT_PHOTOGRAPHING"
        /**
         * Used when nothing is saved yet or when no radio button is checked in onStop.
         */
        private val defaultFlashMode = FlashMode.FLASH_AUTO
        private val defaultCameraFacing = FacingMode.REAR_CAMERA
    }

}
