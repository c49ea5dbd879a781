/*
 * Stacks two orientable image containers in one RelativeLayout: a comparison image underneath and
 * a pattern image on top. Assigning showingType recomputes the layout params of both containers
 * inside a delayed transition, so each switch between the split, fullscreen, minimized and hidden
 * modes animates. isCropPreview switches the comparison image between filling the container and
 * wrapping its bitmap. setLockPatternOrientation turns the pattern to match its bitmap's aspect
 * before locking the orientation type.
 */
package ru.gs.sscclient.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.transition.TransitionManager

import ru.gs.cameralibrary.camerawithpattern.views.OrientableImageViewContainer
import ru.gs.cameralibrary.stockcamera.views.OrientableView
import ru.gs.cameralibrary.stockcamera.views.RadioGroupBuildable
import ru.gs.sscclient.R

class CompareComponentsContainer : RelativeLayout {

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int, defStyleRes: Int) :
            super(context, attrs, defStyle, defStyleRes) {
        init(context)
    }

    /**
     * Returns the inner ImageView of the pattern container.
     */
    fun getPattern(): ImageView = pattern.imageView

    /**
     * Callers can read this container but not replace it; isCropPreview and every showingType
     * change overwrite its layout params.
     */
    lateinit var imageForCompare: OrientableImageViewContainer
        private set

    private lateinit var pattern: OrientableImageViewContainer

    /**
     * A property initializer writes the backing field without running the setter, so the MINIMIZED
     * layout only appears once the property is assigned.
     */
    var showingType: ShowingType = ShowingType.MINIMIZED
        set(newType) {
            field = newType
            updateShowingType()
        }

    /**
     * Both sizes stay centred. The next showingType change resets these params, so the crop
     * setting does not survive a mode switch.
     */
    var isCropPreview : Boolean = false
        set(cropPreview) {
            field = cropPreview
            val params =
                    if (cropPreview) LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                    else LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            params.addRule(CENTER_IN_PARENT)
            imageForCompare.layoutParams = params
        }

    /**
     * Expects a pattern bitmap already set, since the drawable's size is read directly. Example: a
     * 1920x1080 drawable shown vertically is turned LEFT, then locked. Unlocking clears the lock
     * first so that changeOrientation can restore the container's current orientation.
     */
    fun setLockPatternOrientation(lock: Boolean) {
        if (lock) {
            val width = pattern.imageView.drawable.intrinsicWidth
            val height = pattern.imageView.drawable.intrinsicHeight
            if (width > height) {
                if (pattern.imageView.currentOrientation.type == OrientableView.OrientationType.VERTICAL) {
                    pattern.imageView.changeOrientation(OrientableView.Orientation.LEFT, 0)
                }
            } else {
                if (pattern.imageView.currentOrientation.type == OrientableView.OrientationType.HORIZONTAL) {
                    pattern.imageView.changeOrientation(OrientableView.Orientation.BOTTOM, 0)
                }
            }
            pattern.imageView.isOrientationTypeLocked = lock
        } else {
            pattern.imageView.isOrientationTypeLocked = lock
            pattern.imageView.changeOrientation(pattern.currentOrientation, 0)
        }
    }

    /* Initialization */


    private fun init(context: Context) {
        imageForCompare = OrientableImageViewContainer(context)
        pattern = OrientableImageViewContainer(context)
        // The pattern starts fully transparent and only becomes visible when a mode sets its
        // alpha.
        pattern.imageView.imageAlpha = 0
        isCropPreview = false
        addView(imageForCompare)
        addView(pattern)

        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        params.addRule(CENTER_IN_PARENT)
        pattern.layoutParams = params
        imageForCompare.layoutParams = params
    }

    /* Setters */

    fun setPattern(image: Bitmap) {
        pattern.imageView.setImageBitmap(image)
    }

    fun setComparableImage(image: Bitmap) {
        imageForCompare.imageView.setImageBitmap(image)
    }

    private fun updateShowingType() {
        pattern.visibility = if (showingType == ShowingType.HIDDEN) INVISIBLE else VISIBLE
        var params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        params.addRule(CENTER_IN_PARENT)
        // Ends any running transition before starting a new one, so rapid mode changes begin from
        // a settled layout.
        TransitionManager.endTransitions(this)
        TransitionManager.beginDelayedTransition(this)
        when (showingType) {
            CompareComponentsContainer.ShowingType.SPLIT -> {
                // Uses the current height: at 1000 px the comparison image takes the top 500 px
                // and the pattern the bottom 500 px, at full alpha.
                params = LayoutParams(LayoutParams.MATCH_PARENT, height / 2)
                params.addRule(ALIGN_PARENT_TOP)
                params.addRule(CENTER_HORIZONTAL)
                val patternParams = LayoutParams(LayoutParams.MATCH_PARENT, height / 2)
                patternParams.addRule(ALIGN_PARENT_BOTTOM)
                patternParams.addRule(CENTER_HORIZONTAL)
                pattern.imageView.imageAlpha = 255
                pattern.layoutParams = patternParams
            }
            CompareComponentsContainer.ShowingType.FULLSCREEN -> {
                val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                layoutParams.addRule(CENTER_IN_PARENT)
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                pattern.imageView.imageAlpha = ShowingType.FULLSCREEN.opacity
                pattern.layoutParams = layoutParams
            }
            CompareComponentsContainer.ShowingType.MINIMIZED -> {
                // At a width of 1000 px the thumbnail is 400x400 with 40 px margins. Before
                // layout, when width is 0, it falls back to 250 with 25 px margins.
                val width = if (width != 0) (width / 2.5).toInt() else 250
                val layoutParams = LayoutParams(width, width)
                val offset = width / 10
                layoutParams.setMargins(offset, offset, offset, offset)
                layoutParams.addRule(ALIGN_PARENT_TOP)
                layoutParams.addRule(ALIGN_PARENT_LEFT)
                pattern.imageView.imageAlpha = ShowingType.MINIMIZED.opacity
                pattern.layoutParams = layoutParams
            }
            CompareComponentsContainer.ShowingType.HIDDEN -> {
                // A zero-size pattern, together with INVISIBLE above, removes the overlay. The
                // comparison image keeps the full-size params.
                val layoutParams = LayoutParams(0, 0)
                layoutParams.setMargins(135, 135, 10, 10)
                layoutParams.addRule(ALIGN_PARENT_TOP)
                layoutParams.addRule(ALIGN_PARENT_LEFT)
                pattern.layoutParams = layoutParams
            }
        }
        imageForCompare.layoutParams = params
    }

    /* Types */

    enum class ShowingType : RadioGroupBuildable.Iconable {

        /**
         * Each constant supplies its icon via getIcon. Because opacity is stored on the enum
         * constant, a value set on it applies to every container that reads it.
         */
        HIDDEN {
            override fun getIcon(context: Context): Drawable? {
                return ContextCompat.getDrawable(context, R.drawable.ic_visibility_off_white_36dp)
            }

            // Always fully transparent; changes are ignored
            override var opacity: Int
                get() = 0
                set(value) {}
        },
        MINIMIZED {
            override fun getIcon(context: Context): Drawable? {
                return ContextCompat.getDrawable(context, R.drawable.ic_minimized_24px)
            }
        },
        SPLIT {
            override fun getIcon(context: Context): Drawable? {
                return ContextCompat.getDrawable(context, R.drawable.ic_split_view_36dp)
            }
        },
        FULLSCREEN {
            override fun getIcon(context: Context): Drawable? {
                return ContextCompat.getDrawable(context, R.drawable.ic_fullscreen_white_36px)
            }
        };

        // Values outside 0..255 are ignored
        open var opacity: Int = 0
            set(opacity) {
                if (opacity >= 0 && opacity < 256) field = opacity
            }
    }
}
