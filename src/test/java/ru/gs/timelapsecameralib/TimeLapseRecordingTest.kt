/*
 * Records a time-lapse through CameraActivity on a device Robolectric is told has a back camera,
 * and checks what the screen returns. Encoder takes over MediaRecorder for this class: it collects
 * the setParameter strings, publishes itself in the static recording once started, and on stop
 * writes the output file or, with noFrameYet set, leaves an empty file and throws. backCamera must
 * run before the camera screen is built, and recordAndStop waits for recording before pressing
 * stop. Both statics outlive a test and are reset in finally blocks.
 */
package ru.gs.timelapsecameralib

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.CamcorderProfile
import android.media.MediaRecorder
import android.os.Looper
import android.util.Size
import android.view.TextureView
import android.view.View
import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCamcorderProfile
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.StreamConfigurationMapBuilder
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.activities.task.TaskCard
import ru.gs.sscclient.mngrs.task.media.FileTypes
import ru.gs.sscclient.waitUntil

/**
 * A time-lapse video recorded from the task card comes back to the card's gallery with its
 * recording report. The camera is a device: the test registers a back camera with Robolectric,
 * gives the preview its surface as the display would, and the recorder's encoder writes the file.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class, shadows = [TimeLapseRecordingTest.Encoder::class])
class TimeLapseRecordingTest {

    /** The device's video encoder: keeps the capture settings, and writes the recorder's file out when it stops. */
    @Implements(MediaRecorder::class)
    class Encoder : ShadowMediaRecorder() {
        /**
         * Each setParameter string in call order, for asserting the capture rate the screen asked
         * for.
         */
        val parameters = mutableListOf<String>()

        @Implementation
        protected fun setParameter(nameValuePair: String) {
            parameters += nameValuePair
        }

        @Implementation
        override fun start() {
            super.start()
            // Published only after the recorder has started, so the wait in recordAndStop ends
            // once recording is under way.
            recording = this
        }

        @Implementation
        override fun stop() {
            // With noFrameYet the file is created empty and stop throws before the shadow's own
            // stop runs.
            if (noFrameYet) {
                // as a device's recorder stopped before its first frame: the file is there, stop fails
                File(outputPath).createNewFile()
                throw RuntimeException("stop failed.")
            }
            // 2048 bytes, so the returned file is non-empty.
            File(outputPath).writeBytes(ByteArray(2048) { it.toByte() })
            super.stop()
        }

        companion object {
            /**
             * Volatile, so a write on the thread that starts the recorder is seen by the test's
             * polling.
             */
            @Volatile
            var recording: Encoder? = null
            @Volatile
            var noFrameYet = false
        }
    }

    private fun backCamera() {
        // Camera characteristics with one 640 by 480 output size and a sensor orientation of 90
        // degrees.
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        Shadow.extract<ShadowCameraCharacteristics>(characteristics).apply {
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
                StreamConfigurationMapBuilder.newBuilder().addOutputSize(Size(640, 480)).build())
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        }
        val app = RuntimeEnvironment.getApplication()
        // The camera is registered under camera2 id "0" and, below, as legacy camera index 0
        // facing back.
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        // A time-lapse low profile for camera 0: MPEG-4 with H.264 at 1,000,000 bit/s, 30 frames a
        // second, 640 by 480, AAC at 96,000 bit/s, 44,100 Hz, one channel.
        val quality = CamcorderProfile.QUALITY_TIME_LAPSE_LOW
        ShadowCamcorderProfile.addProfile(0, quality, ShadowCamcorderProfile.createProfile(0, quality,
            MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.VideoEncoder.H264, 1_000_000, 30, 640, 480,
            MediaRecorder.AudioEncoder.AAC, 96_000, 44_100, 1))
        // Granted ahead, so the screen has camera access when it opens.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    /** Opens the camera screen, lets the display give the preview its surface, and records until stop is pressed. */
    private fun recordAndStop(intent: Intent): CameraActivity {
        // The activity is created and resumed before the preview gets a surface, as on a device.
        val camera = Robolectric.buildActivity(CameraActivity::class.java, intent).setup().get()
        val preview = camera.findViewById<TextureView>(R.id.texture_view)
        // The view gets a new SurfaceTexture, and the activity's listener is called by hand with a
        // 480 by 640 size; the listener must already be set by setup.
        preview.setSurfaceTexture(SurfaceTexture(false))
        preview.surfaceTextureListener!!.onSurfaceTextureAvailable(preview.surfaceTexture!!, 480, 640)
        // Runs what the listener posted before recording is pressed.
        shadowOf(Looper.getMainLooper()).idle()
        camera.findViewById<View>(R.id.rec_button).performClick()
        // Stop is pressed only after Encoder.start has run.
        waitUntil("the recording") { Encoder.recording != null }
        camera.findViewById<View>(R.id.stop_button).performClick()
        return camera
    }

    @Test
    fun theRecordedVideoIsAttachedToTheCardWithItsReport() {
        val card = TaskCard()
        try {
            backCamera()
            // The task comes from the server and opens as a task card activity.
            val task = card.openTask(card.serverTask("Time-lapse")).get()
            task.findViewById<View>(ru.gs.sscclient.R.id.new_video).performClick()
            // The card starts the camera for a result; its intent is reused to open the camera and
            // to return the result.
            val started = shadowOf(task).nextStartedActivityForResult

            val camera = recordAndStop(started.intent)

            assertTrue(camera.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(camera).resultCode)
            val result = shadowOf(camera).resultIntent
            val path = result.getStringExtra("filePath")!!
            // The returned path is the file the recorder wrote to.
            assertEquals(path, Encoder.recording!!.outputPath)
            // the account sets no time-lapse settings: one frame a second, played at 30 frames a second
            assertTrue(Encoder.recording!!.parameters.contains("time-lapse-fps=1.0"))
            assertEquals(30, Encoder.recording!!.videoFrameRate)
            val video = JSONObject(result.getStringExtra("resultJson")!!).getJSONObject("video")
            // The report's capture rate agrees with the one frame a second passed to the recorder.
            assertEquals(1.0, video.getDouble("captureFps"), 0.0)

            // Hands the camera's result to the card as its activity result.
            shadowOf(task).receiveResult(started.intent, Activity.RESULT_OK, result)
            card.waitFor("the video in the gallery") { task.task.changed.media.size == 1 }
            val item = task.task.changed.media[0]
            assertEquals(FileTypes.VIDEO, item.type)
            assertEquals(path, item.path)
            // The item's description is the report string as returned, unchanged.
            assertEquals(result.getStringExtra("resultJson"), item.desc)
        } finally {
            // Cleared so a later test does not see this test's encoder and stop waiting at once.
            Encoder.recording = null
            card.stop()
        }
    }

    @Test
    fun aRecordingStoppedBeforeItsFirstFrameStillReturnsItsFile() {
        try {
            backCamera()
            // Makes stop fail after leaving an empty file; the screen must still return RESULT_OK
            // with that file's path.
            Encoder.noFrameYet = true
            // Opened directly from LaunchParams, without a task card.
            val params = LaunchParams(false, 0, 1.0, 30, false, 0f, 50f)
            val intent = CameraActivity.getIntent(RuntimeEnvironment.getApplication(), params)
            val camera = recordAndStop(intent)

            assertTrue(camera.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(camera).resultCode)
            assertEquals(Encoder.recording!!.outputPath, shadowOf(camera).resultIntent.getStringExtra("filePath"))
        } finally {
            // Both statics are reset, so the next test starts with no encoder and a normal stop.
            Encoder.recording = null
            Encoder.noFrameYet = false
        }
    }
}
