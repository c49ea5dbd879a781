package ru.gs.calendarlibrary.listeners

import ru.gs.calendarlibrary.EventDay

/**
 * Told the day the user tapped.
 */
interface OnDayClickListener {
    fun onDayClick(eventDay: EventDay?)
}
