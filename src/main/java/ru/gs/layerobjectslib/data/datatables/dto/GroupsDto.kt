/*
 * Serializable container holding a required list of GroupDto entries and one MapExtentDto.
 */
package ru.gs.layerobjectslib.data.datatables.dto

import kotlinx.serialization.Serializable

@Serializable
data class GroupsDto(
    val groups: List<GroupDto>,
    val mapExtent: MapExtentDto
)
