/*
 * Checks that an EventObserver passes an Event's content only to the first observer, while
 * peekContent still reads it afterwards.
 */
package ru.gs.sscclinet.shared.result

import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EventTest {

    @Test
    fun eventContentReachesObserversOnceButStaysReadable() {
        val liveData = MutableLiveData<Event<String>>()
        val received = mutableListOf<String>()
        // observeForever needs no lifecycle owner, and a value set on the main thread reaches the
        // observer before the next line runs.
        liveData.observeForever(EventObserver { received.add(it) })
        liveData.value = Event("open")

        // A second observer (as after a screen rotation) gets nothing: the event was handled.
        liveData.observeForever(EventObserver { received.add("again $it") })

        assertEquals(listOf("open"), received)
        // peekContent reads the content without marking it handled, and does so even after the
        // event was handled.
        assertEquals("open", liveData.value!!.peekContent())
    }
}
