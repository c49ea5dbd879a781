/*
 * Serializable extent defined by its south-west and north-east corner points.
 */
package ru.gs.layerobjectslib.data.datatableobjects.dto

import kotlinx.serialization.Serializable

@Serializable
data class ExtentDto constructor(
    val southWest: LonLatDto,
    val northEast: LonLatDto
)
