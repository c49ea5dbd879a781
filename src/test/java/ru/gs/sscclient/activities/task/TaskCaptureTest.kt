/*
 * Drives the task card's gallery attach menu under Robolectric, one capture type at a time. Each
 * test merges keys into the account's flexible settings, creates a task on the server through
 * TaskCard and opens its card. It then picks an entry in the attach menu and checks the Intent the
 * card started. The capturing screen itself is never run: the test hands back the result that
 * screen would return, through receiveResult. Choosing upload then sends the attachments, and the
 * test polls the server's media lists until they appear. The flexible settings are one global
 * string, so tearDown puts back the value read before the test.
 */
package ru.gs.sscclient.activities.task

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import com.draralor.photoeditorviewlibrary.models.Label
import com.draralor.photoeditorviewlibrary.photoeditor.PhotoEditorFragment
import java.io.File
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
import ru.gs.cameralibrary.stockcamera.StockCameraActivity
import ru.gs.sscclient.AccountFlexibleSettingManager
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.R
import ru.gs.sscclient.activities.task.TaskDataAttachmentDialogAdapter.TaskAttachDataMediaType
import ru.gs.sscclient.activities.task.webwindow.WebActivity
import ru.gs.sscclient.db.DB
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.timelapsecameralib.CameraActivity
import ru.gs.timelapsecameralib.LaunchParams

