/*
 * Uses the TaskCard helper to create three tasks, one of them with a parent_id equal to the first
 * task's id. The test opens the parent's card and selects the show-children menu item. It drains
 * started activities until one for ChildTasksActivity appears and replays that intent into a new
 * activity. The grid's adapter is then polled until it holds tasks, and the titles must be only
 * the child's. The helper is stopped after each test.
 */
package ru.gs.sscclient.ui.tasks.childtasks

import android.content.Intent
import android.widget.GridView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.R
import ru.gs.sscclient.activities.task.TaskCard
import ru.gs.sscclient.activities.task.TaskCard.Companion.views
import ru.gs.sscclient.fragments.tasks.NewsAdapterWrapper

/** The card's "child tasks" menu opens the list of the tasks made under it, and only those. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class ChildTasksActivityTest {
    private val card = TaskCard()

    @After
    fun tearDown() = card.stop()

    @Test
    fun showsTheChildTasks() {
        val parent = card.serverTask("Parent")
        // The raw fragment adds a parent_id field set to the parent's id; "Stranger" has none, so
        // it must not appear in the list.
        card.serverTask("Child", ""","parent_id":$parent""")
        card.serverTask("Stranger")
        val activity = card.openTask(parent).get()
        activity.onOptionsItemSelected(RoboMenuItem(R.id.show_children_tasks))
        var intent: Intent? = null
        card.waitFor("the child list started") {
            // nextStartedActivity removes each intent it returns, so other started activities are
            // skipped until one for ChildTasksActivity comes up, which is then kept in intent.
            shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == ChildTasksActivity::class.java.name }?.also { intent = it } != null }
        val children = Robolectric.buildActivity(ChildTasksActivity::class.java, intent).setup().get()
        var titles = emptyList<String>()
        card.waitFor("the child in the list") {
            // The grid's NewsAdapterWrapper is unwrapped, and items are read by original count and
            // position, not by the grid's own count.
            val cards = (views<GridView>(children.window.decorView).firstOrNull()?.adapter as? NewsAdapterWrapper)?.adapter
            // A missing adapter gives an empty list, which keeps the wait going.
            titles = if (cards == null) emptyList() else (0 until cards.originalCount).map { cards.getOriginalItem(it).shortNewsExt.title }
            titles.isNotEmpty()
        }
        assertEquals(listOf("Child"), titles)
    }
}
