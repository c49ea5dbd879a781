/*
 * Holds the mobile app settings object read by Gson, with each property bound to its JSON key by
 * @SerializedName and each nested object mapped to its own data class.
 */
package ru.gs.sscclient.arch.remote.flexible.mobileapp

import com.google.gson.annotations.SerializedName

/**
 * Only webViewMenus is non-nullable, and its key webviewMenus is camelCase unlike the others; the
 * top-level allowable_percentage is read as Double here, while PhotoComparison reads it as Float.
 */
data class Mobileapp (
    @SerializedName("camera")
    val camera: Camera?,
    @SerializedName("mapinformer_type")
    val mapinformerType: String?,
    @SerializedName("possibility_appointment_client_organizations")
    val possibilityAppointmentClientOrganizations: Boolean?,
    @SerializedName("webview")
    val webView: WebView?,
    @SerializedName("gallery_attach")
    val galleryAttach: GalleryAttach?,
    @SerializedName("map_engine")
    val mapEngine: MapEngine?,
    @SerializedName("timelapse_settings")
    val timeLapseVideo: TimeLapseVideo?,
    @SerializedName("is_map_enable")
    val isMapEnable: Boolean?,
    @SerializedName("compare_pattern_url")
    val oldComparePatternUrl:String?,
    @SerializedName("allowable_percentage")
    val oldAllowablePercentage: Double?,
    @SerializedName("webviewMenus")
    val webViewMenus: List<WebView>,
    @SerializedName("photo_comparison")
    val photoComparison: PhotoComparison?
)
