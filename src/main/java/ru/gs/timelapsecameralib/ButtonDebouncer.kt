package ru.gs.timelapsecameralib

import android.os.SystemClock
import android.view.View

/**
 * Runs [action] on a click of [view], ignoring clicks that come within [intervalMs] of the last one.
 */
class ButtonDebouncer(view: View, private val action: () -> Unit, private val intervalMs: Long = 1000L) {

    private var lastClick = 0L

    init {
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (lastClick == 0L || now - lastClick >= intervalMs) {
                lastClick = now
                action()
            }
        }
    }
}
