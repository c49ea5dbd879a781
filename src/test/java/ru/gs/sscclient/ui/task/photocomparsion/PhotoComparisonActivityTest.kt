/*
 * Runs PhotoComparisonActivity with native graphics, so the JPEGs that photo() writes are real,
 * decodable images. A test signs in and either stores the account's flexible settings or clears
 * them. It writes one-colour photos to the cache dir and opens the screen with the pattern and
 * comparison paths as extras. compare() presses back, waits for the finish and returns the result
 * intent carrying the percentage. The other two tests check that back cancels both when settings
 * are missing (dialog at once) and when the service is unreachable (error dialog after retries).
 * Each SignedIn session is stopped in finally.
 */
package ru.gs.sscclient.ui.task.photocomparsion

import ru.gs.sscclient.waitUntil
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import com.draralor.photoeditorviewlibrary.photoeditor.PhotoEditorFragment
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import ru.gs.sscclient.AccountFlexibleSettingManager
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.SignedIn
import stubs.server.StandInServer

/** Online photo comparison: the two photos go to the comparison service the account's settings name, and its percentage returns. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = HostApp::class)
class PhotoComparisonActivityTest {

    /**
     * Fills a 64×48 ARGB bitmap with one colour and writes it as JPEG at quality 95, returning the
     * file's path. JPEG is lossy, which is one reason the percentage checks below use a tolerance.
     */
    private fun photo(dir: File, name: String, color: Int) = File(dir, name).apply {
        outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.JPEG, 95, it) }
    }.path

    /** Signed in, with the account's settings (the comparison service's address among them) stored. */
    private fun signedInWithSettings(): SignedIn {
        val signedIn = SignedIn()
        val account = signedIn.account
        // runBlocking waits for the suspend update to finish, so the settings are stored before
        // any screen is built.
        runBlocking {
            AccountFlexibleSettingManager.updateAccount(
                AccountFlexibleSettingManager.Account(account.toUser(), account.senderId, account.glonassId, account.isTrackingEnabled), true)
        }
        return signedIn
    }

    private fun comparisonScreen(pattern: String, photo: String): PhotoComparisonActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PhotoComparisonActivity::class.java)
            .putExtra(PhotoComparisonFragment.PATTERN_MEDIA_ITEM_PATH, pattern)
            .putExtra(PhotoComparisonFragment.IMAGE_FOR_COMPARISON_PATH, photo)
        return Robolectric.buildActivity(PhotoComparisonActivity::class.java, intent).setup().get()
    }

    private fun compare(pattern: String, photo: String): Intent? {
        val activity = comparisonScreen(pattern, photo)
        // The back press is what makes the screen finish; with settings present it is expected to
        // finish with RESULT_OK and the percentage extra.
        activity.onBackPressedDispatcher.onBackPressed()
        // The finish may come some time after the back press, so it is polled instead of asserted
        // at once.
        waitUntil("the comparison's result") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        return shadowOf(activity).resultIntent
    }

    @Test
    fun theServicesPercentageIsReturned() {
        val signedIn = signedInWithSettings()
        try {
            val dir = RuntimeEnvironment.getApplication().cacheDir
            val pattern = photo(dir, "pattern.jpg", Color.GRAY)
            // The pattern compared with itself must give 100 within 0.5; the default of 0.0 makes
            // a missing extra fail.
            assertEquals(100.0, compare(pattern, pattern)!!.getDoubleExtra(PhotoEditorFragment.INTENT_SAMPLE_MATCHING, 0.0), 0.5)
            // Here the default is 100.0, so a missing extra lands far from the expected value and
            // fails as well.
            val other = compare(pattern, photo(dir, "other.jpg", Color.WHITE))!!.getDoubleExtra(PhotoEditorFragment.INTENT_SAMPLE_MATCHING, 100.0)
            // The expected value is 100·(1 − (255 − 0x88)/255) = 100·(1 − 119/255) ≈ 53.3, with a
            // tolerance of 1.0.
            assertEquals(100 * (1 - (255 - 0x88) / 255.0), other, 1.0)
        } finally {
            signedIn.stop()
        }
    }

    @Test
    fun withoutTheAccountsSettingsTheScreenSaysSoAndBackClosesIt() {
        val signedIn = SignedIn()
        try {
            // the account's settings, which name the comparison service, are not loaded yet
            AccountFlexibleSettingManager.flexibleJson = null
            val pattern = photo(RuntimeEnvironment.getApplication().cacheDir, "pattern.jpg", Color.GRAY)
            val activity = comparisonScreen(pattern, pattern)
            // The dialog is checked right after setup, with no wait, so the missing settings must
            // be detected while the screen opens.
            assertTrue(ShadowDialog.getLatestDialog().isShowing)

            activity.onBackPressedDispatcher.onBackPressed()
            // Unlike compare(), nothing is awaited: back must finish the screen at once, with
            // RESULT_CANCELED as the code.
            assertTrue(activity.isFinishing)
            assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        } finally {
            signedIn.stop()
        }
    }

    @Test
    fun backAfterAFailedComparisonClosesTheScreenWithoutAResult() {
        val signedIn = signedInWithSettings()
        try {
            val pattern = photo(RuntimeEnvironment.getApplication().cacheDir, "pattern.jpg", Color.GRAY)
            // the comparison service cannot be reached
            StandInServer.stop(signedIn.port)
            val activity = comparisonScreen(pattern, pattern)
            // its error shows once the client's retries are spent
            waitUntil("the comparison's error", 20_000) { ShadowDialog.getLatestDialog() != null }

            activity.onBackPressedDispatcher.onBackPressed()
            assertTrue(activity.isFinishing)
            // After the error, back gives the same RESULT_CANCELED as the no-settings case, not
            // the RESULT_OK that compare() expects.
            assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        } finally {
            signedIn.stop()
        }
    }
}
