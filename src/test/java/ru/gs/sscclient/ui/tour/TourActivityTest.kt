/*
 * Opens TourActivity and checks that the pager has five pages and shows the first page's text.
 * Pressing registration must start FlutterActivity. The test then takes the engine cached under
 * STARTER_FLUTTER_ENGINE_ID and calls openPersonalLink on the activemap.client channel with an
 * account id, name, invite key and backend address. The next started activity must be
 * InviteMailActivity, with a DataFromDeepLink extra built from those values.
 */
package ru.gs.sscclient.ui.tour

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.R
import ru.gs.sscclient.ui.signin.invitemail.DataFromDeepLink
import ru.gs.sscclient.ui.signin.invitemail.InviteMailActivity

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class TourActivityTest {

    @Test
    fun pagesShowTheirTextsAndRegistrationOpensTheFlutterModuleWhoseLinkOpensTheInvitation() {
        val activity = Robolectric.buildActivity(TourActivity::class.java).setup().get()
        // Idling runs the work queued on the main thread, so the pager is set up before its
        // adapter and pages are read.
        shadowOf(Looper.getMainLooper()).idle()
        val pager = activity.findViewById<ViewPager>(R.id.container)
        assertEquals(5, pager.adapter!!.count)
        // findViewById returns the first tour_text in the pager's tree, which is the first page's
        // text.
        assertEquals(activity.getString(R.string.tour_text_0), pager.findViewById<TextView>(R.id.tour_text).text.toString())

        activity.findViewById<View>(R.id.registration_button).performClick()
        // Runs what the click queued, so the FlutterActivity intent is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(FlutterActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // the Flutter module hands a personal invitation link back over its channel
        val engine = FlutterEngineCache.getInstance().get("STARTER_FLUTTER_ENGINE_ID")!!
        // account_id 7 must come back as userId 7L, and invite_key "k1" as the link's inviteKey.
        MethodChannel(engine.dartExecutor.binaryMessenger, "activemap.client").invokeMethod(
            "openPersonalLink", hashMapOf(
                "account_id" to 7, "account_name" to "new@example.org", "invite_key" to "k1",
                "backend_key" to "http://127.0.0.1:1", "openWizard" to true
            )
        )
        // Read at once, with no wait, so the channel's handler must start the invitation before
        // invokeMethod returns.
        val invite = shadowOf(activity).nextStartedActivity
        assertEquals(InviteMailActivity::class.java.name, invite.component!!.className)
        val link = invite.getSerializableExtra(InviteMailActivity.DATA_FROM_DEEP_LINK) as DataFromDeepLink
        assertEquals("k1", link.inviteKey)
        assertEquals(7L, link.userId)
        // Only the host is checked, by containment, not by equality with backend_key.
        assertTrue(link.urlName.contains("127.0.0.1"))
    }
}
