/*
 * Runs TaskActivity against a local server through the TaskCard helper, created fresh in setUp and
 * stopped in tearDown. Each test either seeds a task on the server with serverTask and opens it,
 * or opens a draft or template intent. It then acts through menu ids, views found by type, and the
 * latest dialog's positive button. Server-side effects are read through card.api and card.task and
 * polled with card.waitFor. Screen effects are checked through titles, toasts and the view model's
 * favourite state.
 */
package ru.gs.sscclient.activities.task

import android.content.DialogInterface
import android.widget.EditText
import android.widget.Spinner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.fakes.RoboMenuItem
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.R
import ru.gs.sscclient.activities.task.TaskCard.Companion.texts
import ru.gs.sscclient.activities.task.TaskCard.Companion.views

/** The task card (TaskActivity) against the stand-in server: open, create, edit, status, comments, favourite, delete. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class TaskActivityTest {
    private lateinit var card: TaskCard

    @Before
    fun setUp() {
        card = TaskCard()
    }

    @After
    fun tearDown() = card.stop()

    /**
     * Calls the selection handler directly with a RoboMenuItem, so no real menu has to be inflated
     * or shown.
     */
    private fun TaskActivity.menu(id: Int) = onOptionsItemSelected(RoboMenuItem(id))

    /**
     * Takes the first EditText that views returns under ll_main_container, so it relies on the
     * title field coming first there.
     */
    private fun TaskActivity.titleEdit() = views<EditText>(findViewById<android.view.View>(R.id.ll_main_container)!!).first()

    /**
     * Valid only when the latest dialog is an AppCompat AlertDialog; any other dialog makes the
     * cast throw.
     */
    private fun positive() = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
        .getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    @Test
    fun opensATaskFromTheServer() {
        val id = card.serverTask("Leak in the basement")
        val activity = card.openTask(id).get()
        // The expected title is the task id, a space, then the title_activity_task string.
        assertEquals("$id " + activity.getString(R.string.title_activity_task), activity.title.toString())
        assertTrue(texts(activity.findViewById<android.view.View>(R.id.root)!!).contains("Leak in the basement"))
        // the upload panel shows only while the card is being sent
        assertFalse(activity.findViewById<android.view.View>(R.id.field_uploading)!!.isShown)
    }

    @Test
    fun createsANewTaskThroughTheUploadQueue() {
        // A draft intent opens an empty card. After upload the test waits until the server's list
        // holds exactly one task, then reads its title.
        val activity = card.open(TaskActivity.getDraftIntent(card.context, 0)).get()
        activity.titleEdit().setText("Broken hydrant")
        activity.menu(R.id.upload)
        card.waitFor("the task on the server") { card.api("GET", "news").getJSONArray("news_list").length() == 1 }
        val stored = card.api("GET", "news").getJSONArray("news_list").getJSONObject(0)
        assertEquals("Broken hydrant", stored.getString("title"))
    }

    @Test
    fun createsATemplateAtOnce() {
        val activity = card.open(TaskActivity.getTaskIntent(card.context, 0, true, true)).get()
        activity.titleEdit().setText("Weekly check")
        activity.menu(R.id.upload)
        // The template is found through the isTemplate=true listing and must also carry
        // is_template true.
        card.waitFor("the template on the server") { card.api("GET", "news?isTemplate=true").getJSONArray("news_list").length() == 1 }
        assertTrue(card.api("GET", "news?isTemplate=true").getJSONArray("news_list").getJSONObject(0).getBoolean("is_template"))
    }

    @Test
    fun sendsAnEditedTitle() {
        val id = card.serverTask("Old title")
        val activity = card.openTask(id).get()
        activity.titleEdit().setText("New title")
        activity.menu(R.id.upload)
        card.waitFor("the change on the server") { card.task(id).getJSONObject("news_data").getString("title") == "New title" }
    }

    @Test
    fun listsTheUnsentChanges() {
        val activity = card.openTask(card.serverTask("Before")).get()
        activity.titleEdit().setText("After")
        activity.menu(R.id.changes)
        val list = (ShadowDialog.getLatestDialog() as android.app.AlertDialog).listView
        val rows = (0 until list.adapter.count).map { texts(list.adapter.getView(it, null, list)) }
        // Each row of the changes dialog reads as the field name, then it_was plus the old value,
        // then it_became plus the new value. rows.toString() is the failure message, so a mismatch
        // shows every row found.
        assertTrue(rows.toString(), rows.contains(listOf(activity.getString(R.string.title),
            activity.getString(R.string.it_was) + "Before", activity.getString(R.string.it_became) + "After")))
    }

    @Test
    fun changesTheStatus() {
        val id = card.serverTask("Status")
        val activity = card.openTask(id).get()
        // The status spinner is taken as the first spinner offering In progress. The listener is
        // called directly after setSelection so the choice takes effect before upload is chosen.
        val spinner = views<Spinner>(activity.findViewById<android.view.View>(R.id.root)!!).first { s ->
            (0 until (s.adapter?.count ?: 0)).any { s.adapter.getItem(it).toString() == "In progress" } }
        val position = (0 until spinner.adapter.count).first { spinner.adapter.getItem(it).toString() == "In progress" }
        spinner.setSelection(position)
        spinner.onItemSelectedListener!!.onItemSelected(spinner, null, position, 0)
        activity.menu(R.id.upload)
        card.waitFor("the status on the server") { card.task(id).getJSONObject("news_data").getInt("assigned_status") == 2 }
    }

    @Test
    fun addsAComment() {
        val id = card.serverTask("Comments")
        val activity = card.openTask(id).get()
        // The add_comments click raises an AlertDialog; its web_url_edit_text field takes the
        // comment text and positive() sends it.
        activity.findViewById<android.view.View>(R.id.add_comments)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.findViewById<EditText>(R.id.web_url_edit_text)!!.setText("Checked it")
        positive()
        card.waitFor("the comment on the server") { card.api("GET", "news/$id/comments").getJSONArray("comments").length() == 1 }
        assertEquals("Checked it", card.api("GET", "news/$id/comments").getJSONArray("comments").getJSONObject(0).getString("comment"))
        // the card then reloads its comments and says the comment was sent
        card.waitFor("the card's word") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.send_comment_complete_successfully) }
    }

    @Test
    fun favouritesAndUnfavourites() {
        val id = card.serverTask("Favourite")
        val activity = card.openTask(id).get()
        activity.menu(R.id.make_favorite)
        card.waitFor("favourite") { card.task(id).getJSONObject("news_data").getBoolean("favorite") }
        // The server flag and the view model's state are checked separately: the first shows the
        // request arrived, the second shows the card learned of it.
        card.waitFor("the star") { activity.viewModel.favoriteState.value == true }
        activity.menu(R.id.make_favorite)
        card.waitFor("not favourite") { !card.task(id).getJSONObject("news_data").getBoolean("favorite") }
        card.waitFor("the star off") { activity.viewModel.favoriteState.value == false }
    }

    @Test
    fun deletesATask() {
        val id = card.serverTask("Delete me")
        val activity = card.openTask(id).get()
        // Item 100 is the entry this test selects to delete; positive() accepts the confirmation
        // dialog it raises.
        activity.menu(100)
        positive()
        // card.task reports the server's HTTP answer in _code, and 404 means the id is gone.
        card.waitFor("the task gone from the server") { card.task(id).getInt("_code") == 404 }
        card.waitFor("the card closed") { activity.isFinishing }
        assertFalse(card.api("GET", "news").getJSONArray("news_list").length() > 0)
    }

    @Test
    fun anUntouchedCardHasNoChanges() {
        // category_id 1 goes to serverTask as extra JSON. Opening that card with no edits must
        // still give the no_changes toast.
        val activity = card.openTask(card.serverTask("Untouched", ""","category_id":1""")).get()
        activity.menu(R.id.changes)
        assertEquals(activity.getString(R.string.no_changes), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun showsTheCommentsCountOnOpen() {
        val id = card.serverTask("Commented")
        // The comment is posted straight to the server before the card opens, so the count of 1
        // can only come from the card's own load.
        card.api("POST", "news/$id/comments", """{"comment":"First"}""")
        val activity = card.openTask(id).get()
        card.waitFor("the count") { activity.findViewById<android.widget.TextView>(R.id.comments_count_text_view)!!.text.toString() == "1" }
    }
}
