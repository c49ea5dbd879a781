/*
 * Gson wrapper for the users list, where each lastlocations User carries one Point.
 */
package ru.gs.sscclient.arch.remote.map.users.points.lastlocations

import com.google.gson.annotations.SerializedName

data class LastUsersLocation(
        @SerializedName("users")
        val users: List<User>
)
