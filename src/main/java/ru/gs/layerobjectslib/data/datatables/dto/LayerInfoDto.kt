package ru.gs.layerobjectslib.data.datatables.dto

import kotlinx.serialization.Serializable

/**
 * Схема описания информации для слоя на карте
 */
@Serializable
data class LayerInfoDto(
    val info: InfoDto,
    val layerType: String,
    val geometryType: String?,
    val isEditable: Boolean,
    val isRaster: Boolean,
    val isStyleEditable: Boolean
)
