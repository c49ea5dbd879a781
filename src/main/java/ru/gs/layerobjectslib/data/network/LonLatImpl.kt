/*
 * A serializable pair of Double longitude and latitude that implements LonLat.
 */
package ru.gs.layerobjectslib.data.network

import kotlinx.serialization.Serializable

@Serializable
data class LonLatImpl(
    override val lon: Double,
    override val lat: Double
) : LonLat
