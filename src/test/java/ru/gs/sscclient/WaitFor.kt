package ru.gs.sscclient

import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper, a frame at a time, until [what] gives a value: work on IO threads answers
 * in a while (at most [tries] frames).
 */
fun <T : Any> waitFor(tries: Int = 200, what: () -> T?): T {
    repeat(tries) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        what()?.let { return it }
        Thread.sleep(25)
    }
    error("timed out")
}

/**
 * Runs the main looper, 50 ms of its clock at a time, until [done] holds; fails naming [what] after
 * about [timeoutMs].
 */
fun waitUntil(what: String, timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.sleep(50)
    }
}
