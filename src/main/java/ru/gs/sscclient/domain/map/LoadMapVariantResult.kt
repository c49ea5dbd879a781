/*
 * Carries the map choice as either a MapVariant or a GoogleMap type constant.
 */
package ru.gs.sscclient.domain.map

import ru.gs.sscclient.jext.multi.mapvariants.MapVariant

data class LoadMapVariantResult(
    val mapVariant: MapVariant?,
    val mapType: Int?
)
