/*
 * Input for ComparePhotosUseCase: the endpoint url and two local image paths.
 */
package ru.gs.sscclient.domain.task

data class ComparePhotoDownloadParameters(
    val url: String,
    val patternPath: String,
    val outputPath: String,
)
