package ru.gs.layerobjectslib.models

/** A GeoJSON position: longitude first, then latitude, in degrees. */
data class Position(
    val longitude: Double,
    val latitude: Double
) {
    /** The card's location text: latitude, then longitude. */
    override fun toString() = "$latitude, $longitude"
}
