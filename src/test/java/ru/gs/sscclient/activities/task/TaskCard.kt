package ru.gs.sscclient.activities.task

import android.app.ProgressDialog
import android.content.Intent
import ru.gs.sscclient.waitUntil
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.net.HttpURLConnection
import java.net.URL
import androidx.work.WorkManager
import java.time.Duration
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import ru.gs.sscclient.autoupdatecatalogs.CatalogsUpdater
import ru.gs.sscclient.ui.tasks.uploadtasks.UploadTasksManager
import ru.gs.sscclient.R
import ru.gs.sscclient.SignedIn
import ru.gs.sscclient.mymodels.AppAccount

/**
 * Test set-up for the task card: signed in against a fresh stand-in server, with the catalogs
 * loaded by the steps the program runs after sign-in (DownloadDictionariesExecute).
 */
class TaskCard(login: String = "admin", password: String = "admin123") {
    val signedIn = SignedIn(login, password)
    val context get() = RuntimeEnvironment.getApplication()

    init {
        val id = signedIn.account._Id
        CatalogsUpdater.updateOthers(id, signedIn.account.isUser, context) { }
        CatalogsUpdater.updateOrganizations(id)
        CatalogsUpdater.updateTagsAndTypes(id)
        CatalogsUpdater.updateUsers(id, signedIn.account.departmentId)
        CatalogsUpdater.updateNewsType(id)
        CatalogsUpdater.updateCustomFields(id)
    }

    private val cards = mutableListOf<ActivityController<TaskActivity>>()

    /**
     * Ends as a log-out does: WorkManager, its unique upload work and the upload manager outlive the test. A send
     * still under way is let end first, as its user sees it (the card reloads with the server's answer), so that
     * nothing it began reaches the next test's screens.
     */
    fun stop() {
        try {
            waitFor("the sends ended") {
                WorkManager.getInstance(context).getWorkInfosForUniqueWork("UploadTasksWorker").get().all { it.state.isFinished } &&
                    ShadowDialog.getShownDialogs().none { it is ProgressDialog && it.isShowing }
            }
            cards.forEach { c -> waitFor("the card reloaded") { c.get().isFinishing || loaded(c.get()) } }
            UploadTasksManager.getInstance(context).stopWorking()
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            signedIn.stop()
        }
    }

    /** A call to the stand-in server with the account's token, as a second client would make it. */
    fun api(method: String, path: String, body: String? = null): JSONObject {
        val sep = if (path.contains('?')) '&' else '?'
        val c = URL("${signedIn.url}/rest/$path${sep}token=${AppAccount.get().token}").openConnection() as HttpURLConnection
        c.requestMethod = method
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        val stream = if (c.responseCode < 400) c.inputStream else c.errorStream
        val text = stream?.use { it.readBytes().decodeToString() } ?: ""
        return JSONObject(if (text.isBlank()) "{}" else text).put("_code", c.responseCode)
    }

    /** A task stored on the server by another client. */
    fun serverTask(title: String, extra: String = ""): Int =
        api("POST", "news", """{"action":"put","values":{"title":"$title","text":"Text of $title","news_type_id":1$extra}}""").getInt("newsId")

    fun task(id: Int): JSONObject = api("GET", "news/$id")

    fun open(intent: Intent): ActivityController<TaskActivity> {
        val controller = Robolectric.buildActivity(TaskActivity::class.java, intent).setup()
        val activity = controller.get()
        cards += controller
        waitFor("the card") { loaded(activity) }
        return controller
    }

    private fun loaded(card: TaskActivity) = card.task?.isCompletelyDownloaded == true && card.title != card.getString(R.string.alert_loading)

    fun openTask(id: Int) = open(TaskActivity.getTaskIntent(context, id, true, false))

    fun waitFor(what: String, condition: () -> Boolean) = waitUntil(what, 60_000, condition)

    companion object {
        fun texts(v: View): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }

        inline fun <reified T : View> views(v: View): List<T> = all(v).filterIsInstance<T>()

        fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
    }
}
