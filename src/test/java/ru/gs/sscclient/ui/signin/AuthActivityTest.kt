/*
 * Runs AuthActivity's sign-in screens under Robolectric against StandInServer on a local port. The
 * server is started for each test instance and stopped in @After, along with a reset of
 * AppAccount. Helpers type an address on the first screen, wait for AuthWithPasswordFragment to be
 * resumed and read the server URL from its arguments, or wait for the next started activity. The
 * tests cover scheme probing, password sign-in, a refused password, the public server list, a
 * manual address after the list fails, and ESIA sign-in through a web view. Each waitFor block
 * returns null until the state it waits for appears.
 */
package ru.gs.sscclient.ui.signin

import android.content.DialogInterface
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.R
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.MainActivity
import ru.gs.sscclient.ui.MainScreen
import ru.gs.sscclient.ui.signin.changeserver.serverlist.ServersListFragment
import ru.gs.sscclient.tap
import ru.gs.sscclient.waitFor
import stubs.server.StandInServer

/** The sign-in screens of AuthActivity against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class AuthActivityTest {

    /**
     * start(0) returns the port used in every address below; 0 is the usual request for any free
     * port.
     */
    private val port = StandInServer.start(0)
    /**
     * Property initializers run in order, so the server is already up when the activity is built;
     * setup() takes it through create, start and resume.
     */
    private val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()

    @After
    fun stop() {
        StandInServer.stop(port)
        // Resetting AppAccount keeps one test's sign-in out of the next test's AppAccount.get()
        // checks.
        AppAccount.resetSingleton()
    }

    /** The server the password screen opened for, once it has. */
    private fun passwordScreenServer(): String = waitFor {
        // takeIf isResumed keeps waitFor polling while the fragment is only added, so the
        // arguments are read once the screen is shown; the !! fails if SERVER_URL is absent.
        activity.supportFragmentManager.findFragmentByTag("AuthWithPasswordFragment")?.takeIf { it.isResumed }
    }.requireArguments().getString("SERVER_URL")!!

    /**
     * Only types the address and presses continue; the caller waits for the probing and the next
     * screen.
     */
    private fun enterServer(address: String) {
        activity.findViewById<EditText>(R.id.server_enter_edit_text).setText(address)
        activity.findViewById<View>(R.id.continue_button).performClick()
    }

    /**
     * waitFor keeps polling while nextStartedActivity is null, then the started class is compared
     * with MainActivity.
     */
    private fun mainScreenStarted() =
        waitFor { shadowOf(activity).nextStartedActivity }.component!!.className == MainActivity::class.java.name

    @Test
    fun anAddressWithoutSchemeIsProbedAndTheServerWithoutHttpsIsTakenOverHttp() {
        // the field says what it takes and the buttons what they do
        assertTrue(listOf(R.id.server_enter_edit_text, R.id.continue_button, R.id.alternative_way_layout)
            .all { activity.findViewById<TextView>(it).run { text.isNotEmpty() || !hint.isNullOrEmpty() } })
        // The surrounding spaces and the missing scheme make the address go through trimming and
        // the http/https probe before the password screen opens.
        enterServer(" 127.0.0.1:$port ")
        assertEquals("http://127.0.0.1:$port", passwordScreenServer())
    }

    @Test
    fun loginAndPasswordSignInAndOpenTheMainScreen() {
        enterServer("127.0.0.1:$port")
        passwordScreenServer()
        // each field and the button take a tap at their own places
        for ((id, text) in listOf(R.id.login_et to "worker", R.id.password_et to "worker123")) {
            val field = activity.findViewById<EditText>(id)
            // tap must report success and the field must then have focus, so the touch landed on
            // the field itself and not on a view drawn over it.
            assertTrue(tap(field) && field.hasFocus())
            field.setText(text)
        }
        // The continue button is also pressed by a tap at its drawn place, not by performClick.
        tap(activity.findViewById(R.id.login_with_password_continue_bt))
        val main = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // The login is read from the account AppAccount now holds.
        assertEquals("worker", AppAccount.get().login)
        // the main screen registers the account for pushes
        assertTrue(main.getBooleanExtra(MainActivity.EXTRA_WITH_PUSH, false))
    }

    @Test
    fun aWrongPasswordShowsTheServersMessage() {
        enterServer("127.0.0.1:$port")
        passwordScreenServer()
        activity.findViewById<EditText>(R.id.login_et).setText("admin")
        activity.findViewById<EditText>(R.id.password_et).setText("wrong")
        activity.findViewById<View>(R.id.login_with_password_continue_bt).performClick()
        // Polls until the latest dialog has a message view, then takes the server's error text
        // from it.
        val message = waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() }
        assertTrue(message, message.contains("Incorrect username or password"))
        // A refused password leaves AppAccount empty.
        assertNull(AppAccount.get())
    }

    @Test
    fun thePublicServersLinkOpensTheListOfTheServerTheSettingNames() {
        // ssc.servers.url sets where the public server list is fetched; it is cleared in finally
        // so it does not reach other tests in the same JVM.
        System.setProperty("ssc.servers.url", "127.0.0.1:$port")
        try {
            // A fresh AuthActivity is needed because the class's own activity was built before the
            // property was set.
            val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
            // takeIf isShown keeps polling until the alternative-way link is visible, and only
            // then clicks it.
            waitFor { auth.findViewById<View>(R.id.alternative_way_layout).takeIf { it.isShown } }.performClick()
            val list = waitFor { auth.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.childCount > 0 } }
            // The expected row text is the name StandInServer gives in its server list.
            assertTrue(MainScreen.texts(list).contains("Stand-in server"))
        } finally {
            System.clearProperty("ssc.servers.url")
        }
    }

    /**
     * Puts ServersListFragment for the given list URL into the login container, adds it to the
     * back stack, and waits until the RecyclerView shows at least one row.
     */
    private fun openServerList(url: String): RecyclerView {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.activity_phone_login_container, ServersListFragment.newInstance(url), ServersListFragment.SERVER_LIST_FRAGMENT_TAG)
            .addToBackStack(null).commit()
        return waitFor { activity.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.childCount > 0 } }
    }

    @Test
    fun aServerPickedFromThePublicListOpensTheSignIn() {
        val list = openServerList("http://127.0.0.1:$port")
        // Clicking the first row must open the password screen for the address that row holds.
        list.getChildAt(0).performClick()
        assertEquals("http://127.0.0.1:$port", passwordScreenServer())
    }

    @Test
    fun whenTheListCantLoadAServerIsAddedByAddressInTheDialog() {
        // an address where no server list is served
        val list = openServerList("http://127.0.0.1:$port/none")
        // Even when the list cannot load, a first row is shown, and clicking it opens the
        // DIALOG_ESTABLISH_SERVER dialog.
        list.getChildAt(0).performClick()
        // The safe casts give null until the tagged fragment and its dialog exist, so waitFor
        // keeps polling.
        val dialog = waitFor {
            (activity.supportFragmentManager.findFragmentByTag("DIALOG_ESTABLISH_SERVER") as DialogFragment?)?.dialog as AlertDialog?
        }
        dialog.findViewById<EditText>(R.id.set_server_edit_text)!!.setText("127.0.0.1:$port")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The typed address has no scheme, so it goes through the same probe and ends up as http.
        assertEquals("http://127.0.0.1:$port", passwordScreenServer())
    }

    @Test
    fun theEsiaPageSignsInByTheInvitationItGives() {
        val server = "http://127.0.0.1:$port"
        // ssc.esia.url points the ESIA flow at StandInServer, so the web view must load the
        // /modules/esia/auth page there; the property is cleared in finally.
        System.setProperty("ssc.esia.url", server)
        try {
            enterServer("127.0.0.1:$port")
            passwordScreenServer()
            activity.findViewById<View>(R.id.auth_with_esia_button).performClick()
            val webView = waitFor { activity.findViewById<WebView>(R.id.web_view) }
            assertEquals("$server/modules/esia/auth", shadowOf(webView).lastLoadedUrl)

            // what the browser does with the portal's form, and what the return page's script gives
            val page = (URL("$server/modules/esia/auth/return").openConnection() as HttpURLConnection).run {
                // doOutput must be true before outputStream is requested, or HttpURLConnection
                // throws.
                requestMethod = "POST"; doOutput = true
                outputStream.use { it.write("login=admin&password=admin123".toByteArray()) }
                inputStream.use { it.readBytes().decodeToString() }
            }
            // Cuts the token from the return page's script: for a page containing return "abc";}
            // the result is "abc" with its quotes.
            val token = page.substringAfter("return ").substringBefore(";}")
            // Finishing the return page makes the client evaluate script there; the shadow keeps
            // that evaluation's callback, which is then given the token.
            shadowOf(webView).webViewClient.onPageFinished(webView, "$server/modules/esia/auth/return")
            shadowOf(webView).lastEvaluatedJavascriptCallback.onReceiveValue(token)

            assertTrue(mainScreenStarted())
            // The account the page's invitation signs in is admin.
            assertEquals("admin", AppAccount.get().login)
        } finally {
            System.clearProperty("ssc.esia.url")
        }
    }
}
