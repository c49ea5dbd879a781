/*
 * Follows the tour's continue button when no account is stored. TourActivity starts
 * ChangeAccountActivity, which at once starts AuthActivity for a result. Each recorded intent is
 * replayed into a new activity. Backing out of sign-in finishes it, and its result code is handed
 * back to the account screen, which must then start LauncherActivity.
 */
package ru.gs.sscclient.ui.tour

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.R
import ru.gs.sscclient.ui.LauncherActivity
import ru.gs.sscclient.ui.changeaccount.ChangeAccountActivity
import ru.gs.sscclient.ui.signin.AuthActivity
import ru.gs.sscclient.waitFor

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class TourContinueTest {

    @Test
    fun continueWithNoAccountOpensTheSignInAndBackingOutOfItReturnsToTheLauncher() {
        val tour = Robolectric.buildActivity(TourActivity::class.java).setup().get()
        waitFor { tour.findViewById<View>(R.id.continue_button) }.performClick()
        val toAccounts = waitFor { shadowOf(tour).nextStartedActivity }
        assertEquals(ChangeAccountActivity::class.java.name, toAccounts.component!!.className)

        // no stored account: the account list goes straight on to the sign-in screen
        val accounts = Robolectric.buildActivity(ChangeAccountActivity::class.java, toAccounts).setup().get()
        // Robolectric records for-result starts apart from plain ones; sign-in is expected in the
        // for-result queue.
        val toSignIn = shadowOf(accounts).nextStartedActivityForResult
        assertEquals(AuthActivity::class.java.name, toSignIn.intent.component!!.className)
        // Removes the entry waiting in the plain queue, so the launcher check at the end sees only
        // what the result triggers.
        shadowOf(accounts).nextStartedActivity
        val signIn = Robolectric.buildActivity(AuthActivity::class.java, toSignIn.intent).setup().get()
        // The server address field being shown confirms that the sign-in screen opened at its
        // first step.
        assertTrue(waitFor { signIn.findViewById<View>(R.id.server_enter_edit_text) }.isShown)

        signIn.onBackPressed()
        assertTrue(signIn.isFinishing)
        // Activities built separately are not linked, so the sign-in's result code is handed to
        // the account screen by hand, with no data intent.
        shadowOf(accounts).receiveResult(toSignIn.intent, shadowOf(signIn).resultCode, null)
        assertEquals(LauncherActivity::class.java.name, shadowOf(accounts).nextStartedActivity.component!!.className)
    }
}
