/*
 * Reads the launch parameters from the intent, shows CameraFragment and tracks the device rotation
 * with the orientation sensor. The rotation is kept only while the activity is resumed. Each
 * change to the nearest quarter turn is stored in deviceRotation and passed to rotationListener.
 * The activity must be started with the intent from getIntent, since onCreate reads the parameters
 * from it.
 */
package ru.gs.timelapsecameralib

import android.content.Context
import android.content.Intent
import android.hardware.SensorManager
import android.os.Bundle
import android.view.OrientationEventListener
import androidx.appcompat.app.AppCompatActivity

/**
 * Hosts [CameraFragment] with the [LaunchParams] given in the intent, and reports device
 * rotations to it. The result (RESULT_OK with "filePath" and "resultJson") is set by the fragment.
 */
class CameraActivity : AppCompatActivity() {

    /**
     * Set in onCreate, so it is available to the fragment from then on.
     */
    lateinit var launchParams: LaunchParams
    /**
     * Set from outside the activity, and told each rotation change.
     */
    var rotationListener: RotationListener? = null
    /**
     * Becomes true once back is pressed, before the activity closes.
     */
    var userPressedBackButton = false

    /**
     * The device rotation in degrees: 0, 90, 180 or 270.
     */
    var deviceRotation = 0
        private set

    private lateinit var orientationListener: OrientationEventListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast fails if the extra is missing, so the activity needs the intent from getIntent.
        launchParams = intent.getSerializableExtra(LAUNCH_PARAMS) as LaunchParams
        setContentView(R.layout.activity_time_lapse_camera)
        orientationListener = object : OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
            override fun onOrientationChanged(orientation: Int) {
                if (orientation == ORIENTATION_UNKNOWN) return
                // This rounds to the nearest quarter turn. For example, 44 gives 0, 46 gives (91 /
                // 90 % 4) * 90 = 90, and 350 gives 395 / 90 = 4, which wraps to 0.
                val rotation = ((orientation + 45) / 90 % 4) * 90
                // Only a real change is reported, so sensor noise within one quarter stays silent.
                if (rotation != deviceRotation) {
                    deviceRotation = rotation
                    rotationListener?.onRotationChange(rotation)
                }
            }
        }
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would create a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.time_lapse_container, CameraFragment.newInstance())
                .commit()
        }
    }

    override fun onResume() {
        super.onResume()
        // Some devices have no usable orientation sensor, and on them the rotation stays at 0.
        if (orientationListener.canDetectOrientation()) orientationListener.enable()
    }

    override fun onPause() {
        // Stops the sensor updates while the activity is paused.
        orientationListener.disable()
        super.onPause()
    }

    override fun onBackPressed() {
        userPressedBackButton = true
        super.onBackPressed()
    }

    companion object {
        const val LAUNCH_PARAMS = "launchParams"

        fun getIntent(context: Context, launchParams: LaunchParams): Intent =
            Intent(context, CameraActivity::class.java).putExtra(LAUNCH_PARAMS, launchParams)
    }
}
