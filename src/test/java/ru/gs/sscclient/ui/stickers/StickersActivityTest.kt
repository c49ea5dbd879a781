/*
 * Signs in, loads the catalogs with CatalogsUpdater.updateOthers, opens StickersActivity with
 * getIntent(app, 1) and waits until its RecyclerView has rows. The list must be exactly the
 * "Before" sticker followed by the without-sticker entry. The first row is then laid out and
 * clicked, and the activity's result must be RESULT_OK with that sticker as a parcelable extra.
 * The session is stopped in finally, whatever the outcome.
 */
package ru.gs.sscclient.ui.stickers

import ru.gs.sscclient.waitUntil
import android.app.Activity
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.R
import ru.gs.sscclient.SignedIn
import ru.gs.sscclient.autoupdatecatalogs.CatalogsUpdater
import ru.gs.sscclient.jext.multi.Sticker

/** The stickers of the task's type, from the catalogs, and the chosen one handed back to the task. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class StickersActivityTest {

    @Test
    fun theTypesStickersAreListedAndTheChosenOneIsReturned() {
        val signedIn = SignedIn()
        try {
            val app = RuntimeEnvironment.getApplication()
            // The callback is left empty; readiness is checked by polling the adapter below
            // instead.
            CatalogsUpdater.updateOthers(signedIn.account._Id, signedIn.account.isUser, app) { }
            val controller = Robolectric.buildActivity(StickersActivity::class.java, StickersActivity.getIntent(app, 1)).setup()
            val list = controller.get().findViewById<RecyclerView>(R.id.recyclerview)
            // While the adapter is still null the count counts as 0, so the wait goes on until the
            // list is attached and filled.
            waitUntil("the stickers") { (list.adapter?.itemCount ?: 0) > 0 }
            val titles = (list.adapter as StickersAdapter).currentList.map { it.title }
            // Order matters: the sticker comes first and the without-sticker entry comes last, its
            // title taken from resources so it follows the test's locale.
            assertEquals(listOf("Before", app.getString(R.string.without_sticker)), titles)

            // The activity is never drawn here. Measuring with 0 (unspecified, size 0) and laying
            // out at 480×800 creates view holders for the visible rows; without them
            // findViewHolderForAdapterPosition returns null and !! throws.
            list.measure(0, 0)
            list.layout(0, 0, 480, 800)
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            // Idling the main looper runs whatever the click queued, so the result is set before
            // it is read.
            shadowOf(Looper.getMainLooper()).idle()
            val result = shadowOf(controller.get())
            assertEquals(Activity.RESULT_OK, result.resultCode)
            assertEquals("Before", result.resultIntent.getParcelableExtra<Sticker>("sticker")!!.title)
        } finally {
            signedIn.stop()
        }
    }
}
