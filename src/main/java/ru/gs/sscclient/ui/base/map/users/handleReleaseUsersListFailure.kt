/*
 * Logs a user-list release failure as an info message and records the throwable in the file log.
 */
package ru.gs.sscclient.ui.base.map.users

import ru.gs.sscclient.utils.logs.FileLog
import timber.log.Timber

private fun handleReleaseUsersListFailure(e: Throwable) {
    Timber.i("releaseUsersList is failed")
    FileLog.e(e)
}
