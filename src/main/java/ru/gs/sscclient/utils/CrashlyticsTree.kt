/*
 * Sends log calls of priority WARN and above to Crashlytics as log lines. The Crashlytics instance
 * is fetched at the first such call, and is then tagged with the user id when an account was
 * given.
 */
package ru.gs.sscclient.utils

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import ru.gs.sscclient.mymodels.AppAccount
import timber.log.Timber

/**
 * A Timber tree that hands warnings and errors to Crashlytics, marked with the account's user.
 */
class CrashlyticsTree(account: AppAccount?) : Timber.Tree() {

    private val crashlytics: FirebaseCrashlytics by lazy {
        FirebaseCrashlytics.getInstance().also { crashlytics ->
            account?.let { crashlytics.setUserId(it.userId.toString()) }
        }
    }

    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= Log.WARN

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        crashlytics.log(message)
        // A warning with a throwable stays a log line only, as does an error without one.
        if (t != null && priority >= Log.ERROR) {
            crashlytics.recordException(t)
        }
    }
}
