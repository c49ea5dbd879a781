/*
 * Serializable pair of a nullable order and a nullable group id.
 */
package ru.gs.layerobjectslib.data.datatables.dto

import kotlinx.serialization.Serializable

@Serializable
data class GroupInfoDto(
    val order: Int?,
    val groupId: Int?
)
