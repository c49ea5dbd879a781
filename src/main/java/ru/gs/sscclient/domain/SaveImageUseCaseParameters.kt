package ru.gs.sscclient.domain

import android.graphics.Bitmap

/**
 * The image that [SaveImageUseCase] writes to a file.
 */
data class SaveImageUseCaseParameters(val bitmap: Bitmap)
