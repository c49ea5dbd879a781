package ru.gs.calendarlibrary

import java.util.Calendar

/**
 * A day of the calendar, at midnight.
 */
class EventDay(val calendar: Calendar)
