/*
 * Carries a map layer's service settings as Gson reads them: request URL, service and type names,
 * style, tile size and a poly flag.
 */
package ru.gs.sscclient.arch.remote.map.layers

import com.google.gson.annotations.SerializedName

data class Info(
    @SerializedName("id")
    val id: Int,
    @SerializedName("poly")
    val poly: Boolean,
    @SerializedName("requestUrl")
    val requestUrl: String,
    @SerializedName("service")
    val service: String,
    @SerializedName("style")
    val style: String,
    @SerializedName("tileSize")
    val tileSize: Int,
    @SerializedName("typeName")
    val typeName: String
)
