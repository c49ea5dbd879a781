/*
 * Binding adapter for the match percentage label. A null percent hides the label. Otherwise it
 * shows the value with two decimals and a percent sign and picks its colours: a white circle with
 * black text when there is no threshold, and white text on a pass or fail background otherwise.
 */
package ru.gs.sscclient.ui.task.photocomparsion

import android.view.View
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter

import ru.gs.sscclient.R

/**
 * With requireAll the adapter runs only when the layout sets both attributes.
 */
@BindingAdapter(value = ["percent", "allowablePercentage"], requireAll = true)
fun TextView.setImageViewBackgroundBy(percent: Float?, allowablePercentage: Float?) {
    val context = this.context
    if (percent == null) {
        this.visibility = View.GONE
    } else {
        this.visibility = View.VISIBLE
        // Uses the default locale, so 1234.567 becomes "1,234.57%" under an English locale and
        // separators differ elsewhere.
        val percentString = "%,.2f%%".format(percent)
        this.text = percentString
        if (allowablePercentage == null) {
            this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.circle_white_background, context.theme)
            this.setTextColor(ResourcesCompat.getColor(context.resources, R.color.black, context.theme))
        } else {
            this.setTextColor(ResourcesCompat.getColor(context.resources, R.color.white, context.theme))
            // The comparison is strict, so a percent equal to the threshold, for example 90
            // against 90, gets the bad result background.
            if (percent > allowablePercentage) {
                this.background = ResourcesCompat.getDrawable(context.resources,R.drawable.done_background, context.theme)
            } else {
                this.background = ResourcesCompat.getDrawable(context.resources,R.drawable.bad_result_background, context.theme)

            }
        }
    }
}
