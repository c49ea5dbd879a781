/*
 * A geometry made of one ordered sequence of positions.
 */
package ru.gs.layerobjectslib.models

data class LineString(var coordinates: List<Position>) : Geometry()
