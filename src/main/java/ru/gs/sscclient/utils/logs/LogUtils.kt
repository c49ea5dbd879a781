/*
 * Shares the file that FileLog writes to, or every file in its folder, through the system chooser.
 * The files are passed as content URIs from AppFileProvider with read permission granted. If there
 * is no log, nothing is shown.
 */
package ru.gs.sscclient.utils.logs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.File
import ru.gs.sscclient.activities.task.AppFileProvider

/**
 * Sends the app's log files through the apps that can share files.
 */
object LogUtils {

    private const val MIME_TYPE = "text/plain"

    /**
     * Shares the current log file.
     */
    @JvmStatic
    fun shareLog(context: Context) {
        // Returns quietly before the application context is known or when nothing has been logged
        // yet.
        val file = FileLog.getLogFile() ?: return
        if (!file.exists()) return
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = MIME_TYPE
            putExtra(Intent.EXTRA_STREAM, uriOf(context, file))
        }
        startChooser(context, intent)
    }

    /**
     * Shares every file of the log folder.
     */
    @JvmStatic
    fun shareLogs(context: Context) {
        val dir = FileLog.getLogFile()?.parentFile ?: return
        // listFiles gives null when the folder is missing, which becomes an empty list. The result
        // is an ArrayList because putParcelableArrayListExtra requires one.
        val uris = ArrayList<Uri>(dir.listFiles().orEmpty().filter { it.isFile }.map { uriOf(context, it) })
        if (uris.isEmpty()) return
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
            type = MIME_TYPE
            putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
        }
        startChooser(context, intent)
    }

    private fun uriOf(context: Context, file: File): Uri = AppFileProvider.getUri(context, file)

    private fun startChooser(context: Context, intent: Intent) {
        // Lets the receiving app open the content URIs, which it could not read otherwise.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val chooser = Intent.createChooser(intent, null)
        // Starting an activity from a context that is not an activity requires a new task.
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
