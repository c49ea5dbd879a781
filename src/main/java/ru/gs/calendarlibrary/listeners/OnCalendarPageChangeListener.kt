package ru.gs.calendarlibrary.listeners

/**
 * Told when the calendar turns to another month.
 */
interface OnCalendarPageChangeListener {
    fun onChange()
}
