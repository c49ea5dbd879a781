/*
 * Serializable record pairing one rfid string with a list of RFIDObjectDto entries.
 */
package ru.gs.layerobjectslib.data.datatableobjects.dto

import kotlinx.serialization.Serializable

@Serializable
data class RFIDSearchDto(
    val objects: List<RFIDObjectDto>,
    val rfid: String,
)
