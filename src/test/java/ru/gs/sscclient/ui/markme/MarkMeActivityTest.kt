/*
 * A Robolectric test of marking the current position. It signs in, applies the account settings
 * and points TrackerManager at a local AutomapDaemon. It then opens the osmdroid MarkMe activity
 * and feeds it location fixes, checking that exactly one point reaches the daemon and that the
 * activity finishes with the success toast. The finally block closes the daemon before stopping
 * the session.
 */
package ru.gs.sscclient.ui.markme

import ru.gs.sscclient.waitUntil
import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import ru.gs.draralor.tracker.TrackerManager
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.R
import ru.gs.sscclient.SignedIn
import ru.gs.sscclient.activities.task.TaskCard
import ru.gs.sscclient.domain.welcome.UpdateAccountSettingsUseCase
import ru.gs.sscclient.domain.welcome.UpdateAccountSettingsUseCaseParameters
import ru.gs.sscclient.ui.markme.osmdroid.OsmDroidMarkMeActivity
import stubs.automapdaemon.AutomapDaemon

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class MarkMeActivityTest {

    @Test
    fun markingMyPositionSendsTheFixToTheDaemonAndCloses() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        // Enables the network provider on the shadow LocationManager so that the simulated fixes
        // below are delivered.
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        val signedIn = SignedIn()
        // Port 0 lets the daemon take any free port, which is then read back from daemon.port.
        val daemon = AutomapDaemon(0)
        try {
            val account = signedIn.account
            // as after signing in: AuthActivity marks the sender, the welcome screen applies the server's default mode
            TrackerManager.saveUserSignIn(account.senderId)
            runBlocking { UpdateAccountSettingsUseCase(Dispatchers.IO)(UpdateAccountSettingsUseCaseParameters(app, account._Id)) }
            // and the daemon listens on a free port
            TrackerManager.setBaseSettings(account.senderId, account.glonassId!!, "127.0.0.1", daemon.port)
            val intent = MarkMeActivity.getIntent(app, account)
            // With no Play services available, getIntent must choose the osmdroid variant.
            assertEquals(OsmDroidMarkMeActivity::class.java.name, intent.component!!.className)
            val activity = Robolectric.buildActivity(OsmDroidMarkMeActivity::class.java, intent).setup().get() as Activity
            // Sends a network fix stamped with the current wall-clock and elapsed-realtime times,
            // then idles so the activity handles it.
            fun fix(accuracy: Float) {
                locations.simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply {
                    latitude = 55.71; longitude = 37.52; this.accuracy = accuracy; time = System.currentTimeMillis()
                    elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                })
                shadowOf(Looper.getMainLooper()).idle()
            }
            // a fix too coarse to send is told of (the phone up longer than a fix's lifetime)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            fix(900f)
            // TaskCard.texts gathers the texts in the window, which must include the low-accuracy
            // warning after a 900 m fix.
            assertTrue(TaskCard.texts(activity.window.decorView).contains(app.getString(R.string.camera_low_accuracy_text)))
            // A 4 m fix, fine enough to send.
            fix(4f)

            activity.findViewById<View>(R.id.mark_me_btn).performClick()
            // The activity finishing signals that the mark was sent.
            waitUntil("the mark sent") { activity.isFinishing }
            // The latest toast, or "no toast", becomes the failure message when the point count is
            // wrong.
            assertEquals(ShadowToast.getTextOfLatestToast() ?: "no toast", 1, daemon.points.size)
            // The latitude must match the fix to within 1e-9.
            assertEquals(55.71, daemon.points.single().lat, 1e-9)
            assertEquals(app.getString(R.string.sending_points_success), ShadowToast.getTextOfLatestToast())
        } finally {
            daemon.close()
            signedIn.stop()
        }
    }
}
