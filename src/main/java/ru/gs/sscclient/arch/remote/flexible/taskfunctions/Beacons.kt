/*
 * Holds beacon collection settings deserialized by Gson from the snake_case JSON keys named in the
 * annotations.
 */
package ru.gs.sscclient.arch.remote.flexible.taskfunctions

import com.google.gson.annotations.SerializedName

data class Beacons(
    @SerializedName("is_collecting_enabled")
    val isCollectingEnabled: Boolean,
    @SerializedName("max_beacons_per_file")
    val maxBeaconsPerFile: Int,
    @SerializedName("major_ids_range")
    val majorIdsRange: String
)
