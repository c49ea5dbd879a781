/*
 * Builds PatternCameraActivity with a blue pattern file, pattern id 7, an output file, default map
 * bounds and editing turned off. Camera and location permissions are granted up front, WorkManager
 * runs work inline and AccurateTime is set up before the activity exists. Robolectric's camera
 * gives no frames, so a grey JPEG and a fixed location are passed in through previewSnapshot. Once
 * the activity finishes, the test checks the result intent and the JSON in the photo's EXIF user
 * comment.
 */
package ru.gs.cameralibrary.camerawithpattern

import ru.gs.sscclient.waitUntil
import android.Manifest
import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.net.Uri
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.gs.cameralibrary.stockcamera.BaseCameraActivity

/** A photo taken over a pattern keeps the pattern's name and photo id, in its EXIF and in the result. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class)
class PatternCameraActivityTest {

    /**
     * Encodes a solid 64x48 bitmap as a JPEG at quality 90 and returns the bytes.
     */
    private fun jpeg(color: Int) = ByteArrayOutputStream().also {
        Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            .compress(Bitmap.CompressFormat.JPEG, 90, it)
    }.toByteArray()

    @Test
    fun thePhotoNamesItsPattern() {
        val app = RuntimeEnvironment.getApplication()
        // Granting the permissions up front keeps the activity from asking for them, which would
        // stall the test.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // WorkManager.initialize throws if it has already been initialised in this process, hence
        // runCatching. The inline executor runs queued work on the calling thread.
        runCatching { WorkManager.initialize(app, Configuration.Builder().setExecutor { it.run() }.build()) }
        AccurateTime.create().withContext(app)
        // The file name "template.jpg" is what the EXIF comment must name as the parent template.
        val pattern = File(app.cacheDir, "template.jpg").apply { writeBytes(jpeg(Color.BLUE)) }
        val output = File(app.cacheDir, "shot.jpg")
        // the extras TaskMediaManager gives the pattern camera
        val intent = android.content.Intent(app, PatternCameraActivity::class.java)
            .putExtra(PatternCameraActivity.PATTERN_FILEPATH, Uri.fromFile(pattern))
            .putExtra(PatternCameraActivity.PATTERN_FILE_ID, 7)
            .putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(output))
            .putExtra(BaseCameraActivity.DEFAULT_LAT_LNG, LatLngBounds(LatLng(55.0, 37.0), LatLng(56.0, 38.0)))
            .putExtra(BaseCameraActivity.HAS_EDITING_FEATURE, false)

        val controller = Robolectric.buildActivity(PatternCameraActivity::class.java, intent)
        // The theme is set before setup, because the AppCompat activity needs an AppCompat theme
        // while onCreate runs.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        // Idling runs the main-thread work that setup queued, before the snapshot is handed over.
        shadowOf(Looper.getMainLooper()).idle()

        // The point 55.75, 37.62 lies inside the default bounds of 55–56 by 37–38.
        val location = Location(LocationManager.GPS_PROVIDER).apply { latitude = 55.75; longitude = 37.62; accuracy = 5f }
        activity.previewSnapshot(jpeg(Color.GRAY), location, true)
        // The photo is saved off the main thread, so the test polls until the activity finishes.
        waitUntil("the photo saved") { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        // The default of 0 differs from 7, so a missing extra fails.
        assertEquals(7, result.getIntExtra(PatternCameraActivity.PATTERN_FILE_ID, 0))
        // The user comment holds a JSON object. The !! fails the test if the tag is missing.
        val comment = JSONObject(ExifInterface(output.path).getAttribute(ExifInterface.TAG_USER_COMMENT)!!)
        assertEquals("template.jpg", comment.getString(PatternCameraActivity.EXIF_TAG_PARENT_TEMPLATE_NAME))
        assertEquals(7, comment.getInt(PatternCameraActivity.EXIF_TAG_PARENT_PHOTO_ID))
    }
}
