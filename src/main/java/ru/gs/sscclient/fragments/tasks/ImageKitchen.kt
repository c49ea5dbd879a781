/*
 * Builds the broken-image drawable from resources on each call and tints it with the accent
 * colour.
 */
package ru.gs.sscclient.fragments.tasks

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import ru.gs.sscclient.R

class ImageKitchen {

    companion object {
        fun getBrokenImage(context: Context): Drawable {
            val drawable = AppCompatResources.getDrawable(context, R.drawable.ic_broken_image)
            drawable?.let {
                DrawableCompat.setTint(it, ContextCompat.getColor(context, R.color.colorAccent))
            }
            // The !! throws if the resource cannot be loaded, so callers get either a drawable or
            // an exception.
            return drawable!!
        }
    }

}
