/*
 * Maps one web view entry: an optional enabled flag, a list of Label objects and a URL template.
 */
package ru.gs.sscclient.arch.remote.flexible.mobileapp

import com.google.gson.annotations.SerializedName

data class WebView (
    @SerializedName("enabled")
    val enabled:Boolean?,
    @SerializedName("label")
    val labels: List<Label>,
    @SerializedName("urlTemplate")
    val urlTemplate: String?

)
