/*
 * Builds a snackbar-style bar entirely in code: the outer horizontal layout holds one Container,
 * which holds a text view and a button. The inner classes read the outer constants and DPtoPX, so
 * the outer properties must be initialized, in declaration order, before container, textView and
 * button are created. Tablet status is read once in init and decides the container's width,
 * margins and corner rounding. Callers then set the text, the button label and the click listener.
 */
package ru.gs.sscclient.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView

import ru.gs.sscclient.R

class SimpleSnackbar(context: Context) : LinearLayout(context) {
    val MAX_HEIGHT = DPtoPX(48)
    val BACKGROUND_COLOR = context.resources.getColor(R.color.color_primary)
    val ROUNDED_CORNER = DPtoPX(2).toFloat()
    val TEXT_COLOR = Color.parseColor("#ffffff")
    val TEXT_BTN_COLOR = Color.parseColor("#ffa000")
    /**
     * Read only when the text and button are constructed, so changing it afterwards does not
     * affect an existing instance.
     */
    var TEXT_SIZE = 14

    val isTablet: Boolean
        get() = context.resources.configuration.smallestScreenWidthDp >= 600

    val container: Container = Container(context)
    val textView: TextView = SimpleSnackbarText(context)
    val button: Button = SimpleSnackbarButton(context)

    init {
        orientation = HORIZONTAL
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        layoutParams = params

        addView(container)

        // Tablets get a fixed-width, centered container with rounded corners; other devices keep
        // the full-width container with square corners.
        val tablet = isTablet
        if (tablet) {
            container.setTabletParameters()
        }
        container.setBackground(tablet)
        container.addView(textView)
        container.addView(button)
    }

    fun DPtoPX(dp: Int): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
    }

    fun setText(text: String) {
        textView.text = text
    }

    fun setButtonText(text: String) {
        button.text = text
    }

    fun setTabletParameters() {
        container.setTabletParameters()
    }

    /**
     * Clicks are routed to the button only, so this listener does not fire for taps elsewhere on
     * the bar.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        button.setOnClickListener(l)
    }

    inner class Container(context: Context) : LinearLayout(context) {
        init {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1f)
        }

        fun setBackground(isTablet: Boolean) {
            setBackground(this.getCustomBackground(isTablet))
        }

        /**
         * Centers a container that is 284dp wide and MAX_HEIGHT tall, with equal side margins. For
         * example, a 1200px display at density 2 gives a width of 568px and margins of (1200 -
         * 568) / 2 = 316px on each side.
         */
        fun setTabletParameters() {
            val widthDP = 284
            val width = DPtoPX(widthDP)
            val horizontalMargin = (displayWidthPixels - width) / 2
            val params = LayoutParams(width, MAX_HEIGHT)
            params.setMargins(horizontalMargin, 0, horizontalMargin, 0)
            layoutParams = params
        }

        private fun getCustomBackground(isTablet: Boolean): GradientDrawable {
            val gradientDrawable = GradientDrawable()
            gradientDrawable.shape = GradientDrawable.RECTANGLE
            gradientDrawable.setColor(BACKGROUND_COLOR)
            gradientDrawable.cornerRadius = if (isTablet) ROUNDED_CORNER else 0f

            return gradientDrawable
        }

        /**
         * Takes the full display width from the window manager, not the parent's width, so the
         * margins center the container against the whole screen.
         */
        private val displayWidthPixels: Int
            get() {
                val metrics = DisplayMetrics()
                val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                windowManager.defaultDisplay.getMetrics(metrics)
                return metrics.widthPixels
            }
    }

    inner class SimpleSnackbarText(context: Context) :
        AppCompatTextView(context) {
        private var PADDING_LEFT = DPtoPX(24)
        private var PADDING_TOP = DPtoPX(14)
        private var PADDING_RIGHT = DPtoPX(24)
        private var PADDING_BOTTOM = DPtoPX(14)

        init {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 0.4f)
            setPadding(PADDING_LEFT, PADDING_TOP, PADDING_RIGHT, PADDING_BOTTOM)
            setTextSize(TEXT_SIZE.toFloat())
            setTextColor(TEXT_COLOR)
        }
    }

    inner class SimpleSnackbarButton(context: Context) :
        AppCompatButton(context) {
        var PADDING_RIGHT = DPtoPX(24)

        init {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 0.6f)
            setPadding(0, 0, PADDING_RIGHT, 0)
            // The transparent background lets the container's colored drawable show behind the
            // button.
            setBackgroundColor(Color.TRANSPARENT)
            setAllCaps(true)
            setTextColor(TEXT_BTN_COLOR)
            setTextSize(TEXT_SIZE.toFloat())
        }
    }

}
