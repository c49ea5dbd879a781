/*
 * Builds SettingsViewModel directly, with real use cases on Dispatchers.Unconfined, then calls its
 * three setters with string values and checks what MyApp returns. The size and image quality come
 * back as Int and the video quality as the same string. Unconfined runs coroutine work on the
 * calling thread until its first suspension, so the assertions need no wait.
 */
package ru.gs.sscclient.ui.settings

import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.gs.layerobjectslib.domain.NetworkUtils
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.MyApp
import ru.gs.sscclient.domain.settings.GetAvailableImageQualityRatesUseCase
import ru.gs.sscclient.domain.settings.GetAvailableSizeRatesUseCase
import ru.gs.sscclient.domain.settings.GetAvailableVideoQualityRatesUseCase
import ru.gs.sscclient.domain.settings.NotificationsStatusUseCase
import ru.gs.sscclient.domain.settings.RegisterNotificationsUseCase

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class SettingsViewModelTest {

    @Test
    fun chosenImageSizeQualityAndVideoQualityAreWhatTheAppThenUses() {
        // Unconfined starts each coroutine at once on the caller's thread, which is why the values
        // can be read straight after the setters.
        val io = Dispatchers.Unconfined
        val viewModel = SettingsViewModel(
            NetworkUtils(RuntimeEnvironment.getApplication()),
            GetAvailableImageQualityRatesUseCase(io),
            GetAvailableSizeRatesUseCase(io),
            GetAvailableVideoQualityRatesUseCase(io),
            RegisterNotificationsUseCase(io),
            NotificationsStatusUseCase(io)
        )

        // The setters take strings while MyApp returns the size and quality as Int, so "1920" must
        // come back as 1920.
        viewModel.setImageSize("1920")
        viewModel.setImageQuality("60")
        viewModel.setVideoQuality("2")

        val app = MyApp.getInstance()
        assertEquals(1920, app.shrinkSizeBitmapRate())
        assertEquals(60, app.shrinkQualityBitmapRate())
        // Video quality is kept as a string, unlike the two image values.
        assertEquals("2", app.videoQuality)
    }
}
