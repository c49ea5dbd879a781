/*
 * Serializable body that carries a list of RFID strings under the rfids property.
 */
package ru.gs.layerobjectslib.data.datatableobjects.dto

import kotlinx.serialization.Serializable

@Serializable
data class RFIDSearchPostBody(
    val rfids: List<String>,
)
