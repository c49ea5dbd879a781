/*
 * Tests SscRestServer against a StandInServer started for each test on the port its start(0)
 * returns, and stopped afterwards. setUp fills the static Rest fields and the http.agent property
 * and clears the current server instance, so no test inherits another's state. One test signs in
 * and compares the URLs built for both API forms. The other checks that failed sign-ins, bad
 * tokens and error bodies surface as RestException carrying the server's code and text.
 */
package ru.gs.rest.server

import java.util.Locale
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.gs.rest.exceptions.NotAuthorizedException
import ru.gs.rest.exceptions.RestException
import ru.gs.rest.models.transmit.JAuthentication
import stubs.server.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RestClientTest {

    /**
     * Set in setUp. account() reads it at call time, so the base URL points at this test's server.
     */
    private var port = 0

    private fun account(password: String) = JAuthentication().apply {
        fillWithAuthData("http://127.0.0.1:$port", "worker", password, null)
    }

    @Before
    fun setUp() {
        port = StandInServer.start(0)
        System.setProperty("http.agent", "RestClientTest")
        Rest.apkVersionCode = "1"
        Rest.appPackageId = "ru.gs.mapmobile"
        SscRestServer.resetCurrentInstance()
    }

    @After
    fun tearDown() {
        StandInServer.stop(port)
    }

    @Test
    fun signedInRequestsCarryRestPathApiVersionLangAndToken() {
        val auth = account("worker123")
        val server = SscRestServer(auth)
        // authorize is expected to fill auth.token, which both expected URLs embed.
        auth.authorize(server)

        val lang = Locale.getDefault().language
        assertEquals(
            "http://127.0.0.1:$port/rest/category?apiVersion=1.4&lang=$lang&token=${auth.token}",
            server.getAuthenticatedUrlString("category")
        )
        // The simplified form drops the /rest prefix and uses apiVersion 2.1, while the
        // authenticated form uses 1.4.
        assertEquals(
            "http://127.0.0.1:$port/users/roles?apiVersion=2.1&lang=$lang&token=${auth.token}",
            server.getRequestTextSimplified("users/roles")
        )
        assertTrue(server.requestGet("category").jsonObject.has("category"))
    }

    @Test
    fun errorBodiesBecomeTheMatchingExceptions() {
        val auth = account("wrong")
        val signIn = assertThrows(RestException::class.java) { auth.authorize(SscRestServer(auth)) }
        assertEquals(403, signIn.errorCode)

        // A made-up token brings back the server's not-authorized reply, surfacing as code 401
        // with the server's message.
        auth.token = "not-a-token"
        val e = assertThrows(RestException::class.java) { SscRestServer(auth).requestGet("category") }
        assertEquals("Вы не прошли авторизацию в системе", e.message)
        assertEquals(401, e.errorCode)

        // Built directly from JSON, res 0 with the not-authorized text gives the
        // NotAuthorizedException subtype. Any other text gives a plain RestException carrying that
        // text.
        assertThrows(NotAuthorizedException::class.java) {
            RestJson(JSONObject("""{"res":"0","resText":"Вы не прошли авторизацию в системе"}"""))
        }
        val other = assertThrows(RestException::class.java) {
            RestJson(JSONObject("""{"res":"0","resText":"Task is locked"}"""))
        }
        assertEquals("Task is locked", other.message)
    }
}
