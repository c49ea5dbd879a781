/*
 * Serializable record of one file linked to an objectId, with a nested FileTypeDto and nullable
 * width and height.
 */
package ru.gs.layerobjectslib.data.datatableobjects.dto

import kotlinx.serialization.Serializable

@Serializable
data class FileDto(
    val objectId: Long,
    val fileName: String,
    val url: String,
    val type: FileTypeDto,
    val asUrl: Boolean,
    val width: Int?,
    val height: Int?
)
