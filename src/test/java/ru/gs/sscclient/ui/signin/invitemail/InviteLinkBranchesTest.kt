/*
 * Opens InviteMailActivity from DataFromDeepLink values and checks its branches. A personal link
 * that StandInServer rejects shows the server's reason and leaves AppAccount empty. An
 * organization link shows the department's name from the server and passes the link on to
 * AuthActivity. With an account already signed in through SignedIn, a link to another department
 * on the same server returns to MainActivity, while a link to another server shows
 * LogoutFavorFragment and hides the continue button. Each test starts and stops its own server or
 * SignedIn inside try and finally.
 */
package ru.gs.sscclient.ui.signin.invitemail

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.R
import ru.gs.sscclient.SignedIn
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.MainActivity
import ru.gs.sscclient.ui.signin.AuthActivity
import ru.gs.sscclient.ui.signin.invitemail.anotherorganization.LogoutFavorFragment
import ru.gs.sscclient.waitFor
import stubs.server.StandInServer

/** The invitation screen's branches other than a valid personal invitation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class InviteLinkBranchesTest {

    /**
     * Builds and resumes InviteMailActivity for the link; every call here passes false as the
     * intent's third argument.
     */
    private fun open(link: DataFromDeepLink) = Robolectric.buildActivity(
        InviteMailActivity::class.java, InviteMailActivity.getIntent(RuntimeEnvironment.getApplication(), link, false)
    ).setup().get()

    /**
     * Reads the invitation text again on each call, so waitFor conditions see its updates.
     */
    private fun message(activity: InviteMailActivity) = activity.findViewById<TextView>(R.id.invite_mail_tv).text.toString()

    @Test
    fun aPersonalLinkTheServerRefusesShowsItsReasonAndSignsNobodyIn() {
        val port = StandInServer.start(0)
        try {
            // A key the server does not know, with login worker and id 2L.
            val activity = open(DataFromDeepLink("http://127.0.0.1:$port", "no-such-key", "worker", 2L))
            waitFor { activity.findViewById<View>(R.id.invite_mail_continue_bt) }.performClick()
            // among the shown dialogs: a request the previous test's screen left may fail into one of its own
            waitFor {
                ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<TextView>(android.R.id.message)?.text?.toString() }
                    .firstOrNull { it.contains("The invitation link is not valid") }
            }
            // The refused link signs nobody in.
            assertNull(AppAccount.get())
        } finally {
            StandInServer.stop(port)
            // Runs even when an assertion fails, so no account outlives this test.
            AppAccount.resetSingleton()
        }
    }

    @Test
    fun anOrganizationLinkNamesTheOrganizationAndContinuesToTheSignInWithTheLink() {
        val port = StandInServer.start(0)
        try {
            // The link names department 2 as dep; the message must show the server's own name for
            // it instead.
            val activity = open(DataFromDeepLink("http://127.0.0.1:$port", 2, "dep"))
            // the name comes from the server's public departments
            waitFor { message(activity).takeIf { it.contains("Field service") } }
            activity.findViewById<View>(R.id.invite_mail_continue_bt).performClick()
            // The continue click starts AuthActivity without any wait, passing the link under
            // AuthActivity.DEEP_LINK.
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(AuthActivity::class.java.name, next.component!!.className)
            assertEquals(2, (next.getSerializableExtra(AuthActivity.DEEP_LINK) as DataFromDeepLink).depId)
        } finally {
            StandInServer.stop(port)
        }
    }

    @Test
    fun signedInALinkToAnotherOrganizationOffersToStayAndOneToAnotherServerAsksToLogOutFirst() {
        val signedIn = SignedIn()
        try {
            // A link to department 2 on the same server SignedIn uses.
            val sameServer = open(DataFromDeepLink(signedIn.url, 2, "dep"))
            waitFor { message(sameServer).takeIf { it == sameServer.getString(R.string.user_clicked_another_link_on_same_server) } }
            sameServer.findViewById<View>(R.id.invite_mail_continue_bt).performClick()
            assertEquals(MainActivity::class.java.name, shadowOf(sameServer).nextStartedActivity.component!!.className)
            // The invitation screen finishes after starting MainActivity.
            assertTrue(sameServer.isFinishing)

            // localhost port 1 differs from SignedIn's server, so this link counts as one to
            // another server.
            val otherServer = open(DataFromDeepLink("http://localhost:1", "k1", "admin", 1L))
            // Waits until LogoutFavorFragment has a view, not just until it is added.
            waitFor { otherServer.supportFragmentManager.findFragmentByTag(LogoutFavorFragment.TAG)?.view }
            waitFor { message(otherServer).takeIf { it == otherServer.getString(R.string.logout_to_use_your_invite_link) } }
            assertEquals(View.GONE, otherServer.findViewById<View>(R.id.invite_mail_continue_bt).visibility)
            // The existing account stays signed in.
            assertEquals("admin", AppAccount.get().login)
        } finally {
            signedIn.stop()
        }
    }
}
