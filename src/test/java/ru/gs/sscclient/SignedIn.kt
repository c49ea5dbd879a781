package ru.gs.sscclient

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import ru.gs.sscclient.domain.auth.AuthPackage
import ru.gs.sscclient.domain.auth.AuthenticateUseCase
import ru.gs.sscclient.mymodels.AppAccount
import ru.gs.sscclinet.shared.result.Result
import stubs.server.StandInServer

/**
 * Test helper: a fresh stand-in server, and a sign-in through the app's own AuthenticateUseCase,
 * as AuthWithPasswordFragment runs it after the address probe answered on http.
 * Call [stop] in a finally block or @After.
 */
class SignedIn(login: String = "admin", password: String = "admin123") {
    val port: Int = StandInServer.start(0)
    val url = "http://127.0.0.1:$port"
    val account: AppAccount

    init {
        // osmdroid's OpenStreetMap tiles come from the stand-in server
        System.setProperty("ssc.osm.tiles.url", "$url/tiles/")
        val result = runBlocking { AuthenticateUseCase(Dispatchers.IO)(AuthPackage(url, login, password)).last() }
        check(result is Result.Success) { "sign-in failed: $result" }
        account = result.data
    }

    /** Stops the server and forgets the account: its singleton outlives the test's database. */
    fun stop() {
        StandInServer.stop(port)
        System.clearProperty("ssc.osm.tiles.url")
        AppAccount.resetSingleton()
    }
}
