/*
 * Describes one layer field as a serializable value: its names, numeric id, sort order and flags
 * for display, search and upsert.
 */
package ru.gs.layerobjectslib.data.datatables.dto.layers

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding expects every key to be present.
 */
@Serializable
data class FieldDto(
    val reference: Boolean,
    val title: Boolean,
    val order: Int,
    val view: Boolean,
    val rusName: String,
    val nameRu: String,
    val htmlEscape: Boolean,
    val popupView: Boolean,
    val forUpsert: Boolean,
    val forSearch: Boolean,
    val name: String,
    val id: Int,
    val type: String?,
)
