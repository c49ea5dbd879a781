/*
 * Serializable record of url and description strings plus a SizeDto; with no defaults, decoding
 * needs all three fields.
 */
package ru.gs.layerobjectslib.data.datatableobjects.dto

import kotlinx.serialization.Serializable

@Serializable
data class PageDto(
    val url: String,
    val description: String,
    val size: SizeDto
)
