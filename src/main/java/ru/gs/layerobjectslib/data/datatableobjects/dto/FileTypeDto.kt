/*
 * Serializable id-and-name pair, nested as the type field of FileDto.
 */
package ru.gs.layerobjectslib.data.datatableobjects.dto

import kotlinx.serialization.Serializable

@Serializable
data class FileTypeDto(
    val id: Int,
    val name: String
)
