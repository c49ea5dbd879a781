/*
 * Gson model that ties a map id and name to its Extent bounding box.
 */
package ru.gs.sscclient.arch.remote.map.layers.groups

import com.google.gson.annotations.SerializedName

data class MapExtent(
    @SerializedName("extent")
    val extent: Extent,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
)
