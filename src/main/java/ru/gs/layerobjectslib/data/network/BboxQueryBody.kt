/*
 * Serializable request body pairing layer ids with one bounding extent; the spatial reference
 * defaults to EPSG:4326.
 */
package ru.gs.layerobjectslib.data.network

import kotlinx.serialization.Serializable

@Serializable
data class BboxQueryBody(val layersId: List<Long>,
                         val extent: ExtentImp,
                         val srs : String = "EPSG:4326")
