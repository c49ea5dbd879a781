/*
 * Walks AuthActivity's phone sign-in, opened from a DataFromDeepLink, against StandInServer.
 * signInByPhone enters a number, waits for the code screen and types the confirming code, and can
 * first go through wrong codes, the no-SMS help screen, the problem report and the diagnostics
 * screen. Each of those screens is built as its own Robolectric activity from the intent
 * AuthActivity started, and its result is handed back by hand with receiveResult, innermost screen
 * first. One test registers a new number in a department and reaches MainActivity; the other signs
 * in to one department and then follows a link to another, expecting the conflict screen. @After
 * clears the diagnostics property, stops the server and resets AppAccount.
 */
package ru.gs.sscclient.ui.signin

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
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
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.R
import ru.gs.sscclient.drawnApart
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.ui.MainActivity
import ru.gs.sscclient.ui.signin.invitemail.DataFromDeepLink
import ru.gs.sscclient.ui.signin.phoneconfirming.PhoneConfirmingFragment
import ru.gs.sscclient.tap
import ru.gs.sscclient.ui.signin.reportAboutProblem.DiagnosticSmsActivity
import ru.gs.sscclient.ui.signin.reportAboutProblem.NoSmsFaqActivity
import ru.gs.sscclient.ui.signin.reportAboutProblem.ReportAboutProblemActivity
import ru.gs.sscclient.waitFor
import ru.gs.sscclient.widget.SimpleSnackbar
import stubs.server.StandInServer

