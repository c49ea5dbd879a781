/*
 * Logs a gauge-update failure to stderr, Timber and the file log.
 */
package ru.gs.sscclient.ui.base.map.users

import ru.gs.sscclient.utils.logs.FileLog
import timber.log.Timber

internal fun handleGaugesError(e: Throwable) {
    e.printStackTrace()
    Timber.i("updateGauges is failed $Unit")
    FileLog.e(e)
}
