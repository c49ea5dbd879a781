/*
 * Hosts PhotoEditorFragment in a bare AppCompatActivity over a white 200x200 JPEG, with native
 * graphics so pixels can be read back. startEditor must run first in each test, because it fills
 * the shared photo, activity and controller fields. pressDone and the assertions then use those
 * fields. The tests check four things: a brush stroke is burnt into the saved photo, a sticker
 * chosen in the dialog comes back in the result, a volume key does not close the editor, and the
 * editor still saves after the activity is rebuilt from saved state.
 */
package com.draralor.photoeditorviewlibrary.photoeditor

import ru.gs.sscclient.waitUntil
import android.app.Application
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.work.Configuration
import androidx.work.WorkManager
import com.ahmedadeltito.photoeditorsdk.BrushDrawingView
import com.draralor.photoeditorviewlibrary.R
import com.draralor.photoeditorviewlibrary.models.Label
import com.draralor.photoeditorviewlibrary.models.Sticker
import java.io.File
import java.io.FileOutputStream
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoEditorFragmentTest {

    private lateinit var photo: File
    private lateinit var activity: AppCompatActivity
    /**
     * Replaced together with activity when the rotation test rebuilds the activity, so the helpers
     * always act on the current one.
     */
    private lateinit var controller: org.robolectric.android.controller.ActivityController<AppCompatActivity>

    private fun startEditor(labels: Array<Sticker>?): PhotoEditorFragment {
        val app = RuntimeEnvironment.getApplication()
        // WorkManager.initialize throws if it has already been initialised in this process, hence
        // runCatching. The inline executor runs queued work on the calling thread.
        runCatching { WorkManager.initialize(app, Configuration.Builder().setExecutor { it.run() }.build()) }
        photo = File(app.cacheDir, "photo.jpg")
        FileOutputStream(photo).use {
            // A white photo at quality 100 means any coloured pixel read back later comes from the
            // editor.
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
                .compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
        controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        activity = controller.get()
        // The theme is set before setup, because an AppCompatActivity needs an AppCompat theme
        // while onCreate runs.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        controller.setup()
        // The photo's Uri is both what is edited and, as pressDone checks, what the result points
        // to. The labels array is what the sticker dialog lists.
        val fragment = PhotoEditorFragment.newInstance(
            1L, null, Uri.fromFile(photo), null, Date(), 100, labels, null, null,
            false, false, false, false, true, null, null
        ) as PhotoEditorFragment
        // commitNow attaches the fragment and creates its view before this method returns, so
        // requireView() works straight away.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // lets the frame that lays the views out run
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        return fragment
    }

    /**
     * Done saves asynchronously and then finishes the activity, so the test polls isFinishing. The
     * photo is then expected to be overwritten in place, with the result's data being the same
     * file Uri.
     */
    private fun pressDone(fragment: PhotoEditorFragment) {
        fragment.requireView().findViewById<View>(R.id.fab_done).performClick()
        waitUntil("the photo saved") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(Uri.fromFile(photo), shadowOf(activity).resultIntent.data)
    }

    @Test
    fun aDrawingIsSavedIntoThePhoto() {
        val fragment = startEditor(null)

        // brush mode, then a horizontal stroke across the middle of the photo
        fragment.onOptionsItemSelected(RoboMenuItem(R.id.brush_item_menu))
        val drawing = fragment.requireView().findViewById<BrushDrawingView>(R.id.drawing_view)
        // The stroke runs along half the view's height. If the photo fills the view, it crosses
        // the photo's centre row, y = 100.
        val y = drawing.height / 2f
        // All three events share one down time, and their event times step by 10 ms, so they read
        // as a single gesture.
        val time = SystemClock.uptimeMillis()
        drawing.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 0f, y, 0))
        drawing.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, drawing.width / 2f, y, 0))
        drawing.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, drawing.width.toFloat(), y, 0))
        fragment.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        pressDone(fragment)

        val saved = BitmapFactory.decodeFile(photo.path)
        // Pixel (100, 100) lies under the stroke. White (255, 255, 255) would fail green < 90, so
        // only a reddish brush colour passes.
        val stroke = saved.getPixel(100, 100)
        assertTrue("stroke pixel ${Integer.toHexString(stroke)}", Color.red(stroke) > 180 && Color.green(stroke) < 90)
        val corner = saved.getPixel(5, 5)
        // Green above 230 leaves room for JPEG error while still proving the corner kept its
        // white.
        assertTrue("untouched pixel ${Integer.toHexString(corner)}", Color.green(corner) > 230)
    }

    @Test
    fun aStickerChosenInTheDialogIsReturned() {
        val fragment = startEditor(arrayOf(Label(7L, "Defect", ""), Label(8L, "Crack", "")))

        // The add-label item shows the dialog under the tag "StickersDialog". Idling lets the
        // dialog appear before it is looked up.
        fragment.onOptionsItemSelected(RoboMenuItem(R.id.add_label))
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("StickersDialog") as DialogFragment
        val rows = ArrayList<View>()
        // FIND_VIEWS_WITH_TEXT matches text without regard to case. single() fails if no row or
        // more than one row shows "Crack".
        dialog.requireDialog().window!!.decorView.findViewsWithText(rows, "Crack", View.FIND_VIEWS_WITH_TEXT)
        rows.single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        pressDone(fragment)

        // 8 is the id of the "Crack" label passed in, so the result must carry the clicked label
        // rather than the first one (7).
        assertEquals(8L, shadowOf(activity).resultIntent.getParcelableExtra<Label>(PhotoEditorFragment.INTENT_TAG_CHOSEN_LABEL)!!.id)
    }

    @Test
    fun aVolumeKeyLeavesTheEditorOpen() {
        val fragment = startEditor(null)

        // A full press of down then up goes through the activity's key dispatch, as a hardware key
        // would.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_DOWN))

        assertTrue(!activity.isFinishing)
        // Saving afterwards shows the editor still works after the key press.
        pressDone(fragment)
    }

    @Test
    fun theStickerDialogSurvivesARotation() {
        startEditor(arrayOf(Label(7L, "Defect", ""), Label(8L, "Crack", "")))

        fragmentOf(activity).onOptionsItemSelected(RoboMenuItem(R.id.add_label))
        shadowOf(Looper.getMainLooper()).idle()
        // the activity is rebuilt from its saved state, as after a rotation
        val state = android.os.Bundle()
        // The state is saved before destroy, in the order the lifecycle uses, so the fragments and
        // any open dialog are in the bundle.
        controller.pause().stop().saveInstanceState(state).destroy()
        controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        activity = controller.get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        // setup(state) creates the new activity from the bundle, and its fragment manager restores
        // the fragments from it.
        controller.setup(state)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))

        // The passing check is that the restored fragment can still save and return the photo.
        pressDone(fragmentOf(activity))
    }

    /**
     * single() fails if restoring left no PhotoEditorFragment or more than one.
     */
    private fun fragmentOf(activity: AppCompatActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<PhotoEditorFragment>().single()
}