/** Sign-in by SMS from an invitation to the server, and self-registration of a new number. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class PhoneSignInTest {

    /**
     * Started with each test instance; every deep link and the diagnostics URL use this port.
     */
    private val port = StandInServer.start(0)
    private val server = "http://127.0.0.1:$port"

    @After
    fun stop() {
        // Cleared so a test that set ssc.diagnostics.url does not pass it on to the next.
        System.clearProperty("ssc.diagnostics.url")
        StandInServer.stop(port)
        AppAccount.resetSingleton()
    }

    /**
     * Returns the AuthActivity with the correct code typed, leaving the caller to wait for what
     * follows.
     */
    private fun signInByPhone(link: DataFromDeepLink, wrongCodeFirst: Boolean = false): AuthActivity {
        val intent = AuthActivity.getIntent(RuntimeEnvironment.getApplication(), link)
        val activity = Robolectric.buildActivity(AuthActivity::class.java, intent).setup().get()
        // The number is fixed, so two calls in one test sign in the same number.
        waitFor { activity.findViewById<EditText>(R.id.phone_number_edit_text) }.setText("+79001234567")
        activity.findViewById<View>(R.id.next_step).performClick()
        waitFor {
            // The fragment is used only as a wait condition: null until PhoneConfirmingFragment is
            // resumed.
            activity.supportFragmentManager.findFragmentByTag("PhoneConfirmingFragment")?.takeIf { it.isResumed } as PhoneConfirmingFragment?
        }
        if (wrongCodeFirst) {
            // a wrong code swaps the timer for the no-code button, which opens the help screen
            activity.findViewById<EditText>(R.id.code_edit_text).setText("000000")
            val noCode = waitFor { activity.findViewById<View>(R.id.no_code_btn).takeIf { it.isShown } }
            assertTrue(tap(noCode))
            // The intent the tap started is kept both to build the help screen and to deliver its
            // result back.
            val toHelp = shadowOf(activity).nextStartedActivity
            assertEquals(NoSmsFaqActivity::class.java.name, toHelp.component!!.className)
            // the help screen sends the code again; a second wrong code brings the problem report
            val help = Robolectric.buildActivity(NoSmsFaqActivity::class.java, toHelp).setup().get()
            help.findViewById<View>(R.id.next_step).performClick()
            // takeIf turns false into null, so waitFor polls until the help screen is finishing.
            waitFor { help.isFinishing.takeIf { it } }
            // Hands the help screen's result code and data to AuthActivity under the intent that
            // started it.
            shadowOf(activity).receiveResult(toHelp, shadowOf(help).resultCode, shadowOf(help).resultIntent)
            // A second wrong code, after the resend, is what brings up the problem report button.
            activity.findViewById<EditText>(R.id.code_edit_text).setText("000000")
            val report = waitFor { activity.findViewById<View>(R.id.report_about_problem).takeIf { it.isShown } }
            assertTrue(tap(report))
            val toReport = shadowOf(activity).nextStartedActivity
            val reportScreen = Robolectric.buildActivity(ReportAboutProblemActivity::class.java, toReport).setup().get()
            reportScreen.findViewById<EditText>(R.id.user_name_edit_text).setText("Ivan")
            reportScreen.findViewById<EditText>(R.id.comment_edit_text).setText("No SMS comes")
            reportScreen.findViewById<View>(R.id.send_data_btn).performClick()
            val toDiagnostic = waitFor { shadowOf(reportScreen).nextStartedActivity }
            val diagnostic = Robolectric.buildActivity(DiagnosticSmsActivity::class.java, toDiagnostic).setup().get()
            // Leaving the diagnostics screen by back sets its result, which is passed to the
            // report screen, and the report's result to AuthActivity.
            diagnostic.onBackPressed()
            shadowOf(reportScreen).receiveResult(toDiagnostic, shadowOf(diagnostic).resultCode, null)
            shadowOf(activity).receiveResult(toReport, shadowOf(reportScreen).resultCode, null)
            // back on the code screen the diagnostics note is shown beside the field for the code
            val note = waitFor { activity.findViewById<ViewGroup>(R.id.phone_entering_container_parent).getChildAt(0) as? SimpleSnackbar }
            // The note must be the container's first child, and it must not share drawn space with
            // the code field.
            assertTrue(drawnApart(note, activity.findViewById(R.id.code_edit_text)))
        }
        // the stand-in SMS service's code: the number's last six digits
        activity.findViewById<EditText>(R.id.code_edit_text).setText("234567")
        // The caller waits for registration or the next screen.
        return activity
    }

    @Test
    fun aNewNumberConfirmedByItsCodeRegistersInTheChosenOrganisationAndOpensTheMainScreen() {
        // Diagnostics requests go to StandInServer, with the trailing slash kept in the value.
        System.setProperty("ssc.diagnostics.url", "$server/")
        val activity = signInByPhone(DataFromDeepLink(server), wrongCodeFirst = true)

        // A link that names no department leads to a department list; its first row is chosen.
        val departments = waitFor { activity.findViewById<RecyclerView>(R.id.recycler_view)?.takeIf { it.childCount > 0 } }
        departments.getChildAt(0).performClick()

        assertEquals(MainActivity::class.java.name, waitFor { shadowOf(activity).nextStartedActivity }.component!!.className)
        // The login is the number's digits without the leading plus.
        assertEquals("79001234567", AppAccount.get().login)
    }

    @Test
    fun aMemberOfOneOrganisationFollowingAnInvitationToAnotherGetsTheConflictScreen() {
        System.setProperty("ssc.diagnostics.url", "$server/")
        // registered by an invitation to the head office
        val first = signInByPhone(DataFromDeepLink(server, 1, "Head office"))
        waitFor { shadowOf(first).nextStartedActivity }
        // Waits until AppAccount holds department 1, so the first registration is stored before
        // the second sign-in starts.
        waitFor { AppAccount.get()?.departmentId?.takeIf { it == 1 } }

        val second = signInByPhone(DataFromDeepLink(server, 2, "Field service"))
        waitFor { second.supportFragmentManager.findFragmentByTag("PhoneNumberConflictFragment")?.takeIf { it.isResumed } }
        // No activity was started, so the conflict screen stopped the sign-in before MainActivity.
        assertNull(shadowOf(second).nextStartedActivity)
    }
}
