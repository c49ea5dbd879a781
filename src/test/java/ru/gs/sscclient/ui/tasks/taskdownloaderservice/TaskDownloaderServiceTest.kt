/*
 * Checks that a task list downloaded for offline use still shows its tasks after the network is
 * gone, while tasks created later do not. The test seeds a task, opens the list and picks
 * download-all from the toolbar menu. It confirms the dialog, then waits for a pending
 * JobScheduler job and finds the START_TASKS_DOWNLOADING broadcast. Instead of running the job, it
 * builds TaskDownloaderService and calls onHandleWork through reflection, passing the broadcast's
 * PATH_EXTRA. A second task is then created, the active network is cleared and the list is
 * reopened.
 */
package ru.gs.sscclient.ui.tasks.taskdownloaderservice

import android.app.job.JobScheduler
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.R
import ru.gs.sscclient.SignedIn
import ru.gs.sscclient.fragments.tasks.createTask
import ru.gs.sscclient.fragments.tasks.openTaskList
import ru.gs.sscclient.fragments.tasks.shownTitles
import ru.gs.sscclient.fragments.tasks.waitFor

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class TaskDownloaderServiceTest {

    private val signedIn = SignedIn()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = signedIn.stop()

    @Test
    fun aDownloadedTaskShowsInTheListWithTheNetworkOff() {
        createTask("downloaded")
        val list = openTaskList()
        assertEquals(listOf("downloaded"), shownTitles(list, 1))

        // the list's menu: download all tasks, confirmed; the list hands the download to the service
        list.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.download_all_tasks, 0)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val jobs = app.getSystemService(JobScheduler::class.java)
        waitFor("the download job") { jobs.allPendingJobs.isNotEmpty() }
        // last picks the most recent matching broadcast and throws if none was sent, which fails
        // the test.
        val start = shadowOf(app).broadcastIntents.last { it.action == "ru.gs.mapmobile.ui.tasks.action.START_TASKS_DOWNLOADING" }

        // the job runs the service's work
        val service = Robolectric.buildService(TaskDownloaderService::class.java).create().get()
        // onHandleWork cannot be called from here, so it is fetched as a declared method, made
        // accessible and invoked with only PATH_EXTRA copied from the broadcast.
        TaskDownloaderService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }
            .invoke(service, Intent().putExtra(TaskDownloaderService.PATH_EXTRA, start.getStringExtra("PATH_EXTRA")))
        // This task is created only after the download work has run.
        createTask("not downloaded")

        // A null active network makes the device appear offline, so the reopened list has to come
        // from what was downloaded.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertEquals(listOf("downloaded"), shownTitles(openTaskList(), 1))
    }
}
