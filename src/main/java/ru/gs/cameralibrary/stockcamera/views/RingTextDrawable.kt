/*
 * Draws a white stroked ring centred in its bounds with the given text centred inside it. The ring
 * size follows the bounds on every draw, while alpha and colour filter are applied to the one
 * shared Paint used for both ring and text.
 */
package ru.gs.cameralibrary.stockcamera.views

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import kotlin.math.min

class RingTextDrawable(private val text: String) : Drawable() {

    /**
     * A third of the smaller side, so 300 by 150 bounds give a radius of 50.
     */
    private val ringRadius: Float
        get() = min(bounds.width().toFloat(), bounds.height().toFloat()) / 3f

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = 50f
        isFakeBoldText = true
        textAlign = Paint.Align.CENTER
    }

    override fun draw(canvas: Canvas) {
        with(bounds) {
            paint.apply {
                style = Paint.Style.STROKE
                strokeWidth = 10f
                canvas.drawCircle(exactCenterX(), exactCenterY(), ringRadius, this)
                // Switched back to FILL so the text is drawn solid rather than outlined.
                style = Paint.Style.FILL
            }
            // Ascent is negative, so subtracting half of descent plus ascent moves the baseline
            // down until the glyphs sit centred on the vertical middle.
            canvas.drawText(text, exactCenterX(), centerY() - (paint.descent() + paint.ascent()) / 2, paint)
        }
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Suppress("DEPRECATION")
    override fun getOpacity(): Int {
        // Reported as translucent regardless of the alpha that was set.
        return PixelFormat.TRANSLUCENT
    }
}
