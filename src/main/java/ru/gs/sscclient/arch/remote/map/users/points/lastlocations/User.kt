/*
 * Gson-mapped user entry that pairs a Long id with its last Point.
 */
package ru.gs.sscclient.arch.remote.map.users.points.lastlocations

import com.google.gson.annotations.SerializedName

data class User(
        @SerializedName("id")
        val id: Long,
        @SerializedName("point")
        val point: Point
)
