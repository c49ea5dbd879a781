package ru.gs.layerobjectslib.domain

/** The current time in milliseconds, as the app counts it. */
interface TimeProvider {
    fun getCurrentTime(): Long
}
