/*
 * Serializable integer width and height; nothing here rejects zero or negative values.
 */
package ru.gs.layerobjectslib.data.datatableobjects.dto

import kotlinx.serialization.Serializable

@Serializable
data class SizeDto(
    val width: Int,
    val height: Int,
)
