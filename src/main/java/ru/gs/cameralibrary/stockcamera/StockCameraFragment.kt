/*
 * Hosts a camera screen built on CameraView, configured from the fragment's arguments and tied to
 * the location source of a hosting BaseCameraActivity. The companion factory writes options into a
 * Bundle, onCreate reads them back, and onAttach takes locationKitchen from the activity.
 * onViewCreated binds the views and installs a capture listener before calling the base
 * implementation. Each shutter press runs takePicture, which either expands the message or starts
 * a capture whose result goes to the activity's previewSnapshot together with a location.
 */
package ru.gs.cameralibrary.stockcamera

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.ViewFlipper
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Audio
import com.otaliastudios.cameraview.gesture.Gesture
import com.otaliastudios.cameraview.gesture.GestureAction
import ru.gs.cameralibrary.R
import ru.gs.cameralibrary.stockcamera.views.ExpandableRadioGroup
import ru.gs.cameralibrary.stockcamera.views.FlipableRadioGroup
import ru.gs.cameralibrary.stockcamera.views.RelativeLayoutWithExpandableMessage

class StockCameraFragment : BaseCameraFragment() {

    override lateinit var messageManager: RelativeLayoutWithExpandableMessage
    private lateinit var progressBar: ProgressBar

    override lateinit var camera: CameraView

    override lateinit var makePhotoButton: ImageButton

    override lateinit var flashModesRadioGroup: ExpandableRadioGroup
    override lateinit var facingModesRadioGroup: FlipableRadioGroup

    override lateinit var locationKitchen: LocationKitchen
    override lateinit var locationViewSwitcher: ViewFlipper

    companion object {

        /**
         * hasBeaconFeature has no default, so every caller must pass it explicitly, while the
         * capture size limits default to 10000 each.
         */
        @JvmOverloads
        fun newInstance(
            isAccurateTimeRequired    : Boolean = false,
            maximumCaptureWidth       : Int = 10000,
            maximumCaptureHeight      : Int = 10000,
            prohibitPhotographing     : Boolean = false,
            hasBeaconFeature: Boolean
        ): StockCameraFragment = StockCameraFragment().apply {
            arguments = Bundle().apply {
                putBoolean("IS_ACCURATE_TIME_REQUIRED", isAccurateTimeRequired)
                putInt("MAX_CAPTURE_WIDTH", maximumCaptureWidth)
                putInt("MAX_CAPTURE_HEIGHT", maximumCaptureHeight)
                putBoolean("PROHIBIT_PHOTOGRAPHING", prohibitPhotographing)
                putBoolean("HAS_BEACON_FEATURE", hasBeaconFeature)
            }
        }

    }

    /**
     * Returns true only when a last correct location exists and the current location status equals
     * Correct wrapping that same location; it returns false whenever locationKitchen was never
     * assigned.
     */
    override fun isPossibleToMakePhoto(): Boolean {
        // locationKitchen is only set when attached to a BaseCameraActivity
        val lastCorrectLocation =
                if (this::locationKitchen.isInitialized) locationKitchen.lastCorrectLocation else null
        if (lastCorrectLocation != null) {
            return locationKitchen.locationStatusObservable.value ==
                    LocationKitchen.LocationStatus.Correct(lastCorrectLocation)
        } else return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment created without arguments keeps whatever values these properties already
        // hold.
        arguments?.let {
            isAccurateTimeRequired = it.getBoolean("IS_ACCURATE_TIME_REQUIRED")
            maximumCaptureWidth = it.getInt("MAX_CAPTURE_WIDTH")
            maximumCaptureHeight = it.getInt("MAX_CAPTURE_HEIGHT")
            prohibitPhotographing = it.getBoolean("PROHIBIT_PHOTOGRAPHING")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any other host leaves locationKitchen uninitialized, which isPossibleToMakePhoto guards
        // against.
        if (context is BaseCameraActivity) {
            locationKitchen = context.locationKitchen
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_stock_camera, container, false)

    /**
     * All overridden view properties are assigned here before super.onViewCreated, so they are set
     * by the time the base implementation runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        messageManager = view.findViewById(R.id.message_view)
        progressBar = view.findViewById(R.id.progress_bar)

        camera = view.findViewById<CameraView>(R.id.camera_view).apply {
            setAudio(Audio.OFF)
            mapGesture(Gesture.PINCH, GestureAction.ZOOM)
            mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS)
            setPlaySounds(false)
            addCameraListener(object : CameraListener() {
                override fun onPictureTaken(result: PictureResult) {
                    super.onPictureTaken(result)
                    val photo = result.data
                    (activity as? BaseCameraActivity)?.let { baseCameraActivity ->
                        val correctLocation = locationKitchen.lastCorrectLocation
                        val lastGotLocation = locationKitchen.lastGotLocation
                        // With no correct location, the last received location is sent with a
                        // false flag; otherwise the correct one is sent with true.
                        if (correctLocation == null) {
                            baseCameraActivity.previewSnapshot(photo, lastGotLocation, false)
                        } else {
                            baseCameraActivity.previewSnapshot(photo, correctLocation, true)
                        }
                    }
                    // Cleared only after the photo has been handed to the activity, so isCapturing
                    // covers the whole capture.
                    isCapturing = false
                }
            })
        }

        makePhotoButton = view.findViewById(R.id.make_photo)
        makePhotoButton.setOnClickListener {
            takePicture()
        }

        flashModesRadioGroup = view.findViewById(R.id.flash_modes_radio_group)
        facingModesRadioGroup = view.findViewById(R.id.facing_modes_radio_group)
        locationViewSwitcher = view.findViewById(R.id.camera_location_view_switcher)

        super.onViewCreated(view, savedInstanceState)
    }

    override fun takePicture() {
        when {
            // The message is shown only when both conditions hold; with prohibitPhotographing
            // false, a capture starts even without a valid location.
            !isPossibleToMakePhoto() && prohibitPhotographing -> messageManager.message?.expand()

            else -> {
                isCapturing = true
                // The shutter button is hidden and the progress bar shown for the duration of the
                // capture.
                makePhotoButton.visibility = View.GONE
                progressBar.visibility = View.VISIBLE
                camera.takePicture()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroy can run without onViewCreated having run, in which case camera was never
        // assigned.
        if (this::camera.isInitialized) {
            camera.destroy()
        }
        disposables.dispose()
    }

}
