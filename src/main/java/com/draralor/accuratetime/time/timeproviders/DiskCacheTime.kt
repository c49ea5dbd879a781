package com.draralor.accuratetime.time.timeproviders

import android.content.Context
import com.draralor.accuratetime.time.model.Time
import com.draralor.accuratetime.time.model.TimeFrom

/**
 * The last synced correction kept in the preferences, so it outlives the process.
 */
class DiskCacheTime(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    fun saveDeltaTime(time: Time) {
        preferences.edit()
            .putLong(KEY_DELTA, time.delta)
            .putString(KEY_FROM, time.from.name)
            .apply()
    }

    /**
     * The device clock corrected by the saved delta, or null when nothing was saved.
     */
    fun getTime(): Time? {
        val from = preferences.getString(KEY_FROM, null) ?: return null
        val delta = preferences.getLong(KEY_DELTA, 0L)
        return Time(System.currentTimeMillis() + delta, TimeFrom.valueOf(from))
    }

    companion object {
        private const val PREFERENCES = "accurate_time"
        private const val KEY_DELTA = "delta"
        private const val KEY_FROM = "from"
    }
}
