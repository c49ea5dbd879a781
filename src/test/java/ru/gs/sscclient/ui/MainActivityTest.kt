/*
 * Tests MainActivity with a signed-in account. It covers the start destination given in the
 * intent, the drawer header and menu, moving between screens through the drawer, and a QR task
 * link. It also covers the release notes after a version change, logging out, and changing
 * accounts. startMain grants the notification permission and runs the main looper's queued work,
 * so the next started activity comes from the screen's own work. Each test signs in with SignedIn
 * and stops it in finally.
 */
package ru.gs.sscclient.ui

import ru.gs.sscclient.waitFor
import android.Manifest
import android.content.Intent
import android.os.Looper
import android.widget.ListView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.google.android.material.navigation.NavigationView
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import ru.gs.sscclient.activities.task.TaskActivity
import ru.gs.sscclient.domain.auth.AuthPackage
import ru.gs.sscclient.domain.auth.AuthenticateUseCase
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.changeaccount.ChangeAccountActivity
import ru.gs.sscclient.utils.EXTRA_NAVIGATION_ID
import android.view.View
import ru.gs.sscclient.drawnApart

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class MainActivityTest {

    /**
     * Runs the tasks queued on the main looper, such as navigation and posted UI updates, before
     * the test reads any state.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun startMain(navigationId: Int = R.id.navigation_about): MainActivity {
        // Granted, so the start asks for nothing and the next started activity is the job's own.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra(EXTRA_NAVIGATION_ID, navigationId)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Work posted while the activity is created, such as moving to the requested destination,
        // is finished here before the caller checks anything.
        idle()
        return activity
    }

    @Test
    fun opensTheDestinationGivenInTheIntent() {
        val signedIn = SignedIn()
        try {
            val activity = startMain(R.id.navigation_about)
            assertEquals(R.id.navigation_about, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        } finally {
            signedIn.stop()
        }
    }

    @Test
    fun drawerShowsTheAccountAndLeadsToTheChosenDestinationAndAQrLinkOpensTheTask() {
        val signedIn = SignedIn()
        try {
            val activity = startMain()
            val drawer = activity.findViewById<NavigationView>(R.id.nav_view)
            val header = drawer.getHeaderView(0)
            assertEquals(signedIn.account.fio, header.findViewById<TextView>(R.id.user_name).text.toString())
            assertEquals(signedIn.url, header.findViewById<TextView>(R.id.server_name).text.toString())
            assertTrue(drawnApart(*listOf(R.id.user_name, R.id.organization_name, R.id.server_name).map { header.findViewById<View>(it) }.toTypedArray()))
            val monitoring = header.findViewById<TextView>(R.id.monitoring_status).text.toString()
            // The status text is expected to start with the monitoring label followed by " - ".
            assertTrue(monitoring, monitoring.startsWith(activity.getString(R.string.monitoring) + " - "))
            // Billing is never available to this build; an administrator manages users.
            assertFalse(drawer.menu.findItem(R.id.navigation_billing).isVisible)
            assertTrue(drawer.menu.findItem(R.id.navigation_users).isVisible)

            // performIdentifierAction triggers the menu item as a tap would, through the drawer's
            // item listener.
            drawer.menu.performIdentifierAction(R.id.navigation_settings, 0)
            idle()
            assertEquals(R.id.navigation_settings, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
            drawer.menu.performIdentifierAction(R.id.navigation_service_objects, 0)
            idle()
            assertEquals(R.id.navigation_service_objects, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)

            // What the QR reader's answer is handed to: a link to a task on the account's server.
            ViewModelProvider(activity)[MainActivityViewModel::class.java]
                .parseUrlFromQrCode(URL("${signedIn.url}/tasks/task/42"))
            // The task start is checked only after the looper runs. The last part of the link's
            // path, 42, is expected back as KEY_TASK_ID.
            idle()
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(TaskActivity::class.java.name, started.component?.className)
            assertEquals(42, started.getIntExtra(TaskActivity.KEY_TASK_ID, 0))
        } finally {
            signedIn.stop()
        }
    }

    @Test
    fun theFirstMainScreenAfterAnUpdateShowsWhatsNew() {
        val signedIn = SignedIn()
        try {
            // commit() writes at once, so MainActivity reads the last seen version "0.1". That is
            // older than this build, so the release notes are expected to open.
            RuntimeEnvironment.getApplication().getSharedPreferences("RndPrefs", 0).edit().putString("LAST_SEEN_VERSION_KEY", "0.1").commit()
            val activity = startMain()
            assertEquals(ReleaseNotesActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        } finally {
            signedIn.stop()
        }
    }

    @Test
    fun whatsNewComesAfterABuildWhoseVersionHadASuffix() {
        val signedIn = SignedIn()
        try {
            // the version a debug build ("21.3-debug") left as the last seen one
            RuntimeEnvironment.getApplication().getSharedPreferences("RndPrefs", 0).edit().putString("LAST_SEEN_VERSION_KEY", "21.3-debug").commit()
            val activity = startMain()
            // A last seen version with a suffix must still lead to the release notes.
            assertEquals(ReleaseNotesActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        } finally {
            signedIn.stop()
        }
    }

    @Test
    fun logOutFromTheDrawerLeavesNoAccountAndRestartsFromTheLauncher() {
        val signedIn = SignedIn()
        try {
            val activity = startMain()
            activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.navigation_logout, 0)
            // The launcher is started asynchronously after log out, so the test waits for it. By
            // then AppAccount.get() is expected to be null.
            val started = waitFor { shadowOf(activity).nextStartedActivity }
            assertEquals(LauncherActivity::class.java.name, started.component?.className)
            assertNull(AppAccount.get())
        } finally {
            signedIn.stop()
        }
    }

    @Test
    fun changeAccountFromTheDrawerSignsInTheChosenAccount() {
        val signedIn = SignedIn()
        try {
            val main = startMain()
            main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.navigation_change_account, 0)
            val toChange = shadowOf(main).nextStartedActivity
            assertEquals(ChangeAccountActivity::class.java.name, toChange.component?.className)

            // A second account on the same server is current now; the first is picked from the list.
            runBlocking { AuthenticateUseCase(Dispatchers.IO)(AuthPackage(signedIn.url, "worker", "worker123")).last() }
            // ChangeAccountActivity does not start by itself in a Robolectric test, so it is built
            // from the intent the drawer recorded.
            val change = Robolectric.buildActivity(ChangeAccountActivity::class.java, toChange).setup().get()
            idle()
            val list = change.findViewById<ListView>(R.id.account_list)
            // The admin account, the one the error and drawer checks show as signed in first, is
            // looked up by login, because the worker account is now the current one.
            val row = (0 until list.adapter.count).first { (list.adapter.getItem(it) as AppAccount).login == "admin" }
            // getView makes a row for that position. Its menurow_level view takes the click that
            // picks the account.
            list.adapter.getView(row, null, list).findViewById<android.view.View>(R.id.menurow_level).performClick()
            val started = waitFor { shadowOf(change).nextStartedActivity }
            assertEquals(MainActivity::class.java.name, started.component?.className)
            // After the switch, the current account is admin again, and MainActivity is started
            // for it.
            assertEquals("admin", AppAccount.get().login)
        } finally {
            signedIn.stop()
        }
    }
}
