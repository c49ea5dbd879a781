package ru.gs.timelapsecameralib

import android.util.Log

/**
 * Where the library writes its log lines. The host sets its own; until then they go to logcat.
 */
abstract class ExternalLogger {

    abstract fun log(s: String)

    companion object {
        private var instance: ExternalLogger = object : ExternalLogger() {
            override fun log(s: String) {
                Log.d("TimeLapse", s)
            }
        }

        fun setInstance(logger: ExternalLogger) {
            instance = logger
        }

        fun getInstance(): ExternalLogger = instance
    }
}
