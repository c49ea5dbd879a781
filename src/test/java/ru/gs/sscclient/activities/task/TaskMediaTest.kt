/*
 * Drives a task activity hosted by TaskCard through onActivityResult, as if pickers and capture
 * screens had returned files. It then triggers the upload menu item and reads the task's photos
 * and files lists back from the server API. Each test makes its task with card.serverTask, opens
 * it, and passes conditions to card.waitFor for the work that completes later. The deletion test
 * also edits AccountFlexibleSettingManager.flexibleJson and adds a package-manager entry to reach
 * the camera path. tearDown puts back the JSON captured when the test instance was built and stops
 * the card.
 */
package ru.gs.sscclient.activities.task

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.exifinterface.media.ExifInterface
import com.squareup.picasso.PicassoProvider
import java.io.File
import java.util.TimeZone
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import ru.gs.sscclient.AccountFlexibleSettingManager
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.R

/**
 * Media on the card: what the pickers and capture screens hand back (their own work is other
 * screens') is attached by the gallery and uploaded with the task; photos are then managed there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class TaskMediaTest {
    private lateinit var card: TaskCard
    /**
     * Read when the instance is constructed, before any test changes it, so that tearDown can
     * restore the shared setting.
     */
    private val flexibleBefore = AccountFlexibleSettingManager.flexibleJson

    @Before
    fun setUp() {
        card = TaskCard()
    }

    @After
    fun tearDown() {
        AccountFlexibleSettingManager.flexibleJson = flexibleBefore
        card.stop()
    }

    /**
     * Writes an 8x8 JPEG into the cache directory so that the activity receives a real, decodable
     * image file.
     */
    private fun picture(name: String): File = File(card.context.cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    /**
     * Returns one kind of media for task id: list serves as both the path segment and the JSON
     * array key, for example "photos" or "files".
     */
    private fun media(id: Int, list: String) = card.api("GET", "news/$id/$list").getJSONArray(list)

    @Test
    fun attachesPickedPhotoSignatureAndFileAndUploadsThem() {
        val id = card.serverTask("Media")
        val activity = card.openTask(id).get()
        // The three results differ only in request code and file: two images and one text file,
        // which the server check below expects as two photos and one file.
        activity.onActivityResult(106, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture("picked.jpg"))))
        activity.onActivityResult(107, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture("signature.jpg"))))
        val doc = File(card.context.cacheDir, "report.txt").apply { writeText("report") }
        activity.onActivityResult(110, Activity.RESULT_OK, Intent().setData(Uri.fromFile(doc)))
        // Upload is triggered only after all three attachments are in the task's unsent changes.
        card.waitFor("the gallery") { activity.task.changed.media.size == 3 }
        activity.onOptionsItemSelected(RoboMenuItem(R.id.upload))
        card.waitFor("the media on the server") { media(id, "photos").length() == 2 && media(id, "files").length() == 1 }
    }

    @Test
    fun aPickedPhotoKeepsTheTimeItWasTakenWhenItIsSentWithTheTask() {
        val zone = TimeZone.getDefault()
        // An EXIF DateTime has no zone offset, so the expected epoch second holds only when the
        // app reads it in the default zone. The default is fixed here and restored in finally so
        // that other tests are not affected.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+03:00"))
        try {
            val id = card.serverTask("Noon")
            val activity = card.openTask(id).get()
            val photo = picture("noon.jpg")
            // The tag is written after the bitmap is saved, so the photo carries a capture time
            // unrelated to the file's own timestamps.
            ExifInterface(photo.path).apply { setAttribute(ExifInterface.TAG_DATETIME, "2024:05:01 12:30:00"); saveAttributes() }
            activity.onActivityResult(106, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            card.waitFor("the gallery") { activity.task.changed.media.size == 1 }
            activity.onOptionsItemSelected(RoboMenuItem(R.id.upload))
            card.waitFor("the photo on the server") { media(id, "photos").length() == 1 }
            // taken at half past twelve on a clock three hours ahead of UTC: 2024-05-01T09:30:00Z
            assertEquals(1714555800L, media(id, "photos").getJSONObject(0).getJSONObject("origin").getLong("time"))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun deletesAnUploadedPhoto() {
        val id = card.serverTask("Photo")
        // Reassigned below: the second opening loads the task from the server, with the uploaded
        // photo now among its saved media.
        var activity = card.openTask(id).get()
        activity.onActivityResult(106, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture("picked.jpg"))))
        card.waitFor("the gallery") { activity.task.changed.media.size == 1 }
        activity.onOptionsItemSelected(RoboMenuItem(R.id.upload))
        card.waitFor("the photo on the server") { media(id, "photos").length() == 1 }
        // Finishing and reopening brings the photo back as task.media rather than as an unsent
        // change.
        activity.finish()

        activity = card.openTask(id).get()
        val gallery = activity.fieldsManager.galleryField
        card.waitFor("the photo in the gallery") { activity.task.media.size == 1 }

        // a photo taken over the server's one: the app's camera gets the file as its pattern
        val flexible = card.api("GET", "configuration/flexible").apply { remove("_code") }
        flexible.getJSONObject("configuration").getJSONObject("mobileapp").put("camera", JSONObject("""{"is_need_to_use_custom_camera":true}"""))
        AccountFlexibleSettingManager.flexibleJson = flexible.toString()
        // Registers an activity for ACTION_IMAGE_CAPTURE so that a camera appears installed to
        // intent resolution.
        shadowOf(card.context.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } })
        val pattern = activity.task.media[0].path
        // The test waits for the file at the photo's path, so the pattern handed to the camera
        // exists.
        card.waitFor("the photo's file") { File(pattern).exists() }
        Robolectric.setupContentProvider(PicassoProvider::class.java) // as the system starts it for Picasso
        gallery.onImageClicked(0)
        shadowOf(Looper.getMainLooper()).idle()
        // The button on the newest dialog starts the camera for a result, and the assertion reads
        // PATTERN_FILEPATH from that started intent.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_open_camera_with_preview)!!.performClick()
        assertEquals(pattern, shadowOf(activity).nextStartedActivityForResult.intent.getParcelableExtra<Uri>("PATTERN_FILEPATH")!!.path)
        ShadowDialog.getLatestDialog().dismiss()
        // Deleting from the gallery is a local change until the upload sends it; the wait that
        // follows sees the server list become empty.
        gallery.deleteMedia(activity.task.media[0])
        activity.onOptionsItemSelected(RoboMenuItem(R.id.upload))
        card.waitFor("the photo gone from the server") { media(id, "photos").length() == 0 }
        assertEquals(0, media(id, "photos").length())
    }
}
