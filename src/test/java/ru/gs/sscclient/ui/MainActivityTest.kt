package ru.gs.sscclient.ui

import android.content.Intent
import android.os.Looper
import androidx.navigation.findNavController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.R
import ru.gs.sscclient.SignedIn
import ru.gs.sscclient.utils.EXTRA_NAVIGATION_ID

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class MainActivityTest {

    @Test
    fun opensTheDestinationGivenInTheIntent() {
        val signedIn = SignedIn()
        try {
            val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
                .putExtra(EXTRA_NAVIGATION_ID, R.id.navigation_about)
            val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(R.id.navigation_about, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        } finally {
            signedIn.stop()
        }
    }
}
