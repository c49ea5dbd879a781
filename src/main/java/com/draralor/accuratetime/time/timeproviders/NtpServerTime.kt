/*
 * Gets the UTC time from one SNTP exchange and returns it as a Time corrected by the measured
 * clock offset. request stamps a 48-byte client packet with the device time, sends it, and waits
 * up to five seconds for the reply in the same buffer. It then checks the mode and stratum and
 * works out the offset from the server's timestamps. readTimestamp and writeTimestamp convert
 * between Unix milliseconds and NTP's 32.32 seconds-since-1900 format.
 */
package com.draralor.accuratetime.time.timeproviders

import android.os.SystemClock
import com.draralor.accuratetime.time.model.Time
import com.draralor.accuratetime.time.model.TimeFrom
import io.reactivex.Single
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress

/**
 * Asks an NTP server (RFC 4330, one request over UDP) for the time. [host] is "name" or
 * "name:port" (port 123 by default). Every failure is reported as an [NtpException].
 */
class NtpServerTime(private val host: String) {

    /**
     * Blocks the subscribing thread, and every subscription sends a new request.
     */
    fun getUtcTime(): Single<Time> = Single.fromCallable { request() }

    private fun request(): Time {
        val name = host.substringBefore(':')
        // "pool:1234" gives port 1234; "pool", or a port that is not a number, falls back to 123.
        val port = host.substringAfter(':', "").toIntOrNull() ?: NTP_PORT
        try {
            DatagramSocket().use { socket ->
                socket.soTimeout = TIMEOUT_MS
                val buffer = ByteArray(PACKET_SIZE)
                // Version 3 shifted into bits 3-5, plus client mode 3, gives 27 (0x1B) with the
                // leap indicator at zero.
                buffer[0] = (NTP_VERSION shl 3 or NTP_MODE_CLIENT).toByte()
                val requestTime = System.currentTimeMillis()
                // The monotonic clock times the round trip, so a wall-clock change during the
                // request does not skew responseTime.
                val requestTicks = SystemClock.elapsedRealtime()
                // The server echoes this value back as the originate timestamp read below.
                writeTimestamp(buffer, TRANSMIT_OFFSET, requestTime)
                // Connected, so an unreachable port fails at once instead of after the timeout.
                socket.connect(InetAddress.getByName(name), port)
                socket.send(DatagramPacket(buffer, buffer.size))

                // The reply overwrites the request buffer.
                val response = DatagramPacket(buffer, buffer.size)
                socket.receive(response)
                val responseTicks = SystemClock.elapsedRealtime()
                val responseTime = requestTime + (responseTicks - requestTicks)

                val mode = buffer[0].toInt() and 0x7
                val stratum = buffer[1].toInt() and 0xff
                if (mode != NTP_MODE_SERVER && mode != NTP_MODE_BROADCAST) throw NtpException("untrusted mode: $mode")
                // Stratum 0 and anything above 15 are rejected.
                if (stratum == 0 || stratum > NTP_STRATUM_MAX) throw NtpException("untrusted stratum: $stratum")

                val originateTime = readTimestamp(buffer, ORIGINATE_OFFSET)
                val receiveTime = readTimestamp(buffer, RECEIVE_OFFSET)
                val transmitTime = readTimestamp(buffer, TRANSMIT_OFFSET)
                // The SNTP offset is the average of the two one-way differences: originate 1000,
                // receive 1600, transmit 1610 and response 1210 give (600 + 400) / 2 = 500 ms.
                val clockOffset = ((receiveTime - originateTime) + (transmitTime - responseTime)) / 2
                return Time(System.currentTimeMillis() + clockOffset, TimeFrom.NTP)
            }
        } catch (e: NtpException) {
            // Rethrown as it is, so validation errors are not wrapped twice.
            throw e
        } catch (e: Exception) {
            throw NtpException("NTP request to $host failed: ${e.message}", e)
        }
    }

    private fun readTimestamp(buffer: ByteArray, offset: Int): Long {
        val seconds = read32(buffer, offset)
        val fraction = read32(buffer, offset + 4)
        // A fraction of 0x80000000 is 2^31/2^32 of a second, which gives 500 ms.
        return (seconds - OFFSET_1900_TO_1970) * 1000 + fraction * 1000L / 0x100000000L
    }

    private fun read32(buffer: ByteArray, offset: Int): Long {
        var value = 0L
        for (i in 0..3) value = (value shl 8) or (buffer[offset + i].toLong() and 0xff)
        return value
    }

    private fun writeTimestamp(buffer: ByteArray, offset: Int, millis: Long) {
        val seconds = millis / 1000L + OFFSET_1900_TO_1970
        val fraction = (millis % 1000L) * 0x100000000L / 1000L
        // Writes the low 32 bits of each value, big-endian.
        for (i in 0..3) buffer[offset + i] = (seconds shr (24 - 8 * i)).toByte()
        for (i in 0..3) buffer[offset + 4 + i] = (fraction shr (24 - 8 * i)).toByte()
    }

    companion object {
        private const val NTP_PORT = 123
        private const val TIMEOUT_MS = 5000
        private const val PACKET_SIZE = 48
        private const val NTP_VERSION = 3
        private const val NTP_MODE_CLIENT = 3
        private const val NTP_MODE_SERVER = 4
        private const val NTP_MODE_BROADCAST = 5
        private const val NTP_STRATUM_MAX = 15
        private const val ORIGINATE_OFFSET = 24
        private const val RECEIVE_OFFSET = 32
        private const val TRANSMIT_OFFSET = 40
        /**
         * 70 years plus 17 leap days: 2,208,988,800 seconds from 1900 to 1970.
         */
        private const val OFFSET_1900_TO_1970 = (365L * 70L + 17L) * 24L * 60L * 60L
    }
}
