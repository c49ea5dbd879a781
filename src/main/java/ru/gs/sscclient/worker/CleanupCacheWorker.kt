/*
 * Background WorkManager job that deletes unneeded cached news media for the current account's
 * server host while showing a status notification. doWork first posts an in-progress notification.
 * It then maps the result code of FileUtils.clearUnnecessaryFiles to a success or failure
 * notification, a call to WorkerUtils.sleep and cancellation of that notification. With no account
 * it returns success without touching any files.
 */
package ru.gs.sscclient.worker

import android.app.NotificationManager
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import ru.gs.sscclient.R
import ru.gs.sscclient.mngrs.task.CacheFiles
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.utils.FileUtils
import ru.gs.sscclient.utils.WorkerUtils
import ru.gs.sscclient.utils.logs.FileLog

class CleanupCacheWorker(val context: Context, workerParams: WorkerParameters) :
        Worker(context, workerParams) {
    companion object {
        private const val TAG: String = "CleanupCacheWorker"
        const val CLEANUP_CACHE_WORKER = "CLEANUP_CACHE_WORKER"
        /**
         * Every status update reuses this id, so each one replaces the previous notification and
         * the final cancel removes it.
         */
        const val NOTIFICATION_ID = 14012000
    }

    override fun doWork(): Result {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        FileLog.i(TAG + "#start CleanupCache working")

        // Without an account there is no host to build the cache path from, so the run ends as a
        // success.
        val appAccount = AppAccount.get() ?: return Result.success()

        val title = context.getString(R.string.cleanup_unnecessary_files)
        val cleanupCacheString = context.getString(R.string.cleanup_cache)
        WorkerUtils.makeStatusNotification(title, context, "clear_cache_worker", cleanupCacheString, cleanupCacheString, NOTIFICATION_ID)
        // CLEARED means cleaned up, NOTHING_TO_CLEAR means nothing to clean, anything else is a
        // failure
        return when (FileUtils.clearUnnecessaryFiles(CacheFiles.getDirectory("/news_media/${appAccount.serverHost}"))) {
            FileUtils.CLEARED -> {
                val resultTitle = context.getString(R.string.cleanup_cache_success)
                val clString = context.getString(R.string.cleanup_cache)
                WorkerUtils.makeStatusNotification(resultTitle, context, "clear_cache_worker", clString, clString, NOTIFICATION_ID)
                // The result notification is cancelled only after WorkerUtils.sleep returns.
                WorkerUtils.sleep()
                notificationManager.cancel(NOTIFICATION_ID)
                FileLog.i("$TAG#CleanupCache success")

                Result.success()
            }
            // The in-progress notification is removed here without any result notification being
            // shown.
            FileUtils.NOTHING_TO_CLEAR -> {
                WorkerUtils.sleep()
                FileLog.i("$TAG#CleanupCache no needed")
                notificationManager.cancel(NOTIFICATION_ID)
                Result.success()
            }
            else -> {
                val resultTitle = context.getString(R.string.cleanup_cache_failure)
                val clString = context.getString(R.string.cleanup_cache)
                WorkerUtils.makeStatusNotification(resultTitle, context, "clear_cache_worker", clString, clString, NOTIFICATION_ID)
                WorkerUtils.sleep()
                FileLog.i("$TAG#CleanupCache failure")
                notificationManager.cancel(NOTIFICATION_ID)
                // Result.failure marks this run as failed, and WorkManager does not retry it.
                Result.failure()
            }
        }
    }
}
