/*
 * Runs a time-lapse video recorder screen on Camera2 and MediaRecorder inside CameraActivity, from
 * which it reads launch parameters and to which it returns the finished file path and a JSON
 * summary. After the view exists and the fragment first resumes, it starts a background handler
 * thread, opens the selected camera and shows a preview session. Pressing record builds a
 * MediaRecorder from a time-lapse CamcorderProfile, replaces the preview session with one feeding
 * both the screen and the recorder, and starts timers for a shutter sound, an elapsed-time label
 * and optional GPS tracking. The chosen quality and capture rate exist only as the text colour of
 * two button rows, so recorder setup and the result JSON both read them back from those buttons. A
 * single-permit semaphore pairs each camera open with its close, and two activity preference flags
 * carry state into later launches.
 */
package ru.gs.timelapsecameralib

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.media.CamcorderProfile
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.io.IOException
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject

/**
 * Implements RotationListener so the host activity can report device rotation through
 * onRotationChange, and the permission callback interface so the result of requestPermissions
 * comes back to this fragment.
 */
class CameraFragment : Fragment(), ActivityCompat.OnRequestPermissionsResultCallback, RotationListener {

    companion object {
        fun newInstance(): CameraFragment {
            return CameraFragment()
        }
    }

    private val FRAGMENT_DIALOG = "dialog"
    private val TAG = "Camera2VideoFragment"
    /**
     * Sensor mountings, in degrees, that setUpMediaRecorder knows how to map; for any other
     * SENSOR_ORIENTATION value no orientation hint is set on the recorder.
     */
    private val SENSOR_ORIENTATION_DEFAULT_DEGREES = 90
    private val SENSOR_ORIENTATION_INVERSE_DEGREES = 270

    /**
     * Device rotation in degrees to recorder orientation hint for a sensor mounted at 90 degrees;
     * for example a device rotation of 90 gives a hint of 180.
     */
    private val DEFAULT_ORIENTATIONS = SparseIntArray().apply {
        append(0, 90)
        append(90, 180)
        append(180, 270)
        append(270, 0)
    }

    /**
     * Same mapping for a sensor mounted at 270 degrees; for example a device rotation of 0 gives a
     * hint of 270, and 180 gives 90.
     */
    private val INVERSE_ORIENTATIONS = SparseIntArray().apply {
        append(0, 270)
        append(90, 180)
        append(180, 90)
        append(270, 0)
    }

    val logger = ExternalLogger.getInstance()

    /**
     * These views are assigned in onCreateView, so initializeButtons and anything else that
     * touches them has to run after that point.
     */
    private lateinit var stopButton: ImageButton
    private lateinit var pauseButton: ImageButton
    private lateinit var lockHint: TextView
    private lateinit var time: TextView
    private lateinit var camChooseButton: ImageButton
    private lateinit var recButton: ImageButton
    private lateinit var recIcon: ImageView
    private lateinit var containerFps: LinearLayout
    private lateinit var containerQuality: LinearLayout
    /**
     * Assigned in onViewCreated. onDestroy checks isInitialized before removing updates because
     * the fragment can be destroyed before that assignment happens.
     */
    lateinit var lm: LocationManager

    /** An [AutoFitTextureView] for camera previewing.  */
    private lateinit var textureView: AutoFitTextureView

    /** A [CameraCaptureSession] for camera preview.  */
    private var captureSession: CameraCaptureSession? = null

    /** A reference to the opened [CameraDevice].  */
    private var cameraDevice: CameraDevice? = null

    /** The [android.util.Size] of camera preview.  */
    private lateinit var previewSize: Size
    /**
     * Picked in openCamera and used only to set the aspect ratio for the preview size choice; the
     * recorder takes its frame size from the CamcorderProfile instead.
     */
    private lateinit var videoSize: Size

    /**
     * Degrees read from CameraCharacteristics.SENSOR_ORIENTATION in openCamera, then compared
     * against the two mounting constants above when the recorder is set up.
     */
    private var sensorOrientation = 0

    /**
     * startPreview rebuilds this from the preview template and startRecordingVideo from the record
     * template; updatePreview repeats whichever of the two was built last.
     */
    private lateinit var previewRequestBuilder: CaptureRequest.Builder

    /**
     * Filled on the first setUpMediaRecorder call and reused afterwards; the same path goes into
     * the result intent and the JSON.
     */
    private var nextVideoAbsolutePath: String? = null

    /**
     * A fresh recorder is created in every openCamera call and released in closeCamera, so it is
     * null whenever no camera open is in progress or active.
     */
    private var mediaRecorder: MediaRecorder? = null

    /** Whether the app is recording video now  */
    private var isRecordingVideo = false

    /** An additional thread for running tasks that shouldn't block the UI.  */
    private var backgroundThread: HandlerThread? = null

    /** A [Handler] for running tasks in the background.  */
    private var backgroundHandler: Handler? = null

    /**
     * Opens the camera as soon as the texture's surface exists and re-fits the transform when the
     * size changes. Returning true from onSurfaceTextureDestroyed lets the view release the
     * SurfaceTexture itself.
     */
    private val surfaceTextureListener = object : TextureView.SurfaceTextureListener {

        override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
            openCamera(width, height)
        }

