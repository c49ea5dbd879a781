/*
 * Renders TaskLeaveDialogListAdapter rows through getView inside a themed Robolectric context. It
 * checks the texts and visibility each row takes for three kinds of ModifiedField: both values
 * present, only the new value, and only the old value.
 */
package ru.gs.sscclient.activities.task

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gs.sscclient.R
import ru.gs.sscclient.activities.task.data.models.IdValue
import ru.gs.sscclient.activities.task.fieldblocks.ModifiedField

/** The list of unsent changes (the card's "changes" menu) tells a changed, an added and a removed value apart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaskLeaveDialogListAdapterTest {

    @Test
    fun rowsShowValueBeforeAndAfter() {
        // Wraps the application in R.style.AppTheme so that the row layout inflates with the app's
        // theme attributes.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val adapter = TaskLeaveDialogListAdapter(context, listOf(
            ModifiedField("Title", IdValue(1, "old"), IdValue(1, "new")),
            ModifiedField("Category", null as IdValue?, IdValue(2, "Repair")),
            ModifiedField("Deadline", "12.01", null as String?)))
        // Each call passes a null convertView, so every row is freshly inflated and checked apart
        // from view recycling.
        fun row(i: Int) = adapter.getView(i, null, FrameLayout(context))
        fun View.text(id: Int) = findViewById<TextView>(id)

        val changed = row(0)
        assertEquals("Title", changed.text(R.id.textViewWhat).text.toString())
        assertEquals("It was: old", changed.text(R.id.textViewBefore).text.toString())
        assertEquals("It became: new", changed.text(R.id.textViewAfter).text.toString())

        // A null old value makes the row an addition: the "before" line is hidden and the new
        // value takes the "Added:" prefix.
        val added = row(1)
        assertEquals(View.GONE, added.text(R.id.textViewBefore).visibility)
        assertEquals("Added: Repair", added.text(R.id.textViewAfter).text.toString())

        // A null new value turns it around: the old value moves into the "after" line under
        // "Deleted:".
        val removed = row(2)
        assertEquals(View.GONE, removed.text(R.id.textViewBefore).visibility)
        assertEquals("Deleted: 12.01", removed.text(R.id.textViewAfter).text.toString())
    }
}
