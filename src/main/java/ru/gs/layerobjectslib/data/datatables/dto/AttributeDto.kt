/*
 * Serializable description of one attribute, with flags, an integer id, and nullable reference
 * info and type.
 */
package ru.gs.layerobjectslib.data.datatables.dto

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding expects every key present.
 */
@Serializable
data class AttributeDto(
    val title: String,
    val view: Boolean,
    val nameDb: String,
    val htmlEscape: Boolean,
    val popupView: Boolean,
    val forUpsert: Boolean,
    val forSearch: Boolean,
    val refInfo: RefInfoDto?,
    val id: Int,
    val type: String?
)
