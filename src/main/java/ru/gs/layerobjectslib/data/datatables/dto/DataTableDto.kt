/*
 * Holds one data table's description for kotlinx.serialization: where it is stored (scheme,
 * database name, primary key field), titles, owner, access, optional layer and cluster data, group
 * info and its attributes.
 */
package ru.gs.layerobjectslib.data.datatables.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class DataTableDto(
    val id: Long,
    val systemCode: String,
    val view: Boolean,
    val useForSearch: Boolean,
    val schemeName: String,
    val nameDb: String,
    val pkField: String,
    val eisTable: Boolean,
    @Transient val objectsViewRestrictFieldId: Int? = null,
    val titleFields: TitleFieldsDto?,
    val subTitleFields: TitleFieldsDto?,
    val owner: Int,
    val access: AccessDto,
    val system: Boolean,
    val title: String,
    val clusterId: Int?,
    val dataStoreId: Int?,
    val layerInfo: LayerInfoDto?,
    val groupInfo: GroupInfoDto,
    val attributes: List<AttributeDto>
)
