/*
 * Opens DataTableObjectDetailsActivity from a VIEW link to an object while no account is signed
 * in. It then checks three outcomes: the not-authorised toast text, the activity finishing, and no
 * fragment placed in its container.
 */
package ru.gs.sscclient.ui.datatableobjectdetails

import android.content.Intent
import android.net.Uri
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.R

/** An object's link opened on a device where no account is signed in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class ObjectLinkSignedOutTest {

    @Test
    fun aLinkOpenedWhileSignedOutSaysSoAndOpensNoCard() {
        val app = RuntimeEnvironment.getApplication()
        // The intent names the details activity by class, so it is delivered straight to it rather
        // than resolved through intent filters.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1:8080/objects/10/2"))
            .setClassName(app, DataTableObjectDetailsActivity::class.java.name)
        val screen = Robolectric.buildActivity(DataTableObjectDetailsActivity::class.java, link).setup()
        // Idling the main looper runs everything the activity posted during setup, so the toast
        // and the finish have happened before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.you_have_not_been_authorized_in_the_system), ShadowToast.getTextOfLatestToast())
        assertTrue(screen.get().isFinishing)
        // A null container shows that the refusal came before any card fragment was added.
        assertNull(screen.get().supportFragmentManager.findFragmentById(R.id.container))
    }
}
