/*
 * Holds the TextView and ImageView that show a news type's name and icon. A null bitmap hides the
 * icon, and each setter requests a redraw of its view.
 */
package ru.gs.sscclient.activities.task.fieldblocks.fields.newstype

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView

class NewsTypeViewHolder( val textView: TextView, val icon: ImageView) {
    fun setText(text: String) {
        textView.text = text
        textView.invalidate()
    }

    fun setIcon(bitmap: Bitmap?) {
        // GONE removes the icon from the layout, so the text takes its space.
        if (bitmap == null) {
            icon.visibility = View.GONE
        } else {
            icon.setImageBitmap(bitmap)
            icon.visibility = View.VISIBLE
        }
        icon.invalidate()
    }

}
