/*
 * Pairs an upload task's running info with its pending time, held as text.
 */
package ru.gs.sscclient.ui.dialogs.taskslist.uploadingtasks

import ru.gs.sscclient.ui.tasks.uploadtasks.UploadTaskRunningInfo

data class UiUploadTaskServiceInfo(
    val runningInfo: UploadTaskRunningInfo,
    val pendingTime: String
)
