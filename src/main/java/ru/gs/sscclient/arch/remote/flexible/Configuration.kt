/*
 * Maps six JSON sections to typed setting groups. Every group is nullable, so callers must check
 * each section for null before reading inside it.
 */
package ru.gs.sscclient.arch.remote.flexible

import com.google.gson.annotations.SerializedName
import ru.gs.sscclient.arch.remote.flexible.mobileapp.Mobileapp
import ru.gs.sscclient.arch.remote.flexible.taskfunctions.TaskFunctions

data class Configuration(
    @SerializedName("assistance")
    val assistance: Assistance?,
    @SerializedName("geolocation")
    val geolocation: Geolocation?,
    @SerializedName("interface")
    val interfaceX: Interface?,
    @SerializedName("mobileapp")
    val mobileapp: Mobileapp?,
    @SerializedName("task_functions")
    val taskFunctions: TaskFunctions?,
    @SerializedName("permissions_and_visibility")
    val permissionsAndVisibility: PermissionsAndVisibility?
)
