/*
 * Wraps the Gson-parsed points list, whose declared type allows null.
 */
package ru.gs.sscclient.arch.remote.map.users.points

import com.google.gson.annotations.SerializedName

data class LivePointsResponse(
        @SerializedName("points")
        val points: List<Point>?,
)
