/*
 * Debounces text edits. The before and on callbacks are forwarded at once, while afterTextChanged
 * is posted on the main thread after the delay. Each further edit resets that timer, so the
 * listener gets it once, after typing pauses.
 */
package ru.gs.sscclient.widget.edittext

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher

class DelayTextWatcher(
    private val delay: Long,
    private val listener: DelayedTextChangeListener
) : TextWatcher {

    private var textBefore: String? = null

    private var delayedRunnable: Runnable? = null
    private val handler = Handler(Looper.getMainLooper())

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        textBefore = s.toString()
        listener.beforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        listener.onTextChanged(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable?) {
        // Skips edits that leave the text equal to what it was, so setting the same string again
        // starts no timer.
        if (textBefore == null || textBefore == s.toString()) {
            return
        }

        delayedRunnable?.let { handler.removeCallbacks(it) }

        val runnable = Runnable {
            listener.afterTextChanged(s)
        }
        handler.postDelayed(runnable, delay)
        delayedRunnable = runnable
    }
}
