package ru.gs.timelapsecameralib

import java.io.Serializable

/**
 * The recording settings a caller hands to [CameraActivity]. [quality] indexes the quality buttons
 * (0 = lowest), [recFPS] must be one of the capture rates of the interval buttons, [playFPS] is the
 * video's frame rate. Fixes less accurate than [locationMaxAccuracy] metres are dropped.
 */
data class LaunchParams(
    val devToolsEnabled: Boolean,
    val quality: Int,
    val recFPS: Double,
    val playFPS: Int,
    val locationEnabled: Boolean,
    val locationMinDistance: Float,
    val locationMaxAccuracy: Float
) : Serializable
