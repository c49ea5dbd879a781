package ru.gs.sscclient

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class AccountFlexibleSettingManagerTest {

    @Test
    fun settingsFetchedForTheAccountAreWhatItReports() = runBlocking {
        val signedIn = SignedIn()
        try {
            val account = signedIn.account
            AccountFlexibleSettingManager.flexibleJson = null
            assertFalse(account.isNeedStampDate)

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
}
