/*
 * Serializable value holding an optional id, a time value and an on flag.
 */
package ru.gs.rest.models.transmit.schedulestimetables.schedules

import java.io.Serializable

data class Time(
        val id: Long?,
        val time: Long,
        val on: Boolean
) : Serializable
