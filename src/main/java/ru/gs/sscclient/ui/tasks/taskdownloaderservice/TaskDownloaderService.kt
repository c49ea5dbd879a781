/*
 * Downloads a batch of tasks named by a server path and stores them locally, running as a
 * foreground job. onCreate injects dependencies, creates the notification channel and puts the
 * service in the foreground before any work arrives. onHandleWork then fetches the id list, parses
 * it with TasksIdDeserializer, and loads each task while updating a progress notification that
 * reuses the foreground notification id. Request errors and exceptions are logged and broadcast
 * with the finished action, carrying the exception and path; a successful run sends no broadcast.
 * Callers queue work through the companion's enqueueWork.
 */
package ru.gs.sscclient.ui.tasks.taskdownloaderservice

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.JobIntentService
import androidx.core.app.NotificationCompat
import com.google.gson.GsonBuilder
import dagger.android.AndroidInjection
import javax.inject.Inject
import ru.gs.layerobjectslib.domain.NetworkUtils
import ru.gs.sscclient.R
import ru.gs.sscclient.activities.task.data.EditableTask
import ru.gs.sscclient.arch.remote.RestFactory
import ru.gs.sscclient.db.DB
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.utils.logs.FileLog

class TaskDownloaderService:JobIntentService() {
    @Inject
    lateinit var networkUtils: NetworkUtils
    /**
     * Set in onCreate and reused by onHandleWork to post progress updates.
     */
    private lateinit var nm: NotificationManager

    override fun onCreate() {
        // Injection runs before super.onCreate, the order Dagger's Android support expects for
        // services.
        AndroidInjection.inject(this)
        FileLog.i("TaskDownloaderService#onCreate service started")
        super.onCreate()
        nm = (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).apply {
            FileLog.i("TaskDownloaderService#onCreate creating channel")
            createNotificationChannel(this)
        }
        val builder = createNotification(getString(R.string.preparing_download_tasks))
        // Foreground service types exist from Q onward, so older versions use the overload without
        // a type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, builder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            startForeground(NOTIFICATION_ID, builder.build())
        }
    }


    override fun onHandleWork(intent: Intent) {
        val path = intent.getStringExtra(PATH_EXTRA)
        // A missing path is only logged, and the work item ends with no request and no broadcast.
        if (path != null) {
            FileLog.i("TaskDownloaderService: received bunch of task ids $path")
        }else{
            FileLog.i("TaskDownloaderService: received $path")
            return
        }
        try {
            // With no account nothing is requested and no broadcast is sent.
            AppAccount.get()?.let { account ->
                val newPath = "${account.serverUrl}/$path"
                // execute blocks, which is acceptable here because JobIntentService calls
                // onHandleWork on a background thread.
                val response = RestFactory
                    .apiServiceWithToken
                    .getRequest(
                        newPath,
                        token = account.token,
                        limit = TASK_LIMIT
                    )
                    .execute()
                if (response.isSuccessful) {
                    val gson =
                        GsonBuilder().registerTypeAdapter(TasksIdParams::class.java, TasksIdDeserializer()).create()
                    // A null body throws here, and the catch below turns that into a failure
                    // broadcast.
                    val params = gson.fromJson(response.body()!!.charStream(), TasksIdParams::class.java)
                    val taskIds = params.list
                    val max = taskIds.size
                    // Progress is raised before each download, so three ids show 1/3, 2/3 and 3/3
                    // as each one starts.
                    var progress = 0
                    val builder = createNotification(getString(R.string.loading_tasks))
                    taskIds.forEach {
                        FileLog.i("TaskDownloaderService: going to download task with id: $it")
                        progress++
                        builder.setProgress(max, progress, false)
                        nm.notify(NOTIFICATION_ID, builder.build())
                        // For each id, the general, comment and media data are loaded in that
                        // order, and then deleteChangedData runs.
                        EditableTask(0L, it).apply {
                            loadGeneralData(true)
                            loadCommentsData(true)
                            loadMediaInfoData(true)
                            deleteChangedData()
                        }
                        DB.TASKS.makeRead(it.toLong())
                        FileLog.i("TaskDownloaderService: task with id: $it is saved")
                    }
                    // Runs only after every id is processed; an exception partway through the loop
                    // skips it.
                    DB.TASKS.deleteObsolete(account._Id)
                } else {
                    // The error body's string form is wrapped in a Throwable so that HTTP failures
                    // take the same path as exceptions.
                    val e = Throwable(
                        "${response.errorBody()}"
                    )
                    handleException(e, path)
                }
            }
        } catch (e: Exception) {
            handleException(e, path)
        }
    }

    /**
     * Logs the error and broadcasts the finished action with the Throwable as a Serializable
     * extra, so receivers can tell which path failed.
     */
    private fun handleException(e: Throwable, path: String) {
        FileLog.e(e)
        e.printStackTrace()
        Intent().apply {
            action = RU_GS_SSCCLIENT_UI_TASKS_TASK_DOWNLOADER_SERVICE_ACTION_FINISHED
            putExtra(EXCEPTION_EXTRA, e)
            putExtra(PATH_EXTRA, path)
            sendBroadcast(this)
        }
    }

    override fun onDestroy() {
        FileLog.i("TaskDownloaderService#onDestroy service")
        super.onDestroy()
    }

    /**
     * Returns the builder rather than a notification so callers can add progress before building.
     */
    private fun createNotification(contentTitle: String) =
        NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(contentTitle)
            .setSmallIcon(R.drawable.mapmobile_notification)

    private fun createNotificationChannel(nm: NotificationManager) {
        // Notification channels exist only from O; earlier versions ignore the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nm.createNotificationChannel(
                NotificationChannel(
                    CHANNEL_ID,
                    getString(R.string.loading_tasks),
                    NotificationManager.IMPORTANCE_NONE
                )
            )
        }
    }

    companion object {
        private const val TAG = "TaskDownloaderService"
        /**
         * Every enqueueWork call shares this job id.
         */
        private const val JOB_ID = 31242
        private const val CHANNEL_ID = TAG
        /**
         * Passed as the limit argument of the id-list request.
         */
        const val TASK_LIMIT = 500
        const val PATH_EXTRA = "PATH_EXTRA"
        const val EXCEPTION_EXTRA = "EXCEPTION_EXTRA"
        const val RU_GS_SSCCLIENT_UI_TASKS_TASK_DOWNLOADER_SERVICE_ACTION_FINISHED =
            "ru.gs.mapmobile.ui.tasks.taskdownloaderservice.action.FINISHED"
        /**
         * Shared by the foreground notification and the progress updates, so each update replaces
         * the same notification.
         */
        const val NOTIFICATION_ID = 1345683421
        fun enqueueWork(
            context: Context,
            path: String
        ) {
            // The intent carries only the path; onHandleWork reads it back under PATH_EXTRA.
            enqueueWork(
                context,
                TaskDownloaderService::class.java,
                JOB_ID,
                Intent().apply {
                    putExtra(PATH_EXTRA, path)
                }
            )

        }
    }
}
