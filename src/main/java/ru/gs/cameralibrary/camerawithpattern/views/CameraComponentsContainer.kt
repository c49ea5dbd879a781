/*
 * Finds its CameraView child once inflated, then adds the pattern ImageView and keeps it drawn
 * above the preview. Every assignment to showingType re-runs applyShowingType, which sets the
 * overlay's size, visibility and alpha. setPattern only swaps the bitmap, so the current layout
 * stays as it is. The opacity belongs to the enum constant, so every container that uses that type
 * shares it.
 */
package ru.gs.cameralibrary.camerawithpattern.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.otaliastudios.cameraview.CameraView
import ru.gs.cameralibrary.R
import ru.gs.cameralibrary.stockcamera.views.RadioGroupBuildable

/**
 * Holds the camera preview (its CameraView child) and lays the pattern photo over it as [showingType] says: hidden, a
 * small copy in the corner, or over the whole preview, at the type's opacity.
 */
class CameraComponentsContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    enum class ShowingType : RadioGroupBuildable.Iconable {
        HIDDEN {
            override fun getIcon(context: Context): Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_pattern_hidden)
        },
        MINIMIZED {
            override fun getIcon(context: Context): Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_pattern_minimized)
        },
        FULLSCREEN {
            override fun getIcon(context: Context): Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_pattern_fullscreen)
        };

        /**
         * This is a mutable field on a single enum constant, so changing it affects every
         * container showing that type; it is passed to imageAlpha, which takes 0 to 255.
         */
        var opacity: Int = 255
    }

    /**
     * FIT_XY stretches the bitmap to fill the view's bounds and ignores its aspect ratio.
     */
    private val patternView = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_XY }

    /**
     * The preview: the CameraView child of this container in its layout.
     */
    lateinit var camera: CameraView
        private set

    /**
     * The setter applies the new type at once, even before inflation; applyShowingType then
     * attaches the overlay itself.
     */
    var showingType: ShowingType = ShowingType.HIDDEN
        set(value) {
            field = value
            applyShowingType()
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // camera is assigned only here; first() throws if the layout has no CameraView child.
        camera = (0 until childCount).map { getChildAt(it) }.filterIsInstance<CameraView>().first()
        // The overlay is added after the layout's children, so it comes later in drawing order
        // than the preview.
        addView(patternView)
        applyShowingType()
    }

    fun setPattern(bitmap: Bitmap?) {
        patternView.setImageBitmap(bitmap)
    }

    private fun applyShowingType() {
        // This lets the setter work before onFinishInflate has attached the overlay.
        if (patternView.parent == null) addView(patternView)
        when (showingType) {
            ShowingType.HIDDEN -> patternView.visibility = View.GONE
            ShowingType.MINIMIZED -> {
                // The side is a third of the display width, not of this container. For example, a
                // 1080 px wide screen gives a 360 x 360 square in the top-start corner.
                val side = resources.displayMetrics.widthPixels / 3
                patternView.layoutParams = LayoutParams(side, side, Gravity.TOP or Gravity.START)
                patternView.visibility = View.VISIBLE
            }
            ShowingType.FULLSCREEN -> {
                patternView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                patternView.visibility = View.VISIBLE
            }
        }
        // The alpha is set even for HIDDEN, so the next visible type starts at its own opacity.
        patternView.imageAlpha = showingType.opacity
        // This keeps the overlay on top even if other children were added after it.
        patternView.bringToFront()
    }
}
