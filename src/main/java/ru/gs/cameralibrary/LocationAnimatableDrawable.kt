/*
 * Draws a stroked outline and an inner circle from fixed path data, plus an optional filled base
 * shape, and fills part of the outline in proportion to how much of time has passed since the
 * Location's fix. onBoundsChange scales fixed copies of the paths to the bounds and centers them.
 * progress() then turns the fix age into a percentage and clips the outline to a rectangle of
 * matching height. It also subtracts the circle to form mask. Once started, the TimeAnimator calls
 * progress() on each tick and cancels itself when the percentage reaches 100; nothing is filled
 * until bounds have been set.
 */
package ru.gs.cameralibrary

import android.animation.TimeAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.core.graphics.PathParser

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
open class LocationAnimatableDrawable(
    val time: Long,
    var location: Location,
    val accurateTime: Time
) :
    Drawable(), TimeAnimator.TimeListener, Animatable {

    val TAG = "LocationAnimatableDrawable"

    var fillColor: Int = Color.parseColor("#E67777")
        set(value) {
            field = value
            paintMask.color = value
        }

    var strokeColor: Int = Color.parseColor("#E67777")
        set(value) {
            field = value
            paintLocation.color = value
        }

    /**
     * Also pads the progress rectangle on every side in both initRectangle overloads.
     */
    var strokeWidth: Float = 1F.dp
        set(value) {
            field = value
            paintLocation.strokeWidth = value
        }

    private val sizeIcon: Float = 24F

    private val maxPercentage: Float = 100F

    /**
     * Only the value 1 enables the shrink step in onBoundsChange; it is read there, so a change
     * takes effect at the next bounds change.
     */
    public var strokePosition: Int = 1
    public var withPlace: Boolean = true
        set(value) {
            field = value
            invalidateSelf()
        }
    /**
     * true empties the fill from the top down as time passes; false fills it from the bottom up.
     * The setter resets rectangle to the padded outline bounds.
     */
    public var topToBottom: Boolean = true
        set(value) {
            field = value
            initRectangle(locationPath.computeBounds())
        }

    /**
     * Computed once from strokeWidth's initial value and used only in the shrink step of
     * onBoundsChange.
     */
    private val halveStroke = strokeWidth / 2

    protected val paintLocation = Paint().apply {
        isAntiAlias = true
        color = strokeColor
        strokeWidth = this@LocationAnimatableDrawable.strokeWidth
        style = Paint.Style.STROKE
    }

    protected val paintMask = Paint().apply {
        isAntiAlias = true
        color = fillColor
        style = Paint.Style.FILL_AND_STROKE
    }

    protected val locationPath = Path().apply {
        val fromSvgString = "M12,2C8.13,2 5,5.13 5,9c0,5.25 7,13 7,13s7,-7.75 7,-13c0,-3.87 -3.13,-7 -7,-7z"
        addPath(PathParser.createPathFromPathData(fromSvgString))
        fillType = Path.FillType.WINDING
    }

    protected val circlePath = Path().apply {
        val circleString = "M12,11.5c-1.38,0 -2.5,-1.12 -2.5,-2.5 s1.12,-2.5 2.5,-2.5 2.5,1.12 2.5,2.5 -1.12,2.5 -2.5,2.5"
        addPath(PathParser.createPathFromPathData(circleString))
        fillType = Path.FillType.WINDING
    }

    /**
     * Built from fixed coordinates and shifted by (5, 2) before originalPlace copies it; drawn
     * with paintMask when withPlace is true.
     */
    protected val place = Path().apply {
        rMoveTo(4.3818f, 18f)
        cubicTo(4.511f, 18.1729f, 4.6381f, 18.3407f, 4.7623f, 18.5029f)
        cubicTo(2.84f, 18.7455f, 1.5f, 19.291f, 1.5f, 19.925f)
        cubicTo(1.5f, 20.7845f, 3.9624f, 21.4812f, 7.0f, 21.4812f)
        cubicTo(10.0376f, 21.4812f, 12.5f, 20.7845f, 12.5f, 19.925f)
        cubicTo(12.5f, 19.291f, 11.16f, 18.7455f, 9.2377f, 18.5029f)
        cubicTo(9.3619f, 18.3407f, 9.489f, 18.1729f, 9.6182f, 18f)
        cubicTo(12.1872f, 18.3073f, 14.0f, 19.0534f, 14.0f, 19.925f)
        cubicTo(14.0f, 21.071f, 10.866f, 22f, 7.0f, 22f)
        cubicTo(3.134f, 22f, 0.0f, 21.071f, 0.0f, 19.925f)
        cubicTo(0.0f, 19.0534f, 1.8128f, 18.3073f, 4.3818f, 18f)
        close()
        offset(5f, 2f)
    }

    /**
     * Untouched copies in path units; onBoundsChange always transforms from these, so repeated
     * bound changes do not compound the scale.
     */
    private val originalLocationPath = Path(locationPath)
    private val originalCirclePath = Path(circlePath)
    private val originalPlace = Path(place)

    /**
     * Bounds of the final location path; null until the first onBoundsChange, and
     * progress(percentage) does nothing while it is null.
     */
    private var scaledLocationBounds: RectF? = null

    /**
     * Null before the first bounds change, so draw skips the fill until then.
     */
    protected var mask: Path? = null

    protected var rectangle: RectF = RectF()

    protected val rectanglePath = Path()

    protected val timeAnimator = TimeAnimator()

    init {
        // Each animator tick arrives in onTimeUpdate.
        timeAnimator.setTimeListener(this)
        timeAnimator.interpolator
        timeAnimator.duration = time
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        Log.d(TAG, bounds.toShortString())
        // Maps the 24-unit icon height onto the bounds height, so bounds 96 px high give a 4x
        // scale.
        val scaleCoef = getScaleCoef(bounds)
        val scale = scaleMatrix(scaleCoef, scaleCoef)
        locationPath.computeBounds()
        circlePath.computeBounds()
        place.computeBounds()
        originalLocationPath.transform(scale, locationPath)
        originalCirclePath.transform(scale, circlePath)
        originalPlace.transform(scale, place)
        // Each path is centered horizontally in bounds; its vertical position stays as scaled.
        val locationBounds = locationPath.computeBounds().also {
            locationPath.offset(bounds.centerX() - it.centerX(), 0F)
        }
        val circleBounds = circlePath.computeBounds().also {
            circlePath.offset(bounds.centerX() - it.centerX(), 0F)
        }
        place.computeBounds().also {
            place.offset(bounds.centerX() - it.centerX(), 0F)
        }

        // Shrinks each path about the origin by c / (c + halveStroke) per axis, c being its center
        // coordinate, so centerX 48 with halveStroke 1 gives 48/49. The location path is then
        // recentered on both axes, the circle only horizontally.
        if (strokePosition == 1) {
            locationBounds.also {
                val inverted = Matrix()
                val objectScale = scaleMatrix(
                    sx = (it.centerX() + halveStroke) / it.centerX(),
                    sy = (it.centerY() + halveStroke) / it.centerY()
                )
                objectScale.invert(inverted)
                locationPath.transform(inverted)
                locationPath.computeBounds().let {
                    val centerX = it.centerX()
                    val centerY = it.centerY()
                    locationPath.offset(bounds.centerX() - centerX, bounds.centerY() - centerY)
                }
            }
            circleBounds.also {
                val inverted = Matrix()
                val objectScale = scaleMatrix(
                    sx = (it.centerX() + halveStroke) / it.centerX(),
                    sy = (it.centerY() + halveStroke) / it.centerY()
                )
                objectScale.invert(inverted)
                circlePath.transform(inverted)
                circlePath.computeBounds().let {
                    val centerX = it.centerX()
                    val centerY = it.centerY()

                    circlePath.offset(bounds.centerX() - centerX, 0F)
                }
            }
        }

        // mask starts as a copy that onFrame rebuilds. Calling progress() here renders the current
        // state at once, even before start().
        mask = Path(locationPath)
        scaledLocationBounds = locationPath.computeBounds()

        progress()
    }

    /**
     * The fill goes first so the strokes lie over it; place uses paintMask and so shares
     * fillColor.
     */
    override fun draw(canvas: Canvas) {
        mask?.also {
            canvas.drawPath(it, paintMask)
        }
        canvas.drawPath(circlePath, paintLocation)
        canvas.drawPath(locationPath, paintLocation)
        if (withPlace) {
            canvas.drawPath(place, paintMask)
        }
    }

    override fun setAlpha(alpha: Int) {
        paintLocation.alpha = alpha
        paintMask.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paintLocation.colorFilter = colorFilter
        paintMask.colorFilter = colorFilter
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun isRunning(): Boolean {
        return timeAnimator.isRunning
    }

    override fun start() {
        if (isRunning) {
            return
        }
        // Resets the rectangle to the whole padded outline before ticks begin; a call while
        // already running is ignored.
        initRectangle(locationPath.computeBounds())
        timeAnimator.start()
    }

    override fun stop() {
        if (!isRunning) {
            return
        }
        timeAnimator.cancel()
    }

    /**
     * Each tick recomputes from the clock instead of totalTime, so a fix that is already old
     * starts part-way through. At 100 or more the animator is cancelled.
     */
    override fun onTimeUpdate(animation: TimeAnimator, totalTime: Long, deltaTime: Long) {
        val percentage = progress()
        if (percentage >= maxPercentage) {
            stop()
        }
    }

    /**
     * With time = 10,000 and a fix 2,500 ms old, this gives 100 * 2500 / 10000 = 25. The value is
     * returned unclamped; only the drawing step caps it at 100.
     */
    protected fun progress(): Float {
        val locationTime = location.elapsedRealtimeNanos
        val time = accurateTime.accurateTime
        // elapsed time since the fix, in milliseconds
        val timeOffset = (time - locationTime) / 1000000
        val progress = maxPercentage * timeOffset / this@LocationAnimatableDrawable.time
        progress(progress)
        return progress
    }

    /**
     * With topToBottom, height 40 and 25%, currentTop = 75 * 40 / 100 = 30, so the rectangle
     * starts 10 below the top and covers the lower 30. At 100% its top reaches the bottom and the
     * fill is empty.
     */
    protected fun progress(percentage: Float) {
        var progress = percentage
        if (progress >= maxPercentage) {
            progress = maxPercentage
        }
        scaledLocationBounds?.also { bounds ->
            val currentTop = if (topToBottom) {
                (maxPercentage - progress) * bounds.height() / maxPercentage
            } else {
                progress * bounds.height() / maxPercentage
            }
            initRectangle(bounds.left, bounds.top + (bounds.height() - currentTop), bounds.right, bounds.bottom)
            onFrame()
        }
    }

    /**
     * Open so subclasses can size the icon by another rule; the default fits by height alone.
     */
    protected open fun getScaleCoef(bounds: Rect): Float {
        return bounds.height() / sizeIcon
    }

    /**
     * Rebuilds mask as the outline intersected with rectangle, minus the circle, then asks the
     * callback to redraw; with no callback set nothing is invalidated.
     */
    protected open fun onFrame() {
        rectanglePath.reset()
        rectanglePath.addRect(rectangle, Path.Direction.CCW)
        mask?.also {
            it.reset()
            it.addPath(locationPath)
            it.op(rectanglePath, Path.Op.INTERSECT)
            it.op(circlePath, Path.Op.DIFFERENCE)

        }
        callback?.also {
            it.invalidateDrawable(this@LocationAnimatableDrawable)
        }
    }

    /**
     * Both overloads pad by strokeWidth on every side, so the clip rectangle reaches past the
     * outline's edges.
     */
    private fun initRectangle(rectF: RectF) {
        rectangle.left = rectF.left - strokeWidth
        rectangle.top = rectF.top - strokeWidth
        rectangle.right = rectF.right + strokeWidth
        rectangle.bottom = rectF.bottom + strokeWidth
    }

    private fun initRectangle(left: Float, top: Float, right: Float, bottom: Float) {
        rectangle.left = left - strokeWidth
        rectangle.top = top - strokeWidth
        rectangle.right = right + strokeWidth
        rectangle.bottom = bottom + strokeWidth
    }

    fun scaleMatrix(sx: Float = 1F, sy: Float = 1F) = Matrix().also {
        it.setScale(sx, sy)
    }

    /**
     * progress() subtracts location.elapsedRealtimeNanos from accurateTime and divides by
     * 1,000,000, so it must be in nanoseconds on that same clock.
     */
    interface Time {
        val accurateTime: Long
    }
}
