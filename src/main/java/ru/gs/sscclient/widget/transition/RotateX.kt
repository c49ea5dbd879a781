/*
 * Animates a view's rotation around the X axis between two scene states. Both the start and end
 * captures store rotationX under one shared key. createAnimator then turns a changed pair of
 * angles into an ObjectAnimator that pivots on the view's centre.
 */
package ru.gs.sscclient.widget.transition

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.transition.Transition
import android.transition.TransitionValues
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

class RotateX : Transition {
    companion object {
        /**
         * Key for rotationX in TransitionValues.values, written by captureValues and read back in
         * createAnimator.
         */
        private const val PROP_ROTATION = "mapmobile:rotate:rotation"

        private val TRANSITION_PROPERTIES = arrayOf(PROP_ROTATION)
    }

    constructor() {}

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    override fun getTransitionProperties(): Array<String>? {
        return TRANSITION_PROPERTIES
    }

    override fun captureStartValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
        captureValues(transitionValues)
    }

    override fun createAnimator(sceneRoot: ViewGroup, startValues: TransitionValues?, endValues: TransitionValues?): Animator? {
        if (startValues == null || endValues == null) {
            return null
        }

        // A missing key, as when the view had no size at capture time, yields no animation.
        val startRotation = startValues.values[PROP_ROTATION] as? Float ?: return null
        val endRotation = endValues.values[PROP_ROTATION] as? Float ?: return null

        // Equal angles, for example 0f at both ends, need no animator.
        if (startRotation == endRotation) {
            return null
        }

        val view = endValues.view
        // Pivot at the centre, so a 200x100 view flips around (100, 50) rather than its top-left
        // corner.
        view.pivotX = view.width / 2.0f
        view.pivotY = view.height / 2.0f

        return ObjectAnimator.ofFloat(view, View.ROTATION_X, startRotation, endRotation)
    }

    private fun captureValues(transitionValues: TransitionValues) {
        val view = transitionValues.view

        // A view not yet laid out, with zero width or height, stores no value, so createAnimator
        // later returns null for it.
        if (view.width <= 0 || view.height <= 0) {
            return
        }

        transitionValues.values[PROP_ROTATION] = view.rotationX
    }
}
