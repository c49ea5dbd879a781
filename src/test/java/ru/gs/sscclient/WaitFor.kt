package ru.gs.sscclient

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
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
 * Taps the window at the middle of [view], as a finger does: whichever view lies on top there takes
 * the tap. Returns whether [view] had a size to tap.
 */
fun tap(view: View): Boolean {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
    }
    shadowOf(Looper.getMainLooper()).idle()
    return view.width > 0 && view.height > 0
}

/** Whether [list], laid out anew, draws rows: some with a height. */
fun drawsRows(list: RecyclerView): Boolean {
    list.requestLayout()
    shadowOf(Looper.getMainLooper()).idle()
    return (0 until list.childCount).any { list.getChildAt(it).height > 0 }
}

/** Whether [views] are each drawn with a size and none lies over another on the screen. */
fun drawnApart(vararg views: View): Boolean {
    // laid out anew first: views filled in just now may not have had their layout pass yet
    views.first().rootView.requestLayout()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    val rects = views.map { v -> IntArray(2).also { v.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
    return rects.none { it.isEmpty } && rects.indices.all { i -> (i + 1 until rects.size).none { Rect.intersects(rects[i], rects[it]) } }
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
