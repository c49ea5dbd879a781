/*
 * A geometry made of polygons, each a list of position rings.
 */
package ru.gs.layerobjectslib.models

data class MultiPolygon(var coordinates: List<List<List<Position>>>): Geometry() {
}
