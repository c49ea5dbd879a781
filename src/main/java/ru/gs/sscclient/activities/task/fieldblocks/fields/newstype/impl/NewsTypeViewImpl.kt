/*
 * Passes NewsTypeView calls through to a NewsTypeViewHolder, forwarding the icon and name and
 * exposing the holder's icon and text widgets as plain Views.
 */
package ru.gs.sscclient.activities.task.fieldblocks.fields.newstype.impl

import android.graphics.Bitmap
import android.view.View

import ru.gs.sscclient.activities.task.fieldblocks.fields.newstype.NewsTypeViewHolder
import ru.gs.sscclient.activities.task.fieldblocks.fields.newstype.interfaces.NewsTypeView

class NewsTypeViewImpl(val viewHolder: NewsTypeViewHolder) : NewsTypeView {

    override fun showIcon(icon: Bitmap?) {
        viewHolder.setIcon(icon)
    }

    override fun showNewsTypeName(name: String) {
        viewHolder.setText(name)
    }

    /**
     * The cast requires the holder's icon to be a View.
     */
    override fun getIconView() = viewHolder.icon as View

    override fun getNewsTypeNameView() = viewHolder.textView as View
}
