/*
 * Gson-mapped user identity made of a Long id and an Int organization id.
 */
package ru.gs.sscclient.arch.remote.map.users.points

import com.google.gson.annotations.SerializedName

data class User(
        @SerializedName("id")
        val id: Long,
        @SerializedName("organization_id")
        val organizationId: Int
)
