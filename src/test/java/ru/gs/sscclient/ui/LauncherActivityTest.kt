/*
 * Starts LauncherActivity with no signed-in account and checks that the next activity it starts is
 * the tour. launch waits for that start, since it may not be recorded yet when setup returns.
 */
package ru.gs.sscclient.ui

import ru.gs.sscclient.waitFor
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.ui.tour.TourActivity

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class LauncherActivityTest {

    private fun launch(): Intent {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        return waitFor { shadowOf(launcher).nextStartedActivity }
    }

    @Test
    fun withoutAccountTheTourOpens() {
        assertEquals(TourActivity::class.java.name, launch().component!!.className)
    }
}
