/*
 * Gson model of module on/off switches read from JSON booleans, where each flag is nullable, so a
 * missing key gives null rather than false.
 */
package ru.gs.sscclient.arch.remote.flexible

import com.google.gson.annotations.SerializedName

data class Modules(

		@field: SerializedName("activityUpdates")
        val activityUpdates: Boolean?,

		@field: SerializedName("locationUpdates")
        val locationUpdates: Boolean?,

		@field: SerializedName("significant")
        val significant: Boolean?,

		@field: SerializedName("sleepRegions")
        val sleepRegions: Boolean?,

		@field: SerializedName("visits")
        val visits: Boolean?
)
