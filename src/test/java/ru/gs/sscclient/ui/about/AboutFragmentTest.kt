/*
 * Opens MainActivity on the About destination and checks two of its list items. One starts
 * InfoFromAbout showing the program text. The other starts ReleaseNotesActivity, which loads notes
 * over the network from the server SignedIn runs. That server is set as the release-notes base URL
 * through a system property before the activity is built, and the property is cleared in finally,
 * so later tests see no override. Robolectric only records started intents, so each target
 * activity is built by hand from the intent taken off the main activity's shadow.
 */
package ru.gs.sscclient.ui.about

import ru.gs.sscclient.waitUntil
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gs.releasenotesdownloader.ReleaseNotesActivity
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.R
import ru.gs.sscclient.SignedIn
import ru.gs.sscclient.fragments.tasks.InfoFromAbout
import ru.gs.sscclient.ui.MainActivity
import ru.gs.sscclient.utils.EXTRA_NAVIGATION_ID

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class AboutFragmentTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * An EXACTLY spec gives the view this exact size, whatever its layout params ask for.
     */
    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    @Test
    fun aboutItemsOpenTheDetailsAndTheReleaseNotesFromTheNotesServer() {
        val signedIn = SignedIn()
        // The release-notes host is a setting: the stand-in server serves the notes too.
        System.setProperty("releasenotes.base.url", "${signedIn.url}/")
        try {
            val app = RuntimeEnvironment.getApplication()
            val intent = Intent(app, MainActivity::class.java).putExtra(EXTRA_NAVIGATION_ID, R.id.navigation_about)
            val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            idle()
            val list = main.findViewById<RecyclerView>(R.id.content_rv)
            // RecyclerView creates child views only for rows it lays out. A 1080 by 5000 area
            // leaves room for every About item, so getChildAt can reach them.
            list.measure(exactly(1080), exactly(5000))
            list.layout(0, 0, 1080, 5000)
            // Picks the row whose child_item_text equals the title. first throws
            // NoSuchElementException when no row matches, failing the test at that click.
            fun click(title: String) = (0 until list.childCount).map { list.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.child_item_text)?.text?.toString() == title }.performClick()

            click(app.getString(R.string.about_app_for_array))
            // nextStartedActivity removes the intent from the shadow's queue. Each click's intent
            // is therefore read once, in the order the clicks happened.
            val details = shadowOf(main).nextStartedActivity
            val info = Robolectric.buildActivity(InfoFromAbout::class.java, details).setup().get()
            assertEquals(app.getString(R.string.about_program), info.findViewById<TextView>(R.id.about_text).text.toString())

            click(app.getString(R.string.history_of_changes_for_array))
            val notesIntent = shadowOf(main).nextStartedActivity
            val notes = Robolectric.buildActivity(ReleaseNotesActivity::class.java, notesIntent).setup().get()
            val text = notes.findViewById<TextView>(R.id.release_notes_changes_text)
            // The notes arrive off the main thread, so the text view is polled until it fills. The
            // assertion message then prints the whole text if either expected entry is missing.
            waitUntil("the release notes") { text.text.isNotEmpty() }
            assertTrue(text.text.toString(), text.text.contains("New settings") && text.text.contains("Map fixed"))
        } finally {
            System.clearProperty("releasenotes.base.url")
            signedIn.stop()
        }
    }
}
