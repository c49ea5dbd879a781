/*
 * Deserializable response holding the layers list; its serial name stays fixed even if the class
 * is renamed.
 */
package ru.gs.layerobjectslib.data.datatables.dto.layers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("LayersResponse")
data class LayersResponse(
    val layers: List<LayerWrapperDto>
)
