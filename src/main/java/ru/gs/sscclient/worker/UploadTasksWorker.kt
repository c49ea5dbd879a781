/*
 * Runs queued task uploads for the current account as a WorkManager foreground job, one task at a
 * time, and reports every step to the app through package-local broadcasts. doWork picks the next
 * ENQUEUED entry from an UploadTasksInfoList, loads that task's local edits into an EditableTask
 * and uploads them while updating a progress notification. After each upload it rebuilds the list
 * until nothing is left or the work is stopped. On an exception, connection errors leave the task
 * BLOCKED and any other error marks it FAILED. The companion object starts, cancels and queries
 * the single unique work entry.
 */
package ru.gs.sscclient.worker

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.math.MathUtils
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import ru.gs.sscclient.MyApp
import ru.gs.sscclient.R
import ru.gs.sscclient.activities.task.data.EditableTask
import ru.gs.sscclient.activities.task.data.models.FileUploaderModule
import ru.gs.sscclient.jext.multi.UploadTaskWorkInfo
import ru.gs.sscclient.jext.multi.UploadTaskWorkInfo.State
import ru.gs.sscclient.jext.multi.UploadTasksInfoList
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.MainActivity
import ru.gs.sscclient.ui.tasks.uploadtasks.UploadTaskRunningInfo
import ru.gs.sscclient.ui.tasks.uploadtasks.UploadTaskRunningInfo.RunningState
import ru.gs.sscclient.ui.tasks.uploadtasks.UploadTaskWorkError
import ru.gs.sscclient.utils.logs.FileLog

