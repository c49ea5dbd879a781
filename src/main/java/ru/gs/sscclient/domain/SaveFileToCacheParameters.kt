/*
 * Inputs for SaveFileToCacheUseCase: download URL, cache subdirectory and file name.
 */
package ru.gs.sscclient.domain

data class SaveFileToCacheParameters(
    val url: String,
    val cachePath: String,
    val fileName: String,
)
