/*
 * Robolectric tests of AccurateTime's time sources. The first makes a one-shot local NTP server
 * that runs an hour ahead and checks that the synced time follows it and is also written to the
 * disk cache. The second points NTP at a port with no listener and checks that a GPS fix two hours
 * behind is used instead. The third has no NTP and no granted location, and checks that a delta
 * saved to the disk cache is still served. Each check allows five seconds of drift.
 */
package com.draralor.accuratetime.time

import ru.gs.sscclient.waitUntil
import android.app.Application
import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import com.draralor.accuratetime.time.model.Time
import com.draralor.accuratetime.time.model.TimeFrom
import com.draralor.accuratetime.time.timeproviders.DiskCacheTime
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccurateTimeTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * One hour in milliseconds, the offset every fake source applies.
     */
    private val hour = 3_600_000L

    /** A local NTP server whose clock runs one hour ahead; answers one request. */
    private fun startNtpServer(): DatagramSocket {
        // Port 0 picks a free port on the loopback address, which the tests read from localPort.
        val socket = DatagramSocket(0, InetAddress.getLoopbackAddress())
        // The server thread answers only the first request it gets and then stops.
        Thread {
            val buffer = ByteArray(48)
            val request = DatagramPacket(buffer, buffer.size)
            socket.receive(request)
            val reply = ByteArray(48)
            reply[0] = (3 shl 3 or 4).toByte()
            reply[1] = 1
            // The reply echoes the request's transmit timestamp as its originate timestamp, as NTP
            // expects, so the client can match the reply to its request.
            System.arraycopy(buffer, 40, reply, 24, 8)
            val now = System.currentTimeMillis() + hour
            val seconds = now / 1000 + 2_208_988_800L
            // The shifted seconds are written big-endian into the receive and transmit timestamps,
            // with the fractions left at zero.
            for (offset in intArrayOf(32, 40)) for (i in 0..3) reply[offset + i] = (seconds shr (24 - 8 * i)).toByte()
            socket.send(DatagramPacket(reply, reply.size, request.socketAddress))
        }.start()
        return socket
    }

    /**
     * Binds to a free port and closes the socket at once, so nothing listens on the returned
     * address.
     */
    private fun closedPort(): String = DatagramSocket(0, InetAddress.getLoopbackAddress()).use { "127.0.0.1:${it.localPort}" }

    /** Starts a sync and waits for its outcome (false also when none comes within 10 s). */
    private fun sync(host: String, cache: Boolean = true): Boolean {
        AccurateTime.create().withContext(context).withNtpHost(host).withCache(cache).syncTime()
        // A timeout raises an error, which onErrorReturnItem turns into false, so a sync that
        // never reports also counts as failed.
        return AccurateTime.isSyncComplete().take(1).timeout(10, TimeUnit.SECONDS).onErrorReturnItem(false).blockingFirst()
    }

    /**
     * The tolerance of 5000 ms covers the time the test itself takes.
     */
    private fun assertAbout(expected: Long, time: Time) =
        assertTrue("${time.time} vs $expected", Math.abs(time.time - expected) < 5_000)

    @Test
    fun ntpTimeIsUsedAndCached() {
        val server = startNtpServer()
        assertEquals(true, sync("127.0.0.1:${server.localPort}"))
        // The server is closed after the sync, so the time that follows comes from the stored
        // result, not from a new query.
        server.close()

        val now = AccurateTime.now()
        assertEquals(TimeFrom.NTP, now.from)
        assertAbout(System.currentTimeMillis() + hour, now)
        // the delta is on disk too, for the next start
        assertAbout(System.currentTimeMillis() + hour, DiskCacheTime(context).getTime()!!)
    }

    @Test
    fun unreachableNtpFallsBackToGpsTime() {
        // The location permission and an enabled GPS provider let the shadowed location manager
        // deliver fixes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)

        // Caching is turned off so that no stored delta can hide the GPS result.
        AccurateTime.create().withContext(context).withNtpHost(closedPort()).withCache(false).syncTime()
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            time = System.currentTimeMillis() - 2 * hour
            // The fix is dated now on the elapsed-realtime clock, so its age reads as zero.
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        waitUntil("the GPS time") {
            // The fix is simulated inside the condition, so it is sent again whenever the
            // condition is checked and also reaches a listener that starts late.
            shadowOf(locationManager).simulateLocation(fix)
            AccurateTime.now().from == TimeFrom.GPS
        }
        val now = AccurateTime.now()
        assertEquals(TimeFrom.GPS, now.from)
        assertAbout(System.currentTimeMillis() - 2 * hour, now)
    }

    @Test
    fun withNoNtpAndNoGpsTheCachedDeltaIsUsed() {
        // The saved time is an hour ahead and marked as coming from NTP, which the sync below has
        // no way to refresh.
        DiskCacheTime(context).saveDeltaTime(Time(System.currentTimeMillis() + hour, TimeFrom.NTP))

        // The sync fails, since nothing answers on the closed port.
        assertEquals(false, sync(closedPort()))

        val now = AccurateTime.now()
        assertEquals(TimeFrom.NTP, now.from)
        assertAbout(System.currentTimeMillis() + hour, now)
    }
}
