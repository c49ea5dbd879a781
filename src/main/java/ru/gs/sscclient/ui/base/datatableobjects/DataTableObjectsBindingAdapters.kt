/*
 * Data binding adapters for object list rows and list controls. Titles and subtitles are shortened
 * with a limit of 60, and each newline becomes a tab. The sorting label falls back to a string
 * resource when the name is blank. The filter button is tinted by its active state. Null items or
 * sorting values leave the view unchanged.
 */
package ru.gs.sscclient.ui.base.datatableobjects

import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.button.MaterialButton
import ru.gs.layerobjectslib.domain.datatableobjects.model.DataTableObjectItem
import ru.gs.layerobjectslib.domain.datatableobjects.sorting.ObjectSortingValue
import ru.gs.sscclient.R
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.utils.getColorControlNormal
import ru.gs.sscclient.utils.getShortenedText

@BindingAdapter("objectTitle")
fun setTitle(textView: TextView, dataTableObjectItem: DataTableObjectItem?) {
    if (dataTableObjectItem == null)
        return
    val newLineReplacement = "\t"
    // Replacing newlines keeps a multi-line title on one text run; for example, "A\nB" becomes
    // "A\tB" after shortening.
    val form = getShortenedText(dataTableObjectItem.title, 60)
    textView.text = form.replace("\n", newLineReplacement)
}

@BindingAdapter("objectSubTitle")
fun setSubTitle(textView: TextView, dataTableObjectItem: DataTableObjectItem?) {
    if (dataTableObjectItem == null)
        return
    val subtitle = dataTableObjectItem.subTitle
    // A blank subtitle clears the TextView text.
    if (!subtitle.isBlank()) {
        val newLineReplacement = "\t"
        val form = getShortenedText(subtitle, 60)
        textView.text = form.replace("\n", newLineReplacement)
    } else {
        textView.text = ""
    }
}

@BindingAdapter("currentSorting")
fun currentSorting(textView: TextView, sortingValue: ObjectSortingValue?) {
    if (sortingValue == null)
        return
    // A blank sorting name shows the R.string.news_sort label instead.
    if (!sortingValue.name.isBlank()) {
        textView.text = sortingValue.name
    } else {
        textView.text = textView.context.getString(R.string.news_sort)
    }
}

@BindingAdapter(value = ["filterActive"], requireAll = true)
fun filterActive(btn: MaterialButton, active: Boolean) {
    // With no account, the tint is left as it is whichever way active points.
    if (AppAccount.get() == null) return
    val ctx = btn.context
    val theme = ctx.theme
    // Inactive uses the theme's colorControlNormal and active uses color_primary; both the icon
    // tint and the text color change.
    if (!active) {

        val colorNormal = ctx.getColorControlNormal()
        btn.icon = btn.icon.apply { this.setTint(colorNormal) }
        btn.setTextColor(colorNormal)

    } else {
        val colorPrimary = ResourcesCompat.getColor(ctx.resources, R.color.color_primary, theme)
        btn.icon = btn.icon.apply { this.setTint(colorPrimary) }
        btn.setTextColor(colorPrimary)
    }


}
