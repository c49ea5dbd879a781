/*
 * Fetches the role list from "users/roles" with a GET and parses the "items" array into JRole
 * objects. The result is exposed as List<JRole>.
 */
package ru.gs.rest.models.multi.users.roles

import java.io.IOException
import org.json.JSONException
import ru.gs.rest.json.ParsableJson
import ru.gs.rest.json.ReceivableArrayJson
import ru.gs.rest.server.RestServer

open class JRoleList : ReceivableArrayJson() {
    /**
     * Returns true whenever no exception is thrown. IO and JSON failures propagate to the caller.
     */
    @Throws(IOException::class, JSONException::class)
    override fun fillDataFromServer(restServer: RestServer): Boolean {
        val json = restServer.requestGet(getRestPath(), false)
        fillWithJsonData(json)
        return true
    }

    override fun getRestPath(): String {
        return "users/roles"
    }

    override fun getInnerTag(): String? {
        return "items"
    }

    override fun createNewItem(): ParsableJson {
        return JRole()
    }

    /**
     * Generic cast that is unchecked at runtime for each element.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getItems(): List<JRole> {
        return super.getItems() as List<JRole>
    }
}
