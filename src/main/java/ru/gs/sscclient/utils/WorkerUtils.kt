package ru.gs.sscclient.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import timber.log.Timber

/**
 * Helpers of the background workers.
 */
object WorkerUtils {

    private const val DELAY_TIME_MILLIS = 3000L

    /**
     * Shows [title] as the worker's status in the channel [channelId], made when missing.
     */
    fun makeStatusNotification(
        title: String,
        context: Context,
        channelId: String,
        channelName: CharSequence,
        channelDescription: String,
        notificationId: Int
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW)
            channel.description = channelDescription
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
        }
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(android.R.drawable.stat_notify_sync)
            .setContentTitle(title)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()
        try {
            NotificationManagerCompat.from(context).notify(notificationId, notification)
        } catch (e: SecurityException) {
            // Without the notification permission the status is not shown.
            Timber.w(e)
        }
    }

    /**
     * Keeps the worker's last status on screen for a moment.
     */
    fun sleep() {
        try {
            Thread.sleep(DELAY_TIME_MILLIS)
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
        }
    }
}
