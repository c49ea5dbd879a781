package ru.gs.sscclient.arch.remote.map.users.styles

import com.google.gson.annotations.SerializedName

/**
 * How users are coloured on the map by the age of their last location ("layers/system/style").
 * Colours are hex without "#". The rule labelled noDataLabel takes users without a location; the one
 * labelled defaultLabel takes locations older than an hour.
 */
data class UsersListStyle(
    @SerializedName("rules")
    val rules: List<Rule>,
    @SerializedName("defaultColor")
    val defaultColor: String,
    @SerializedName("defaultLabel")
    val defaultLabel: String,
    @SerializedName("noDataColor")
    val noDataColor: String,
    @SerializedName("noDataLabel")
    val noDataLabel: String
)
