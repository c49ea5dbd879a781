/*
 * A geometry whose mutable coordinates are a list of position lists.
 */
package ru.gs.layerobjectslib.models

data class Polygon(
    var coordinates: List<List<Position>>,
) : Geometry()
