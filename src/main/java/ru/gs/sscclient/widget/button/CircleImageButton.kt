/*
 * Image button whose init replaces any XML background with a round selectable drawable and tints
 * the image with the primary color, overriding attributes set for those properties.
 */
package ru.gs.sscclient.widget.button

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat

import ru.gs.sscclient.R

class CircleImageButton(context: Context, attrs: AttributeSet?) : AppCompatImageButton(context, attrs) {
    init {
        background = ContextCompat.getDrawable(context, R.drawable.round_selectable_item_background)
        imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_primary))
    }
}
