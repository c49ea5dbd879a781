/*
 * Serializable set of boolean access flags read, edit, write and serviceObjects, plus one
 * local-only flag.
 */
package ru.gs.layerobjectslib.data.datatables.dto.layers

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * importObjects is never serialized, so decoding always leaves it at its required default, false.
 */
@Serializable
data class AccessDto(
    val read: Boolean,
    val edit: Boolean,
    @Transient
    val importObjects: Boolean = false,
    val write: Boolean,
    val serviceObjects: Boolean,
)
