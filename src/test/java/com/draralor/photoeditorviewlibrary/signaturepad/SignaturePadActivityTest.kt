/*
 * Opens SignaturePadActivity with an AppCompat theme passed through the bundle, then draws one
 * stroke on the pad. It presses the button labelled with the save string and reads back the bitmap
 * from the returned file Uri. The stroke from (10, 10) to (width-10, height-10) has its midpoint
 * at exactly (width/2, height/2), so the centre pixel must be black. The top-right corner, far
 * from that diagonal, must stay white.
 */
package com.draralor.photoeditorviewlibrary.signaturepad

import android.app.Application
import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.Button
import com.draralor.photoeditorviewlibrary.R
import java.io.File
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignaturePadActivityTest {

    @Test
    fun aSignatureIsSavedToAFileAndReturned() {
        val bundle = Bundle().apply {
            // The theme is read from the bundle under SIGNATURE_PAD_THEME_KEY, so it goes in
            // before getIntent.
            putInt(SignaturePadActivity.SIGNATURE_PAD_THEME_KEY, androidx.appcompat.R.style.Theme_AppCompat_Light)
        }
        val intent = SignaturePadActivity.getIntent(RuntimeEnvironment.getApplication(), bundle)
        val activity = Robolectric.buildActivity(SignaturePadActivity::class.java, intent).setup().get()
        // lets the frame that lays the views out run
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        // The pad fragment is hosted in fragment_container once setup and layout have run.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as SignaturePadFragment

        val pad = fragment.getSignatureView()
        val time = SystemClock.uptimeMillis()
        pad.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        // There is no MOVE event, so the pad has to join the down and up points itself for the
        // centre pixel to be drawn.
        pad.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, pad.width - 10f, pad.height - 10f, 0))
        val save = activity.getString(R.string.gs_photoeditor_lib_save)
        val buttons = ArrayList<android.view.View>()
        // The save button is found by its localised text. single() fails if that text appears on
        // no view or on more than one.
        fragment.requireView().findViewsWithText(buttons, save, android.view.View.FIND_VIEWS_WITH_TEXT)
        (buttons.single() as Button).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result's data is a file Uri, and its path is where the signature bitmap was written.
        val file = File(shadowOf(activity).resultIntent.data!!.path!!)
        val bitmap = BitmapFactory.decodeFile(file.path)
        assertEquals(Color.BLACK, bitmap.getPixel(pad.width / 2, pad.height / 2))
        // (width-3, 3) sits in the top-right corner, well away from the diagonal, so it should
        // keep the background colour. The saved bitmap is read with the pad's own coordinates.
        assertEquals(Color.WHITE, bitmap.getPixel(pad.width - 3, 3))
        // No wait is needed: the save and finish have already happened by the time performClick
        // returns.
        assertTrue(activity.isFinishing)
    }
}
