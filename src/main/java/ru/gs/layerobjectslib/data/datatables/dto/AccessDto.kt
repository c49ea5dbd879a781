/*
 * Holds five boolean access flags, made serializable with kotlinx.serialization.
 */
package ru.gs.layerobjectslib.data.datatables.dto

import kotlinx.serialization.Serializable

@Serializable
data class AccessDto(
    val read: Boolean,
    val edit: Boolean,
    val importObjects: Boolean,
    val write: Boolean,
    val serviceObjects: Boolean
)
