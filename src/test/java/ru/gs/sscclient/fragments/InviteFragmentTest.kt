/*
 * Checks the invite destination with the short-link setting pointed at the SignedIn server. A
 * first click on the invite button must fill the link text with an http URL. A second click must
 * start a chooser whose wrapped intent's text contains that same link. The finally block clears
 * the system property and stops the server, so a failure does not carry the setting into later
 * tests.
 */
package ru.gs.sscclient.fragments

import ru.gs.sscclient.waitUntil
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import ru.gs.sscclient.ui.MainActivity
import ru.gs.sscclient.utils.EXTRA_NAVIGATION_ID

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class InviteFragmentTest {

    /**
     * Runs the tasks queued on the paused main looper, so the destination's views exist before
     * they are looked up.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theShortLinkFromTheLinkServiceIsShownAndSentInTheInvitation() {
        val signedIn = SignedIn()
        // The short-link service is a setting: the stand-in server answers for it.
        System.setProperty("ssc.branch.url", signedIn.url)
        try {
            val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
                .putExtra(EXTRA_NAVIGATION_ID, R.id.navigation_invite)
            val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            idle()
            val link = main.findViewById<TextView>(R.id.invite_link)
            val button = main.findViewById<Button>(R.id.invite_button)
            // The first click only fetches the short link; the text starting with http is taken as
            // the answer having arrived.
            button.performClick()
            waitUntil("the short link") { link.text.startsWith("http") }
            val shortLink = link.text.toString()
            assertTrue(shortLink, shortLink.startsWith("http"))

            // With the link known, the second click shares it; the shadow records the chooser as
            // the next started activity rather than showing it.
            button.performClick()
            val chooser = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val invitation = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertTrue(invitation.getStringExtra(Intent.EXTRA_TEXT)!!.contains(shortLink))
        } finally {
            System.clearProperty("ssc.branch.url")
            signedIn.stop()
        }
    }
}
