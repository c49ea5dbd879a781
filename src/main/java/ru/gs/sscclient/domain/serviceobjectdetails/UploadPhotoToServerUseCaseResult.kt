/*
 * Pairs a local file name with the name the upload server returned.
 */
package ru.gs.sscclient.domain.serviceobjectdetails

data class UploadPhotoToServerUseCaseResult(
    val fileName: String,
    val uuid: String
)
