package ru.gs.sscclient.utils

import android.os.Handler
import android.os.Looper
import ru.gs.sscclient.utils.logs.FileLog

/**
 * Runs a block on the main thread once a condition holds, checking again at intervals.
 */
object RetryHandler {

    private const val RETRY_DELAY_MILLIS = 100L
    private const val MAX_ATTEMPTS = 50

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Runs [block] now when [condition] holds, else tries again every 100 ms; after 50 tries
     * it gives up and logs it.
     */
    fun executeWithRetry(block: () -> Unit, condition: () -> Boolean) {
        attempt(block, condition, 1)
    }

    private fun attempt(block: () -> Unit, condition: () -> Boolean, attempt: Int) {
        when {
            condition() -> block()
            attempt >= MAX_ATTEMPTS -> FileLog.w("RetryHandler: condition not met after $attempt attempts")
            else -> handler.postDelayed({ attempt(block, condition, attempt + 1) }, RETRY_DELAY_MILLIS)
        }
    }
}
