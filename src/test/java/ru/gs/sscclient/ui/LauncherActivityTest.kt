package ru.gs.sscclient.ui

import android.content.Intent
import android.os.Looper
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
        var next: Intent? = null
        repeat(100) {
            if (next == null) {
                shadowOf(Looper.getMainLooper()).idle()
                next = shadowOf(launcher).nextStartedActivity ?: run { Thread.sleep(50); null }
            }
        }
        return checkNotNull(next)
    }

    @Test
    fun withoutAccountTheTourOpens() {
        assertEquals(TourActivity::class.java.name, launch().component!!.className)
    }
}
