/*
 * Builds a new draft with two picked photos and manages them from the card's GalleryField. A click
 * opens the viewer, where the first photo is shared. Long clicks on the second photo drive the
 * contextual action mode to show its information, save it to the album, and make it the main
 * photo. Finally the draft is uploaded, and the server's num_main_photo is compared with the
 * chosen photo's file name. The action mode is read from the private mActionMode field by
 * reflection, and the main looper is idled after each action so that posted UI work and dialogs
 * run.
 */
package ru.gs.sscclient.activities.task

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.ActionMode
import android.view.View
import android.widget.EditText
import android.widget.GridView
import androidx.fragment.app.DialogFragment
import com.squareup.picasso.PicassoProvider
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.R
import ru.gs.sscclient.activities.task.TaskCard.Companion.views
import ru.gs.sscclient.activities.task.fieldblocks.fields.GalleryField
import ru.gs.sscclient.utils.SscClientAlbumUtils

/** A photo attached to a new task, managed from the gallery: viewed and shared, its info shown, saved to the album, made the main photo and sent as such. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class TaskPhotosTest {
    private lateinit var card: TaskCard

    @Before
    fun setUp() {
        card = TaskCard()
    }

    @After
    fun tearDown() = card.stop()

    @Test
    fun viewsSharesShowsInfoSavesAndMakesTheMainPhoto() {
        val activity = card.open(TaskActivity.getDraftIntent(card.context, 0)).get()
        views<EditText>(activity.findViewById(R.id.ll_main_container)!!)[0].setText("With photos")
        fun picture(name: String) = File(card.context.cacheDir, name).apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // the first photo of a new task is its main photo at once; the second is made so below
        activity.onActivityResult(106, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture("first.jpg"))))
        // Both results are delivered before any waiting; the wait then requires both to be in
        // task.changed.media.
        activity.onActivityResult(106, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture("second.jpg"))))
        card.waitFor("the gallery") { activity.task.changed.media.size == 2 }
        // the card's gallery draws both photos, side by side
        card.waitFor("both photos drawn") { views<GridView>(activity.findViewById(R.id.ll_gallery_container)!!).single().childCount == 2 }
        val gallery = activity.fieldsManager.galleryField

        Robolectric.setupContentProvider(PicassoProvider::class.java) // as the system starts it for Picasso
        // Idling the main looper after the click lets the viewer dialog appear before it is
        // searched for.
        gallery.onImageClicked(0)
        shadowOf(Looper.getMainLooper()).idle()
        // the viewer (a dialog from another part of the card may have come after it)
        val viewer = ShadowDialog.getShownDialogs().last { it.findViewById<View>(R.id.btn_share_image) != null }
        viewer.findViewById<View>(R.id.btn_share_image)!!.performClick()
        // The share button starts a chooser wrapping an ACTION_SEND whose stream must use a
        // content Uri rather than a file path.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("content", share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.scheme)
        viewer.dismiss()

        // Each action long-clicks photo 1 and takes the gallery's current action mode; the item
        // must be visible there before it is fired, then the looper is idled.
        fun action(item: Int) {
            gallery.onImageLongClicked(1)
            val mode = GalleryField::class.java.getDeclaredField("mActionMode").apply { isAccessible = true }.get(gallery) as ActionMode
            assertTrue(mode.menu.findItem(item).isVisible)
            mode.menu.performIdentifierAction(item, 0)
            shadowOf(Looper.getMainLooper()).idle()
        }
        action(R.id.information)
        // The photo the actions applied to is taken from the gallery's checked items and used for
        // every check below.
        val photo = gallery.checkedItems.first
        val info = activity.supportFragmentManager.findFragmentByTag("FileInfoDialogFragment") as DialogFragment
        assertTrue(TaskCard.texts(info.requireView()).contains(photo.name))
        info.dismiss()
        action(R.id.save_to_gallery)
        // The album copy is named by the photo's fileName; an equal length shows the whole file
        // was written.
        val saved = File(SscClientAlbumUtils.getAlbumStorageDir(), photo.fileName)
        card.waitFor("the copy in the album") { saved.length() == File(photo.path).length() }
        action(R.id.make_main_photo)

        activity.onOptionsItemSelected(RoboMenuItem(R.id.upload))
        // The new task is the only news item on this server, so element 0 of the list is it.
        card.waitFor("the task on the server") { card.api("GET", "news").getJSONArray("news_list").length() == 1 }
        val id = card.api("GET", "news").getJSONArray("news_list").getJSONObject(0).getInt("id")
        val photos = card.api("GET", "news/$id/photos").getJSONArray("photos")
        // The main photo is found among the uploaded ones by name, and its server file_name must
        // equal the task's num_main_photo.
        val main = (0 until photos.length()).map { photos.getJSONObject(it) }.single { it.getString("name") == photo.name }
        assertEquals(main.getString("file_name"), card.task(id).getJSONObject("news_data").getString("num_main_photo"))
    }
}
