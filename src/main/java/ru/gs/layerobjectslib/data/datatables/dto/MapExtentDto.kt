package ru.gs.layerobjectslib.data.datatables.dto

import kotlinx.serialization.Serializable

/**
 * Схема описания экстента карты
 */
@Serializable
data class MapExtentDto(
    val id: Int,
    val name: String,
    val extent: ExtentDto,
    val main: Boolean?
)
