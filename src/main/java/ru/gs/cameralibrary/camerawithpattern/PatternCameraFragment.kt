/*
 * Shows a camera preview with a pattern image drawn over it, lets the user choose how the pattern
 * is shown, and hands each captured photo with a location to the hosting activity. newInstance
 * stores the arguments, onCreate reads them back, and onAttach takes the location source from the
 * host activity. onViewCreated decodes the pattern, fills the mode radio group, configures the
 * camera and its listener, and binds the controls before calling the base implementation. The
 * chosen pattern mode is saved to preferences in onStop and restored in onStart, and
 * onCameraOpened re-applies it to the container.
 */
package ru.gs.cameralibrary.camerawithpattern

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.ViewFlipper

import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraOptions
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.controls.Audio
import com.otaliastudios.cameraview.gesture.Gesture
import com.otaliastudios.cameraview.gesture.GestureAction

import java.io.File

import ru.gs.cameralibrary.R
import ru.gs.cameralibrary.camerawithpattern.views.CameraComponentsContainer
import ru.gs.cameralibrary.camerawithpattern.views.EnumerableRadioGroup
import ru.gs.cameralibrary.stockcamera.BaseCameraActivity
import ru.gs.cameralibrary.stockcamera.BaseCameraFragment
import ru.gs.cameralibrary.stockcamera.LocationKitchen
import ru.gs.cameralibrary.stockcamera.views.ExpandableRadioGroup
import ru.gs.cameralibrary.stockcamera.views.FlipableRadioGroup
import ru.gs.cameralibrary.stockcamera.views.RelativeLayoutWithExpandableMessage

/**
 * Camera fragment that draws a pattern image over the camera preview.
 */
class PatternCameraFragment : BaseCameraFragment() {

    override lateinit var camera: CameraView

    companion object {

        /**
         * PATTERN_FILEPATH is a Bundle argument key. PATTERN_MODE_KEY is a preferences key whose
         * value is the name of a ShowingType constant.
         */
        private const val PATTERN_FILEPATH = "PATTERN_FILEPATH"
        private const val PATTERN_MODE_KEY = "PATTERN_MODE_KEY"

        /**
         * Creates new instance of camera fragment
         *
         * @param patternFilepath path to the image that is drawn over the camera preview
         * @param maximumCaptureWidth Maximum width to capture (in pixels).
         * @param maximumCaptureHeight Maximum height to capture (in pixels).
         * @param prohibitPhotographing allows to prohibit photographing if location service provide incorrect location Status.
         * @return new instance of photo fragment
         */
        fun newInstance(
            patternFilepath: Uri,
            patternFileId : Int,
            isAccurateTimeRequired: Boolean = false,
            maximumCaptureWidth: Int = 10000,
            maximumCaptureHeight: Int = 10000,
            prohibitPhotographing : Boolean = false,
            hasBeaconFeature : Boolean = false
        ): PatternCameraFragment {
            // Every key written here must match the key read in onCreate exactly. All keys except
            // PATTERN_FILEPATH are plain string literals, so a typo on either side goes unnoticed.
            val fragment = PatternCameraFragment()
            val args = Bundle()
            args.run {
                putParcelable(PATTERN_FILEPATH, patternFilepath)
                putInt("PATTERN_FILE_ID", patternFileId)
                putBoolean("IS_ACCURATE_TIME_REQUIRED", isAccurateTimeRequired)
                putInt("MAX_CAPTURE_WIDTH", maximumCaptureWidth)
                putInt("MAX_CAPTURE_HEIGHT", maximumCaptureHeight)
                putInt("MAX_CAPTURE_HEIGHT", maximumCaptureHeight)
                putBoolean("PROHIBIT_PHOTOGRAPHING", prohibitPhotographing)
                putBoolean("HAS_BEACON_FEATURE", hasBeaconFeature)
            }
            fragment.arguments = args
            return fragment
        }

        /**
         * Used when no mode is checked in the radio group, and as the stored value when nothing
         * has been saved yet.
         */
        private val defaultPatternMode = CameraComponentsContainer.ShowingType.HIDDEN
    }

