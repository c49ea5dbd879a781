package ru.gs.sscclient.domain

import android.graphics.Bitmap
import android.net.Uri

/**
 * The image that [SaveImageUseCase] writes to a file: the bitmap, or when that is null, the image at uri.
 */
data class SaveImageUseCaseParameters(val bitmap: Bitmap?, val uri: Uri? = null)
