package ru.gs.sscclient.activities.task.fieldblocks.fields.newstype.interfaces

import android.graphics.Bitmap
import android.view.View

/** The news-type field's view: the type's icon and name. */
interface NewsTypeView {
    fun showIcon(icon: Bitmap?)
    fun showNewsTypeName(name: String)
    fun getIconView(): View
    fun getNewsTypeNameView(): View
}
