/*
 * Starts CameraActivity from the intent getIntent builds for a LaunchParams and checks the
 * resulting screen: which quality and interval buttons are marked selected, and that a capture
 * rate matching no interval button closes it at once.
 */
package ru.gs.timelapsecameralib

import android.app.Application
import android.graphics.Color
import android.os.Looper
import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CameraActivityTest {

    private fun start(params: LaunchParams): CameraActivity {
        val intent = CameraActivity.getIntent(RuntimeEnvironment.getApplication(), params)
        val controller = Robolectric.buildActivity(CameraActivity::class.java, intent)
        // The theme is set on the activity before setup creates it, so its AppCompat views can be
        // inflated.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar)
        return controller.setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun theLaunchSettingsChooseTheQualityAndInterval() {
        val activity = start(LaunchParams(true, 2, 0.5, 30, false, 0f, 50f))

        assertFalse(activity.isFinishing)
        // A button counts as selected when its text is drawn white.
        val selected = { id: Int -> activity.findViewById<Button>(id).currentTextColor == Color.WHITE }
        assertTrue(selected(R.id.bt480))
        assertFalse(selected(R.id.bt720))
        assertTrue(selected(R.id.bti2))
        assertFalse(selected(R.id.bti1))
    }

    @Test
    fun aCaptureRateOfNoIntervalButtonClosesTheScreen() {
        // With these settings the screen finishes during setup, as if the user had pressed back.
        val activity = start(LaunchParams(false, 0, 0.3, 30, false, 0f, 50f))

        assertTrue(activity.isFinishing)
        assertEquals(true, activity.userPressedBackButton)
    }
}
