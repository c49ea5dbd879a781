/*
 * Wraps an upload task's work info with a numeric id that list diffing matches rows by.
 */
package ru.gs.sscclient.ui.dialogs.taskslist.uploadingtasks

import ru.gs.sscclient.jext.multi.UploadTaskWorkInfo

data class UploadingQueueItem(
    val id: Long,
    val workInfo: UploadTaskWorkInfo
)
