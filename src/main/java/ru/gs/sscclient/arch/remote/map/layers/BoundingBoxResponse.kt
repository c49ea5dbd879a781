/*
 * Wraps a BoundingBox under the JSON key boundingBox for Gson deserialization.
 */
package ru.gs.sscclient.arch.remote.map.layers

import com.google.gson.annotations.SerializedName

data class BoundingBoxResponse(
    @SerializedName("boundingBox")
    val boundingBox: BoundingBox
)
