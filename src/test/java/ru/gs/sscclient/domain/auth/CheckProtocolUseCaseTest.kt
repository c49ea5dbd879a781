package ru.gs.sscclient.domain.auth

import java.net.ServerSocket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.gs.rest.server.Rest
import ru.gs.sscclinet.shared.result.Result

/** The first sign-in screen's server check refuses an unreachable host (AuthActivityTest takes a server over http). */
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
    fun unreachableHostIsAnError() = runBlocking {
        val closedPort = ServerSocket(0).use { it.localPort }
        val result = useCase("127.0.0.1:$closedPort").last()
        assertTrue(result.toString(), result is Result.Error)
    }
}
