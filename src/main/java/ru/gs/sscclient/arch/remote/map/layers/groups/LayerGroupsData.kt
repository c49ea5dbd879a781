/*
 * Gson model that pairs the list of Group entries with a single MapExtent.
 */
package ru.gs.sscclient.arch.remote.map.layers.groups

import com.google.gson.annotations.SerializedName

data class LayerGroupsData(
    @SerializedName("groups")
    val groups: List<Group>,
    @SerializedName("mapExtent")
    val mapExtent: MapExtent
)
