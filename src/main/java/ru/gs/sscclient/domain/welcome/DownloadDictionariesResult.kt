/*
 * One progress update of a dictionary download: by default zero progress, not finished.
 */
package ru.gs.sscclient.domain.welcome

data class DownloadDictionariesResult(
    val progress: DownloadProgress = DownloadProgress(0, 0),
    val downloadIsOver: Boolean = false
)
