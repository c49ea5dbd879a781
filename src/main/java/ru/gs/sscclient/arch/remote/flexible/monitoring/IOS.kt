/*
 * Holds one iOS monitoring mode as Gson decodes it from JSON, with each @SerializedName key
 * matching its property name.
 */
package ru.gs.sscclient.arch.remote.flexible.monitoring

import com.google.gson.annotations.SerializedName
import ru.gs.sscclient.arch.remote.flexible.ActivityTypeFast
import ru.gs.sscclient.arch.remote.flexible.ActivityTypeSlow
import ru.gs.sscclient.arch.remote.flexible.Modules

/**
 * Every property is nullable, so a key missing from the JSON leaves null and callers must check
 * before use; the activity types and modules are nested objects decoded by their own classes.
 */
data class IOS(
    @SerializedName("activityTypeFast")
    val activityTypeFast: ActivityTypeFast?,
    @SerializedName("activityTypeSlow")
    val activityTypeSlow: ActivityTypeSlow?,
    @SerializedName("automapDaemonHost")
    val automapDaemonHost: String?,
    @SerializedName("automapDaemonPort")
    val automapDaemonPort: Int?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("isDefault")
    val isDefault: Boolean?,
    @SerializedName("maxAccuracyError")
    val maxAccuracyError: Int?,
    @SerializedName("modules")
    val modules: Modules?,
    @SerializedName("still2sleepThreshold")
    val still2sleepThreshold: Int?,
    @SerializedName("timerSendingFrequency")
    val timerSendingFrequency: Int?,
    @SerializedName("title")
    val title: String?
)
