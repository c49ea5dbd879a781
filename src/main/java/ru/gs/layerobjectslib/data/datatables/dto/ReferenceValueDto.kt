/*
 * Serializable pair of a Long refValue and a refValueName that may be null.
 */
package ru.gs.layerobjectslib.data.datatables.dto

import kotlinx.serialization.Serializable

@Serializable
data class ReferenceValueDto(
    val refValue: Long,
    val refValueName: String?
)
