/*
 * Latitude, longitude and a time in seconds; without @Serializable, kotlinx.serialization
 * generates no serializer for it.
 */
package ru.gs.layerobjectslib.data.datatableobjects.dto

data class UserGeolocationDto(
    val lat: Double,
    val lon: Double,
    val locationTimeSec: Long,
)
