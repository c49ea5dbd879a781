/*
 * Listens to the device orientation sensor from onCreate to onDestroy. When the device turns into
 * a new quarter, it rotates every OrientableView in the fragment's view tree instead of recreating
 * the layout. Raw degrees are snapped to one of four angles, and dead bands between sectors keep
 * the last value. Changes are throttled, so a new rotation starts only once the previous animation
 * duration has passed. The current orientation and the time of the last change are the state
 * shared between the listener and rotateUi.
 */
package ru.gs.cameralibrary.stockcamera

import android.hardware.SensorManager
import android.os.Bundle
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.gs.cameralibrary.R
import ru.gs.cameralibrary.stockcamera.views.OrientableView
import ru.gs.cameralibrary.stockcamera.views.OrientableView.Orientation

abstract class OrientableFragment: Fragment() {

    /**
     * Wall-clock time of the last applied rotation, compared against rotateAnimationDuration to
     * throttle changes.
     */
    internal var lastChangeOrientationTime: Long = 0
    /**
     * Starts at BOTTOM and changes only through rotateUi.
     */
    internal var orientation: Orientation = Orientation.BOTTOM
        private set
    /**
     * Created in onCreate, so onDestroy throws if it somehow runs before this field is assigned.
     */
    lateinit var myOrientationEventListener: OrientationEventListener
    var rotateAnimationDuration: Long = 0 // in milliseconds

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 0 ms without a context, which removes the throttle, because any elapsed
        // time is at least 0.
        rotateAnimationDuration = context?.resources?.getInteger(R.integer.default_orientation_change_duration_ms)?.toLong() ?: 0
        myOrientationEventListener = object : OrientationEventListener(activity, SensorManager.SENSOR_DELAY_NORMAL) {
            override fun onOrientationChanged(orientation: Int) {

                // The listener reports ORIENTATION_UNKNOWN (-1) when the device lies flat, and
                // such readings are skipped.
                if (orientation >= 0) {
                    // Angles between the sectors keep the current orientation
                    var angle = this@OrientableFragment.orientation.angle
                    // For example, 20 maps to 0, 90 to 270, 180 to 180 and 270 to 90. Readings of
                    // 40 or 320 fall in a dead band and keep the previous angle.
                    if (orientation >= 325 || orientation < 35) {
                        angle = 0
                    } else if (orientation >= 55 && orientation < 125) {
                        angle = 270
                    } else if (orientation >= 145 && orientation < 215) {
                        angle = 180
                    } else if (orientation >= 235 && orientation < 305) {
                        angle = 90
                    }
                    val newOrientation = Orientation.fromAngle(angle)
                    // Nothing rotates while the fragment has no view, since rotateView walks that
                    // view tree.
                    if (newOrientation != this@OrientableFragment.orientation && view != null) {
                        val currentTimeMillis = System.currentTimeMillis()
                        // With a 300 ms duration, a change 200 ms after the last one is dropped. A
                        // later sensor event applies it if the device still points that way,
                        // because orientation was not updated.
                        if (currentTimeMillis - lastChangeOrientationTime >= rotateAnimationDuration) {
                            lastChangeOrientationTime = currentTimeMillis
                            rotateUi(newOrientation, rotateAnimationDuration)
                        }
                    }
                }
            }
        }
        // Without a usable sensor the listener stays off, and the orientation remains BOTTOM.
        if (myOrientationEventListener.canDetectOrientation()) {
            myOrientationEventListener.enable()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        myOrientationEventListener.disable()
    }

    /**
     * Records the new orientation before rotating, so later sensor readings are compared against
     * it.
     */
    internal open fun rotateUi(orientation: Orientation, duration: Long) {
        this.orientation = orientation
        rotateView(orientation, duration, view)
    }

    /**
     * Walks the tree depth first. An OrientableView is rotated as a whole and its children are not
     * visited, other ViewGroups are searched recursively, and plain views are ignored.
     */
    private fun rotateView(orientation: Orientation, duration: Long, view: View?) {
        if (view is OrientableView) {
            view.changeOrientation(orientation, duration)
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                rotateView(orientation, duration, view.getChildAt(i))
            }
        }
    }
}
