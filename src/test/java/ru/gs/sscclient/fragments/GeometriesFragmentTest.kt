/*
 * Drives MainActivity's saved geometries destination under Robolectric. The activity starts with a
 * navigation extra, and the test waits until the navigation host's child manager holds a
 * GeometriesFragment that has a view. It then hands the fragment a map result carrying a GeoJSON
 * point. Both the shown list and the account's rows in DB.GEOMETRIES must reach one entry. A
 * second fragment added over the content root must list the stored geometry again. TaskCard
 * supplies the context and the polling, and tearDown stops it after each test.
 */
package ru.gs.sscclient.fragments

import android.app.Activity
import android.content.Intent
import android.widget.ListView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.R
import ru.gs.sscclient.activities.task.TaskCard
import ru.gs.sscclient.db.DB
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.MainActivity
import ru.gs.sscclient.utils.EXTRA_NAVIGATION_ID

/**
 * The saved geometries screen, a MainActivity destination (its Dagger module is MainActivity's): a
 * geometry drawn on the map screen is stored and listed, and is there again when the screen is opened anew.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class GeometriesFragmentTest {
    private val card = TaskCard()

    @After
    fun tearDown() = card.stop()

    /**
     * commitNow adds the fragment synchronously, so the caller can poll the new fragment's view
     * right away.
     */
    private fun open(activity: MainActivity) = GeometriesFragment().also {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }

    @Test
    fun storesAndListsADrawnGeometry() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(card.context, MainActivity::class.java)
            .putExtra(EXTRA_NAVIGATION_ID, R.id.navigation_geometries)).setup().get()
        var shown: GeometriesFragment? = null
        // The destination lives in the navigation host's child fragment manager, not the
        // activity's, so the search goes through the host.
        card.waitFor("the destination shown") {
            shown = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager
                ?.fragments?.filterIsInstance<GeometriesFragment>()?.firstOrNull()
            shown?.view != null
        }
        val fragment = shown!!
        val list = fragment.requireView().findViewById<ListView>(R.id.list)!!
        card.waitFor("the list loaded") { fragment.requireView().findViewById<android.view.View>(R.id.list_container)!!.isShown }
        // GoogleMapActivity's answer to the create button
        fragment.onActivityResult(10, Activity.RESULT_OK, Intent().putExtra("GeoJSONObject", """{"type":"Point","coordinates":[37.6,55.7]}"""))
        // The adapter count shows the result reached the list; the next line checks separately
        // that it was stored for the current account.
        card.waitFor("the geometry listed") { list.adapter.count == 1 }
        assertEquals(1, DB.GEOMETRIES.getAll(AppAccount.get()._Id).size)

        val again = open(activity)
        card.waitFor("the geometry listed again") { again.view?.findViewById<ListView>(R.id.list)?.adapter?.count == 1 }
    }
}
