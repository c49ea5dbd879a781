/*
 * Serializable value carrying a tableType string, Long table and field, and Int fieldName.
 */
package ru.gs.layerobjectslib.data.datatables.dto

import kotlinx.serialization.Serializable

@Serializable
data class RefInfoDto(
    val tableType: String,
    val table: Long,
    val field: Long,
    val fieldName: Int
)
