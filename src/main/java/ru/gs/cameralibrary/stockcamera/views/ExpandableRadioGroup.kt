package ru.gs.cameralibrary.stockcamera.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RadioButton

/**
 * Shows only the checked item; tapping it opens every item, and picking one closes the group again.
 */
class ExpandableRadioGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RadioGroupBuildable(context, attrs) {

    private var expanded = false

    override fun onItemClicked(button: RadioButton) {
        expanded = !expanded
        updateVisibility()
    }

    override fun updateVisibility() {
        val checked = checkedRadioButtonId
        buttons.forEachIndexed { index, button ->
            val isShown = expanded || button.id == checked || (checked == View.NO_ID && index == 0)
            button.visibility = if (isShown) View.VISIBLE else View.GONE
        }
    }
}
