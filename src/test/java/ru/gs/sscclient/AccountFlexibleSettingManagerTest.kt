/*
 * Signs in on a local server through SignedIn and checks that the account's flexible settings,
 * read from that server, turn isNeedStampDate on. Each test clears the cached flexibleJson first
 * so the flag starts false, and stops the server in a finally block. The second test calls
 * onLowMemory before running a catalog sync whose success is expected to fetch the settings again.
 */
package ru.gs.sscclient

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gs.rest.models.transmit.organization.JSendOrganizationRequest
import ru.gs.sscclient.autoupdatecatalogs.AutoUpdateCatalogsService
import ru.gs.sscclient.autoupdatecatalogs.catalogServiceAfterTheStart

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class AccountFlexibleSettingManagerTest {

    @Test
    fun settingsFetchedForTheAccountAreWhatItReports() = runBlocking {
        val signedIn = SignedIn()
        try {
            val account = signedIn.account
            // Clearing the cached JSON makes the flag read false, so a later true value can only
            // come from the fetch.
            AccountFlexibleSettingManager.flexibleJson = null
            assertFalse(account.isNeedStampDate)

            // The Account is rebuilt from the signed-in account's own fields, so only the server's
            // answer can change the flag.
            AccountFlexibleSettingManager.updateAccount(
                AccountFlexibleSettingManager.Account(
                    account.toUser(), account.senderId, account.glonassId, account.isTrackingEnabled
                ),
                refresh = true
            )

            // The stand-in server's flexible configuration turns the camera's date stamp on.
            assertTrue(account.isNeedStampDate)
        } finally {
            signedIn.stop()
        }
    }

    @Test
    fun aSyncAfterALowMemoryCallStillAppliesTheAccountSettings() {
        val signedIn = SignedIn()
        try {
            val app = MyApp.getInstance()
            app.onLowMemory()
            AccountFlexibleSettingManager.flexibleJson = null
            assertFalse(signedIn.account.isNeedStampDate)

            // a catalog sync as AutoUpdateCatalogsServiceTest runs it
            val service = catalogServiceAfterTheStart(signedIn.account)
            // Creating an organization on the server is the change after which the test waits for
            // an AutoUpdateCatalogsService start request.
            JSendOrganizationRequest(null, "New branch", null, null, null, null).fillDataFromServer()
            waitUntil("the refresh") { shadowOf(app).peekNextStartedService()?.component?.className == AutoUpdateCatalogsService::class.java.name }
            // Robolectric only records the start request, so the captured intent is handed by hand
            // to the service built earlier.
            service.withIntent(shadowOf(app).nextStartedService).startCommand(0, 1)

            // the sync's success fetches the account's flexible settings again
            waitUntil("the settings applied", 20_000) { signedIn.account.isNeedStampDate }
        } finally {
            signedIn.stop()
        }
    }
}
