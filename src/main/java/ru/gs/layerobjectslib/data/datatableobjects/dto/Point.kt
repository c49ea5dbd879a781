/*
 * Serializable pair of Double values, lon then lat; decoding needs both fields, since neither has
 * a default.
 */
package ru.gs.layerobjectslib.data.datatableobjects.dto

import kotlinx.serialization.Serializable

@Serializable
data class Point(
    val lon: Double,
    val lat: Double
)
