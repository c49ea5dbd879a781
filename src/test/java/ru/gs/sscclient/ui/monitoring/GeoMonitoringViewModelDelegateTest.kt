/*
 * Drives the monitoring switch of the main screen's view model end to end. The test grants
 * location permissions, enables the shadowed GPS provider and points the tracker at a local
 * AutomapDaemon. It then checks three things: switching on starts TrackerService, a simulated fix
 * reaches the daemon with the account's glonass id, and switching off stops the service. The
 * TrackerManager settings are made before switchMonitoringState(true), so the started service
 * already has the daemon's port, the GPS provider and the interval. The daemon and the SignedIn
 * session are closed in finally, so a failed assertion does not leave them running.
 */
package ru.gs.sscclient.ui.monitoring

import ru.gs.sscclient.waitUntil
import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.ViewModelProvider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gs.draralor.tracker.TrackerManager
import ru.gs.draralor.tracker.core.TrackerService
import ru.gs.draralor.tracker.core.enums.LmProviderType
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.R
import ru.gs.sscclient.SignedIn
import ru.gs.sscclient.ui.MainActivity
import ru.gs.sscclient.ui.MainActivityViewModel
import ru.gs.sscclient.utils.EXTRA_NAVIGATION_ID
import stubs.automapdaemon.AutomapDaemon

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class GeoMonitoringViewModelDelegateTest {

    @Test
    fun switchingMonitoringOnSendsTheFixesToTheDaemonAndOffStopsTheService() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val signedIn = SignedIn()
        // Port 0 lets the daemon take any free port; the port it actually took is read back from
        // daemon.port when the tracker is configured.
        val daemon = AutomapDaemon(0)
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java,
                Intent(app, MainActivity::class.java).putExtra(EXTRA_NAVIGATION_ID, R.id.navigation_about)).setup().get()
            // The view model comes from the activity's own factory and is used through its
            // MonitoringViewModelDelegate interface, so the test holds the same instance the
            // activity's screens use.
            val monitoring: MonitoringViewModelDelegate =
                ViewModelProvider(activity, activity.viewModelFactory)[MainActivityViewModel::class.java]
            val senderId = signedIn.account.senderId!!
            // the daemon listens on a free port, and the device has GPS rather than Play services' fused provider
            TrackerManager.setBaseSettings(senderId, signedIn.account.glonassId!!, "127.0.0.1", daemon.port)
            TrackerManager.setLocationManagerProvider(senderId, LmProviderType.GPS_PROVIDER)
            // The interval of 5 is matched by the five-second idleFor after the simulated fix.
            TrackerManager.setLocationSendingInterval(senderId, 5)

            monitoring.switchMonitoringState(true, senderId)
            // Robolectric only records a started service, so the intent is taken from the shadow
            // and TrackerService is built and started by hand from that same intent.
            val started = shadowOf(app).nextStartedService
            assertEquals(TrackerService::class.java.name, started.component!!.className)
            val service = Robolectric.buildService(TrackerService::class.java, started).create().startCommand(0, 1)
            // The LiveData value is read directly with no observer attached, and the stored flag
            // from monitoringWasEnabledLastTime must agree with it.
            assertEquals(true, monitoring.observeMonitoringOn().value)
            assertTrue(monitoring.monitoringWasEnabledLastTime(senderId))

            locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 55.7; longitude = 37.5; accuracy = 5f; time = System.currentTimeMillis()
                // elapsedRealtimeNanos is set from the shadowed SystemClock, next to the
                // wall-clock time.
                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
            // Advancing the main looper lets work posted there with delays run; waitUntil then
            // polls, because the point may reach the daemon only after the looper has been idled.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            waitUntil("the point at the daemon") { daemon.points.isNotEmpty() }
            // distinct() allows several messages, but all of them must carry the account's glonass
            // id; single() below still requires exactly one point, at latitude 55.7.
            assertEquals(listOf(signedIn.account.glonassId), daemon.glonassIds.distinct())
            assertEquals(55.7, daemon.points.single().lat, 1e-9)

            monitoring.switchMonitoringState(false, senderId)
            // Switching off is checked through the shadow's record of stopped services, and then
            // the stored flag must be cleared.
            assertEquals(TrackerService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
            assertFalse(monitoring.monitoringWasEnabledLastTime(senderId))
            // The service was built by hand, so it is destroyed by hand.
            service.destroy()
        } finally {
            daemon.close()
            signedIn.stop()
        }
    }
}
