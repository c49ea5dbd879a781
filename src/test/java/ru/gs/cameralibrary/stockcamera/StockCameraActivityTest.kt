/*
 * Builds StockCameraActivity with an output file, default map bounds and editing turned off.
 * Camera and location permissions are granted, WorkManager runs work inline and AccurateTime is
 * set up before the activity exists. The test hands a grey JPEG and a GPS location to
 * previewSnapshot and waits for the activity to finish. It then reads the EXIF of the saved file:
 * a date-time, GPS coordinates matching the location, and a JSON user comment with the time's
 * provider and the location.
 */
package ru.gs.cameralibrary.stockcamera

import ru.gs.sscclient.waitUntil
import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.MediaStore
import androidx.exifinterface.media.ExifInterface
import androidx.work.Configuration
import androidx.work.WorkManager
import com.draralor.accuratetime.time.AccurateTime
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import java.io.ByteArrayOutputStream
import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class)
class StockCameraActivityTest {

    /** Robolectric's camera gives no frames; the test hands the activity the picture a camera would. */
    @Test
    fun aTakenPhotoIsSavedWithTheAccurateTimeAndLocationInItsExif() {
        val app = RuntimeEnvironment.getApplication()
        // Granting the permissions up front keeps the activity from asking for them, which would
        // stall the test.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // WorkManager.initialize throws if it has already been initialised in this process, hence
        // runCatching. The inline executor runs queued work on the calling thread.
        runCatching { WorkManager.initialize(app, Configuration.Builder().setExecutor { it.run() }.build()) }
        AccurateTime.create().withContext(app)
        val output = File(app.cacheDir, "shot.jpg")
        val intent = Intent(app, StockCameraActivity::class.java)
            .putExtra(MediaStore.EXTRA_OUTPUT, android.net.Uri.fromFile(output))
            .putExtra(BaseCameraActivity.DEFAULT_LAT_LNG, LatLngBounds(LatLng(55.0, 37.0), LatLng(56.0, 38.0)))
            .putExtra(BaseCameraActivity.HAS_EDITING_FEATURE, false)

        val controller = Robolectric.buildActivity(StockCameraActivity::class.java, intent)
        // The theme is set before setup, because the AppCompat activity needs an AppCompat theme
        // while onCreate runs.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        // Idling runs the main-thread work that setup queued, before the snapshot is handed over.
        shadowOf(Looper.getMainLooper()).idle()

        val jpeg = ByteArrayOutputStream().also {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()
        // The point 55.75, 37.62 lies inside the default bounds of 55–56 by 37–38.
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 55.75
            longitude = 37.62
            accuracy = 5f
        }
        activity.previewSnapshot(jpeg, location, true)
        // The photo is saved off the main thread, so the test polls until the activity finishes.
        waitUntil("the photo saved") { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val exif = ExifInterface(output.path)
        // Only the presence of a date-time is checked, not its value.
        assertNotNull(exif.getAttribute(ExifInterface.TAG_DATETIME))
        // EXIF stores GPS values as degree, minute and second rationals, so reading them back can
        // differ slightly from the input. Hence the 1e-4 degree tolerance.
        assertEquals(55.75, exif.latLong!![0], 1e-4)
        assertEquals(37.62, exif.latLong!![1], 1e-4)
        val comment = JSONObject(exif.getAttribute(ExifInterface.TAG_USER_COMMENT)!!)
        // The comment's time object names its provider, and here it must be SYSTEM.
        assertEquals("SYSTEM", comment.getJSONObject("time").getString("provider"))
        assertEquals(55.75, comment.getJSONObject("location").getDouble("latitude"), 1e-4)
    }
}
