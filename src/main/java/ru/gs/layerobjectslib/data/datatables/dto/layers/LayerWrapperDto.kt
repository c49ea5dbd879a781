/*
 * Pairs a LayerDto with an order and group id; none has a default, so decoding fails if any is
 * absent.
 */
package ru.gs.layerobjectslib.data.datatables.dto.layers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("LayerWrapperDto")
data class LayerWrapperDto(
    val layer: LayerDto,
    val order: Int,
    val groupId: Int,
)
