/*
 * Parses one server-list entry with JServer.fillWithJsonData and checks that the id, name and url
 * land in serverId, name and url. Joining them into one string lets a single assertion report all
 * three fields.
 */
package ru.gs.rest.models.multi

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An entry of the server list read from its JSON. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ServerListEntryTest {

    @Test
    fun anEntryKeepsItsServerId() {
        val server = JServer()
        server.fillWithJsonData(JSONObject("""{"id":7,"name":"Field office","url":"https://field.example"}"""))
        assertEquals("7 Field office https://field.example", "${server.serverId} ${server.name} ${server.url}")
    }
}
