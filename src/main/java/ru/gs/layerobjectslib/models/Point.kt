/*
 * A geometry whose only data is one mutable position.
 */
package ru.gs.layerobjectslib.models

data class Point(
    var coordinates: Position,
) : Geometry()
