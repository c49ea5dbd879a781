/*
 * Bundles an upload task's work data with its running state so both travel together.
 */
package ru.gs.sscclient.domain.task

import ru.gs.sscclient.ui.tasks.uploadtasks.UploadTaskRunningInfo
import ru.gs.sscclient.worker.UploadTaskWorkData

data class UploadTaskWorkDataWithServiceStatus(
    val uploadTaskWorkData: UploadTaskWorkData,
    val runningState: UploadTaskRunningInfo.RunningState
)
