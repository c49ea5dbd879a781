/*
 * Runs the task services with a signed-in account. TaskManageService syncs the stored tasks down
 * from the server and uploads changes kept on the device. TaskService sets up polling alarms that
 * post a notification for a new task. The settings screen's notification switch starts
 * TaskService. Each test puts a task on the server with createTask, sets up local or server state,
 * starts the service, then uses waitFor until a broadcast, a preference or a notification shows
 * the outcome.
 */
package ru.gs.sscclient.service

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.os.SystemClock
import android.preference.Preference
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ListView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.app.NotificationCompat
import androidx.preference.PreferenceManager
import org.json.JSONObject
import org.json.JSONStringer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gs.rest.json.SendableJson
import ru.gs.rest.server.SscRestServer
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.R
import ru.gs.sscclient.SignedIn
import ru.gs.sscclient.activities.task.data.EditableTask
import ru.gs.sscclient.fragments.prefs.NotifyPrefsActivity
import ru.gs.sscclient.fragments.tasks.createTask
import ru.gs.sscclient.fragments.tasks.waitFor
import ru.gs.sscclient.ui.MainScreen
import ru.gs.sscclient.ui.tasks.TaskDataType

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class TaskServicesTest {

    /**
     * This is a field, so every test runs signed in. JUnit makes a new instance for each test, so
     * each test gets its own sign-in, stopped in tearDown.
     */
    private val signedIn = SignedIn()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = signedIn.stop()

    /** The stored copy of a task, as the task card reads it offline. */
    private fun storedTitle(id: Int) = EditableTask(0L, id).apply { loadGeneralData(false) }.title

    @Test
    fun syncReloadsTheStoredTasksFromTheServer() {
        val id = createTask("before")
        // stored for offline use, as the task downloader stores it
        EditableTask(0L, id).apply {
            loadGeneralData(true)
            loadCommentsData(true)
            loadMediaInfoData(true)
            // With the change data deleted, the stored copy has no pending edit. The stored title
            // can then turn to "after" only if the sync reloads it.
            deleteChangedData()
        }
        // someone changes it on the server
        SscRestServer.getAppServer().requestPatch(object : SendableJson() {
            override fun getJSONStringer(): JSONStringer = JSONStringer().`object`().key("title").value("after").endObject()
            // The answer to the patch is ignored: fillWithJsonData is empty and there is no inner
            // tag.
            override fun fillWithJsonData(json: JSONObject) {}
            override fun getRestPath() = "news/$id"
            override fun getInnerTag(): String? = null
        })

        val intent = Intent(app, TaskManageService::class.java)
            .putExtra(TaskManageService.TASK_DATA_TYPE_KEY, TaskDataType.ALL_TASKS.toString())
            .putExtra(TaskManageService.SYNC_KEY, true)
        // startCommand(0, 1) delivers the intent with flags 0 and start id 1, as a first start
        // would.
        Robolectric.buildService(TaskManageService::class.java, intent).create().startCommand(0, 1)
        // The test finds the UPDATE_FINISHED broadcast in Robolectric's record of sent broadcasts,
        // so no receiver has to be registered.
        waitFor("the sync's result") { shadowOf(app).broadcastIntents.any { it.action == "UPDATE_FINISHED" } }
        assertEquals("after", storedTitle(id))
    }

    @Test
    fun sendUpdatesUploadsTheChangesKeptOnTheDevice() {
        val id = createTask("before")
        // edited in the card while offline: the change is kept in the local database
        EditableTask(0L, id).apply {
            loadGeneralData(true)
            setTitle("edited offline")
            // saveToDb keeps the offline edit on the device, and the SEND_UPDATES_KEY start below
            // is expected to upload it.
            saveToDb()
        }

        val intent = Intent(app, TaskManageService::class.java)
            .putExtra(TaskManageService.TASK_DATA_TYPE_KEY, TaskDataType.ALL_TASKS.toString())
            .putExtra(TaskManageService.SEND_UPDATES_KEY, true)
        Robolectric.buildService(TaskManageService::class.java, intent).create().startCommand(0, 1)
        waitFor("the sending's result") { shadowOf(app).broadcastIntents.any { it.action == "UPDATE_FINISHED" } }
        // The title is read straight from the server's news_data, so the check sees the uploaded
        // value and not the copy on the device.
        val onServer = SscRestServer.getAppServer().requestGet("news/$id").getData("news_data").getString("title")
        assertEquals("edited offline", onServer)
    }

    @Test
    fun theActiveAlarmTellsOfNewTasks() {
        // apply() updates the preferences in memory at once, so the TaskService created below
        // already reads these values.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putBoolean("notification", true).putBoolean("notify_work", false).putBoolean("silent_weekends", false).apply()
        createTask("seen before")
        Robolectric.buildService(TaskService::class.java).create()
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        // Two repeating alarms are expected, 5 × 60 000 = 300 000 ms and 30 × 60 000 = 1 800 000
        // ms. Sorting makes the check work whatever order they were scheduled in.
        assertEquals(listOf(5 * 60_000L, 30 * 60_000L), alarms.map { it.interval }.sorted())
        // The alarm with the shorter interval is the one fired in this test. Its PendingIntent is
        // sent by hand instead of moving the clock forward.
        val active = alarms.minByOrNull { it.interval }!!.operation!!
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

        active.send() // the first look only remembers the newest task
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        // The key includes the account id, and its presence shows that the first look has
        // finished.
        waitFor("the first look") { prefs.contains("task_inspector_last_task_id_${signedIn.account._Id}") }
        // Made after the first look, so this task is newer than the remembered one and is the one
        // to be announced.
        createTask("new one")
        active.send()
        // A lambda, so each check reads the notifications again. It takes the text of the first
        // notification that has EXTRA_TEXT.
        val text = { notifications.allNotifications.firstNotNullOfOrNull { it.extras.getCharSequence(NotificationCompat.EXTRA_TEXT) } }
        waitFor("the notification") { text() != null }
        assertTrue(text().toString(), text().toString() == "new one")
    }

    @Test
    fun theSettingsRowOpensTheNotificationSettingsWhoseSwitchStartsTheService() {
        val screen = MainScreen(signedIn, R.id.navigation_settings)
        // The Compose content is the first child of compose_view. Its root is a ViewRootForTest,
        // which gives access to the semantics tree.
        val root = screen.fragment.requireView().findViewById<ViewGroup>(R.id.compose_view).getChildAt(0)
        fun find(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Task notifications" } == true) n else n.children.firstNotNullOfOrNull(::find)
        // find walks the semantics tree depth first and returns the first node whose text includes
        // "Task notifications". The tap goes to the centre of that node's bounds.
        val row = find((root as ViewRootForTest).semanticsOwner.rootSemanticsNode)!!.boundsInRoot.center
        val at = SystemClock.uptimeMillis()
        // A down event and an up event at the same point and time make one tap.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { root.dispatchTouchEvent(MotionEvent.obtain(at, at, it, row.x, row.y, 0)) }
        screen.idle(100)
        // Robolectric only records a started activity, so the settings activity is built from the
        // recorded intent.
        val prefs = Robolectric.buildActivity(NotifyPrefsActivity::class.java, shadowOf(screen.activity).nextStartedActivity).setup().get()
        val list = prefs.findViewById<ListView>(android.R.id.list)
        // The adapter position of the preference with key "notification" serves both as the row's
        // child index and as its position in the click.
        val switch = (0 until list.adapter.count).first { (list.adapter.getItem(it) as? Preference)?.key == "notification" }
        list.performItemClick(list.getChildAt(switch), switch, switch.toLong())
        // Turning the switch on is expected to start TaskService, which shows as the next started
        // service.
        assertEquals(TaskService::class.java.name, shadowOf(app).nextStartedService?.component?.className)
    }
}
