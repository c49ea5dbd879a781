/*
 * Gson model for a rectangular bounding box, given by its min and max X and Y values plus the
 * projection they are expressed in.
 */
package ru.gs.sscclient.arch.remote.map.layers.groups

import com.google.gson.annotations.SerializedName

data class Extent(
    @SerializedName("maxX")
    val maxX: Double,
    @SerializedName("maxY")
    val maxY: Double,
    @SerializedName("minX")
    val minX: Double,
    @SerializedName("minY")
    val minY: Double,
    @SerializedName("projection")
    val projection: String
)
