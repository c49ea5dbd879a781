/*
 * Serializable record where only pkid and tableId must be non-null; titles, subtitle and both
 * dates may be null.
 */
package ru.gs.layerobjectslib.data.datatableobjects.dto

import kotlinx.serialization.Serializable

@Serializable
data class RFIDObjectDto(
    val pkid: Long,
    val subTitle: String?,
    val insertedDate: Long?,
    val deletedDate: Long?,
    val tableId: Long,
    val title: String?,
    val tableTitle: String?,
)
