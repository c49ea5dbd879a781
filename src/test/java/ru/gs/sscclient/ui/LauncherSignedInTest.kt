/*
 * Starts LauncherActivity while an account is signed in. It checks that the launcher goes to
 * MainActivity with the catalog-loading destination in EXTRA_NAVIGATION_ID. The sign-in is stopped
 * in finally, so cleanup runs even if an assertion fails.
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
import ru.gs.sscclient.R
import ru.gs.sscclient.SignedIn
import ru.gs.sscclient.utils.EXTRA_NAVIGATION_ID

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class LauncherSignedInTest {

    private fun launch(): Intent {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        return waitFor { shadowOf(launcher).nextStartedActivity }
    }

    @Test
    fun signedInAccountOpensMainActivityWithCatalogLoadingFirst() {
        val signedIn = SignedIn()
        try {
            val next = launch()
            assertEquals(MainActivity::class.java.name, next.component!!.className)
            // getIntExtra's default of 0 makes a missing extra fail this comparison instead of
            // throwing.
            assertEquals(R.id.navigation_load_dictionaries, next.getIntExtra(EXTRA_NAVIGATION_ID, 0))
        } finally {
            signedIn.stop()
        }
    }
}
