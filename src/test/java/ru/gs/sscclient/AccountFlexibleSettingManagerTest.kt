package ru.gs.sscclient

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.gs.rest.server.SscRestServer
import ru.gs.sscclient.mymodels.AppAccount
import stubs.server.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class AccountFlexibleSettingManagerTest {

    private var port = 0

    @Before
    fun setUp() {
        port = StandInServer.start(0)
    }

    @After
    fun tearDown() {
        StandInServer.stop(port)
    }

    @Test
    fun settingsFetchedForTheAccountAreWhatItReports() = runBlocking {
        val account = AppAccount().apply {
            fillWithAuthData("http://127.0.0.1:$port", "admin", "admin123", null)
            authorize(SscRestServer(this))
            makeAccountActive()
        }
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
    }
}
