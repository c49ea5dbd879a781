/*
 * Keeps an accumulated rotation angle and the last orientation. Each changeOrientation call adds
 * the step between the two orientations and animates to that total, so the angle is never wrapped
 * and can grow past 360.
 */
package ru.gs.cameralibrary.stockcamera.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * A View that turns with the device, animating only by the difference from its last orientation.
 */
abstract class BaseOrientableView : View, OrientableView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Starts at 0 with BOTTOM as the assumed orientation, so the view must actually sit unrotated
     * when it is first oriented.
     */
    private var viewAngle: Int = 0
    private var currentOrientation: OrientableView.Orientation = OrientableView.Orientation.BOTTOM

    override fun changeOrientation(orientation: OrientableView.Orientation, duration: Long) {
        viewAngle += OrientableView.Orientation.getAngleToRotateBetweenOrientations(currentOrientation, orientation)
        // A call made while a rotation is still running retargets the animation to the new total.
        animate().rotation(viewAngle.toFloat()).setDuration(duration)
        currentOrientation = orientation
    }
}
