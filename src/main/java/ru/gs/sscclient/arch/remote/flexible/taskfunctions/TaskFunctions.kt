/*
 * Wraps nullable beacon settings, so every reader must check for null.
 */
package ru.gs.sscclient.arch.remote.flexible.taskfunctions

import com.google.gson.annotations.SerializedName

data class TaskFunctions(
    @SerializedName("beacons")
    val beacons: Beacons?
)
