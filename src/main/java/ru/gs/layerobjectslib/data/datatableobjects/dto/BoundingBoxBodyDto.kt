/*
 * A serializable body holding layer ids and an extent, with srs defaulting to EPSG:4326.
 */
package ru.gs.layerobjectslib.data.datatableobjects.dto

import kotlinx.serialization.Serializable

@Serializable
data class BoundingBoxBodyDto(
    val layersId: List<Long>,
    val extent: ExtentDto,
    val srs: String = "EPSG:4326",
)
