/*
 * Serializable input for one random pattern: an optional id, an optional date list and an on flag.
 */
package ru.gs.rest.models.transmit.schedulestimetables.timetables

import java.io.Serializable
import java.util.Date

data class RandomPattern(
        val id: Long?,
        val dates: List<Date>?,
        val on: Boolean
) : Serializable
