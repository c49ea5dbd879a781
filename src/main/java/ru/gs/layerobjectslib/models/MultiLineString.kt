/*
 * A geometry made of several lines of positions.
 */
package ru.gs.layerobjectslib.models

data class MultiLineString(var coordinates: List<List<Position>>): Geometry()