class UploadTasksWorker(
    val context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {
    /**
     * One ID for every ForegroundInfo this worker builds, so each setForegroundAsync call replaces
     * the same notification instead of adding another.
     */
    private var notificationId = 3321
    private val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Assigned at the start of doWork, so the finally block can always read it; it scopes the
     * queue to the logged-in account's id.
     */
    private lateinit var uploadTasksInfoList: UploadTasksInfoList
    override fun doWork(): Result {
        uploadTasksInfoList = UploadTasksInfoList(AppAccount.get()._Id)
        var currentUploadTaskWorkInfo: UploadTaskWorkInfo? = null
        var currentException: Throwable? = null
        try {
            // The list is rebuilt with this pair of calls before the loop and after every finished
            // task, so the loop condition always sees the current items.
            uploadTasksInfoList.queueWhichBlocked()
            uploadTasksInfoList.fillEnqueued()
            if (uploadTasksInfoList.items.isEmpty()) {
                // Nothing queued means no notification and no running-state broadcast, just
                // success.
                return Result.success()
            }
            publishRunningState(UploadTaskRunningInfo.RunningState.RUNNING)
            // Reset so the finally block can tell an exception before any task was picked (null,
            // reported as success) from one raised during a task.
            currentUploadTaskWorkInfo = null
            // isStopped is checked only here, before each task, so cancelling the work lets a task
            // that is already uploading run to its end.
            while (uploadTasksInfoList.items.isNotEmpty() && !isStopped) {
                currentUploadTaskWorkInfo =
                    uploadTasksInfoList.items.first { it.state == State.ENQUEUED }
                changeState(currentUploadTaskWorkInfo, State.RUNNING)

                // Stores the queue size while the task is RUNNING, so the count includes the task
                // in progress.
                MyApp.getGeneralPreference().edit()
                    .putInt(UPLOADS_COUNT, uploadTasksInfoList.items.size).apply()

                // A draft is built from taskId in the first argument, and any other task from
                // taskId as an Int in the second; the other argument is 0.
                val editableTask =
                    if (currentUploadTaskWorkInfo.isDraft) EditableTask(
                        currentUploadTaskWorkInfo.taskId,
                        0
                    ) else EditableTask(0, currentUploadTaskWorkInfo.taskId.toInt())
                editableTask.loadGeneralData(false)
                editableTask.loadCommentsData(false)
                editableTask.loadMediaInfoData(false)

                val subtitle =
                    if (currentUploadTaskWorkInfo.isDraft) currentUploadTaskWorkInfo.taskId.toString() + " " + context.getString(
                        R.string.draft
                    ) else currentUploadTaskWorkInfo.taskId.toString() + " " + context.getString(R.string.title_activity_task)
                // Zero max and progress make createForegroundInfo show an indeterminate bar until
                // the first file callback arrives.
                setForegroundAsync(createForegroundInfo(0, 0, subtitle))

                val chtask = editableTask.getChanged()
                val customFields = chtask.customFields
                customFields.setCurrentTaskTypeId(editableTask.type.id)
                // fileIndex is treated as 1-based. For example, fileIndex 2 of 4 at 50% gives (100
                // + 50) / 400 * 100 = 37.5, which is shown as 37; the clamp keeps the value within
                // 0..100.
                editableTask.uploadData { fileIndex, filesCount, percent ->
                    val totalPercent =
                        ((fileIndex - 1) * 100f + percent) / ((filesCount) * 100f) * 100
                    publishProgress(
                        UploadTaskWorkData(
                            MathUtils.clamp(totalPercent.toInt(), 0, 100),
                            currentUploadTaskWorkInfo!!
                        )
                    )
                    setForegroundAsync(
                        createForegroundInfo(filesCount, fileIndex,
                            subtitle
                        )
                    )
                }
                // Local edits are removed only after uploadData returns without throwing, so a
                // failed upload keeps them for a later retry.
                editableTask.deleteChangedData()

                changeState(currentUploadTaskWorkInfo, State.SUCCEEDED)
                sendSuccessResultFor(currentUploadTaskWorkInfo, editableTask)

                uploadTasksInfoList.queueWhichBlocked()
                uploadTasksInfoList.fillEnqueued()

                MyApp.getGeneralPreference().edit().putInt(UPLOADS_COUNT, uploadTasksInfoList.items.size).apply()
            }
            // Also reached when the loop exits because the work was stopped, in which case the
            // result is success.
            publishRunningState(UploadTaskRunningInfo.RunningState.NOT_RUNNING)
        } catch (e: Throwable) {
            currentException = e
        } finally {
            // The list is cleared and then refilled before blockQueued, so the remaining queued
            // tasks are blocked before the current task gets its final BLOCKED or FAILED state
            // below.
            uploadTasksInfoList.items.clear()
            if (currentUploadTaskWorkInfo != null && currentException != null) {
                uploadTasksInfoList.fillEnqueued()
                uploadTasksInfoList.blockQueued()
                // Connection problems block the task until the next launch, other errors mark it as failed
                if (currentException is IOException && currentException.message == "Ошибка в CustomHttpClient executeRequestWithRetry") {
                    startTimerOrWaitingConnection(currentUploadTaskWorkInfo)
                } else {
                    when (currentException) {
                        is SocketTimeoutException,
                        is SocketException,
                        is SSLException,
                        is UnknownHostException -> {
                            startTimerOrWaitingConnection(currentUploadTaskWorkInfo)
                        }
                        is FileUploaderModule.UploadFileException -> {
                            // An UploadFileException counts as a connection problem only when it
                            // wraps one of the four network exception types.
                            if (currentException.cause != null) {
                                when (currentException.cause) {
                                    is SocketTimeoutException,
                                    is SSLException,
                                    is SocketException,
                                    is UnknownHostException -> {
                                        startTimerOrWaitingConnection(currentUploadTaskWorkInfo)
                                    }
                                    else -> {
                                        catchError(
                                            currentException,
                                            currentUploadTaskWorkInfo
                                        )
                                    }
                                }
                            } else {
                                catchError(currentException, currentUploadTaskWorkInfo)
                            }
                        }
                        else -> {
                            catchError(currentException, currentUploadTaskWorkInfo)
                        }
                    }
                }
                // Failure is returned only when a task was active at the time of the exception;
                // the task has already been marked BLOCKED or FAILED and broadcast above.
                return Result.failure()
            } else {
                return Result.success()
            }
        }
    }

    /**
     * fileCount and progress feed setProgress; when both are 0 the bar is indeterminate. For
     * example, (4, 2) draws two of four steps.
     */
    private fun createForegroundInfo(
        fileCount: Int,
        progress: Int,
        subtitle: String,
    ): ForegroundInfo {
        val title = context.getString(R.string.uploading_changes)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Called on every notification update. Creating a channel whose ID already exists does
            // nothing, so repeating the call is harmless.
            createChannel()
        }
        val showTaskIntent = Intent(context, MainActivity::class.java)
        showTaskIntent.putExtra("launched_from_notification", true)
        showTaskIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP

        // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with request code 0 for this
        // Intent. FLAG_IMMUTABLE is required on Android 12 and later.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            showTaskIntent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE,

        )
        val notification: Notification =
            NotificationCompat.Builder(applicationContext, UPLOAD_TASKS_NOTIFICATION_CHANNEL_ID)
                .setContentTitle(title)
                .setTicker(title)
                .setSubText(subtitle)
                .setContentIntent(pendingIntent)
                .setProgress(fileCount, progress, fileCount == 0 && progress == 0)
                .setSmallIcon(android.R.drawable.stat_sys_upload)
                .setOngoing(true)
                .build()


        // The data-sync foreground service type is passed only from Android Q on, where the
        // three-argument ForegroundInfo constructor applies.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(
                notificationId,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            ForegroundInfo(notificationId, notification)
        }
    }

    /**
     * The SDK check is repeated here because NotificationChannel exists only from API 26 on.
     */
    private fun createChannel() {
        FileLog.i("UploadTasksWorker creating channel")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = context.getString(R.string.uploading_changes)
            val notificationChannel = NotificationChannel(
                UPLOAD_TASKS_NOTIFICATION_CHANNEL_ID,
                name,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    /**
     * Logs the error, persists FAILED for the task, then broadcasts the FAILED running state and
     * an UPLOAD_FINISHED intent carrying the error.
     */
    private fun catchError(
        currentException: Throwable,
        currentUploadTaskWorkInfo: UploadTaskWorkInfo,
    ) {
        FileLog.e(
            "--------------------------Произошла ошибка во время отправки задания на сервер--------------------------",
            currentException
        )
        currentException.printStackTrace()
        changeState(currentUploadTaskWorkInfo, State.FAILED)
        publishError(currentUploadTaskWorkInfo, currentException)
    }

    /**
     * Persists BLOCKED and only broadcasts which waiting state applies, chosen by the app's
     * current network flag; nothing is scheduled here.
     */
    private fun startTimerOrWaitingConnection(currentUploadTaskWorkInfo: UploadTaskWorkInfo) {
        changeState(currentUploadTaskWorkInfo, State.BLOCKED)
        if (MyApp.getInstance().isNetworkStateOnline) {
            publishRunningState(UploadTaskRunningInfo.RunningState.PLANNED_LAUNCH)
        } else {
            publishRunningState(UploadTaskRunningInfo.RunningState.WAITING_CONNECTION)
        }
    }

    /**
     * Saves to the database before broadcasting, so receivers that read the stored state see the
     * new value. The progress broadcast always sends 0 for the changed task.
     */
    private fun changeState(workInfo: UploadTaskWorkInfo, newState: State) {
        workInfo.state = newState
        workInfo.saveToDb()
        publishProgress(UploadTaskWorkData(0, workInfo))
        publishStateChanged(newState)
    }

    private fun publishProgress(uploadTaskWorkData: UploadTaskWorkData) {
        val intent = Intent(UPLOAD_PROGRESS_CHANGED)
        intent.putExtra(
            PROGRESS_WORK_INFO,
            uploadTaskWorkData
        )
        // setPackage limits every broadcast from this worker to receivers inside this app.
        intent.setPackage(context.packageName)
        context.sendBroadcast(intent)
    }


    private fun publishError(workInfo: UploadTaskWorkInfo, throwable: Throwable) {
        val error = UploadTaskWorkError(workInfo, throwable)
        publishRunningState(UploadTaskRunningInfo.RunningState.FAILED)
        val intent = Intent(UPLOAD_FINISHED)
        intent.putExtra(RESULT_MESSAGE,
            context.getString(R.string.tasks_loading_complete_with_errors))
        intent.putExtra(ERROR_EXTRA, error)
        intent.setPackage(context.packageName)
        context.sendBroadcast(intent)
    }

    /**
     * Carries the local taskId and the id and number that editableTask holds after the upload,
     * next to the work info itself.
     */
    private fun sendSuccessResultFor(workInfo: UploadTaskWorkInfo, editableTask: EditableTask) {
        FileLog.i("UploadTasksWorker $workInfo is success")
        val intent = Intent(UPLOAD_FINISHED)
        intent.putExtra(RESULT_MESSAGE, context.getString(R.string.tasks_loading_complete))
        intent.putExtra(TASK_ID, workInfo.taskId)
        intent.putExtra(TASK_ID_FROM_SERVER, editableTask.taskId)
        intent.putExtra(TASK_NO_FROM_SERVER, editableTask.taskNo)
        intent.putExtra(SUCCESS_EXTRA, workInfo)
        intent.setPackage(context.packageName)
        context.sendBroadcast(intent)
    }

    private fun publishStateChanged(newState: State) {
        FileLog.i("UploadTasksWorker state of work changed")
        val intent = Intent(UPLOAD_STATE_CHANGED)
        intent.putExtra(IS_STATE_CHANGED, newState)
        intent.setPackage(context.packageName)
        context.sendBroadcast(intent)
    }


    private fun publishRunningState(state: RunningState) {
        FileLog.i("UploadTasksWorker new is running state info is $state")
        val intent = Intent(RUNNING_INFO_CHANGED)
        intent.putExtra(RUNNING_INFO, state)
        intent.setPackage(context.packageName)
        context.sendBroadcast(intent)
    }

    companion object {
        private const val UNIQUE_WORK_NAME = "UploadTasksWorker"
        /**
         * The SharedPreferences key written with the queue size during doWork.
         */
        const val UPLOADS_COUNT = "UPLOADS_COUNT "
        const val RUNNING_INFO_CHANGED = "ru.gs.mapmobile.worker.UploadTasksWorker.RUNNING_INFO_CHANGED"
        const val UPLOAD_PROGRESS_CHANGED = "ru.gs.mapmobile.worker.UploadTasksWorker.UPLOAD_PROGRESS_CHANGED"
        const val UPLOAD_FINISHED = "ru.gs.mapmobile.worker.UploadTasksWorker.UPLOAD_FINISHED"
        const val UPLOAD_STATE_CHANGED = "ru.gs.mapmobile.worker.UploadTasksWorker.UPLOAD_STATE_CHANGED"
        /**
         * Extra key for the new State in UPLOAD_STATE_CHANGED broadcasts.
         */
        const val IS_STATE_CHANGED = "IS_RUNNING"
        const val RUNNING_INFO = "RUNNING_INFO"
        const val PROGRESS_WORK_INFO = "PROGRESS_WORK_INFO"
        const val ERROR_EXTRA = "ERROR_EXTRA"
        const val SUCCESS_EXTRA = "SUCCESS_EXTRA"
        const val TASK_ID = "TASK_ID"
        const val TASK_ID_FROM_SERVER = "TASK_ID_FROM_SERVER"
        const val TASK_NO_FROM_SERVER = "TASK_NO_FROM_SERVER"
        const val RESULT_MESSAGE = "RESULT_MESSAGE"
        const val UPLOAD_TASKS_NOTIFICATION_CHANNEL_ID = "upload_tasks_notification_channel_id"

        /**
         * With KEEP, a call made while the unique work is already enqueued or running is ignored,
         * so at most one worker runs at a time.
         */
        @JvmStatic
        fun startUploading(context: Context) {
            WorkManager.getInstance(context)
                .beginUniqueWork(UNIQUE_WORK_NAME,
                    ExistingWorkPolicy.KEEP,
                    OneTimeWorkRequest.from(UploadTasksWorker::class.java)).enqueue()
        }

        /**
         * Cancelling sets isStopped on a running worker, which ends the doWork loop before its
         * next task.
         */
        @JvmStatic
        fun stopUploading(context: Context) {
            WorkManager.getInstance(context).cancelUniqueWork(UNIQUE_WORK_NAME)
        }

        @JvmStatic
        fun isTaskManageServiceRunning(context: Context): Boolean {
            // get() blocks the calling thread until WorkManager answers the query.
            val workInfos = WorkManager.getInstance(context)
                .getWorkInfos(WorkQuery.Builder.fromUniqueWorkNames(listOf(UNIQUE_WORK_NAME))
                    .build()).get()
            // If no list is returned, the method returns false.
            if (workInfos == null) {
                return false
            }
            // The result reflects the state of the last work info in the list
            var isRunning = false
            for (workInfo in workInfos) {
                // Counts ENQUEUED as running, so a worker that is scheduled but not yet started
                // also returns true; an empty list returns false.
                isRunning = workInfo.state == WorkInfo.State.RUNNING || workInfo.state == WorkInfo.State.ENQUEUED
            }
            return isRunning
        }
    }
}
