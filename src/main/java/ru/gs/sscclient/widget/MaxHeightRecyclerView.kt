/*
 * Measures like a normal list, but its height is capped at maxHeight pixels. A setter change
 * triggers a new layout.
 */
package ru.gs.sscclient.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.recyclerview.widget.RecyclerView

/**
 * A list that grows with its items up to [maxHeight] pixels and scrolls beyond it.
 */
class MaxHeightRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * The default is 160 dp in pixels: on a screen with density 2 that gives 320 px.
     */
    var maxHeight: Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, DEFAULT_MAX_HEIGHT_DP, resources.displayMetrics
    ).toInt()
        set(value) {
            field = value
            requestLayout()
        }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // The parent's height spec is replaced by AT_MOST maxHeight, so a shorter list wraps its
        // items. The parent's own height limit is not applied here.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST))
    }

    private companion object {
        const val DEFAULT_MAX_HEIGHT_DP = 160f
    }
}
