/*
 * Starts a StandInServer on a free port and, in init, points the ssc.diagnostics.url property at
 * it. Because of this, the FAQ screen, TimeLogManager and the report screens all reach the same
 * server. The first test presses next on NoSmsFaqActivity and waits for it to finish with a
 * result. The second records the number's time log, fills in and sends a report, and replays the
 * started intent into DiagnosticSmsActivity to read its text. @After removes the property and
 * stops the server.
 */
package ru.gs.sscclient.ui.signin.reportAboutProblem

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import ru.gs.sscclient.waitFor
import stubs.server.StandInServer

/** When the SMS doesn't come: the help screen sends the code again; the problem report reaches the diagnostics host. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class NoSmsHelpTest {

    private val port = StandInServer.start(0)
    private val server = "http://127.0.0.1:$port"

    init {
        // init runs when JUnit builds the instance, before each test body, so the address is set
        // before any activity or TimeLogManager call reads it.
        System.setProperty("ssc.diagnostics.url", "$server/")
    }

    @After
    fun stop() {
        // Cleared so that no later test class reads the address of a server that is about to stop.
        System.clearProperty("ssc.diagnostics.url")
        StandInServer.stop(port)
    }

    @Test
    fun theHelpScreenSendsTheCodeAgainAndGivesBackTheNewVerification() {
        val intent = NoSmsFaqActivity.getIntent("+79001234567", RuntimeEnvironment.getApplication(), server)
        val activity = Robolectric.buildActivity(NoSmsFaqActivity::class.java, intent).setup().get()
        activity.findViewById<View>(R.id.next_step).performClick()
        // takeIf turns false into null, so the lambda yields a value only once the activity is
        // finishing.
        waitFor { activity.isFinishing.takeIf { it } }
        // The result code must be exactly 10 and the intent must carry a VERIFICATION_ID_KEY
        // string, so a finish with any other code or without the id fails here.
        assertEquals(10, shadowOf(activity).resultCode)
        assertNotNull(shadowOf(activity).resultIntent.getStringExtra("VERIFICATION_ID_KEY"))
    }

    @Test
    fun aProblemReportIsAcceptedAndTheDiagnosticScreenNamesWhoSentIt() {
        // the code was sent to this number: its time log is on the diagnostics host
        TimeLogManager.sendPhoneToServer("+79001234567", server)
        // Idling the main looper runs every task queued on it, so work the send left there is done
        // before the report screen opens and reads the number.
        shadowOf(Looper.getMainLooper()).idle()
        val report = Robolectric.buildActivity(ReportAboutProblemActivity::class.java,
            ReportAboutProblemActivity.getIntent(RuntimeEnvironment.getApplication(), server)).setup().get()
        // Only the digits are matched, so this passes whether or not the plus is shown; the
        // diagnostic screen below is checked with the plus.
        assertTrue(report.findViewById<TextView>(R.id.top_text).text.contains("79001234567"))
        report.findViewById<EditText>(R.id.user_name_edit_text).setText("Ivan")
        report.findViewById<View>(R.id.send_data_btn).performClick()

        // The started activity is polled instead of read once, since it may be recorded only after
        // the send's work has run.
        val next = waitFor { shadowOf(report).nextStartedActivity }
        assertEquals(DiagnosticSmsActivity::class.java.name, next.component!!.className)
        // The recorded intent is replayed into a new controller, so DiagnosticSmsActivity gets
        // exactly the extras the report screen gave it.
        val diagnostic = Robolectric.buildActivity(DiagnosticSmsActivity::class.java, next).setup().get()
        val text = diagnostic.findViewById<TextView>(R.id.top_text).text.toString()
        // The screen text is the assertion message, so a failure shows what the screen actually
        // said.
        assertTrue(text, text.contains("Ivan") && text.contains("+79001234567"))
    }
}