        override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
            configureTransform(width, height)
        }

        override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture) = true

        override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) = Unit
    }

    /** A [Semaphore] guarding the opening and closing of the camera.  */
    private val cameraOpenCloseLock = Semaphore(1)

    /**
     * Each callback returns the permit taken in openCamera before doing anything else, so a later
     * closeCamera can acquire it; onError also finishes the activity.
     */
    private val stateCallback = object : CameraDevice.StateCallback() {

        override fun onOpened(cameraDevice: CameraDevice) {
            cameraOpenCloseLock.release()
            this@CameraFragment.cameraDevice = cameraDevice
            // The preview can only start here because startPreview needs cameraDevice. The
            // transform is then applied again using the view's current size.
            startPreview()
            configureTransform(textureView.width, textureView.height)
        }

        override fun onDisconnected(cameraDevice: CameraDevice) {
            cameraOpenCloseLock.release()
            cameraDevice.close()
            this@CameraFragment.cameraDevice = null
        }

        override fun onError(cameraDevice: CameraDevice, error: Int) {
            cameraOpenCloseLock.release()
            cameraDevice.close()
            this@CameraFragment.cameraDevice = null
            setExplicitExit()
        }
    }

    /**
     * Maps button ids to time-lapse CamcorderProfile qualities. mapOf keeps insertion order, so
     * qualityButtons follow this order and params.quality indexes into it: 0 is bt_low and 5 is
     * bt2160.
     */
    private val qualityValues = mapOf(
        R.id.bt_low to CamcorderProfile.QUALITY_TIME_LAPSE_LOW,
        R.id.bt240 to CamcorderProfile.QUALITY_TIME_LAPSE_QVGA,
        R.id.bt480 to CamcorderProfile.QUALITY_TIME_LAPSE_480P,
        R.id.bt720 to CamcorderProfile.QUALITY_TIME_LAPSE_720P,
        R.id.bt1080 to CamcorderProfile.QUALITY_TIME_LAPSE_1080P,
        R.id.bt2160 to CamcorderProfile.QUALITY_TIME_LAPSE_2160P
    )

    /**
     * Maps button ids to capture rates in frames per second. For example 0.2 means one frame every
     * 5000 ms, and startRecording uses that same interval for the shutter sound and location
     * updates.
     */
    private val fpsMap = mapOf(
        R.id.bti5 to 0.2,
        R.id.bti2 to 0.5,
        R.id.bti1 to 1.0,
        R.id.bti0_5 to 2.0,
        R.id.bti0_2 to 5.0
    )

    /**
     * The selected button in each row is the one whose text is white. currentQuality and
     * currentCaptureFPS depend on exactly one button per row carrying that colour.
     */
    private lateinit var qualityButtons: List<Button>
    lateinit var intervalsButtons: List<Button>

    /**
     * Makes onResume start the background thread and camera only once; onPause does not close
     * anything, so later pause and resume cycles leave the camera and any recording running.
     */
    var firstResume = true

    /**
     * Shutter sound that audioTimer plays once per captured frame. MediaPlayer.create returns null
     * on failure, and a null player makes the timer cancel itself.
     */
    val mp: MediaPlayer? by lazy { MediaPlayer.create(context, R.raw.shoot2) }

    private val locationListener = object : LocationListener {

        // A fix is rejected if it comes from a mock provider or if its accuracy radius is larger
        // than params.locationMaxAccuracy. Only the remaining fixes are appended to trackPoints.
        override fun onLocationChanged(location: Location) {
            if (location.isFromMockProvider) {
                logger.log("mock location ignored " + location)
            } else if (location.accuracy > params.locationMaxAccuracy) {
                logger.log("location accuracy greater than " + params.locationMaxAccuracy + " " + location)
            } else {
                logger.log("new location " + location)
                // The fix time is overwritten with wall-clock time so track points share a clock
                // with the recordSessions timestamps in the result JSON.
                location.time = System.currentTimeMillis()
                trackPoints.add(location)
            }
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
            logger.log("onStatusChanged " + provider + " " + status)
        }

        override fun onProviderEnabled(provider: String) {
            logger.log("onProviderEnabled " + provider)
        }

        override fun onProviderDisabled(provider: String) {
            logger.log("onProviderDisabled " + provider)
        }
    }

    /**
     * Holds one entry per uninterrupted stretch of recording. An entry opens on start and on each
     * resume, and closes on pause or stop.
     */
    val recordSessions: MutableList<RecordSession> = ArrayList()
    val trackPoints: MutableList<Location> = ArrayList()

    var audioTimer: Timer? = null
    var tickTimer: Timer? = null
    /**
     * Counts milliseconds of unpaused recording. tickTimer advances it in fixed 80 ms steps
     * instead of measuring elapsed time.
     */
    var videoLength: Long = 0
    var videoStartedTime: Long = 0
    /**
     * Written by the stop button only when recording is not paused; together with videoStartedTime
     * it forms totalSession in the JSON.
     */
    var videoStoppedTime: Long = 0
    var videoPaused = false

    /**
     * When true, stopRecordingVideo shows the saved file size and path in a toast.
     */
    var devTools = false
    /**
     * Copied from CameraActivity.launchParams in onViewCreated. It supplies the initial quality
     * index, capture rate, playback frame rate and location settings.
     */
    lateinit var params: LaunchParams

    override fun onAttach(context: Context) {
        // Registers this fragment for rotation callbacks. The cast requires the host to be a
        // CameraActivity.
        super.onAttach(context)
        (context as CameraActivity).rotationListener = this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_camera2, container, false)

        containerFps = view.findViewById(R.id.container_fps)
        containerQuality = view.findViewById(R.id.container_quality)
        lockHint = view.findViewById(R.id.lock_hint)
        pauseButton = view.findViewById(R.id.pause_button)
        stopButton = view.findViewById(R.id.stop_button)
        time = view.findViewById(R.id.time)
        recIcon = view.findViewById(R.id.rec_icon)
        camChooseButton = view.findViewById(R.id.cam_choose_button)
        recButton = view.findViewById(R.id.rec_button)

        return view
    }

    /**
     * Preference key set after startRecordingVideo fails with an unexpected exception; while it is
     * set, onViewCreated selects the first quality button instead of params.quality.
     */
    public val CAM_EXCLUDE_QVGA_KEY = "cam_exclude_qvga"

    /**
     * Reads the flag from the host activity's private preferences and returns false when the flag
     * is unset or the fragment is detached.
     */
    fun exclugeQVGA(): Boolean {
        val sp: SharedPreferences? = activity?.getPreferences(Context.MODE_PRIVATE)
        return sp?.getBoolean(CAM_EXCLUDE_QVGA_KEY, false) ?: false
    }

    /**
     * Writes only true; nothing in this class clears the flag again.
     */
    fun setExclugeQVGA() {
        val sp: SharedPreferences? = activity?.getPreferences(Context.MODE_PRIVATE)
        sp?.edit()?.putBoolean(CAM_EXCLUDE_QVGA_KEY, true)?.apply()
    }

    /**
     * Preference key set by onDestroy whenever the activity's userPressedBackButton is still
     * false, meaning the fragment was torn down without setExplicitExit.
     */
    public val CAM_BG_REC_NOT_SUPPORTED_KEY = "cam_bg_rec_not_supported"

    fun backgroundRecordingNotSupported(): Boolean {
        val sp: SharedPreferences? = activity?.getPreferences(Context.MODE_PRIVATE)
        return sp?.getBoolean(CAM_BG_REC_NOT_SUPPORTED_KEY, false) ?: false
    }

    fun setbackgroundRecordingNotSupported() {
        val sp: SharedPreferences? = activity?.getPreferences(Context.MODE_PRIVATE)
        sp?.edit()?.putBoolean(CAM_BG_REC_NOT_SUPPORTED_KEY, true)?.apply()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The non-null assertion throws if the location service is missing.
        lm = ContextCompat.getSystemService(requireActivity(), LocationManager::class.java)!!
        // Runs before the quality and interval rows are built; it uses only the views found in
        // onCreateView.
        initializeButtons()
        textureView = view.findViewById(R.id.texture_view)
        params = (activity as CameraActivity).launchParams

        if (!params.devToolsEnabled) {
            containerFps.visibility = View.GONE
            containerQuality.visibility = View.GONE
        }

        // Clicks are ignored while recording, so the choice is frozen once recording starts.
        // Otherwise the whole row is greyed and only the clicked button is turned white.
        val qualityClick = { v: View ->
            if (!isRecordingVideo && v is Button) {
                qualityButtons.forEach { setUnselectedState(it) }
                setSelectedState(v)
            }
        }

        qualityButtons = qualityValues.map { (id, _) ->
            view.findViewById<Button>(id).apply {
                setOnClickListener(qualityClick)
            }
        }

        val exclugeQVGA = exclugeQVGA()

        // Only indexes 0 to 5 are valid. Anything else shows a toast and finishes the activity
        // before the interval row is wired up.
        if (params.quality < 0 || params.quality >= qualityValues.size) {
            showToast("Некорректная настройка quality")
            setExplicitExit()
            return
        }

        // For example, params.quality 3 selects bt720. With the exclude flag set, index 0 (bt_low)
        // is selected instead, but an out-of-range params.quality still exits first.
        qualityClick(qualityButtons.get(if (exclugeQVGA) 0 else params.quality))

        val intervalClick = { v: View ->
            if (!isRecordingVideo && v is Button) {
                intervalsButtons.forEach { setUnselectedState(it) }
                setSelectedState(v)
            }
        }

        intervalsButtons = fpsMap.map { (id, _) ->
            view.findViewById<Button>(id).apply {
                setOnClickListener(intervalClick)
            }
        }

        // recFPS must equal one of the five literals exactly as a Double. 0.5 passes, while a
        // value such as 0.50001 ends the launch.
        if (!fpsMap.containsValue(params.recFPS)) {
            showToast("Некорректная настройка recFPS")
            setExplicitExit()
            return
        }

        // The five rates are distinct, so this filter matches exactly one button once the check
        // above has passed.
        val intervalIds = fpsMap.filter { it.value == params.recFPS }
        intervalIds.forEach {
            val vid = view.findViewById<View>(it.key)
            intervalClick(vid)
        }

        if (backgroundRecordingNotSupported()) {
            lockHint.setText(R.string.lock_not_available)
        }
    }

    /**
     * The selection marker; currentQuality and currentCaptureFPS compare each button's current
     * text colour against it.
     */
    private val selectedColor = Color.WHITE

    private fun setUnselectedState(it: Button) {
        it.setTextColor(Color.DKGRAY)
    }

    private fun setSelectedState(v: Button) {
        v.setTextColor(selectedColor)
    }

    private fun currentQuality(): Int {
        // Throws if no quality button is white; onViewCreated prevents this by selecting one
        // before recording is possible.
        val quality = qualityButtons.firstOrNull { it.currentTextColor == selectedColor }!!
        return qualityValues.getValue(quality.id)
    }

    private fun currentCaptureFPS(): Double {
        val fps = intervalsButtons.firstOrNull { it.currentTextColor == selectedColor }!!
        return fpsMap.getValue(fps.id)
    }

    override fun onStart() {
        super.onStart()
        logger.log("lifecycle onStart")
    }

    override fun onResume() {
        logger.log("lifecycle onResume")
        super.onResume()
        if (!firstResume) return
        firstResume = false
        startBackgroundThread()
        // Opens the camera now if the surface is ready, otherwise waits for the SurfaceTextureListener.
        reopenCamera()
    }

    /**
     * Also used after closeCamera when switching cameras. If the surface is not ready yet, the
     * listener calls openCamera from onSurfaceTextureAvailable later.
     */
    fun reopenCamera() {
        if (textureView.isAvailable) {
            openCamera(textureView.width, textureView.height)
        } else {

            textureView.surfaceTextureListener = surfaceTextureListener
        }
    }

    /**
     * Only logs. The camera, recorder and timers keep running while the fragment is not visible.
     */
    override fun onPause() {
        logger.log("lifecycle onPause")

        super.onPause()
    }

    override fun onStop() {
        logger.log("lifecycle onStop")

        super.onStop()
    }

    override fun onDestroy() {
        logger.log("lifecycle onDestroy isFinishing ${activity?.isFinishing()}")

        // A destroy that did not come through setExplicitExit sets the background flag, and
        // onViewCreated on the next launch then changes the lock hint text.
        if (!(activity as CameraActivity).userPressedBackButton) {
            setbackgroundRecordingNotSupported()
        }

        // The timers and location updates are stopped before the camera and thread are released.
        tickTimer?.cancel()
        audioTimer?.cancel()
        if (::lm.isInitialized) {
            lm.removeUpdates(locationListener)
        }
        // While recording, stopRecordingVideo closes the camera and thread itself and also stores
        // the result and finishes the activity. Otherwise the camera and thread are released
        // directly.
        if (isRecordingVideo) {
            stopRecordingVideo()
        } else {
            closeCamera()
            stopBackgroundThread()
        }
        super.onDestroy()
    }

    fun initializeButtons() {
        // MediaRecorder.pause and resume exist only from API 24 (N). Below that level the button
        // is dimmed and disabled, and the handler checks the level again.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            pauseButton.alpha = 0.2f
            pauseButton.isEnabled = false
        }

        ButtonDebouncer(pauseButton, {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            // Resuming opens a new RecordSession and clears the paused icon. Pausing closes the
            // last session, so the sessions list the unpaused intervals.
            if (videoPaused) {
                videoPaused = false
                pauseButton.setImageResource(R.drawable.ic_video_pause)
                recIcon.setImageDrawable(null)
                    mediaRecorder?.resume()
                recordSessions.add(RecordSession(System.currentTimeMillis()))
            } else {
                videoPaused = true
                pauseButton.setImageResource(R.drawable.ic_video_play)
                recIcon.setImageResource(R.drawable.ic_video_pause)
                    mediaRecorder?.pause()
                recordSessions.last().stop = System.currentTimeMillis()
            }
            }
        })

        ButtonDebouncer(recButton, { startRecording() })

        // Hides the controls and stops the timers, then closes the last session unless a pause
        // already closed it, and finally finalises the recording.
        ButtonDebouncer(stopButton, {
            stopButton.visibility = View.GONE
            pauseButton.visibility = View.GONE
            audioTimer?.cancel()
            tickTimer?.cancel()
            recIcon.visibility = View.INVISIBLE
            time.text = "..."
            lockHint.visibility = View.INVISIBLE
            recIcon.clearAnimation()
            if (!videoPaused) {
                videoStoppedTime = System.currentTimeMillis()
                recordSessions.last().stop = videoStoppedTime
            }
            stopRecordingVideo()
        })

        // Works only while idle. A "nowRear" tag switches to cameraIdList index 1; any other tag,
        // including the initial one, switches to index 0. The camera is then closed and reopened.
        ButtonDebouncer(camChooseButton, {
            if (!isRecordingVideo) {
                if (camChooseButton.getTag() == "nowRear") {
                    camChooseButton.setImageResource(R.drawable.ic_camera_rear)
                    camChooseButton.setTag("nowFront")
                    cameraSourceIndex = 1
                } else {
                    camChooseButton.setImageResource(R.drawable.ic_camera_front)
                    camChooseButton.setTag("nowRear")
                    cameraSourceIndex = 0
                }
                closeCamera()
                reopenCamera()
            }
        })

    }

    /**
     * Sets up the UI, timers and tracking first; startRecordingVideo only builds the session, and
     * the recorder starts later in that session's onConfigured callback.
     */
    fun startRecording() {
        try {
            if (params.locationEnabled) {
                // The minimum time between updates equals the frame interval; for example 0.5
                // frames/s gives 1000 / 0.5 = 2000 ms. params.locationMinDistance is the minimum
                // distance in metres.
                val d = 1000 / currentCaptureFPS()
                lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, d.toLong(), params.locationMinDistance, locationListener)
            }
        } catch (ex: SecurityException){
            logger.log("No permission for tracking " + ex)
        }
        recButton.visibility = View.GONE
        pauseButton.visibility = View.VISIBLE
        stopButton.visibility = View.VISIBLE
        containerQuality.visibility = View.GONE
        containerFps.visibility = View.GONE
        val anim = AnimationUtils.loadAnimation(context, R.anim.tween)
        recIcon.startAnimation(anim)
        recIcon.visibility = View.VISIBLE
        time.visibility = View.VISIBLE
        lockHint.visibility = View.VISIBLE



        audioTimer = Timer()
        // One shutter sound per captured frame; for example 0.2 frames/s gives (1 / 0.2) × 1000 =
        // 5000 ms for both the first delay and the period.
        val delay = (1/currentCaptureFPS() * 1000).toLong()
        audioTimer!!.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                try {
                    if (!videoPaused) {
                        // A null player throws, and the catch then cancels this timer. While
                        // paused, the sound is skipped but the timer keeps running.
                        mp?.start() ?: throw Exception("disable timer")
                    }

                }
                catch(e: Exception) {
                    audioTimer!!.cancel()
                    e.printStackTrace()
                }

            }
        }, delay, delay)


        tickTimer = Timer()
        videoStartedTime = System.currentTimeMillis()
        recordSessions.add(RecordSession(videoStartedTime))
        tickTimer!!.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                if (videoPaused) return
                // For example, at 65440 ms the label shows minutes 1, seconds 65 − 60 = 5 and
                // hundredths (65440 − 65000) / 10 = 44, which gives "01:05:44".
                videoLength += 80
                val timeString = String.format(
                    "%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(videoLength),
                    TimeUnit.MILLISECONDS.toSeconds(videoLength) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(videoLength)
                    ),
                    (TimeUnit.MILLISECONDS.toMillis(videoLength) - TimeUnit.SECONDS.toMillis(
                        TimeUnit.MILLISECONDS.toSeconds(videoLength)))/10
                )
                // The timer runs on its own thread, so the label is set on the UI thread. Once the
                // fragment is detached, activity is null and the update is skipped.
                activity?.runOnUiThread {
                    try {
                        time.text = timeString
                    } catch (e: Exception) {
                        logger.log("time label view seems is null when tickTimer")
                        e.printStackTrace()
                    }
                }
            }
        }, 0, 80)

        startRecordingVideo()
    }

    /**
     * The handler thread receives capture session callbacks and repeating requests, which keeps
     * them off the main thread.
     */
    private fun startBackgroundThread() {
        backgroundThread = HandlerThread("CameraBackground").also { it.start() }
        backgroundHandler = backgroundThread?.looper?.let { Handler(it) }
    }

    /**
     * Stops the background thread and its [Handler].
     */
    private fun stopBackgroundThread() {
        // quitSafely lets messages already queued finish, and join waits for the thread to end.
        // The fields are cleared only if the join was not interrupted.
        backgroundThread?.quitSafely()
        try {
            backgroundThread?.join()
            backgroundThread = null
            backgroundHandler = null
        } catch (e: InterruptedException) {
            logger.log("stopBackgroundThread " + e)
        }

    }

    /**
     * Returns true as soon as any permission needs a rationale; in that case a confirmation dialog
     * is shown instead of the system request.
     */
    private fun shouldShowRequestPermissionRationale(permissions: Array<String>): Boolean {
        for (permission in permissions) {
            if (shouldShowRequestPermissionRationale(permission)) {
                return true
            }
        }
        return false
    }

    private fun requestVideoPermissions() {
        if (shouldShowRequestPermissionRationale(VIDEO_PERMISSIONS)) {
            ConfirmationDialog().show(childFragmentManager, FRAGMENT_DIALOG)
        } else {
            // Request code 1 is the value that onRequestPermissionsResult matches on.
            requestPermissions(VIDEO_PERMISSIONS, 1)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when( requestCode ) {
            1 -> {
                // Every requested permission must be granted. A partial result or a single denial
                // shows the error dialog and the camera stays closed.
                if (grantResults.size == VIDEO_PERMISSIONS.size) {
                    for (result in grantResults) {
                        if (result != PackageManager.PERMISSION_GRANTED) {
                            ErrorDialog.newInstance(getString(R.string.permission_request))
                                .show(childFragmentManager, FRAGMENT_DIALOG)
                            return
                        }
                    }
                    // Retries opening the camera at the view's current size, now that the
                    // permission check inside openCamera will pass.
                    textureView.let {
                        openCamera(it.width, it.height)
                    }
                } else {
                    ErrorDialog.newInstance(getString(R.string.permission_request))
                        .show(childFragmentManager, FRAGMENT_DIALOG)
                }
            }
            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    private fun hasPermissionsGranted(permissions: Array<String>): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    activity as FragmentActivity,
                    permission
                ) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * Used as an index into cameraIdList, in the order the camera service returns the ids.
     */
    var cameraSourceIndex: Int = 0 // 0 for rear, 1 for front

    /**
     * Tries to open a [CameraDevice]. The result is listened by `stateCallback`.
     */
    private fun openCamera(width: Int, height: Int) {
        // Without permissions this only starts the request; a successful result calls openCamera
        // again from onRequestPermissionsResult.
        if (!hasPermissionsGranted(VIDEO_PERMISSIONS)) {
            requestVideoPermissions()
            return
        }
        val activity = activity
        if (null == activity || activity.isFinishing) {
            return
        }
        val manager = activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            // Wait up to 2.5 seconds for the camera lock
            if (!cameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                throw RuntimeException("Time out waiting to lock camera opening.")
            }

            val cameraIdList = manager.cameraIdList
            val cameraId =  cameraIdList[cameraSourceIndex]

            logger.log("cameraIdList " + cameraIdList.joinToString (separator = ","))


            // Choose the sizes for camera preview and video recording
            val characteristics = manager.getCameraCharacteristics(cameraId)
            val map = characteristics.get(
                CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                ?: throw RuntimeException("Cannot get available preview/video sizes")
            // The non-null assertion throws NullPointerException if the key is absent, which the
            // catch below handles.
            sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)!!
            // The video size is picked first so that the preview can be chosen with the same
            // aspect ratio.
            videoSize = chooseVideoSize(map.getOutputSizes(MediaRecorder::class.java))
            previewSize = chooseOptimalSize(map.getOutputSizes(SurfaceTexture::class.java),
                width, height, videoSize)

            val orientation = resources.configuration.orientation
            // In portrait, width and height are swapped so the view's ratio matches the image as
            // displayed upright.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                textureView.setAspectRatio(previewSize.width, previewSize.height)
            } else {
                textureView.setAspectRatio(previewSize.height, previewSize.width)
            }
            configureTransform(width, height)
            // A new recorder is created for each opened camera; closeCamera releases it.
            mediaRecorder = MediaRecorder()
            // With a null handler, the state callbacks arrive on the calling thread's looper,
            // which is the main thread for every caller in this class.
            manager.openCamera(cameraId, stateCallback, null)
        } catch (e: CameraAccessException) {
            // The permit is given back, or closeCamera in onDestroy would wait for it forever.
            cameraOpenCloseLock.release()
            logger.log("openCamera " + e)
            showToast("Cannot access the camera.")
            setExplicitExit()
        } catch (e: NullPointerException) {
            cameraOpenCloseLock.release()
            ErrorDialog.newInstance(getString(R.string.camera_error))
                .show(childFragmentManager, FRAGMENT_DIALOG)
        } catch (e: InterruptedException) {
            logger.log("openCamera " + e)
            throw RuntimeException("Interrupted while trying to lock camera opening.")
        }
    }

    /**
     * Setting userPressedBackButton before finishing keeps onDestroy from recording the
     * background-recording flag for this deliberate exit.
     */
    fun setExplicitExit() {
        if (activity != null && activity is CameraActivity) {
            (activity as CameraActivity).userPressedBackButton = true
            (activity as CameraActivity).finish()
        }
    }


    /**
     * Close the [CameraDevice].
     */
    private fun closeCamera() {
        try {
            // Blocks until a camera open that is still in progress has released its permit in
            // stateCallback.
            cameraOpenCloseLock.acquire()
            closePreviewSession()
            cameraDevice?.close()
            cameraDevice = null
            // The recorder is released together with the device; the next openCamera creates a new
            // one.
            mediaRecorder?.release()
            mediaRecorder = null
        } catch (e: InterruptedException) {
            logger.log("closeCamera " + e)
            throw RuntimeException("Interrupted while trying to lock camera closing.", e)
        } finally {
            cameraOpenCloseLock.release()
        }
    }

    /**
     * Start the camera preview.
     */
    private fun startPreview() {
        // Does nothing until both the device and the surface exist; whichever of the two arrives
        // last triggers the preview.
        if (null == cameraDevice || !textureView.isAvailable) {
            return
        }
        try {
            // Any existing session is closed before a new one is created on the same device.
            closePreviewSession()
            val texture = textureView.surfaceTexture?.apply {
                setDefaultBufferSize(previewSize.width, previewSize.height)
            }
            previewRequestBuilder = cameraDevice!!.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)

            val previewSurface = Surface(texture)
            previewRequestBuilder.addTarget(previewSurface)

            cameraDevice?.createCaptureSession(listOf(previewSurface),
                object : CameraCaptureSession.StateCallback() {

                    // Runs on backgroundHandler; the session is stored before updatePreview, which
                    // reads it.
                    override fun onConfigured(session: CameraCaptureSession) {
                        captureSession = session
                        updatePreview()
                    }

                    override fun onConfigureFailed(session: CameraCaptureSession) {
                        if (activity != null) {
                            showToast("Failed")
                        }
                    }
                }, backgroundHandler)
        } catch (e: CameraAccessException) {
            logger.log("startPreview " + e)
        }

    }

    /**
     * Update the camera preview. [startPreview] needs to be called in advance.
     */
    private fun updatePreview() {
        if (null == cameraDevice) {
            return
        }
        try {
            // Used for both the preview session and the recording session, with automatic 3A
            // control; the repeating request is sent on backgroundHandler.
            setUpCaptureRequestBuilder(previewRequestBuilder)
            HandlerThread("CameraPreview").start()
            captureSession?.setRepeatingRequest(previewRequestBuilder.build(), null, backgroundHandler)
        } catch (e: CameraAccessException) {
            logger.log("updatePreview " + e)

            // A camera access failure here shows a long toast and ends the launch, while any other
            // exception is only logged.
            Toast.makeText(
                context, "Данные параметры камера не поддерживает\n" + e, Toast.LENGTH_LONG).show()
            setExplicitExit()
        } catch (e: Exception) {
            logger.log("updatePreview " + e)
            e.printStackTrace()
        }

    }

    private fun setUpCaptureRequestBuilder(builder: CaptureRequest.Builder?) {
        builder?.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO)
    }

    /**
     * Configures the necessary [android.graphics.Matrix] transformation to `textureView`.
     * This method should be called after the camera preview size is determined in
     * openCamera and also the size of `textureView` is fixed.
     *
     * @param viewWidth  The width of `textureView`
     * @param viewHeight The height of `textureView`
     */
    private fun configureTransform(viewWidth: Int, viewHeight: Int) {
        // Only ROTATION_90 (value 1) and ROTATION_270 (value 3) build a transform; other rotations
        // keep the identity matrix.
        if (null == activity) {
            return
        }
        val rotation = (activity as FragmentActivity).windowManager.defaultDisplay.rotation
        val matrix = Matrix()
        val viewRect = RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())
        // The preview size is swapped here, so the buffer rectangle describes the image rotated by
        // a quarter turn.
        val bufferRect = RectF(0f, 0f, previewSize.height.toFloat(), previewSize.width.toFloat())
        val centerX = viewRect.centerX()
        val centerY = viewRect.centerY()
        if (Surface.ROTATION_90 == rotation || Surface.ROTATION_270 == rotation) {
            bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY())
            matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL)
            // The larger ratio makes the image cover the view; for a 1920×1080 view and a 1280×960
            // preview, max(1080/960, 1920/1280) = 1.5.
            val scale = Math.max(
                viewHeight.toFloat() / previewSize.height,
                viewWidth.toFloat() / previewSize.width
            )
            with(matrix) {
                postScale(scale, scale, centerX, centerY)
                // 90 × (rotation − 2) gives −90 degrees for ROTATION_90 and +90 degrees for
                // ROTATION_270.
                postRotate((90 * (rotation - 2)).toFloat(), centerX, centerY)
            }
        }
        textureView.setTransform(matrix)
    }

    @Throws(IOException::class)
    private fun setUpMediaRecorder() {
        // If the fragment is detached, this returns without preparing, and startRecordingVideo
        // will then fail on the unprepared recorder surface.
        val activity = activity ?: return
        if (nextVideoAbsolutePath.isNullOrEmpty()) {
            nextVideoAbsolutePath = getVideoFilePath(activity)
        }

        // The orientation maps are keyed by this rotation in degrees. SparseIntArray.get returns 0
        // for any key that is not in the map.
        val deviceRotation = (getActivity() as CameraActivity).deviceRotation

        if (sensorOrientation == SENSOR_ORIENTATION_DEFAULT_DEGREES) {
            val surfaceOrientation = DEFAULT_ORIENTATIONS.get(deviceRotation)
            logger.log("CameraRotation device " + deviceRotation + " sensor " + sensorOrientation
            + " video " + surfaceOrientation)
            mediaRecorder?.setOrientationHint(surfaceOrientation)
        } else if (sensorOrientation == SENSOR_ORIENTATION_INVERSE_DEGREES) {
            val surfaceOrientation = INVERSE_ORIENTATIONS.get(deviceRotation)
            logger.log("CameraRotation device " + deviceRotation + " sensor " + sensorOrientation
                    + " video " + surfaceOrientation)
            mediaRecorder?.setOrientationHint(surfaceOrientation)
        }


        mediaRecorder?.apply {
            // The source has to be set before setProfile. setProfile then applies the output
            // format, encoders, frame size, bit rate and frame rate taken from the profile.
            setVideoSource(MediaRecorder.VideoSource.SURFACE)

            val currentQuality = currentQuality()

            logger.log("current quality " + currentQuality)

            val p = CamcorderProfile.get(currentQuality)
            val fps = currentCaptureFPS()
            // Playback runs at playFPS while frames are captured at fps; for example 0.5 and 30
            // give a 60× speed-up, so one hour becomes 1800 frames, which is 60 s of video.
            p.videoFrameRate = params.playFPS
            // CamcorderProfile.duration is measured in seconds, so 36000 is ten hours.
            p.duration = 36000 // 10 hours

            setProfile(p)
            // Setting a capture rate different from the frame rate is what turns on time-lapse
            // recording in MediaRecorder.
            setCaptureRate(fps)

            logger.log("mediaRecorder captureRate " + fps + " frameRate " + params.playFPS)
            logger.log("profile w " + p.videoFrameWidth + " h " + p.videoFrameHeight)
            logger.log("profile videoBitRate " + p.videoBitRate)

            setOutputFile(nextVideoAbsolutePath)
            // Must come after every setter above; mediaRecorder.surface becomes usable only after
            // prepare.
            prepare()
        }
    }




    /**
     * Builds a name of the form video_ followed by year, month and day, an underscore and hour,
     * minute and second, then .mp4. The file goes into the app-specific external files directory,
     * or is just the bare filename when that directory is unavailable.
     */
    private fun getVideoFilePath(context: Context?): String {
        val sdf = SimpleDateFormat("yyyyMMdd_HHmmss", Locale("ru"))
        val filename = "video_" + sdf.format(Date())+".mp4"
        val filepath = context?.getExternalFilesDir(null)
        return if (filepath != null) "${filepath.getAbsolutePath()}/$filename" else filename

    }

    private fun startRecordingVideo() {
        if (null == cameraDevice || !textureView.isAvailable) {
            return
        }
        try {
            closePreviewSession()
            // The preview session is closed and the recorder prepared before its surface is read
            // for the new session.
            setUpMediaRecorder()
            val texture = textureView.surfaceTexture?.apply {
                setDefaultBufferSize(previewSize.width, previewSize.height)
            }

            // Set up Surface for camera preview and MediaRecorder
            val previewSurface = Surface(texture)
            val recorderSurface = mediaRecorder!!.surface
            val surfaces = ArrayList<Surface>().apply {
                add(previewSurface)
                add(recorderSurface)
            }

            // The record template targets both the preview surface and the recorder surface, so
            // the screen keeps showing frames while recording.
            previewRequestBuilder = cameraDevice!!.createCaptureRequest(CameraDevice.TEMPLATE_RECORD).apply {
                addTarget(previewSurface)
                addTarget(recorderSurface)
            }

            // Start a capture session
            // Once the session starts, we can update the UI and start recording
                cameraDevice?.createCaptureSession(surfaces, object : CameraCaptureSession.StateCallback() {

                // Runs on backgroundHandler. The recorder is started and the recording flag set on
                // the UI thread once the repeating request is running.
                override fun onConfigured(cameraCaptureSession: CameraCaptureSession) {
                    captureSession = cameraCaptureSession
                    updatePreview()
                    activity?.runOnUiThread {
                        isRecordingVideo = true
                        mediaRecorder?.start()
                    }
                }

                override fun onConfigureFailed(cameraCaptureSession: CameraCaptureSession) {
                    if (activity != null) {
                        showToast("Failed")
                    }
                }
                }, backgroundHandler)
        } catch (e: CameraAccessException) {
            logger.log("startRecordingVideo " + e)
            Toast.makeText(
                context, "Проблемы с разрешениями\n" + e, Toast.LENGTH_LONG).show()
        } catch (e: IOException) {
            logger.log("startRecordingVideo " + e)
            Toast.makeText(
                context, "Проблемы с IO\n" + e, Toast.LENGTH_LONG).show()
            setExplicitExit()
        } catch (e: Exception ) {
            // Any other failure sets the exclude flag, so the next launch starts from the first
            // quality button, then ends this launch.
            logger.log("startRecordingVideo " + e)
            setExclugeQVGA()
            Toast.makeText(
                context, "Камера не поддерживает данный режим. Попробуйте еще раз\n" + e, Toast.LENGTH_LONG).show()
            setExplicitExit()
        }

    }

    private fun closePreviewSession() {
        captureSession?.close()
        captureSession = null
    }

    private fun stopRecordingVideo() {
        // Cleared first so that rotation changes and selection clicks are accepted again.
        isRecordingVideo = false


        // Stop recording
        mediaRecorder?.apply {
            try {
                // MediaRecorder.stop throws RuntimeException when no valid data was recorded; that
                // is logged, and reset still runs.
                stop()
            } catch (e: RuntimeException) {
                logger.log("stopRecordingVideo " + e)
            }
            reset()
        }



        // The camera is closed before the thread is stopped, because the session callbacks run on
        // that thread's handler.
        closeCamera()
        stopBackgroundThread()

        // The result is set before setExplicitExit finishes the activity, so the caller receives
        // it.
        setResultCodeOk()

        // getFileSize throws IllegalArgumentException if nothing exists at this path.
        val fileSize = getFileSize(File(nextVideoAbsolutePath))
        logger.log("video File Size " + fileSize)
        if (devTools) {
            showToast(fileSize + " video saved:\n$nextVideoAbsolutePath")
        }

        setExplicitExit()
    }

    /**
     * Returns the JSON summary and the file path as intent extras with RESULT_OK; the non-null
     * assertion requires the fragment to still be attached.
     */
    private fun setResultCodeOk() {
        val activity = activity!!
        val intentData = Intent().apply {
            putExtra("resultJson", getResultJson())
            putExtra("filePath", nextVideoAbsolutePath)
        }
        activity.setResult(Activity.RESULT_OK, intentData)
    }

    /**
     * Produces {"video":{captureFps, quality, lengthMs, totalSession, recordSessions, points,
     * device}, "filePaths": path}, with each session given as startedMs and stoppedMs.
     */
    fun getResultJson(): String {
        val video = JSONObject()
        video.put("captureFps", currentCaptureFPS())
        video.put("quality", currentQuality())
        video.put("lengthMs", videoLength)
        video.put("totalSession", sessionJ(videoStartedTime, videoStoppedTime))
        val rss = JSONArray()
        recordSessions.forEach {
            rss.put(sessionJ(it.start, it.stop))
        }
        video.put("recordSessions", rss)
        val pointsA = JSONArray()
        trackPoints.forEach {
            pointsA.put(pointJ(it))
        }
        video.put("points", pointsA)
        video.put("device", Build.BRAND + " " + Build.MODEL)
        val root = JSONObject()
        root.put("video", video)
        root.put("filePaths", nextVideoAbsolutePath)
        return root.toString()
    }

    private fun sessionJ(start: Long, stop: Long): JSONObject {
        val jObject = JSONObject()
        jObject.put("startedMs", start)
        jObject.put("stoppedMs", stop)
        return jObject
    }

    /**
     * Truncates to six decimal places toward zero; for example 55.12345678 gives 55123456 and then
     * 55.123456, and −37.6543219 gives −37.654321.
     */
    fun Double.shorten(): Float {
        return (this * 1000000).toInt() / 1000000f
    }

    private fun pointJ(location: Location): JSONObject {
        val jObject = JSONObject()
        jObject.put("lat", location.latitude.shorten())
        jObject.put("lon", location.longitude.shorten())
        // Accuracy in metres and bearing in degrees, both truncated to whole numbers; date is the
        // wall-clock time set by the location listener.
        jObject.put("acc", location.accuracy.toInt())
        jObject.put("dir", location.bearing.toInt())
        jObject.put("date", location.time)
        return jObject
    }


    private val format = DecimalFormat("#.##")
    private val MiB = (1024 * 1024).toLong()
    private val KiB = 1024.toLong()
    /**
     * The comparisons are strict, so exactly 1048576 bytes reports "1024 KiB", while 1572864 bytes
     * reports "1.5 MiB".
     */
    fun getFileSize(file: File): String {
        require(file.isFile) { "Expected a file".toString() }
        val length = file.length().toDouble()
        return when {
            length > MiB -> format.format(length / MiB) + " MiB"
            length > KiB -> format.format(length / KiB) + " KiB"
            else -> format.format(length) + " B"
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Chooses a video size with 4:3 aspect ratio and a width of at most 1080,
     * or the last available size if none matches.
     *
     * @param choices The list of available sizes
     * @return The video size
     */

    private fun chooseVideoSize(choices: Array<Size>) =
        choices.firstOrNull {
            // Integer arithmetic: 1024×768 passes because 768 × 4 / 3 = 1024, while 1440×1080
            // fails the width limit. With no match, the last listed size is used.
            it.width == it.height * 4 / 3 && it.width <= 1080
        } ?: choices[choices.size - 1]


    /**
     * Given `choices` of `Size`s supported by a camera, chooses the smallest one whose
     * width and height are at least as large as the respective requested values, and whose aspect
     * ratio matches with the specified value.
     *
     * @param choices     The list of sizes that the camera supports for the intended output class
     * @param width       The minimum desired width
     * @param height      The minimum desired height
     * @param aspectRatio The aspect ratio
     * @return The optimal `Size`, or an arbitrary one if none were big enough
     */
    private fun chooseOptimalSize(choices: Array<Size>, width: Int, height: Int, aspectRatio: Size): Size {

        choices.forEach { logger.log("choice " + it) }

        // Collect the supported resolutions that are at least as big as the preview Surface
        val w = aspectRatio.width
        val h = aspectRatio.height
        // The aspect ratio is checked as height = width × h / w; for a 1024×768 video size,
        // 1280×960 matches because 1280 × 768 / 1024 = 960. Each candidate must also reach the
        // requested width and height.
        val bigEnough = choices.filter{ it.height == it.width * h / w && it.width >= width && it.height >= height }

        // Pick the smallest of those, assuming we found any
        return if (bigEnough.isNotEmpty()) {
            // Picks the least element of bigEnough under CompareSizesByArea; when nothing
            // qualifies, the first listed size is used.
            Collections.min(bigEnough, CompareSizesByArea())
        } else {
            choices[0]
        }
    }

    /**
     * stop stays 0 until the pause or stop button closes the session.
     */
    data class RecordSession(val start: Long) {
        var stop: Long = 0
    }

    /**
     * Device rotation in degrees to the rotation applied to the control buttons; for example a
     * device rotation of 90 turns the buttons by 270.
     */
    val rotationMap = mapOf(
        0 to 0f,
        90 to 270f,
        180 to 180f,
        270 to 90f,
    )

    override fun onRotationChange(rotation: Int) {
        // Button rotation is frozen while recording, so the controls keep the orientation they had
        // when recording started.
        if (isRecordingVideo) return
        // Any rotation other than the four map keys makes the non-null assertion throw.
        camChooseButton.rotation = rotationMap[rotation]!!
        stopButton.rotation = rotationMap[rotation]!!
        pauseButton.rotation = rotationMap[rotation]!!
    }


}
