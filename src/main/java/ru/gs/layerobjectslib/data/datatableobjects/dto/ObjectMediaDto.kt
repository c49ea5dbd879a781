/*
 * Wraps a list of FileDto values for kotlinx.serialization; the files field has no default, so
 * decoding needs it.
 */
package ru.gs.layerobjectslib.data.datatableobjects.dto

import kotlinx.serialization.Serializable

@Serializable
data class ObjectMediaDto(
    val files: List<FileDto>
)
