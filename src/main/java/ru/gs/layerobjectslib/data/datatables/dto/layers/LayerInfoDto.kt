/*
 * Holds one layer's serializable settings: identifiers, service, style, request URL, tile size,
 * and geometry and primary-key field names.
 */
package ru.gs.layerobjectslib.data.datatables.dto.layers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("LayerInfoDto")
data class LayerInfoDto(
    val id: Long,
    val typeName: String,
    val style: String,
    val service: String,
    val poly: Boolean,
    val requestUrl: String,
    val tileSize: Int,
    val geomField: String,
    val pkField: String,
)
