/*
 * Opens the main screen on the organisation info destination and checks the URL its WebView last
 * loaded: the signed-in server's base, the about page of the account's assigned organisation, and
 * the account token as the query parameter.
 */
package ru.gs.sscclient.ui.webview

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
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
import ru.gs.sscclient.ui.MainActivity
import ru.gs.sscclient.utils.EXTRA_NAVIGATION_ID

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class WebViewFragmentTest {

    @Test
    fun organisationPageIsLoadedFromTheAccountsServerWithItsToken() {
        val signedIn = SignedIn()
        try {
            val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
                .putExtra(EXTRA_NAVIGATION_ID, R.id.navigation_organization_info)
            val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            // Runs the posted navigation and page load, so the WebView holds its URL before it is
            // read.
            shadowOf(Looper.getMainLooper()).idle()
            val page = main.findViewById<WebView>(R.id.assigned_wv)
            // An account with no assigned organisation yields 0 here, and the expected URL then
            // holds 0 as its organisation id.
            val organizationId = signedIn.account.assignedOrganization?.id ?: 0
            assertEquals(
                "${signedIn.url}/organizations/$organizationId/about.html?token=${signedIn.account.token}",
                shadowOf(page).lastLoadedUrl
            )
        } finally {
            signedIn.stop()
        }
    }
}
