/*
 * Exercises the card's make_copy and upload menu items. A server task is copied through
 * ChooseFieldToCopyDialogFragment into a new draft. A draft is duplicated by a count taken from a
 * NumberPicker dialog. Drafts are sent in bulk by TaskManageService. A send that fails because the
 * task was deleted on the server is found in UploadingTasksQueueDialogFragment and cancelled. The
 * same menu item brings up a field-choice fragment for a server task but an AlertDialog with a
 * picker for a draft. Results are checked in DB.TASKS, in the server's news list, or on the views.
 */
package ru.gs.sscclient.activities.task

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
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
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.R
import ru.gs.sscclient.activities.task.TaskCard.Companion.texts
import ru.gs.sscclient.activities.task.TaskCard.Companion.views
import ru.gs.sscclient.db.DB
import ru.gs.sscclient.service.TaskManageService
import ru.gs.sscclient.ui.tasks.TaskDataType

/** The card's menu beyond editing: copies, and the upload queue it shows when a send fails. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class TaskMenuTest {
    private lateinit var card: TaskCard

    @Before
    fun setUp() {
        card = TaskCard()
    }

    @After
    fun tearDown() = card.stop()

    /**
     * Gives the list a fixed 1080 by 1920 size and lays it out, because a RecyclerView creates
     * view holders only during layout; without this, findViewHolderForAdapterPosition would find
     * none.
     */
    private fun laidOut(list: RecyclerView): RecyclerView = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    @Test
    fun copiesATaskIntoANewDraft() {
        val id = card.serverTask("Original")
        val activity = card.openTask(id).get()
        activity.onOptionsItemSelected(RoboMenuItem(R.id.make_copy))
        // The dialog is added through the fragment manager, so it is looked up by its tag.
        card.waitFor("the copy dialog") { activity.supportFragmentManager.findFragmentByTag("ChooseFieldToCopyDialogFragment") != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("ChooseFieldToCopyDialogFragment") as DialogFragment
        // The choice is confirmed only after the field list has rows.
        card.waitFor("the fields to copy") { views<RecyclerView>(dialog.requireView()).first().adapter!!.itemCount > 0 }
        dialog.requireView().findViewById<View>(R.id.choose_btn)!!.performClick()
        var next: android.content.Intent? = null
        // nextStartedActivity removes each intent it returns, so the condition keeps the first one
        // aimed at TaskActivity in next and skips any others started before it.
        card.waitFor("the draft") { shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == TaskActivity::class.java.name }?.also { next = it } != null }
        // The 0 default applies when the extra is missing, so a non-zero id shows the copy was
        // opened as a saved draft.
        val draftId = next!!.getLongExtra(TaskActivity.KEY_DRAFT_ID, 0)
        assertTrue(draftId != 0L)
        val draft = card.open(next!!).get()
        assertTrue(texts(draft.findViewById<View>(R.id.ll_main_container)!!).contains("Original"))
    }

    @Test
    fun duplicatesADraft() {
        val activity = card.open(TaskActivity.getDraftIntent(card.context, 0)).get()
        // The first EditText of the form receives the title that the count below looks for.
        views<android.widget.EditText>(activity.findViewById<View>(R.id.ll_main_container)!!).first().setText("Draft to copy")
        activity.onOptionsItemSelected(RoboMenuItem(R.id.make_copy))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The picker is set to 2 and three filled drafts with this title are expected afterwards:
        // the draft itself plus two copies.
        dialog.findViewById<NumberPicker>(R.id.numberPicker)!!.value = 2
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The database is checked only after the card is finishing, once the copies have been
        // made.
        card.waitFor("the card closed") { activity.isFinishing }
        assertEquals(3, DB.TASKS.getFilledDrafts().count { it.title == "Draft to copy" })
    }

    /** The bulk "send all drafts" of TaskManageService uploads the drafts kept on the device. */
    @Test
    fun theBulkSendUploadsTheDrafts() {
        val activity = card.open(TaskActivity.getDraftIntent(card.context, 0)).get()
        views<android.widget.EditText>(activity.findViewById<View>(R.id.ll_main_container)!!).first().setText("Draft to send")
        activity.onOptionsItemSelected(RoboMenuItem(R.id.make_copy))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The picker is set to 1, giving the draft and one copy, hence the two news items with
        // this title expected after the bulk send.
        dialog.findViewById<NumberPicker>(R.id.numberPicker)!!.value = 1
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        card.waitFor("the card closed") { activity.isFinishing }

        // The service is built and started directly, with ALL_TASKS and SEND_DRAFTS_KEY set;
        // startCommand passes flags 0 and start id 1.
        Robolectric.buildService(TaskManageService::class.java, Intent(card.context, TaskManageService::class.java)
            .putExtra(TaskManageService.TASK_DATA_TYPE_KEY, TaskDataType.ALL_TASKS.toString())
            .putExtra(TaskManageService.SEND_DRAFTS_KEY, true)).create().startCommand(0, 1)
        // Success is read two ways: no filled draft keeps the title, and the server's news list
        // holds it twice.
        card.waitFor("the drafts sent and no longer kept as drafts") { DB.TASKS.getFilledDrafts().none { it.title == "Draft to send" } }
        assertEquals(2, card.api("GET", "news").getJSONArray("news_list").let { news -> (0 until news.length()).count { news.getJSONObject(it).optString("title") == "Draft to send" } })
    }

    @Test
    fun aFailedSendIsShownInTheQueueAndCancelled() {
        val id = card.serverTask("Gone")
        val activity = card.openTask(id).get()
        // The deletion comes after the card has loaded the task, so the edit below is sent for a
        // task the server no longer has, and error_layout appears.
        card.api("POST", "news/$id", """{"action":"delete"}""") // another client deletes it meanwhile
        views<android.widget.EditText>(activity.findViewById<View>(R.id.ll_main_container)!!).first().setText("Edited")
        activity.onOptionsItemSelected(RoboMenuItem(R.id.upload))
        card.waitFor("the failure on the card") { activity.findViewById<View>(R.id.error_layout)!!.visibility == View.VISIBLE }

        // positive_button on the error panel opens the upload queue fragment.
        activity.findViewById<View>(R.id.positive_button)!!.performClick()
        card.waitFor("the queue") { activity.supportFragmentManager.findFragmentByTag("UploadingTasksQueueDialogFragment")?.view != null }
        val queue = activity.supportFragmentManager.findFragmentByTag("UploadingTasksQueueDialogFragment") as DialogFragment
        val list = views<RecyclerView>(queue.requireView()).first()
        card.waitFor("the queued task") { (list.adapter?.itemCount ?: 0) == 1 }
        // The list is laid out before the row is looked up, because view holders exist only after
        // layout.
        val row = laidOut(list).findViewHolderForAdapterPosition(0)!!.itemView
        // The queued row names the task by the activity title followed by a space and its id, for
        // example the title then " 42" for task 42.
        assertTrue(texts(row).contains(activity.getString(R.string.title_activity_task) + " $id"))
        // Cancelling the queued send must bring the form back, with root_scroll_view shown and
        // field_uploading gone.
        row.findViewById<View>(R.id.cancel_image_button)!!.performClick()
        card.waitFor("the form back") { activity.findViewById<View>(R.id.root_scroll_view)!!.isShown && activity.findViewById<View>(R.id.field_uploading)!!.visibility == View.GONE }
    }
}
