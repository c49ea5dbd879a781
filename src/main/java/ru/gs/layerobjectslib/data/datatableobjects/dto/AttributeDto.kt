/*
 * A serializable attribute with a name, a type and a nullable value.
 */
package ru.gs.layerobjectslib.data.datatableobjects.dto

import kotlinx.serialization.Serializable

@Serializable
data class AttributeDto(
    val name: String,
    val type: String,
    val value: String?,
)
