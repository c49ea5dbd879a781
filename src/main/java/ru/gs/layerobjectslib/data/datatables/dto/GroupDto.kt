/*
 * Serializable value holder for one group, encoded and decoded via kotlinx.serialization.
 */
package ru.gs.layerobjectslib.data.datatables.dto

import kotlinx.serialization.Serializable

@Serializable
data class GroupDto(
    val id: Int,
    val name: String,
    val order: Int,
    val system: Boolean
)