/**
 * What the card's attach menu captures. The capturing screens need a device, so each result
 * is handed back as that screen returns it; the card attaches it and uploads it with the task.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class TaskCaptureTest {
    /**
     * Built anew in each setUp, so every test signs in with its own TaskCard and creates its own
     * task.
     */
    private lateinit var card: TaskCard
    /**
     * Read when the test instance is built, before settings() overwrites the global, so tearDown
     * can restore it for the next test.
     */
    private val flexibleBefore = AccountFlexibleSettingManager.flexibleJson

    @Before
    fun setUp() {
        card = TaskCard()
    }

    @After
    fun tearDown() {
        AccountFlexibleSettingManager.flexibleJson = flexibleBefore
        // stop waits until the unique upload work has finished, no progress dialog is showing and
        // every opened card has reloaded or is finishing. Only then does it sign out.
        card.stop()
    }

    /** The account's settings as the server gives them, with [mobileapp] keys added. */
    private fun settings(mobileapp: String) {
        // Starts from the server's real configuration, so only the given keys change. The "_code"
        // that api() adds with the HTTP status is removed because it is not a setting.
        val flexible = card.api("GET", "configuration/flexible").apply { remove("_code") }
        val app = flexible.getJSONObject("configuration").getJSONObject("mobileapp")
        // Each top-level key replaces the same key in configuration.mobileapp as a whole, with no
        // deep merge. For example, {"camera":{...}} replaces the entire camera object.
        JSONObject(mobileapp).let { extra -> extra.keys().forEach { app.put(it, extra.get(it)) } }
        // Every test here calls settings() before openTask, and tearDown restores the value kept
        // in flexibleBefore.
        AccountFlexibleSettingManager.flexibleJson = flexible.toString()
    }

    /** Picks [type] in the gallery's attach menu and gives the screen the card starts for it. */
    private fun attach(activity: TaskActivity, type: TaskAttachDataMediaType): Intent {
        activity.findViewById<View>(R.id.from_gallery)!!.performClick()
        // The attach menu is the latest AlertDialog. Its adapter items are compared with the
        // wanted type, and first throws NoSuchElementException when the type is not offered under
        // the current settings.
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it) == type }
        // Clicks a real row view from getView, as a tap would, and the card then starts the
        // capturing screen for a result.
        list.performItemClick(list.adapter.getView(position, null, list), position, 0)
        // Robolectric removes the returned entry from its queue, so each attach call sees only the
        // screen this pick started.
        return shadowOf(activity).nextStartedActivityForResult.intent
    }

    /**
     * Writes the text, which is the file name by default, into the cache dir, so a capture result
     * points at a real, non-empty file.
     */
    private fun file(name: String, text: String = name) = File(card.context.cacheDir, name).apply { writeText(text) }

    /**
     * The response holds the array under the same key as the last path segment, e.g.
     * news/{id}/photos answers with "photos".
     */
    private fun media(id: Int, list: String) = card.api("GET", "news/$id/$list").getJSONArray(list)

    private fun upload(activity: TaskActivity, count: Int) {
        // Results from the capturing screens are handled asynchronously. Waiting until the gallery
        // holds count items means every returned attachment is in the task's changes before upload
        // is chosen.
        card.waitFor("the gallery") { activity.task.changed.media.size == count }
        activity.onOptionsItemSelected(RoboMenuItem(R.id.upload))
    }

    @Test
    fun aPhotoVideoAndSoundCapturedOnTheDeviceAreAttachedAndUploaded() {
        // With the custom camera on, MAKE_PHOTO starts the library's StockCameraActivity, which is
        // asserted below, rather than a system capture action.
        settings("""{"camera":{"is_need_to_use_custom_camera":true}}""")
        // Registers an app for ACTION_IMAGE_CAPTURE, so resolving the capture intent finds a
        // handler on Robolectric's package manager.
        shadowOf(card.context.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } })
        val id = card.serverTask("Captured")
        val activity = card.openTask(id).get()

        val camera = attach(activity, TaskAttachDataMediaType.MAKE_PHOTO)
        assertEquals(StockCameraActivity::class.java.name, camera.component?.className)
        // The camera screen is not run, so the test writes an 8×8 JPEG itself to the path of the
        // "output" Uri before returning the result.
        File(camera.getParcelableExtra<Uri>("output")!!.path!!).outputStream().use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // what the camera's photo editor chose: a label, a caption and the comparison's score
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, Intent().putExtra(PhotoEditorFragment.INTENT_TAG_CHOSEN_LABEL, Label(1, "Before", ""))
            .putExtra(PhotoEditorFragment.INTENT_TAG_CAPTION, "Meter 42").putExtra(PhotoEditorFragment.INTENT_SAMPLE_MATCHING, 87.5))

        // Video and sound use system actions, and their results carry the recorded file's Uri as
        // data.
        val video = attach(activity, TaskAttachDataMediaType.MAKE_VIDEO)
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, video.action)
        shadowOf(activity).receiveResult(video, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file("clip.mp4"))))

        val recorder = attach(activity, TaskAttachDataMediaType.MAKE_AUDIO)
        assertEquals(MediaStore.Audio.Media.RECORD_SOUND_ACTION, recorder.action)
        shadowOf(activity).receiveResult(recorder, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file("voice.m4a"))))

        // Three items are expected: the photo, the clip and the voice recording.
        upload(activity, 3)
        card.waitFor("the media on the server") {
            // Each kind has its own list on the server: photos, "difvideo" for video and "sounds"
            // for audio.
            media(id, "photos").length() == 1 && media(id, "difvideo").length() == 1 && media(id, "sounds").length() == 1
        }
        val photo = media(id, "photos").getJSONObject(0)
        // One string checks that the editor's label, caption and score all reached the server:
        // sticker title "Before", description "Meter 42" and sample_matching 87.5.
        assertEquals("Before Meter 42 87.5", "${photo.getJSONObject("sticker").getString("title")} ${photo.getString("description")} ${photo.getDouble("sample_matching")}")
    }

    @Test
    fun aTimeLapseAndAnNfcTagReadByTheAppsScreensAreAttachedAndUploaded() {
        // nfc_tag turns on the ADD_NFC_TAG entry that attach() looks up. timelapse_settings supply
        // the LaunchParams asserted below.
        settings("""{"gallery_attach":{"nfc_tag":true},"timelapse_settings":{"rec_fps":0.5,"play_fps":25,"quality":2,
            "location_enabled":true,"location_max_accuracy":20,"location_min_distance":5}}""")
        val id = card.serverTask("Recorded")
        val activity = card.openTask(id).get()

        val timeLapse = attach(activity, TaskAttachDataMediaType.MAKE_TIME_LAPSE_VIDEO)
        assertEquals(CameraActivity::class.java.name, timeLapse.component?.className)
        // The settings' values appear as quality 2, rec_fps 0.5, play_fps 25, location_enabled
        // true, location_min_distance 5f and location_max_accuracy 20f.
        assertEquals(LaunchParams(false, 2, 0.5, 25, true, 5f, 20f), timeLapse.getSerializableExtra(CameraActivity.LAUNCH_PARAMS))
        shadowOf(activity).receiveResult(timeLapse, Activity.RESULT_OK,
            Intent().putExtra("filePath", file("timelapse.mp4").path).putExtra("resultJson", """{"captureFps":0.5}"""))

        val nfc = attach(activity, TaskAttachDataMediaType.ADD_NFC_TAG)
        // The card names the file the NFC screen should write under "NEW_FILE". The test writes a
        // tag's JSON there and returns that same path as "NFC_TAG_FILE".
        val tag = File(nfc.getStringExtra("NEW_FILE")!!).apply { writeText("""{"serial":"04A1B2C3"}""") }
        shadowOf(activity).receiveResult(nfc, Activity.RESULT_OK, Intent().putExtra("NFC_TAG_FILE", tag.path))

        upload(activity, 2)
        card.waitFor("the media on the server") { media(id, "difvideo").length() == 1 && media(id, "files").length() == 1 }
        // The tag file is uploaded into the task's "files" list under its own name, not into a
        // media list.
        assertEquals(tag.name, media(id, "files").getJSONObject(0).getString("name"))
    }

    @Test
    fun theWebFormOpensTheServersPageForTheTask() {
        // {id} and {token} in urlTemplate are filled in. For task 7, the page is <server
        // url>/forms/invoice?news=7&token=<account token>, as asserted below.
        settings("""{"webview":{"enabled":true,"label":[{"lang":"en","text":"Invoice"}],"urlTemplate":"forms/invoice?news={id}&token={token}"}}""")
        val id = card.serverTask("Invoiced")
        val activity = card.openTask(id).get()

        val form = attach(activity, TaskAttachDataMediaType.ADD_INVOICE)
        assertEquals(WebActivity::class.java.name, form.component?.className)
        // WebActivity is built from the card's Intent and set up, and lastLoadedUrl records the
        // address its WebView was told to load.
        val web = Robolectric.buildActivity(WebActivity::class.java, form).setup().get()
        assertEquals("${card.signedIn.url}/forms/invoice?news=$id&token=${AppAccount.get().token}",
            shadowOf(web.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }

    @Test
    fun aPhotoIsKeptWhenAStickerIsAskedForAfterTheCameraAndTheTypeHasNone() {
        // Uses the system camera, with a sticker asked for after each photo.
        stockCameraThenSticker()
        val id = card.serverTask("Unlabelled")
        val activity = card.openTask(id).get()
        // Clears the account's stored stickers, so the sticker step after the camera has none to
        // offer and must still keep the photo.
        DB.stickersDAO.deleteOld(AppAccount.get().get_Id())

        val camera = attach(activity, TaskAttachDataMediaType.MAKE_PHOTO)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // the camera app is another app: it gets a content address, and writes through the app's provider
        val output = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals(ContentResolver.SCHEME_CONTENT, output.scheme)
        photoTaken(activity, camera)
        // waitFor allows up to 60 000 ms for the photo to reach the gallery with no sticker
        // chosen.
        card.waitFor("the photo in the gallery") { activity.task.changed.media.size == 1 }
    }

    @Test
    fun aPhotoIsKeptWhenTheStickerAskedForAfterTheCameraIsNotChosen() {
        stockCameraThenSticker()
        val activity = card.openTask(card.serverTask("Dismissed")).get()

        val camera = attach(activity, TaskAttachDataMediaType.MAKE_PHOTO)
        photoTaken(activity, camera)
        // The sticker list's first item "Before" shows the choice dialog is up before it is
        // dismissed.
        card.waitFor("the sticker choice") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.listView?.adapter?.getItem(0) == "Before" }
        // Cancelling instead of choosing must not drop the photo, as the next wait checks.
        ShadowDialog.getLatestDialog().cancel()
        card.waitFor("the photo in the gallery") { activity.task.changed.media.size == 1 }
    }

    /** The device's own camera app, with a sticker asked for after each photo. */
    private fun stockCameraThenSticker() {
        // With the custom camera off, MAKE_PHOTO starts ACTION_IMAGE_CAPTURE, as the first sticker
        // test asserts. The second key asks for a sticker after the camera returns.
        settings("""{"camera":{"is_need_to_use_custom_camera":false,"is_need_choose_sticker_after_stop_camera":true}}""")
        shadowOf(card.context).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(card.context.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } })
    }

    /** The camera app writes its photo through the address it was given, and returns. */
    private fun photoTaken(activity: Activity, camera: Intent) {
        // Writes through the ContentResolver at the EXTRA_OUTPUT Uri, as the outside camera app
        // would. Either !! fails the test if the Uri or the stream is missing.
        card.context.contentResolver.openOutputStream(camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!)!!.use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // The result Intent is empty, so the card must take the photo from the Uri it handed out.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, Intent())
    }
}
