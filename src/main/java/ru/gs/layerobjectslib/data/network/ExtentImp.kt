/*
 * Serializable implementation of Extent built from its south-west and north-east corner points.
 */
package ru.gs.layerobjectslib.data.network

import kotlinx.serialization.Serializable

@Serializable
data class ExtentImp(
    override val southWest: LonLatImpl,
    override val northEast: LonLatImpl,
): Extent
