/*
 * Checks that picking the single stored account in ChangeAccountActivity signs it in again and
 * starts MainActivity. populateItems makes the ListView create its rows, so getChildAt(0) exists
 * without a layout pass. The row's subtitle must show the account's server URL. MainActivity
 * starts only after the sign-in, so its intent is awaited with waitFor rather than read once.
 */
package ru.gs.sscclient.ui.changeaccount

import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.R
import ru.gs.sscclient.SignedIn
import ru.gs.sscclient.ui.MainActivity
import ru.gs.sscclient.waitFor

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class ChangeAccountActivityTest {

    @Test
    fun pickingAStoredAccountSignsItInAgainAndOpensTheMainScreen() {
        val signedIn = SignedIn()
        try {
            val activity = Robolectric.buildActivity(ChangeAccountActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val list = activity.findViewById<ListView>(R.id.account_list)
            shadowOf(list).populateItems()
            val row = list.getChildAt(0)
            assertEquals(signedIn.account.serverUrl, row.findViewById<TextView>(R.id.menurow_subtitle).text.toString())

            row.findViewById<View>(R.id.menurow_level).performClick()
            val next = waitFor { shadowOf(activity).nextStartedActivity }
            assertEquals(MainActivity::class.java.name, next.component!!.className)
        } finally {
            signedIn.stop()
        }
    }
}
