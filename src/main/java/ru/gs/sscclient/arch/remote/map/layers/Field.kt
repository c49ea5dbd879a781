/*
 * Describes one attribute field of a map layer as Gson deserializes it: identifiers, display
 * names, a type string, an order number and boolean flags.
 */
package ru.gs.sscclient.arch.remote.map.layers

import com.google.gson.annotations.SerializedName

/**
 * Property names mirror the JSON keys, so renaming a property must keep its annotation value
 * unchanged.
 */
data class Field(
    @SerializedName("htmlEscape")
    val htmlEscape: Boolean,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("nameRu")
    val nameRu: String,
    @SerializedName("order")
    val order: Int,
    @SerializedName("popupView")
    val popupView: Boolean,
    @SerializedName("reference")
    val reference: Boolean,
    @SerializedName("rusName")
    val rusName: String,
    @SerializedName("title")
    val title: Boolean,
    @SerializedName("type")
    val type: String,
    @SerializedName("view")
    val view: Boolean
)
