package ru.gs.sscclient.ui.trackmap

import ru.gs.sscclient.waitUntil
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import ru.gs.sscclient.ui.LauncherActivity
import ru.gs.sscclient.ui.MainActivity

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class TrackMapActivityTest {

    /**
     * The track screen as the map's user card in MainActivity starts it: the user, the day of the last point, the name.
     * MainActivity is resumed first, as it is in the program: the REST client reads its strings from the last
     * resumed activity when the server refuses.
     */
    private fun openFromTheMap(): TrackMapActivity {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        val intent = Intent(app, TrackMapActivity::class.java)
            .putExtra("user_id", 1L).putExtra("track_date", 1_735_726_800_000L).putExtra("user_name", "admin")
        return Robolectric.buildActivity(TrackMapActivity::class.java, intent).setup().get()
    }

    @Test
    fun aDaysTrackShowsThePointsTheServerHoldsForThatUserAndDay() {
        val signedIn = SignedIn()
        try {
            val activity = openFromTheMap()
            val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as MapListFragmentForTrack
            waitUntil("the track") { fragment.pointsCount >= 3 && fragment.getBatteryPercentageByPosition(0) != 0 }
            // newest first
            assertEquals(listOf("Depot road 2", "Main street 9", "Main street 1"), (0 until fragment.pointsCount).map { fragment.getAddressByPosition(it) })
            assertEquals(55.756, fragment.getLatLngByPosition(0).latitude, 1e-9)
            // the gauges of the point's moment: battery and accuracy
            assertEquals(87, fragment.getBatteryPercentageByPosition(0))
            assertEquals(12, fragment.getLocationAccuracyByPosition(0))
            // the list/map toggle on the osmdroid map, without Play services
            shadowOf(activity).clickMenuItem(R.id.tasks_by_list)
            assertEquals(R.id.list_view_in_track, activity.findViewById<ViewSwitcher>(R.id.view_switcher_map_list).currentView.id)
        } finally {
            signedIn.stop()
        }
    }

    @Test
    fun aTimePickerOpenWhenTheScreenTurnsClosesAndATimePickedAgainIsShown() {
        val signedIn = SignedIn()
        try {
            openFromTheMap().apply { findViewById<Button>(R.id.time_from_for_track).performClick() }.recreate()
            shadowOf(Looper.getMainLooper()).idle()
            // the rebuilt picker would answer to no one
            assertTrue(ShadowDialog.getShownDialogs().none { it is TimePickerDialog && it.isShowing })
            val activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<TrackMapActivity>().single()
            val button = activity.findViewById<Button>(R.id.time_from_for_track)
            button.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(8, 15) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            assertEquals("08:15", button.text.toString())
        } finally {
            signedIn.stop()
        }
    }

    @Test
    fun anotherUsersTrackRefusedByTheServerShowsTheRefusal() {
        val signedIn = SignedIn("worker", "worker123")
        try {
            val activity = openFromTheMap()
            val info = activity.findViewById<TextView>(R.id.information_text_view)
            // the server's refusal, as the REST client reports it
            val expected = "No access to this user's location history"
            waitUntil("the refusal") { info.text.toString() == expected }
            val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as MapListFragmentForTrack
            assertEquals(0, fragment.pointsCount)
        } finally {
            signedIn.stop()
        }
    }

    @Test
    fun withoutAnAccountTheTrackScreenSendsToTheLauncher() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, TrackMapActivity::class.java).putExtra("user_id", 1L).putExtra("user_name", "admin")
        // only created: on a device a screen that finishes in onCreate is not started
        val activity = Robolectric.buildActivity(TrackMapActivity::class.java, intent).create().get()
        assertTrue(activity.isFinishing)
        assertEquals(LauncherActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
