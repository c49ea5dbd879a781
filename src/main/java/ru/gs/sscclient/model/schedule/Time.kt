/*
 * Serializable time slot with an optional id, an on flag and a Long time; not a data class, so
 * equality is by reference.
 */
package ru.gs.sscclient.model.schedule

import java.io.Serializable

class Time (
    var id: Long?,
    var on: Boolean,
    var time: Long
) : Serializable
