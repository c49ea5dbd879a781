/*
 * Drives the task card's error path from start to end. A task is made on the server and opened in
 * the card. It is then deleted through the API, so the card's own delete gets an error from the
 * server. The test follows the error dialog's neutral button to a details dialog, then that
 * dialog's negative button to a share chooser. TaskCard does the setup and the stopping, so each
 * test gets a new one in setUp and stops it in tearDown.
 */
package ru.gs.sscclient.mngrs.dialogs

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.R
import ru.gs.sscclient.activities.task.TaskCard
import ru.gs.sscclient.mymodels.AppAccount

/** Errors as the task card meets them: the error dialog, its details and log report. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class ErrorDialogTest {
    private lateinit var card: TaskCard

    @Before
    fun setUp() {
        card = TaskCard()
    }

    @After
    fun tearDown() = card.stop()

    @Test
    fun aServerErrorShowsDetailsAndSharesTheLog() {
        val id = card.serverTask("Deleted elsewhere")
        val activity = card.openTask(id).get()
        // Deleting the task first through the API makes the card's later delete fail, and the
        // server answers with the "No such task" message checked below.
        card.api("POST", "news/$id", """{"action":"delete"}""")
        activity.onOptionsItemSelected(RoboMenuItem(100)) // delete
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The error dialog comes after the request fails, so the test keeps checking until its
        // neutral button is shown. The as? casts keep this check false while the latest dialog is
        // still the confirmation dialog, or there is none.
        card.waitFor("the error") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.getButton(DialogInterface.BUTTON_NEUTRAL)?.isShown == true }
        val error = ShadowDialog.getLatestDialog() as AlertDialog
        error.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        // The details dialog is found by identity: the check turns true once the latest dialog is
        // no longer the error dialog itself.
        card.waitFor("the details") { ShadowDialog.getLatestDialog() !== error }
        val details = ShadowDialog.getLatestDialog() as AlertDialog
        val about = details.findViewById<TextView>(R.id.file_name)!!.text.toString()
        assertTrue(about, about.contains("admin@" + AppAccount.get().serverUrl))
        assertTrue(about, about.contains("No such task: $id"))
        details.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        var shared: Intent? = null
        // The chooser is taken from the started activities when its action is ACTION_CHOOSER, and
        // stored in shared so it can be checked after the wait.
        card.waitFor("the log shared") { shadowOf(activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER }?.also { shared = it } != null }
        assertEquals(Intent.ACTION_SEND, (shared!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.action)
    }
}
