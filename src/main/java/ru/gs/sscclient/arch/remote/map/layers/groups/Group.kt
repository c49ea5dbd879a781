/*
 * Gson model for one layer group, holding its id, name, order and system flag.
 */
package ru.gs.sscclient.arch.remote.map.layers.groups

import com.google.gson.annotations.SerializedName

/**
 * Only id is declared var, so it alone can be reassigned after Gson fills the object.
 */
data class Group(
    @SerializedName("id")
    var id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("order")
    val order: Int,
    @SerializedName("system")
    val system: Boolean
)
