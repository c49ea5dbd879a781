/*
 * Holds a uuid and a name that kotlinx.serialization can encode and decode.
 */
package ru.gs.layerobjectslib.data.datatableobjects.dto

import kotlinx.serialization.Serializable

@Serializable
data class PostFileDto(
    val uuid: String,
    val name: String,
)
