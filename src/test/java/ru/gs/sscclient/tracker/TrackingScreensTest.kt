/*
 * Tests the tracker's two screens with a signed-in account. Choosing a mode in
 * TrackingSettingActivity must change what TrackerManager reports. TrackingLogActivity must list
 * the tracker's log lines newest first and share them oldest first as a file. Before the settings
 * screen opens, the account's flexible settings are fetched as the app fetches them after sign-in.
 * rows() forces a measure and a layout, so the RecyclerView makes its row views without a window.
 */
package ru.gs.sscclient.tracker

import android.content.Context
import ru.gs.sscclient.waitUntil
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gs.draralor.tracker.TrackerManager
import ru.gs.draralor.tracker.core.enums.LmProviderType
import ru.gs.sscclient.AccountFlexibleSettingManager
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.R
import ru.gs.sscclient.SignedIn
import ru.gs.sscclient.tracker.log.TrackingLogActivity
import ru.gs.sscclient.tracker.setting.TrackingSettingActivity

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class TrackingScreensTest {

    private lateinit var signedIn: SignedIn
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        signedIn = SignedIn()
    }

    @After
    fun tearDown() = signedIn.stop()

    private fun until(condition: () -> Boolean) = waitUntil("the condition", 10_000, condition)

    private fun rows(recycler: RecyclerView): List<android.view.View> {
        // measure(0, 0) gives both sides an UNSPECIFIED spec, since 0 stands for mode UNSPECIFIED
        // with size 0. layout then places the list in a 1000 by 2000 box, so it binds as many rows
        // as fit.
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1000, 2000)
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }
    }

    @Test
    fun theModeChosenInTheSettingsIsWhatTheTrackerReads() {
        // Clearing the cached JSON makes the loop below fetch it again, instead of using a value
        // left from an earlier test.
        AccountFlexibleSettingManager.flexibleJson = null
        // as after signing in on AuthActivity, and the settings step of the catalog download (UpdateAccountSettingsUseCase)
        TrackerManager.saveUserSignIn(signedIn.account.senderId)
        val account = signedIn.account
        runBlocking {
            // a fetch that fails leaves an empty answer, as the app's retry on its next start would find it
            repeat(3) {
                // At most three tries. Once one try leaves a non-empty answer, the check skips the
                // rest.
                if (AccountFlexibleSettingManager.flexibleJson.isNullOrEmpty()) AccountFlexibleSettingManager.updateAccount(
                    AccountFlexibleSettingManager.Account(account.toUser(), account.senderId, account.glonassId, account.isTrackingEnabled), true)
            }
        }

        val controller = Robolectric.buildActivity(TrackingSettingActivity::class.java,
            Intent(app, TrackingSettingActivity::class.java)).setup()
        val recycler = controller.get().findViewById<RecyclerView>(R.id.recycler)
        until { recycler.adapter != null }
        // single fails the test unless exactly one row has the title "Precise".
        val precise = rows(recycler).single { it.findViewById<TextView>(R.id.title).text == "Precise" }
        precise.performClick()

        // Precise is expected to give the GPS provider, a maximum accuracy error of 30 and
        // hardLevel 2 in tracker_settings. The default of -1 would show that nothing was written.
        assertEquals(LmProviderType.GPS_PROVIDER, TrackerManager.getLmProvider())
        assertEquals(30, TrackerManager.getMaxAccuracyError())
        assertEquals(2, app.getSharedPreferences("tracker_settings", Context.MODE_PRIVATE).getInt("hardLevel", -1))
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun theLogShowsTheTrackersLinesNewestFirstAndSharesThemAsAFile() {
        TrackerManager.saveLog("first line")
        // The short pause between the two lines keeps them apart in time, so the two orders
        // checked below are well defined.
        Thread.sleep(5)
        TrackerManager.saveLog("second line")
        val activity = Robolectric.buildActivity(TrackingLogActivity::class.java,
            Intent(app, TrackingLogActivity::class.java)).setup().get()
        // Rows that are view groups are opened one level down, so the text of each TextView is
        // collected in screen order.
        val texts = rows(activity.findViewById(R.id.log_recycler)).flatMap { row ->
            (row as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } } ?: listOf(row)
        }.filterIsInstance<TextView>().map { it.text.toString() }
        // This one range check proves both lines are there and "second line" comes first. If
        // "first line" were missing, indexOf gives -1 and the range 0 until -1 is empty; a missing
        // "second line" gives -1, which is outside the range.
        assertTrue(texts.toString(), texts.indexOf("second line") in 0 until texts.indexOf("first line"))

        shadowOf(activity).clickMenuItem(R.id.share)
        val chooser = shadowOf(app).nextStartedActivity
        // The chooser wraps the real send intent in EXTRA_INTENT.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        // The shared file is read back through the content resolver from the EXTRA_STREAM uri.
        val shared = app.contentResolver.openInputStream(uri)!!.bufferedReader().readText()
        // In the file the lines keep the order they were written, oldest first, which is the
        // reverse of the screen.
        assertTrue(shared, shared.indexOf("first line") in 0 until shared.indexOf("second line"))
    }
}
