package ru.gs.sscclient.utils

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.text.TextWatcher
import androidx.core.view.children
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.util.WeakHashMap

@BindingAdapter("goneUnless")
fun goneUnless(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("invisibleUnless")
fun invisibleUnless(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * Hides the text of the view (keeping its place) while [hidden] is true.
 */
@BindingAdapter("textVisibleUnless")
fun textVisibleUnless(view: TextView, hidden: Boolean) {
    val colors: ColorStateList = view.textColors
    view.setTextColor(colors.withAlpha(if (hidden) 0 else 255))
}

@BindingAdapter("enabled")
fun enabled(view: View, enabled: Boolean) {
    view.isEnabled = enabled
}

/**
 * Enables or disables the view and every view inside it.
 */
@BindingAdapter("enableAllViews")
fun enableAllViews(view: View, enabled: Boolean) {
    view.isEnabled = enabled
    if (view is ViewGroup) {
        view.children.forEach { enableAllViews(it, enabled) }
    }
}

@BindingAdapter("swipeRefreshColors")
fun setSwipeRefreshColors(swipeRefreshLayout: SwipeRefreshLayout, colorResIds: IntArray) {
    swipeRefreshLayout.setColorSchemeColors(*colorResIds)
}

/**
 * Gives the view the theme's highlight colour as its background while it is selected.
 */
@BindingAdapter("selectedBackgroundIf")
fun setSelectedBackgroundIf(view: View, selected: Boolean) {
    view.isSelected = selected
    if (selected) {
        val typedValue = TypedValue()
        view.context.theme.resolveAttribute(android.R.attr.colorControlHighlight, typedValue, true)
        view.setBackgroundColor(typedValue.data)
    } else {
        view.setBackgroundColor(Color.TRANSPARENT)
    }
}

private val boundTextWatchers = WeakHashMap<EditText, TextWatcher>()

/**
 * Puts [watcher] on the edit text in place of the one bound before.
 */
@BindingAdapter("textWatcher")
fun bindTextWatcher(editText: EditText, watcher: TextWatcher?) {
    boundTextWatchers.remove(editText)?.let { editText.removeTextChangedListener(it) }
    if (watcher != null) {
        editText.addTextChangedListener(watcher)
        boundTextWatchers[editText] = watcher
    }
}
