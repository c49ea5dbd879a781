/*
 * Checks the card's deadline and point fields against the server. The date and time pickers are
 * driven as dialogs. PointMapActivity and its coordinate dialog, LocationEditDialog, are built as
 * separate activities from the Intents the card or map started, because Robolectric only records
 * started activities. Each result is passed back by hand: the editor's to the map, and the map's
 * to the card's map fragment. send() then picks upload and polls news_data until the value
 * arrives. The last test checks what the card tells the user when Google Play services are
 * missing.
 */
package ru.gs.sscclient.activities.task

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.maps.model.LatLng
import java.time.Duration
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.MapView
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.R
import ru.gs.sscclient.oldcode.location.LocationEditDialog
import ru.gs.sscclient.ui.pointmap.PointMapActivity

/** The card's deadline, set with its date and time pickers, and the task's point, typed in as coordinates; each sent to the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class TaskDeadlineAndLocationTest {
    /**
     * Built anew for each test and stopped in tearDown, which waits for uploads before signing
     * out.
     */
    private lateinit var card: TaskCard

    @Before
    fun setUp() {
        card = TaskCard()
    }

    @After
    fun tearDown() = card.stop()

    /**
     * Picks upload, then polls GET news/{id} for up to 60 000 ms until sent accepts its news_data.
     */
    private fun TaskActivity.send(id: Int, what: String, sent: (org.json.JSONObject) -> Boolean) {
        onOptionsItemSelected(RoboMenuItem(R.id.upload))
        card.waitFor(what) { sent(card.task(id).getJSONObject("news_data")) }
    }

    @Test
    fun setsTheDeadlineWithItsPickers() {
        val id = card.serverTask("Deadline")
        val activity = card.openTask(id).get()
        val fields = TaskCard.all(activity.findViewById<View>(R.id.ll_edit_container)!!)
        // Next year's June 20 is always after the day the test runs.
        val year = Calendar.getInstance().get(Calendar.YEAR) + 1
        fields.first { it.id == R.id.date }.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            updateDate(year, Calendar.JUNE, 20)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        fields.first { it.id == R.id.time }.performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).run {
            updateTime(14, 30)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // Lets the pickers' posted callbacks update the task before it is sent.
        shadowOf(Looper.getMainLooper()).idle()
        // The expected deadline is in seconds in the default time zone. set() leaves the current
        // milliseconds in place, and dividing by 1000 drops them.
        val expected = Calendar.getInstance().apply { set(year, Calendar.JUNE, 20, 14, 30, 0) }.timeInMillis / 1000
        activity.send(id, "the deadline") { it.optLong("deadline") == expected }
    }

    @Test
    fun typesThePointsCoordinatesAndSendsThem() {
        val id = card.serverTask("Coordinates")
        val activity = card.openTask(id).get()
        // the point editor as the card's map starts it for a task with no point
        val map = Robolectric.buildActivity(PointMapActivity::class.java, PointMapActivity.getIntent(card.context, null, null, 14)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(map).clickMenuItem(R.id.action_edit_point)
        // Edit point starts LocationEditDialog for a result. The test builds it from that Intent
        // and later feeds its result back to the map.
        val started = shadowOf(map).nextStartedActivityForResult
        val editor = Robolectric.buildActivity(LocationEditDialog::class.java, started.intent).setup().get()
        editor.findViewById<EditText>(R.id.latitude)!!.setText("55.75")
        editor.findViewById<EditText>(R.id.longitude)!!.setText("37.61")
        editor.findViewById<View>(R.id.change)!!.performClick()
        // The editor's resultCode and resultIntent are the ones it set when change was clicked.
        shadowOf(map).receiveResult(started.intent, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(map).clickMenuItem(R.id.action_done)
        // Done must end with RESULT_OK. Its resultIntent is what the card's map fragment receives
        // next.
        assertEquals(Activity.RESULT_OK, shadowOf(map).resultCode)
        // PointMapActivity's answer to the card's map
        activity.supportFragmentManager.findFragmentById(R.id.task_map_fragment)!!.onActivityResult(10, Activity.RESULT_OK, shadowOf(map).resultIntent)
        // The typed coordinates must arrive as lat 55.75 and lon 37.61.
        activity.send(id, "the typed point") { it.optDouble("lat") == 55.75 && it.optDouble("lon") == 37.61 }
    }

    /** A tap (or two) at the middle of [map], as a finger gives it. */
    private fun tap(map: View, twice: Boolean = false) = repeat(if (twice) 2 else 1) {
        // Each tap is DOWN and then UP 50 ms later, at the middle of the view.
        val at = SystemClock.uptimeMillis()
        map.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, map.width / 2f, map.height / 2f, 0))
        map.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, map.width / 2f, map.height / 2f, 0))
        // Between the two taps of a double tap only 80 ms pass, inside Android's double-tap
        // timeout. Otherwise 1000 ms pass, so the tap is over before anything else happens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(if (twice && it == 0) 80 else 1000))
    }

    /**
     * Takes the first osmdroid MapView in the card's window.
     */
    private fun TaskActivity.map() = TaskCard.views<MapView>(window.decorView).first()

    /**
     * Created through api() rather than serverTask because the point sits beside values, not
     * inside them.
     */
    private fun pointTask() = card.api("POST", "news", """{"action":"put","values":{"title":"Point","news_type_id":1},"point":[37.61,55.75]}""").getInt("newsId")

    @Test
    fun aTaskWithNoPointOpensItsPointEditorOverTheAccountsArea() {
        val activity = card.openTask(card.serverTask("No point")).get()
        tap(activity.map())
        // A non-zero ZOOM extra shows the editor was started with a zoom even though the task has
        // no point.
        assertNotEquals(0, shadowOf(activity).nextStartedActivityForResult.intent.getIntExtra(PointMapActivity.ZOOM, 0))
    }

    @Test
    fun theZoomChosenInThePointEditorIsSent() {
        val id = pointTask()
        val activity = card.openTask(id).get()
        tap(activity.map())
        val started = shadowOf(activity).nextStartedActivityForResult
        val editor = Robolectric.buildActivity(PointMapActivity::class.java, started.intent).setup().get()
        val map = TaskCard.views<MapView>(editor.window.decorView).first()
        tap(map, twice = true) // zooms in
        shadowOf(editor).clickMenuItem(R.id.action_done)
        activity.supportFragmentManager.findFragmentById(R.id.task_map_fragment)!!.onActivityResult(10, Activity.RESULT_OK, shadowOf(editor).resultIntent)
        // The sent zoom must equal the editor map's level after the double tap, truncated to an
        // int.
        activity.send(id, "the chosen zoom") { it.optInt("zoom") == map.zoomLevelDouble.toInt() }
    }

    @Test
    fun googleMapsWithoutPlayServicesSaysWhatIsMissing() {
        val activity = card.openTask(pointTask()).get()
        // Opens the options list and clicks its first entry. Without Play services, the dialog
        // shown next must mention Google Play services.
        activity.findViewById<View>(R.id.options)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(TaskCard.texts(ShadowDialog.getLatestDialog().window!!.decorView).any { "Google Play services" in it })
    }
}