    override lateinit var messageManager: RelativeLayoutWithExpandableMessage

    /**
     * Holds 0 when the argument is absent, because onCreate reads it with a default of 0.
     */
    private var patternFileId: Int = 0

    private lateinit var patternFilepath: Uri

    override lateinit var flashModesRadioGroup: ExpandableRadioGroup

    override lateinit var facingModesRadioGroup: FlipableRadioGroup

    override lateinit var locationKitchen: LocationKitchen

    private lateinit var patternModesRadioGroup: EnumerableRadioGroup

    override lateinit var locationViewSwitcher: ViewFlipper

    override lateinit var makePhotoButton: ImageButton

    private lateinit var progressBar: ProgressBar

    private lateinit var cameraComponentsContainer: CameraComponentsContainer

    /**
     * Returns true only when a last correct location exists and the current status equals Correct
     * wrapping that same location. For example, status Correct(A) with a last correct location A
     * gives true. If there is no last correct location, the result is false.
     */
    override fun isPossibleToMakePhoto(): Boolean {
        val location = locationKitchen.lastCorrectLocation
        if (!::locationKitchen.isInitialized || location == null) return false
        return locationKitchen.locationStatusObservable.value == LocationKitchen.LocationStatus.Correct(
            location
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // An exception is thrown when the Uri is missing, so the fragment has to be built
            // through newInstance.
            patternFilepath = (getParcelable(PATTERN_FILEPATH)
                ?: throw Exception())
            patternFileId = (getInt("PATTERN_FILE_ID",0))
            isAccurateTimeRequired = getBoolean("IS_ACCURATE_TIME_REQUIRED")
            maximumCaptureWidth = getInt("MAX_CAPTURE_WIDTH")
            maximumCaptureHeight = getInt("MAX_CAPTURE_HEIGHT")
            prohibitPhotographing = getBoolean("PROHIBIT_PHOTOGRAPHING")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The location source is taken only from a BaseCameraActivity host. With any other host,
        // locationKitchen is never assigned here.
        if (context is BaseCameraActivity) locationKitchen = context.locationKitchen
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(
            R.layout.fragment_pattern_camera,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        /**
         * pattern
         */
        val cameraContainer = view.findViewById<CameraComponentsContainer>(R.id.camera_container)
        // Only the path part of the Uri is used, so the pattern is read directly from the file
        // system.
        val path = patternFilepath.path
        val sourceBitmap = BitmapFactory.decodeFile(
            File(path).absolutePath
        )
        cameraContainer.setPattern(sourceBitmap) // File does not exists or doesn't match the required format
        cameraComponentsContainer = cameraContainer

        val cameraPatternModesRadioGroup = view.findViewById<EnumerableRadioGroup>(R.id.camera_pattern_modes)
        // ShowingType constants are singletons, so these opacity values are shared by everything
        // that uses these constants.
        CameraComponentsContainer.ShowingType.MINIMIZED.apply { opacity = 200 }
        CameraComponentsContainer.ShowingType.FULLSCREEN.apply { opacity = 128 }
        cameraPatternModesRadioGroup.fill(*CameraComponentsContainer.ShowingType.values())
        // Maps the checked button id back to its ShowingType and pushes it to the container. An id
        // that does not map to a ShowingType is ignored.
        cameraPatternModesRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            val cb = cameraPatternModesRadioGroup.getItemById(checkedId)
            val mode = cb as? CameraComponentsContainer.ShowingType
            mode?.run {
                cameraComponentsContainer.showingType = this
            }
        }
        patternModesRadioGroup = cameraPatternModesRadioGroup

        messageManager = view.findViewById(R.id.message_view)

        progressBar = view.findViewById(R.id.photo_progress_bar)

        /**
         * camera configuring
         */
        val kamera = cameraComponentsContainer.camera
        // The camera comes from the container rather than from a separate view lookup, so the
        // preview and the pattern share one parent.
        kamera.apply {
            // camera options
            audio = Audio.OFF
            // camera actions
            mapGesture(Gesture.PINCH, GestureAction.ZOOM)
            mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS)
            // disable sounds
            playSounds = false
            addCameraListener(object : CameraListener() {

                // Clearing the check with -1 and then re-checking the same mode makes the change
                // listener fire even when the selection is unchanged. This re-applies the showing
                // type once the camera is open. If nothing is checked, HIDDEN is used.
                override fun onCameraOpened(options: CameraOptions) {
                    super.onCameraOpened(options)
                    val selectedButtonId = patternModesRadioGroup.checkedRadioButtonId
                    val selectedButton = patternModesRadioGroup.getItemById(selectedButtonId) ?: defaultPatternMode
                    patternModesRadioGroup.check(-1)
                    patternModesRadioGroup.check(selectedButton)
                }

                // When a correct location exists, it is passed with the flag true. Otherwise the
                // last received location, possibly null, is passed with false. Either way
                // isCapturing is cleared, even when the host is not a BaseCameraActivity.
                override fun onPictureTaken(result: PictureResult) {
                    super.onPictureTaken(result)
                    val sourceFileBytes = result.data
                    (activity as? BaseCameraActivity)?.run {
                        val correctLocation = this@PatternCameraFragment.locationKitchen.lastCorrectLocation
                        val lastGotLocation = this@PatternCameraFragment.locationKitchen.lastGotLocation
                        if (correctLocation == null) {
                            previewSnapshot(sourceFileBytes, lastGotLocation, false)
                        } else {
                            previewSnapshot(sourceFileBytes, correctLocation, true)
                        }
                    }
                    isCapturing = false
                }
            })
        }
        camera = kamera

        makePhotoButton = view.findViewById<ImageButton>(R.id.make_photo).apply {
            setOnClickListener {
                // The click goes through this fragment's takePicture, not the camera's, so the
                // photographing checks apply.
                takePicture()
            }
        }

        flashModesRadioGroup = view.findViewById(R.id.flash_modes_radio_group)

        facingModesRadioGroup = view.findViewById(R.id.facing_modes_radio_group)

        // The base implementation runs only after every overridden view property above has been
        // assigned.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun takePicture() {
        // Capture is blocked only when both conditions hold: no photo is possible and
        // photographing is prohibited. In that case the message is expanded. Without the
        // prohibition flag, a photo is taken even without a correct location.
        if (!isPossibleToMakePhoto() && prohibitPhotographing) {
            messageManager.message?.expand()
        } else {
            // The button stays hidden and the progress bar stays visible here. onPictureTaken does
            // not change them back.
            isCapturing = true
            makePhotoButton.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
            camera.takePicture()
        }
    }

    override fun onStart() {
        super.onStart()
        // The stored string is parsed with valueOf, so it must be the exact name of a ShowingType
        // constant, such as "FULLSCREEN".
        val modeName = preferences.getString(PATTERN_MODE_KEY, defaultPatternMode.toString())
        modeName?.run { patternModesRadioGroup.check(CameraComponentsContainer.ShowingType.valueOf(this)) }
    }

    override fun onStop() {
        super.onStop()
        val editor = preferences.edit()
        // Saves the name of the checked mode. When nothing is checked, HIDDEN is saved instead.
        val button = patternModesRadioGroup.getItemById(patternModesRadioGroup.checkedRadioButtonId)
                as? CameraComponentsContainer.ShowingType
        val modeName = button?.toString() ?: defaultPatternMode.toString()
        editor.putString(PATTERN_MODE_KEY, modeName).apply()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The camera is destroyed only if onViewCreated assigned it, since the fragment can be
        // destroyed before its view was ever created.
        if (::camera.isInitialized) camera.destroy()
        disposables.dispose()
    }

}
