/*
 * Plain data holder describing one layer's source and rendering settings, read and written through
 * kotlinx.serialization.
 */
package ru.gs.layerobjectslib.data.datatables.dto

import kotlinx.serialization.Serializable

/**
 * The generated serializer requires every property, because none has a default value.
 */
@Serializable
data class InfoDto(
    val geomField: String,
    val pkField: String,
    val service: String,
    val requestUrl: String,
    val tileSize: Int,
    val typeName: String,
    val poly: Boolean,
    val style: String
)
