/*
 * Serializable holder for one layer's geocoding result objects, with the layer's name, WMS name
 * and id.
 */
package ru.gs.layerobjectslib.data.datatableobjects.dto

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any of the four keys is missing.
 */
@Serializable
data class GeocodingLayerDto(
    val layer: String,
    val wmsName: String,
    val layerId: Long,
    val items: List<GeocodingLayerObjectDto>,
)
