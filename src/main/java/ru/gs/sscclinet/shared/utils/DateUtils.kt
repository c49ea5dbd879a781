package ru.gs.sscclinet.shared.utils

import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Calendar and duration helpers.
 */
object DateUtils {

    /**
     * A new calendar set to now, which the caller may change.
     */
    val calendar: Calendar
        get() = Calendar.getInstance()

    /**
     * Moves the calendar to the start of its day.
     */
    fun setMidnight(calendar: Calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
    }

    fun convertDaysToSeconds(days: Int): Long = TimeUnit.DAYS.toSeconds(days.toLong())

    fun convertHoursToSeconds(hours: Int): Long = TimeUnit.HOURS.toSeconds(hours.toLong())

    fun convertMinutesToSeconds(minutes: Int): Long = TimeUnit.MINUTES.toSeconds(minutes.toLong())

    /**
     * The whole days in a duration in seconds.
     */
    fun convertSecondsToDays(seconds: Long): Int = TimeUnit.SECONDS.toDays(seconds).toInt()

    /**
     * The hours left over after the whole days of a duration in seconds (0 to 23).
     */
    fun convertSecondsToHours(seconds: Long): Int =
        (TimeUnit.SECONDS.toHours(seconds) % TimeUnit.DAYS.toHours(1)).toInt()

    /**
     * The minutes left over after the whole hours of a duration in seconds (0 to 59).
     */
    fun convertSecondsToMinutes(seconds: Long): Int =
        (TimeUnit.SECONDS.toMinutes(seconds) % TimeUnit.HOURS.toMinutes(1)).toInt()
}
