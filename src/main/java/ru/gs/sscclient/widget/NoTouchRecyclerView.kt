/*
 * A RecyclerView that reports every touch as unhandled from dispatchTouchEvent, so neither its
 * items nor its scrolling respond to the user while it still shows content.
 */
package ru.gs.sscclient.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class NoTouchRecyclerView
    @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                              defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {
    // Ignores all touch events
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }
}
