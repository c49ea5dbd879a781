/*
 * Holds one layer's serialized description: its field list, title settings, info and access data,
 * plus flags for editing, styling, visibility and system status.
 */
package ru.gs.layerobjectslib.data.datatables.dto.layers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.gs.layerobjectslib.data.datatables.dto.TitleFieldsDto

/**
 * With default Json settings, nullable properties without defaults still need their key present in
 * the input.
 */
@Serializable
@SerialName("LayerDto")
data class LayerDto(
    val id: Long,
    val isEditable: Boolean,
    val isStyleEditable: Boolean,
    val systemCode: String?,
    val view: Boolean,
    val fields: List<FieldDto>,
    val titleFields: TitleFieldsDto?,
    val subTitleFields: TitleFieldsDto?,
    val info: LayerInfoDto,
    val owner: Int,
    val access: AccessDto,
    val system: Boolean,
    val layerType: String,
    val geometryType: String,
    val name: String
)
