package ru.gs.layerobjectslib.data.datatables.dto

import kotlinx.serialization.Serializable

/**
 * Property names are the serialized keys; coordinates only make sense together with projection.
 */
@Serializable
data class ExtentDto(
    // extent (минимальные и максимальные X/Y) в проекции projection.
    val minX: Double,
    val minY: Double,
    val maxX: Double,
    val maxY: Double,
    val projection: String
)
