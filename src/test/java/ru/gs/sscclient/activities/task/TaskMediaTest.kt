package ru.gs.sscclient.activities.task

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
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

    @Before
    fun setUp() {
        card = TaskCard()
    }

    @After
    fun tearDown() = card.stop()

    private fun picture(name: String): File = File(card.context.cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    private fun media(id: Int, list: String) = card.api("GET", "news/$id/$list").getJSONArray(list)

    @Test
    fun attachesPickedPhotoSignatureAndFileAndUploadsThem() {
        val id = card.serverTask("Media")
        val activity = card.openTask(id).get()
        activity.onActivityResult(106, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture("picked.jpg"))))
        activity.onActivityResult(107, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture("signature.jpg"))))
        val doc = File(card.context.cacheDir, "report.txt").apply { writeText("report") }
        activity.onActivityResult(110, Activity.RESULT_OK, Intent().setData(Uri.fromFile(doc)))
        card.waitFor("the gallery") { activity.task.changed.media.size == 3 }
        activity.onOptionsItemSelected(RoboMenuItem(R.id.upload))
        card.waitFor("the media on the server") { media(id, "photos").length() == 2 && media(id, "files").length() == 1 }
    }

    @Test
    fun deletesAnUploadedPhoto() {
        val id = card.serverTask("Photo")
        var activity = card.openTask(id).get()
        activity.onActivityResult(106, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture("picked.jpg"))))
        card.waitFor("the gallery") { activity.task.changed.media.size == 1 }
        activity.onOptionsItemSelected(RoboMenuItem(R.id.upload))
        card.waitFor("the photo on the server") { media(id, "photos").length() == 1 }
        activity.finish()

        activity = card.openTask(id).get()
        val gallery = activity.fieldsManager.galleryField
        card.waitFor("the photo in the gallery") { activity.task.media.size == 1 }
        gallery.deleteMedia(activity.task.media[0])
        activity.onOptionsItemSelected(RoboMenuItem(R.id.upload))
        card.waitFor("the photo gone from the server") { media(id, "photos").length() == 0 }
        assertEquals(0, media(id, "photos").length())
    }
}
