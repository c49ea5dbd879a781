/*
 * shownId ties the two overrides together: updateVisibility decides which single button is visible
 * and records its id, and onItemClicked advances from that recorded id.
 */
package ru.gs.cameralibrary.stockcamera.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RadioButton

/**
 * Shows only the checked item; tapping it checks the next one (the last one flips to the first).
 */
class FlipableRadioGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RadioGroupBuildable(context, attrs) {

    /**
     * It stays NO_ID until updateVisibility has seen at least one button, so a click before that
     * only refreshes visibility.
     */
    private var shownId = View.NO_ID

    override fun onItemClicked(button: RadioButton) {
        val all = buttons
        if (shownId != View.NO_ID) {
            // The index wraps around. With 3 buttons and the shown one at index 2, (2 + 1) % 3 = 0
            // checks the first button.
            val next = all[(all.indexOfFirst { it.id == shownId } + 1) % all.size]
            check(next.id)
        }
        updateVisibility()
    }

    override fun updateVisibility() {
        val all = buttons
        if (all.isEmpty()) return
        // When nothing is checked, the first button is shown but stays unchecked.
        shownId = if (checkedRadioButtonId != View.NO_ID) checkedRadioButtonId else all[0].id
        all.forEach { it.visibility = if (it.id == shownId) View.VISIBLE else View.GONE }
    }
}
