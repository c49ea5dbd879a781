package ru.gs.sscclient.domain.auth

import io.ktor.http.Url
import java.net.ServerSocket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.gs.rest.server.Rest
import ru.gs.sscclinet.shared.result.Result
import stubs.server.StandInServer

/** The first sign-in screen's server check: https first, then http; an unreachable host is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CheckProtocolUseCaseTest {

    private val useCase = CheckProtocolUseCase(Dispatchers.IO)

    init {
        // What the device and MyApp give every request
        System.setProperty("http.agent", "CheckProtocolUseCaseTest")
        Rest.appPackageId = "ru.gs.mapmobile"
        Rest.apkVersionCode = "1"
    }

    @Test
    fun serverWithoutHttpsIsReachedOverHttpAndUnreachableHostIsAnError() = runBlocking {
        val port = StandInServer.start(0)
        try {
            assertEquals(Result.Success(Url("http://127.0.0.1:$port")), useCase("127.0.0.1:$port").last())
        } finally {
            StandInServer.stop(port)
        }

        val closedPort = ServerSocket(0).use { it.localPort }
        val result = useCase("127.0.0.1:$closedPort").last()
        assertTrue(result.toString(), result is Result.Error)
    }
}
