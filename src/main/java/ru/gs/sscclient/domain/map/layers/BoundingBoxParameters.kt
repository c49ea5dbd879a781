/*
 * Pairs the layer ids to query with the extent to search within.
 */
package ru.gs.sscclient.domain.map.layers

import ru.gs.layerobjectslib.domain.datatableobjects.model.BoundingBoxExtent

data class BoundingBoxParameters(
    val layerIds: List<Long>,
    val extent: BoundingBoxExtent
)
