/*
 * Wraps one rotatable image view in a RelativeLayout and forwards the container's width, height
 * and orientation changes to it. The child keeps a target size w and h. requestLayout rebuilds
 * that size from the layout params, swapped when the orientation type is HORIZONTAL. onMeasure
 * fills any non-positive value from the measure spec, and a change of orientation type swaps the
 * size in place. onMeasure then forces that exact size while the view rotates with an animation.
 */
package ru.gs.cameralibrary.camerawithpattern.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.transition.TransitionManager
import ru.gs.cameralibrary.stockcamera.views.OrientableView
import ru.gs.cameralibrary.stockcamera.views.OrientableView.Orientation
import ru.gs.cameralibrary.stockcamera.views.OrientableView.OrientationType

class OrientableImageViewContainer : RelativeLayout, OrientableView {

    lateinit var imageView: OrientableImageView
        private set

    /**
     * Holds the last requested orientation, even one the child ignored because its type is locked.
     */
    var currentOrientation: Orientation = Orientation.BOTTOM
        private set

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    /**
     * The child's requestLayout override rebuilds its target size from these values, swapped if it
     * is horizontal.
     */
    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        super.setLayoutParams(params)
        // Just bind view`s params with child view`s one.
        imageView.layoutParams.width = params.width
        imageView.layoutParams.height = params.height
        imageView.requestLayout()
    }

    private fun init(context: Context) {
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        params.addRule(CENTER_IN_PARENT)
        val view = OrientableImageView(context)
        addView(view)
        view.layoutParams = params
        // Maintain aspect ratio after resizing bounds
        view.adjustViewBounds = true
        imageView = view
    }

    override fun changeOrientation(orientation: Orientation, duration: Long) {
        currentOrientation = orientation
        imageView.changeOrientation(orientation, duration)
    }

    inner class OrientableImageView : AppCompatImageView {

        /**
         * When true, a request whose orientation type differs from the current one is ignored
         * entirely, with no rotation and no resize.
         */
        var isOrientationTypeLocked = false

        private var h: Int = 0
        private var w: Int = 0

        var currentOrientation: Orientation = Orientation.BOTTOM
            private set

        /**
         * Cumulative rotation in degrees that is never wrapped: a step of 90 from 270 gives 360,
         * not 0.
         */
        var angle: Int = 0
            private set

        constructor(context: Context) : super(context)

        constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

        constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

        private fun setNewSize(width: Int, height: Int) {
            if (currentOrientation.type == OrientationType.HORIZONTAL) {
                w = height
                h = width
            } else {
                w = width
                h = height
            }
        }

        fun changeOrientation(orientation: Orientation, duration: Long) {
            if (!isOrientationTypeLocked || currentOrientation.type == orientation.type) {
                val angleToRotateBetweenOrientations = Orientation.getAngleToRotateBetweenOrientations(currentOrientation, orientation)
                angle += angleToRotateBetweenOrientations
                // On a type change the size is swapped and super.requestLayout() is called,
                // skipping this class's override so the swapped w and h are not rebuilt from
                // layoutParams.
                if (currentOrientation.type != orientation.type) {
                    currentOrientation = orientation
                    val parentGroup = parent as ViewGroup
                    TransitionManager.beginDelayedTransition(parentGroup)
                    // Reverse
                    w = h.also { h = w }
                    // Just do onMeasure() logic and check requestLayout() there.
                    // Be aware of Infinitive loop here.
                    super.requestLayout()
                }
                currentOrientation = orientation
                animate().rotation(angle.toFloat()).duration = duration
            }
        }

        override fun requestLayout() {
            val layoutParams = layoutParams
            setNewSize(layoutParams.width, layoutParams.height)
            super.requestLayout()
        }

        /**
         * Example when not horizontal: params width MATCH_PARENT (-1), height 400 and spec
         * 1080x1920. setNewSize gives w 1080 and h 1920, then h is restored to 400, so the view is
         * measured at exactly 1080x400.
         */
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            val height = MeasureSpec.getSize(heightMeasureSpec)
            // Also taken for MATCH_PARENT or WRAP_CONTENT params, whose negative values make w or
            // h negative; the spec sizes replace the negative ones.
            if (w <= 0 || h <= 0) {
                val fixedW = w
                val fixedH = h
                // Let`s init sizes here.
                setNewSize(width, height)
                if (fixedW > 0) w = fixedW
                if (fixedH > 0) h = fixedH
            }
            // OR-ing a size with the mode flag builds an exact spec, so the view takes w by h
            // regardless of the parent.
            super.onMeasure(
                    w or MeasureSpec.EXACTLY,
                    h or MeasureSpec.EXACTLY
            )
        }
    }
}
