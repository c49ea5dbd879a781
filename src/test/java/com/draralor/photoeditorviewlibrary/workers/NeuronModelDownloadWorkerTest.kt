/*
 * Runs the whole offline comparison inside HostApp for a signed-in account. The account's settings
 * are refreshed, and from them the photo comparison config gives a model URL and the local path it
 * should be saved to. The active network is marked validated, and then the photo editor is opened
 * over two identical grey photos with that config. The test waits for the offline percentage to
 * show, expects 100.00%, and checks that the saved model file holds exactly the bytes served at
 * the URL.
 */
package com.draralor.photoeditorviewlibrary.workers

import android.graphics.Bitmap
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.draralor.photoeditorviewlibrary.R
import com.draralor.photoeditorviewlibrary.photoeditor.PhotoEditorFragment
import java.io.File
import java.net.URL
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import ru.gs.sscclient.AccountFlexibleSettingManager
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.SignedIn
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclient.waitUntil

/**
 * Offline photo comparison: the photo editor over a pattern downloads the model the account's settings name,
 * then compares the shot with the pattern through it (the interpreter is ComparePhotosWorkerTest's
 * stand-in, which does not read the model file).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(
    application = HostApp::class,
    shadows = [ComparePhotosWorkerTest.ShadowInterpreter::class, ComparePhotosWorkerTest.ShadowTensor::class],
    instrumentedPackages = ["org.tensorflow.lite"]
)
class NeuronModelDownloadWorkerTest {

    /**
     * A 64x48 grey JPEG. Shot and pattern are written the same way, so they give identical
     * features.
     */
    private fun photo(name: String) = File(RuntimeEnvironment.getApplication().cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }.compress(Bitmap.CompressFormat.JPEG, 95, it) }
    }

    @Test
    fun theModelTheSettingsNameIsDownloadedAndTheShotIsComparedWithIt() {
        // The signed-in session is stopped in the finally block, after the activity is destroyed.
        val signedIn = SignedIn()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        try {
            val account = signedIn.account
            // The settings update is a suspend call, so it runs inside runBlocking. It must finish
            // before the config is read below.
            runBlocking {
                AccountFlexibleSettingManager.updateAccount(
                    AccountFlexibleSettingManager.Account(account.toUser(), account.senderId, account.glonassId, account.isTrackingEnabled), true)
            }
            // The config must exist and include an offline part, or the !! operators fail the test
            // here.
            val config = AppAccount.get().getPhotoComparisonConfig(RuntimeEnvironment.getApplication())!!
            val model = File(config.offlineConfig!!.neuronFilePath)
            // the device's network, checked by the system as reaching the internet (the download waits for it)
            val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
            // Without NET_CAPABILITY_VALIDATED on the active network, the download would keep
            // waiting.
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
                ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
            val activity = controller.get()
            // The theme is set before setup, because the AppCompat activity needs an AppCompat
            // theme while onCreate runs.
            activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            controller.setup()
            // as the pattern camera shows its shot
            val fragment = PhotoEditorFragment.newInstance(account._Id, null, Uri.fromFile(photo("shot.jpg")), Uri.fromFile(photo("pattern.jpg")),
                Date(), 100, null, null, null, false, false, false, false, true, null, config)
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

            val percent = activity.findViewById<TextView>(R.id.offline_percentage_text_view)
            // Download and comparison finish in the background, so the test polls until the text
            // is visible and not empty.
            waitUntil("the offline comparison") { percent.visibility == View.VISIBLE && percent.text.isNotEmpty() }
            // The percentage is shown with two decimals, so a full match reads "100.00%".
            assertEquals("100.00%", percent.text.toString())
            // The URL is fetched again and compared byte for byte with the file the download
            // wrote.
            assertArrayEquals(URL(config.offlineConfig!!.neuronFileUrl).readBytes(), model.readBytes())
        } finally {
            controller.destroy()
            signedIn.stop()
        }
    }
}
