/*
 * Immutable value for one track point, with its address, coordinates and distance.
 */
package ru.gs.sscclient.ui.trackmap

data class PointsForTrack(
    val address: String,
    val isControl: Boolean,
    val data: Long,
    val distance: Double,
    val lat: Double,
    val lng: Double,
)
