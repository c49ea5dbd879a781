/*
 * Rectangular area given by its south-west and north-east corner coordinates.
 */
package ru.gs.layerobjectslib.domain.datatableobjects.model

data class BoundingBoxExtent (
    val southWest: LonLat,
    val northEast: LonLat
)
