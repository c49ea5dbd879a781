/*
 * An image view that follows orientation changes by animating its rotation through the step
 * between its last and new orientation.
 */
package ru.gs.cameralibrary.stockcamera.views

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class OrientableImageView: AppCompatImageView, OrientableView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private var viewAngle: Int = 0
    private var currentOrientation: OrientableView.Orientation = OrientableView.Orientation.BOTTOM

    override fun changeOrientation(orientation: OrientableView.Orientation, duration: Long) {
        val rotateAngle = OrientableView.Orientation.getAngleToRotateBetweenOrientations(currentOrientation, orientation)
        // A zero step returns early, leaving both the angle and the stored orientation untouched.
        if (rotateAngle == 0) return

        // Summed without wrapping, so each animation covers only this step.
        viewAngle += rotateAngle
        animate().rotation(viewAngle.toFloat()).setDuration(duration)
        currentOrientation = orientation
    }
}
