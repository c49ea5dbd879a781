/*
 * Holds camera settings that Gson parses from JSON, with each field bound to its key by
 * @SerializedName. Every field is nullable, so a key missing from the payload leaves that field
 * null, and each reader has to choose its own fallback.
 */
package ru.gs.sscclient.arch.remote.flexible.mobileapp

import com.google.gson.annotations.SerializedName

data class Camera(
    @SerializedName("camera_is_put_location_stamp")
    val cameraIsPutLocationStamp: Boolean?,
    @SerializedName("camera_is_put_date_stamp")
    val cameraIsPutDateStamp: Boolean?,
    @SerializedName("camera_max_distance_to_task_meters")
    val cameraMaxDistanceToTaskMeters: Int?,
    @SerializedName("camera_max_location_delay_millis")
    val cameraMaxLocationDelayMillis: Long?,
    @SerializedName("camera_max_location_error_meters")
    val cameraMaxLocationErrorMeters: Int?,
    @SerializedName("is_camera_needs_to_use_location")
    val isCameraNeedsToUseLocation: Boolean?,
    @SerializedName("is_need_add_caption_mode")
    val isNeedAddCaptionMode: Boolean?,
    @SerializedName("is_need_choose_sticker_after_stop_camera")
    val isNeedChooseStickerAfterStopCamera: Boolean?,
    @SerializedName("is_need_choose_sticker_before_start_camera")
    val isNeedChooseStickerBeforeStartCamera: Boolean?,
    @SerializedName("is_need_to_use_custom_camera")
    val isNeedToUseCustomCamera: Boolean?,
    @SerializedName("is_required_add_caption")
    val isRequiredAddCaption: Boolean?,
    @SerializedName("camera_accurate_time")
    val needAccurateTime: Boolean?,
    @SerializedName("has_edit_photo_feature")
    val hasEditingFeature: Boolean?,
    @SerializedName("camera_gps_only")
    val isGpsOnly: Boolean?,
    @SerializedName("camera_be_near_task")
    val nearTask: Boolean?,
    @SerializedName("prohibit_photographing")
    val prohibitPhotographing: Boolean?

)
