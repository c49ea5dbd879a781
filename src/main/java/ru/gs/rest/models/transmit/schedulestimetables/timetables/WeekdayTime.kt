/*
 * Serializable value holding an optional id, a Date and an on flag.
 */
package ru.gs.rest.models.transmit.schedulestimetables.timetables

import java.io.Serializable
import java.util.Date

data class WeekdayTime(val id: Long?, val time: Date, val on: Boolean): Serializable
