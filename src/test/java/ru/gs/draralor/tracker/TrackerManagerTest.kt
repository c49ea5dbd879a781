/*
 * Runs the tracker library under Robolectric with a plain Application. setUp grants location
 * permissions, enables the shadow GPS provider, initialises TrackerManager and opens a local
 * AutomapDaemon; tearDown destroys any built service and closes the daemon. Each test sets up a
 * sender through startTracking, which captures the TrackerService start request and builds the
 * service from that intent. Tests then feed fixes with simulate and read the stored point count
 * from the location DAO. The first test follows a real fix from the database to the daemon; the
 * second checks that a mock fix stops tracking unless the callback allows it.
 */
package ru.gs.draralor.tracker

import ru.gs.sscclient.waitUntil
import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import ru.gs.draralor.tracker.core.LocationSender
import ru.gs.draralor.tracker.core.TrackerService
import ru.gs.draralor.tracker.core.enums.LmProviderType
import ru.gs.draralor.tracker.db.DbManager
import stubs.automapdaemon.AutomapDaemon

// the library on its own, without the app's MyApp (which calls TrackerManager.init as setUp does)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackerManagerTest {

    private lateinit var app: Application
    private lateinit var daemon: AutomapDaemon
    /**
     * Stays null until startTracking builds a service, so tearDown destroys a service only when
     * one was created.
     */
    private var service: ServiceController<TrackerService>? = null

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // Granted before TrackerManager.init, so nothing the library does after setUp meets a
        // denied location permission.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        TrackerManager.init(app)
        // Given 0 here; the port the daemon actually listens on is read back from daemon.port in
        // startTracking.
        daemon = AutomapDaemon(0)
    }

    @After
    fun tearDown() {
        service?.destroy()
        daemon.close()
    }

    /**
     * Settings, provider and interval are stored for senderId before startTracker is called.
     * Robolectric only records the start request that startTracker makes, so the request is taken
     * from the shadow application and replayed through buildService.
     */
    private fun startTracking(senderId: String, sendingInterval: Int): TrackerService {
        TrackerManager.setBaseSettings(senderId, 77L, "127.0.0.1", daemon.port)
        TrackerManager.setLocationManagerProvider(senderId, LmProviderType.GPS_PROVIDER)
        TrackerManager.setLocationSendingInterval(senderId, sendingInterval)
        TrackerManager.startTracker(senderId)
        val started = shadowOf(app).nextStartedService
        assertEquals(TrackerService::class.java.name, started.component!!.className)
        // create() followed by startCommand(0, 1) follows the system's onCreate then
        // onStartCommand order, using the captured intent with flags 0 and start id 1.
        service = Robolectric.buildService(TrackerService::class.java, started).create().startCommand(0, 1)
        return service!!.get()
    }

    /**
     * Every fix has the same coordinates and time. elapsedRealtimeNanos comes from the shadow
     * clock when the fix is built, so it moves forward when a test advances the looper.
     */
    private fun fix(mock: Boolean) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = 55.75; longitude = 37.61; accuracy = 5f; time = 1_700_000_000_000L
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        isMock = mock
    }

    private fun simulate(location: Location) {
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(location)
        // Idling the main looper delivers the simulated location to listeners registered on it, so
        // the assertions right after see its effect.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun fixCollectedWhileTrackingIsSentToDaemonAndThenDeleted() {
        startTracking("s1", 5)
        simulate(fix(mock = false))
        val points = DbManager.getDbInstance().globalLocationDao()
        assertEquals(1, points.count("s1"))

        // the sending timer runs LocationSender; the daemon acknowledges, and the rows go
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // Polls for all three conditions together. Checking only the row count could pass before
        // the daemon holds the point or before LocationSender has finished its task.
        waitUntil("the points sent") { points.count("s1") == 0 && daemon.points.isNotEmpty() && !LocationSender.isTaskRunning() }
        assertEquals(0, points.count("s1"))
        assertEquals(listOf(77L), daemon.glonassIds)
        assertEquals(1, daemon.points.size)
        assertEquals(55.75, daemon.points[0].lat, 1e-9)
        // navTime is the fix time in seconds: 1_700_000_000_000 ms divided by 1000 gives
        // 1_700_000_000.
        assertEquals(1_700_000_000L, daemon.points[0].navTime)
    }

    @Test
    fun mockLocationStopsTrackingUnlessTheAppAllowsIt() {
        var allowed = false
        var stopped = false
        TrackerManager.setTrackerManagerMockLocationCallback(object : TrackerManager.TrackerManagerMockLocationCallback {
            // Returns true when the test allows it or when no mock location is reported. With
            // allowed false, a mock report refuses tracking.
            override fun isAllowedToUseTrackerService(isMockLocationEnabledInSystem: Boolean) = allowed || !isMockLocationEnabledInSystem
            override fun onTrackerStoppedBecauseOfMockLocation() {
                stopped = true
            }
        })
        // An interval of 3600 keeps the sending timer from firing during the test, so the counts
        // below show only what was stored.
        startTracking("s2", 3600)
        val points = DbManager.getDbInstance().globalLocationDao()

        simulate(fix(mock = true))
        assertTrue(stopped)
        assertEquals(0, points.count("s2"))
        // The tracker stopping itself shows up as a stop request for TrackerService recorded by
        // the shadow application.
        assertEquals(TrackerService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)

        stopped = false
        allowed = true
        // past the provider's minimum time between fixes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        // The same mock fix now stores one point and raises no stop callback, so the earlier
        // refusal came from the callback's answer.
        simulate(fix(mock = true))
        assertFalse(stopped)
        assertEquals(1, points.count("s2"))
    }
}
