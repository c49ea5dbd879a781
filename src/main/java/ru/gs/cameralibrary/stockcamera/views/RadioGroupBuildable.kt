package ru.gs.cameralibrary.stockcamera.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

/**
 * A RadioGroup built from [Iconable] items: one icon button per item, each with its own view id.
 * [getItemById] maps a checked id back to its item.
 */
abstract class RadioGroupBuildable @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RadioGroup(context, attrs) {

    interface Iconable {
        fun getIcon(context: Context): Drawable?
    }

    private val items = LinkedHashMap<Int, Iconable>()

    fun fill(vararg iconables: Iconable) {
        removeAllViews()
        items.clear()
        iconables.forEach { item ->
            val button = RadioButton(context).apply {
                id = View.generateViewId()
                buttonDrawable = null
                background = item.getIcon(context)
                contentDescription = item.toString()
                setOnClickListener { onItemClicked(this) }
            }
            items[button.id] = item
            addView(button, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
        updateVisibility()
    }

    fun getItemById(id: Int): Iconable? = items[id]

    fun check(item: Iconable) {
        items.entries.firstOrNull { it.value == item }?.let { check(it.key) }
        updateVisibility()
    }

    protected val buttons: List<RadioButton>
        get() = (0 until childCount).map { getChildAt(it) as RadioButton }

    /**
     * Called after a button was clicked (and so checked).
     */
    protected open fun onItemClicked(button: RadioButton) {
        updateVisibility()
    }

    /**
     * Shows the buttons this kind of group shows in its current state.
     */
    protected open fun updateVisibility() {}
}
