package ru.gs.sscclient.domain.auth

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.gs.sscclient.HostApp
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclinet.shared.result.Result
import stubs.server.StandInServer

/** Sign-in with server, login and password (MyApp, the manifest's application, sets up the database). */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApp::class)
class AuthenticateUseCaseTest {

    @Test
    fun wrongPasswordGivesTheServersMessageAndTheRightOneMakesTheAccountActive() = runBlocking {
        System.setProperty("http.agent", "AuthenticateUseCaseTest")
        val port = StandInServer.start(0)
        try {
            val useCase = AuthenticateUseCase(Dispatchers.IO)
            val server = "http://127.0.0.1:$port"

            val wrong = useCase(AuthPackage(server, "admin", "wrong")).last()
            assertTrue(wrong.toString(), wrong is Result.Error)
            assertTrue(
                (wrong as Result.Error).exception.message,
                wrong.exception.message!!.contains("Incorrect username or password")
            )
            assertNull(AppAccount.get())

            val signedIn = useCase(AuthPackage(server, "admin", "admin123")).last()
            val account = (signedIn as Result.Success).data
            assertEquals("admin", account.login)
            assertEquals(account._Id, AppAccount.get()._Id)
        } finally {
            StandInServer.stop(port)
        }
    }
}
