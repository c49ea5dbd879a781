/*
 * Wraps one nullable flag that Gson reads from the JSON key on.
 */
package ru.gs.sscclient.arch.remote.flexible

import com.google.gson.annotations.SerializedName

data class AllowAssignTasksToClientOrganizations(
    @SerializedName("on")
    val on: Boolean?
)
