/*
 * Serializable pair of Double coordinates, encoded under the keys lon and lat.
 */
package ru.gs.layerobjectslib.data.datatableobjects.dto

import kotlinx.serialization.Serializable

@Serializable
data class LonLatDto(
    val lon: Double,
    val lat: Double,
)
