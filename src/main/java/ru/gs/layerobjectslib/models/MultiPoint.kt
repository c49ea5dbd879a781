/*
 * A geometry made of a list of separate positions.
 */
package ru.gs.layerobjectslib.models

data class MultiPoint(var coordinates: List<Position>): Geometry()
