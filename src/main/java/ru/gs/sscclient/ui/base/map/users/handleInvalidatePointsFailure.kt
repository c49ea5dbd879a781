/*
 * Logs a points-update failure three ways: a stack trace to stderr, an info log and the file log.
 */
package ru.gs.sscclient.ui.base.map.users

import ru.gs.sscclient.utils.logs.FileLog
import timber.log.Timber

private fun handleInvalidatePointsFailure(e: Throwable) {
    e.printStackTrace()
    Timber.i("updatePoints is failed ${Unit}")
    FileLog.e(e)
}
