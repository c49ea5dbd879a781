/*
 * Covers the upload queue and the password prompt when the server fails or refuses. A draft sent
 * while the server is stopped stays in UploadingTasksQueueDialogFragment until repeat_now_button
 * is pressed after a restart. With SDK_INT lowered below Android 13, UploadTasksManager must take
 * RUNNING_INFO_CHANGED broadcasts only from its own app. A password changed on the server through
 * a PATCH of the user makes the next call raise the DIALOG_ENTER_PASSWORD fragment, on the card or
 * on MainActivity. Only the right entry replaces the password stored in DB.ACCOUNTS.
 */
package ru.gs.sscclient.activities.task

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Build
import android.os.Looper
import android.view.View
import android.widget.EditText
import java.net.HttpURLConnection
import java.net.URL
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.android.material.textfield.TextInputLayout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.R
import ru.gs.sscclient.activities.task.TaskCard.Companion.views
import ru.gs.sscclient.db.DB
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.MainActivity
import ru.gs.sscclient.ui.tasks.uploadtasks.UploadTaskRunningInfo.RunningState
import ru.gs.sscclient.ui.tasks.uploadtasks.UploadTasksManager
import ru.gs.sscclient.worker.UploadTasksWorker
import stubs.server.StandInServer

/** A send held back while the server was down is retried from the upload queue. A password changed on the server is asked for again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class UploadQueueAndPasswordTest {
    private lateinit var card: TaskCard

    @Before
    fun setUp() {
        card = TaskCard()
    }

    @After
    fun tearDown() = card.stop()

    /**
     * Titles of all news on the server, in the order the list returns them.
     */
    private fun titles() = card.api("GET", "news").getJSONArray("news_list").let { news -> (0 until news.length()).map { news.getJSONObject(it).optString("title") } }

    @Test
    fun aSendThatFoundTheServerDownIsRetriedFromTheQueue() {
        val activity = card.open(TaskActivity.getDraftIntent(card.context, 0)).get()
        views<EditText>(activity.findViewById<View>(R.id.ll_main_container)!!).first().setText("Sent when the server is back")
        // The server on the signed-in port is stopped before the upload, so the send cannot reach
        // it.
        StandInServer.stop(card.signedIn.port)
        activity.onOptionsItemSelected(RoboMenuItem(R.id.upload))

        // positive_button on the failure panel opens the queue fragment.
        activity.findViewById<View>(R.id.positive_button)!!.performClick()
        card.waitFor("the queue") { activity.supportFragmentManager.findFragmentByTag("UploadingTasksQueueDialogFragment")?.view != null }
        val queue = activity.supportFragmentManager.findFragmentByTag("UploadingTasksQueueDialogFragment") as DialogFragment
        // The retry button is found at once but is checked for visibility only after the queue
        // holds the failed send.
        val retry = queue.requireView().findViewById<View>(R.id.repeat_now_button)!!
        card.waitFor("the send held back") { retry.visibility == View.VISIBLE }
        // the card shows the panel of its held-back send in place of its fields
        card.waitFor("the card's upload panel") { activity.findViewById<View>(R.id.field_uploading)!!.isShown }

        // Restarted on the same port, so the account's stored URL reaches it again.
        StandInServer.start(card.signedIn.port)
        retry.performClick()
        // Equality with a one-element list also shows the retry sent the task once, with no
        // duplicate.
        card.waitFor("the task on the server") { titles() == listOf("Sent when the server is back") }
    }

    @Test
    fun belowAndroid13TheQueueTakesTheUploadStateFromItsOwnAppOnly() {
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is overwritten by reflection to S_V2 (API 32) and restored in finally, so later
        // tests see the real value.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.S_V2)
        try {
            UploadTasksManager.getInstance(card.context).stopWorking() // built again below, as on such a device
            val states = mutableListOf<RunningState>()
            // observeForever needs no lifecycle owner; every running state emitted is collected,
            // so the effect of each broadcast can be checked.
            UploadTasksManager.getInstance(card.context).serviceRunningInfoLiveData.observeForever { states += it.runningState }
            // Both broadcasts name this app's package as target; only the sending context differs.
            fun failedFrom(sender: Context) = sender.sendBroadcast(Intent(UploadTasksWorker.RUNNING_INFO_CHANGED)
                .putExtra(UploadTasksWorker.RUNNING_INFO, RunningState.FAILED).setPackage(card.context.packageName))
            val other = "org.example.other"
            // The other package must exist in the shadow package manager, or createPackageContext
            // would throw NameNotFoundException.
            shadowOf(card.context.packageManager).installPackage(PackageInfo().apply {
                packageName = other
                applicationInfo = ApplicationInfo().apply { packageName = other }
            })

            failedFrom(card.context.createPackageContext(other, 0))
            // Idling the main looper delivers the broadcast to the receiver before the check.
            shadowOf(Looper.getMainLooper()).idle()
            // FAILED is absent after the other package's broadcast and present after the app's
            // own, so the receiver distinguishes senders by package.
            assertFalse(RunningState.FAILED in states)
            failedFrom(card.context)
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(RunningState.FAILED in states)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }

    @Test
    fun aPasswordChangedOnTheServerIsAskedForWhenTheServerRefusesTheStoredOne() {
        val id = card.serverTask("Comments")
        val activity = card.openTask(id).get()
        // changed from another client (the stand-in takes a new password in a PATCH of the user)
        OkHttpClient().newCall(Request.Builder().url("${card.signedIn.url}/rest/users/${card.signedIn.account.userId}?token=${AppAccount.get().token}")
            .patch("""{"paswd":"changed-elsewhere"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()

        // Opens the add-comment dialog, types the text into its field and confirms.
        fun comment(text: String) {
            activity.findViewById<View>(R.id.add_comments)!!.performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            dialog.findViewById<EditText>(R.id.web_url_edit_text)!!.setText(text)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // This first comment meets the refused password and raises the password fragment instead
        // of being sent.
        comment("Refused")
        card.waitFor("the password asked for") { activity.supportFragmentManager.findFragmentByTag("DIALOG_ENTER_PASSWORD") != null }

        val dialog = (activity.supportFragmentManager.findFragmentByTag("DIALOG_ENTER_PASSWORD") as DialogFragment).dialog as AlertDialog
        val layout = dialog.findViewById<TextInputLayout>(R.id.password_layout)!!
        // A wrong entry must set an error on the layout and leave the stored password unchanged.
        layout.editText!!.setText("nope")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        card.waitFor("the refusal") { layout.error != null }
        assertEquals("admin123", DB.ACCOUNTS.getAccount(card.signedIn.account._Id).password)
        layout.editText!!.setText("changed-elsewhere")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The dialog closing marks the entry as accepted, and the account row now holds the new
        // password.
        card.waitFor("the password taken") { !dialog.isShowing }
        assertEquals("changed-elsewhere", DB.ACCOUNTS.getAccount(card.signedIn.account._Id).password)
        // the next call signs in again with it
        comment("Taken")
        // The server's comment list is read with the token now stored, and it must contain the
        // second comment's text in quotes.
        card.waitFor("the comment on the server") {
            val token = DB.ACCOUNTS.getAccount(card.signedIn.account._Id).token // the token the app got with it
            URL("${card.signedIn.url}/rest/news/$id/comments?token=$token").openConnection().let { it as HttpURLConnection }
                .let { c -> c.responseCode == 200 && c.inputStream.use { it.readBytes().decodeToString() }.contains("\"Taken\"") }
        }
        // The toast is checked only after the comment is known to be on the server.
        card.waitFor("the card's word") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.send_comment_complete_successfully) }
    }

    @Test
    fun thePasswordTakenOnTheTaskListReopensIt() {
        // The same password change as the previous test, made before MainActivity starts, so its
        // first call is refused.
        OkHttpClient().newCall(Request.Builder().url("${card.signedIn.url}/rest/users/${card.signedIn.account.userId}?token=${AppAccount.get().token}")
            .patch("""{"paswd":"changed-elsewhere"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(card.context, MainActivity::class.java)).setup()
        card.waitFor("the password asked for") { main.get().supportFragmentManager.findFragmentByTag("DIALOG_ENTER_PASSWORD") != null }
        val first = main.get()
        val dialog = (first.supportFragmentManager.findFragmentByTag("DIALOG_ENTER_PASSWORD") as DialogFragment).dialog as AlertDialog
        dialog.findViewById<TextInputLayout>(R.id.password_layout)!!.editText!!.setText("changed-elsewhere")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Taking the password recreates MainActivity: main.get() must return a new instance whose
        // gridView shows the list again.
        card.waitFor("the list shown again") { main.get() !== first && main.get().findViewById<View>(R.id.gridView) != null }
    }
}
