/*
 * Maps the photo_comparison object: online and offline URLs plus an allowable percentage, all
 * optional.
 */
package ru.gs.sscclient.arch.remote.flexible.mobileapp

import com.google.gson.annotations.SerializedName

data class PhotoComparison (
    @SerializedName("online_url")
    val onlineUrl:String?,
    @SerializedName("offline_url")
    val offlineUrl: String?,
    @SerializedName("allowable_percentage")
    val allowablePercentage:Float?
)
