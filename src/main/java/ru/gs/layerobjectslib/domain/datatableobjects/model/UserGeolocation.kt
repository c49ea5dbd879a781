/*
 * Plain class rather than data class, so two instances compare by reference.
 */
package ru.gs.layerobjectslib.domain.datatableobjects.model

class UserGeolocation(
    val lat: Double,
    val lon: Double,
    val locationTimeSec: Long,
)
