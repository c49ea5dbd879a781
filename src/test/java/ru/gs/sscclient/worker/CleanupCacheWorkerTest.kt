/*
 * Runs CleanupCacheWorker once, directly, and checks which cached files survive: the news media
 * folder of the signed-in account's server is removed, while the same folder of another host and
 * the department icons stay. Files are created through CacheFiles.getDirectory, and the worker's
 * parameters are assembled from WorkManagerImpl's own executors, database and processor.
 */
package ru.gs.sscclient.worker

import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.SignedIn
import ru.gs.sscclient.mngrs.task.CacheFiles
import java.io.File
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class CleanupCacheWorkerTest {

    /**
     * A field initialiser: JUnit makes a new instance per test, so each test gets its own session,
     * stopped in tearDown.
     */
    private val signedIn = SignedIn()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = signedIn.stop()

    /**
     * Writes one character so the file exists on disk before the worker runs.
     */
    private fun file(dir: String, name: String) = File(CacheFiles.getDirectory(dir), name).apply { writeText("x") }

    @Test
    fun theDailyCleanupRemovesTheServersMediaCacheAndKeepsTheRest() {
        // where the task media of this server is cached (NewsPhoto and its siblings)
        val media = file("/news_media/${signedIn.account.serverHost}/", "photo.jpg")
        val otherServer = file("/news_media/other.example/", "photo.jpg")
        val icon = file("/department_files/department_icons/", "icon_1.png")

        // the worker as WorkManager builds it for the periodic CLEANUP_CACHE_WORKER request
        val wm = WorkManagerImpl.getInstance(app)
        // No input data, the request's name as its only tag, and run attempt 0.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, listOf("CLEANUP_CACHE_WORKER"), WorkerParameters.RuntimeExtras(), 0,
            wm.configuration.executor, wm.workTaskExecutor, wm.configuration.workerFactory,
            WorkProgressUpdater(wm.workDatabase, wm.workTaskExecutor), WorkForegroundUpdater(wm.workDatabase, wm.processor, wm.workTaskExecutor))
        assertEquals(ListenableWorker.Result.success(), CleanupCacheWorker(app, params).doWork())

        // In the order media, otherServer, icon: only the account's server folder was emptied.
        assertEquals(listOf(false, true, true), listOf(media, otherServer, icon).map { it.exists() })
    }
}
