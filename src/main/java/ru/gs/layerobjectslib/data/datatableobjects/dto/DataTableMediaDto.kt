/*
 * Serializable record that links one feature id to its list of files.
 */
package ru.gs.layerobjectslib.data.datatableobjects.dto

import kotlinx.serialization.Serializable

@Serializable
data class DataTableMediaDto constructor(
    val featureId: Long,
    val files: List<FileDto>
)
