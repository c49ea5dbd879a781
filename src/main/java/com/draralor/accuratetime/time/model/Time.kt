package com.draralor.accuratetime.time.model

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A UTC time in milliseconds and its source. [delta] is its distance from the device clock at the
 * moment it was made, so the same correction can be applied to the device clock later.
 */
class Time(millis: Long, val from: TimeFrom) {

    val time: Long = millis

    val delta: Long = millis - System.currentTimeMillis()

    fun formatUtcTime(): String {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS 'UTC'", Locale.US)
        format.timeZone = TimeZone.getTimeZone("UTC")
        return "${format.format(Date(time))} ($from)"
    }
}
