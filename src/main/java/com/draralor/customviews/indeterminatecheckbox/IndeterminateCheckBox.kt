package com.draralor.customviews.indeterminatecheckbox

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * A CheckBox whose state may also be null (indeterminate, drawn half transparent). A tap checks an
 * unchecked or indeterminate box and unchecks a checked one; the listener hears every change.
 */
class IndeterminateCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatCheckBox(context, attrs), IndeterminateCheckable {

    interface OnStateChangeListener {
        fun onStateChanged(checkBox: IndeterminateCheckBox, state: Boolean?)
    }

    private var listener: OnStateChangeListener? = null
    private var indeterminate = false

    override var state: Boolean?
        get() = if (indeterminate) null else isChecked
        set(value) {
            val old = state
            indeterminate = value == null
            alpha = if (indeterminate) 0.5f else 1f
            super.setChecked(value == true)
            if (old != value) listener?.onStateChanged(this, value)
        }

    fun setOnStateChangeListener(listener: OnStateChangeListener?) {
        this.listener = listener
    }

    override fun toggle() {
        state = state != true
    }
}
