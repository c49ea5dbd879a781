/*
 * Maps the timelapse_settings object: recording and playback frame rates, quality and location
 * options, all nullable.
 */
package ru.gs.sscclient.arch.remote.flexible.mobileapp

import com.google.gson.annotations.SerializedName

/**
 * recFPS is a Double, so fractional recording rates can be read, while playFPS takes whole numbers
 * only.
 */
data class TimeLapseVideo (
    @SerializedName("rec_fps")
    val recFPS: Double?,

    @SerializedName("play_fps")
    val playFPS: Int?,

    @SerializedName("quality")
    val quality: Int?,

    @SerializedName("location_enabled")
    val locationEnabled: Boolean?,

    @SerializedName("location_max_accuracy")
    val locationMaxAccuracy: Int?,

    @SerializedName("location_min_distance")
    val locationMinDistance: Int?,
)
