/*
 * Pairs the count of queued upload tasks with the current state of the upload run.
 */
package ru.gs.sscclient.ui.tasks.uploadtasks

data class UploadTaskRunningInfo(
    val queueCount: Int,
    val runningState: RunningState
) {
    enum class RunningState {
        RUNNING,
        NOT_RUNNING,
        FAILED,
        PLANNED_LAUNCH,
        WAITING_CONNECTION
    }
}
