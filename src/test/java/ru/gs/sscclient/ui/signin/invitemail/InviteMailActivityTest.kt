/*
 * Runs the invitation sign-in against a StandInServer on a free local port. inviteKeyFor posts a
 * login and password to the server's ESIA return page and cuts the invite key out of the reply.
 * The test puts that key in a DataFromDeepLink, launches InviteMailActivity with it and presses
 * continue. It then checks that MainActivity starts and that the AppAccount singleton holds the
 * invited login. The server and the singleton are state shared across the run, which the @After
 * method releases.
 */
package ru.gs.sscclient.ui.signin.invitemail

import android.view.View
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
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
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.MainActivity
import ru.gs.sscclient.waitFor
import stubs.server.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class InviteMailActivityTest {

    /**
     * start(0) lets the server pick a free port, and the returned port builds the base address
     * below; JUnit makes a new instance per test, so each test gets its own server.
     */
    private val port = StandInServer.start(0)
    private val server = "http://127.0.0.1:$port"

    @After
    fun stop() {
        StandInServer.stop(port)
        // The account set by a sign-in lives in the AppAccount singleton, so without this reset it
        // would carry into the next test.
        AppAccount.resetSingleton()
    }

    /** An invitation key the stand-in server gives for the user (through its ESIA return page). */
    private fun inviteKeyFor(login: String, password: String): String =
        (URL("$server/modules/esia/auth/return").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"; doOutput = true
            outputStream.use { it.write("login=$login&password=$password".toByteArray()) }
            // The key is found by text search, not by parsing: it is whatever follows the first
            // "inviteKey":" up to the next quote. If the field is absent, substringAfter returns
            // the whole body, and the result is the body up to its first quote.
            inputStream.use { it.readBytes().decodeToString() }
        }.substringAfter("\"inviteKey\":\"").substringBefore("\"")

    @Test
    fun aPersonalInvitationSignsInAsTheInvitedUserAndOpensTheMainScreen() {
        // The key is fetched from the same server just before use, so the activity presents a key
        // that this server issued.
        val link = DataFromDeepLink(server, inviteKeyFor("worker", "worker123"), "worker", 2L)
        val intent = InviteMailActivity.getIntent(RuntimeEnvironment.getApplication(), link, false)
        val activity = Robolectric.buildActivity(InviteMailActivity::class.java, intent).setup().get()

        waitFor { activity.findViewById<View>(R.id.invite_mail_continue_bt) }.performClick()

        assertEquals(MainActivity::class.java.name, waitFor { shadowOf(activity).nextStartedActivity }.component!!.className)
        // Checking the login, and not only the next screen, shows that the sign-in took the
        // invited user's identity.
        assertEquals("worker", AppAccount.get().login)
    }
}
