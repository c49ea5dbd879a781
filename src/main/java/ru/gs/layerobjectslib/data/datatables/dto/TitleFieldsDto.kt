/*
 * Serializable holder of a format string and a list of field strings.
 */
package ru.gs.layerobjectslib.data.datatables.dto

import kotlinx.serialization.Serializable

@Serializable
data class TitleFieldsDto(
    val format: String,
    val fields: List<String>
)
