/*
 * Checks the analytics destination's chart grid against tasks held by a SignedIn server. The
 * catalogs are downloaded first. Tasks are then made through createTask or posted raw, and
 * MainActivity is opened on the analytics item. Once the grid has items, the bars are read from
 * its AnalyticAdapter. One test counts tasks by category name; the other requires Repair tasks in
 * statuses 3 and 4 both to count in statusDone. JUnit builds a new instance, and so a new server,
 * per test, and tearDown stops it.
 */
package ru.gs.sscclient.fragments.analytic

import android.content.Intent
import android.widget.GridView
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.R
import ru.gs.sscclient.SignedIn
import ru.gs.sscclient.autoupdatecatalogs.CatalogsUpdater
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.fragments.tasks.createTask
import ru.gs.sscclient.fragments.tasks.waitFor
import ru.gs.sscclient.ui.MainActivity
import ru.gs.sscclient.utils.EXTRA_NAVIGATION_ID

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class RealTimeAnalyticFragmentTest {

    private val signedIn = SignedIn()

    @After
    fun tearDown() = signedIn.stop()

    @Test
    fun theChartsCountTheServersTasksByCategory() {
        // Loads the catalogs before anything else; the bars below are compared by category name
        // rather than id.
        CatalogsUpdater.updateOthers(signedIn.account._Id, false, RuntimeEnvironment.getApplication()) {} // as the start downloads them
        createTask("a repair")
        createTask("another repair")
        createTask("an inspection") { categoryId = 2 }

        val bars = shownBars()
        assertEquals(mapOf("Repair" to 2, "Inspection" to 1), bars.associate { it.name to it.value })
    }

    /** The analytics screen's bars, once its charts are drawn. */
    private fun shownBars() = run {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra(EXTRA_NAVIGATION_ID, R.id.navigation_analytics)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        var grid: GridView? = null
        // Polls until the grid exists and its adapter has items; a grid with no adapter yet counts
        // as zero.
        waitFor("the charts") {
            grid = activity.findViewById(R.id.chart_grid)
            (grid?.adapter?.count ?: 0) > 0
        }
        (grid!!.adapter as AnalyticAdapter).let { a -> (0 until a.count).map { a.getItem(it) } }
    }

    /** A task of the Repair category put in [status] by another client. */
    private fun taskInStatus(title: String, status: Int) {
        // Posts straight to the server's news endpoint with the current account's token in the
        // query, without the app's client, so the status is set at creation.
        val c = URL("${signedIn.url}/rest/news?token=${AppAccount.get().token}").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("""{"action":"put","values":{"title":"$title","news_type_id":1,"category_id":1,"assigned_status":$status}}""".toByteArray()) }
        // Any answer other than 200 fails here, before the charts are read.
        assertEquals(200, c.responseCode)
    }

    @Test
    fun theChartsCountTasksInEveryClosedStatusAsDone() {
        CatalogsUpdater.updateOthers(signedIn.account._Id, false, RuntimeEnvironment.getApplication()) {} // as the start downloads them
        taskInStatus("a finished repair", 3) // Done
        taskInStatus("a refused repair", 4) // Rejected

        // single throws unless exactly one bar is named Repair, so both tasks must land in that
        // one bar.
        val repair = shownBars().single { it.name == "Repair" }
        assertEquals(2, repair.statusDone)
    }
}
