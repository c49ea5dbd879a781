/*
 * Groups a layer's id, name, Info settings and Field list, all deserialized together by Gson.
 */
package ru.gs.sscclient.arch.remote.map.layers

import com.google.gson.annotations.SerializedName

data class LayerInfo(
    @SerializedName("fields")
    val fields: List<Field>,
    @SerializedName("id")
    val id: Int,
    @SerializedName("info")
    val info: Info,
    @SerializedName("name")
    val name: String
)
