/*
 * Opens MainActivity on the catalog-loading welcome step as the "client" account and checks where
 * it goes next. One test waits for the step to finish on its own and then reads the saved
 * catalogs; the other feeds the activity an empty permission result and expects the task list.
 * welcomeScreen must be called after SignedIn is created, as the screen starts talking to the
 * server at once.
 */
package ru.gs.sscclient.ui.welcome

import android.Manifest
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.MyApp
import ru.gs.sscclient.R
import ru.gs.sscclient.SignedIn
import ru.gs.sscclient.db.DB
import ru.gs.sscclient.ui.MainActivity
import ru.gs.sscclient.utils.EXTRA_NAVIGATION_ID
import ru.gs.sscclient.waitFor

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class WelcomeFragmentTest {

    /** The main screen opened on the welcome step, as it is after sign-in. */
    private fun welcomeScreen(): MainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra(EXTRA_NAVIGATION_ID, R.id.navigation_load_dictionaries)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    @Test
    fun afterSignInTheCatalogsDownloadIntoTheDatabaseAndTheTaskListOpens() {
        // an account without tracking goes on without the location requests
        val signedIn = SignedIn("client", "client123")
        try {
            val activity = welcomeScreen()
            val nav = activity.findNavController(R.id.nav_host_fragment)
            // waitFor returns when its block gives non-null; takeIf turns every other destination
            // into null, so polling goes on until the task list is reached.
            waitFor(400) { nav.currentDestination?.id?.takeIf { it == R.id.navigation_tasks } }

            // The flag the welcome step writes into the catalog preferences after a successful
            // load.
            assertTrue(MyApp.getCatalogPrefs().getBoolean(WelcomeViewModel.CATALOGS_LOAD_FINISH_WITH_SUCCESS, false))
            // Department 3 comes from the downloaded catalogs, so its name shows they reached the
            // database.
            assertEquals("Client company", DB.DEPARTMENTS.getNameById(3))
        } finally {
            signedIn.stop()
        }
    }

    @Test
    fun aLocationRequestTheUserDismissesOpensTheTaskList() {
        val signedIn = SignedIn("client", "client123")
        try {
            val activity = welcomeScreen()
            val nav = activity.findNavController(R.id.nav_host_fragment)
            // The primary navigation fragment of the host's child manager is the destination on
            // screen, here the welcome step.
            val welcome = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
                .childFragmentManager.primaryNavigationFragment as WelcomeFragment
            // The request goes through the view model so the activity records it; its request code
            // is then read back from the shadow.
            ViewModelProvider(welcome)[WelcomeViewModel::class.java].requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                WelcomeFragment.LOCATION_PERMISSION_REQUEST_CODE)
            // the system's dialog closed without an answer: no permissions, no results
            activity.onRequestPermissionsResult(shadowOf(activity).lastRequestedPermission.requestCode, arrayOf(), IntArray(0))

            // Checked at once with no waiting: the move to the task list happens inside the
            // permission callback.
            assertEquals(R.id.navigation_tasks, nav.currentDestination?.id)
        } finally {
            signedIn.stop()
        }
    }
}
