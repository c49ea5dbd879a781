/*
 * Serializable record of one geocoding result; property names are the serialized keys, so
 * sys_clr_id, sys_org_id and sys_usr_id keep their underscores.
 */
package ru.gs.layerobjectslib.data.datatableobjects.dto

import kotlinx.serialization.Serializable

@Serializable
data class GeocodingLayerObjectDto(
    val pkid: Long,
    val label: String,
    val title: String,
    val subTitle: String?,
    val zoom: Int,
    val point: Point?,
    val address: String?,
    val sys_clr_id: Int?,
    val sys_org_id: Int?,
    val sys_usr_id: Int?
)
